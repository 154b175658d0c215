/*
 * Declares two suspending tracking calls, each taking the whole BannerAdInfo;
 * CdpBannerAdsTrackerImpl implements both.
 */
package app.analytics

import at.intros.api.models.BannerAdInfo

/** Sends the banner-ad events (a banner shown, a banner clicked) to the analytics endpoint. */
interface CdpBannerAdsTracker {
    suspend fun trackBannerAdShown(bannerAd: BannerAdInfo)

    suspend fun trackBannerAdClick(bannerAd: BannerAdInfo)
}
