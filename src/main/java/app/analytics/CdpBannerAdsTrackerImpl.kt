/*
 * Turns banner clicks and impressions into CDP events by handing the injected context, an event
 * name and a banner_ad target keyed by the banner id to sendCdpEvent.
 */
package app.analytics

import app.application.ApplicationRepository
import app.auth.UserRepository
import app.datefmt.EventDateProvider
import at.intros.api.models.BannerAdInfo

/** Banner ad clicks and impressions as CDP events on the banner ad. */
class CdpBannerAdsTrackerImpl(
    private val repository: CdpTrackingRepository,
    private val applicationRepository: ApplicationRepository,
    private val userRepository: UserRepository,
    private val calendarUseCase: EventDateProvider,
    private val versionName: String
) : CdpBannerAdsTracker {

    override suspend fun trackBannerAdClick(bannerAd: BannerAdInfo) = trackBanner("click", bannerAd)

    override suspend fun trackBannerAdShown(bannerAd: BannerAdInfo) = trackBanner("impression", bannerAd)

    /**
     * meta is null when the banner has no display location; otherwise it holds the location's enum
     * name under display_location.
     */
    private suspend fun trackBanner(event: String, bannerAd: BannerAdInfo) = sendCdpEvent(
        repository, applicationRepository, userRepository, calendarUseCase, versionName, event, "banner_ad",
        bannerAd.id.toString(), bannerAd.displayLocation?.let { mapOf("display_location" to it.name) }
    )
}
