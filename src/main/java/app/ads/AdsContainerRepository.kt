/*
 * Declares the banner-ad access callers use, keyed by AdLocation: a suspending load,
 * non-suspending reads by location, and a suspending click report whose MessageReturn may be null.
 */
package app.ads

import at.intros.api.models.AdLocation
import at.intros.api.models.BannerAdInfo
import at.intros.api.models.MessageReturn

/** The event's banner ads by where they show, loaded for the user's current event. */
interface AdsContainerRepository {
    /** The next banner for the location, rotating through its banners. */
    fun nextBanner(location: AdLocation): BannerAdInfo?

    suspend fun loadBanners()

    fun hasBanner(location: AdLocation): Boolean

    suspend fun postBannerClick(bannerId: Long, placement: String, source: String): MessageReturn?

    fun getBanner(location: AdLocation): BannerAdInfo?
}
