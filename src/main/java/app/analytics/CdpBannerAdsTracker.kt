package app.analytics

import at.intros.api.models.BannerAdInfo

/** Banner ads shown to and clicked by the user, sent to the CDP. */
interface CdpBannerAdsTracker {
    suspend fun trackBannerAdClick(bannerAd: BannerAdInfo)

    suspend fun trackBannerAdShown(bannerAd: BannerAdInfo)
}
