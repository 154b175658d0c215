package app.ads

import at.intros.api.models.AdLocation
import at.intros.api.models.BannerAdInfo
import at.intros.api.models.MessageReturn

/**
 * The event's banner ads by ad location, loaded from the backend, and the click report;
 * BannerAdRepository implements it.
 */
interface AdsContainerRepository {
    fun nextBanner(location: AdLocation): BannerAdInfo?
    suspend fun loadBanners()
    fun hasBanner(location: AdLocation): Boolean
    suspend fun postBannerClick(bannerId: Long, placement: String?, source: String?): MessageReturn?
    fun getBanner(location: AdLocation): BannerAdInfo?
}
