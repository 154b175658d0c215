/*
 * Groups the current container's banner ads by display location and hands them out in rotation.
 * loadBanners rebuilds the index on the IO context, and hasBanner, nextBanner and getBanner read
 * it; one rotation counter is shared by every location.
 */
package app.ads.banner

import app.api.RestApi
import app.ads.AdsContainerRepository
import app.auth.UserRepository
import at.intros.api.NetworkResponse
import at.intros.api.models.AdLocation
import at.intros.api.models.BannerAdInfo
import java.util.EnumMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerAdRepository(
    private val userRepository: UserRepository,
    private val restApi: RestApi,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO,
) : AdsContainerRepository {
    private val bannersByLocation = EnumMap<AdLocation, MutableList<BannerAdInfo>>(AdLocation::class.java)
    private var rotationIndex: Int = 0

    override fun nextBanner(location: AdLocation): BannerAdInfo? =
        if (!hasBanner(location)) {
            null
        } else {
            bannersByLocation[location]?.takeIf { it.isNotEmpty() }?.let { locationBanners ->
                val idx = rotationIndex
                rotationIndex = (rotationIndex + 1) % locationBanners.size
                // The counter is shared and survives reloads, so it may exceed this list: at 2
                // with 2 banners here, banner 1 is returned and the counter becomes 1.
                locationBanners[idx.coerceAtMost(locationBanners.size - 1)]
            }
        }

    override suspend fun loadBanners() = withContext(ioCoroutineContext) {
        val userSession = userRepository.getUserSession()
        val containerId = userSession?.currentContainerId
        // Without a container the index is emptied, as it is on a failed request.
        if (containerId == null) {
            indexBanners(emptyList())
        } else {
            val response = restApi.getContainerAds(containerId)
            if (response is NetworkResponse.Success) {
                indexBanners(response.message)
            } else {
                indexBanners(emptyList())
            }
        }
    }

    /**
     * Lists are created only when a banner is added, so a present key always means at least one
     * banner; banners with no display location are dropped.
     */
    private fun indexBanners(bannerAdList: List<BannerAdInfo>?) {
        bannersByLocation.clear()
        bannerAdList?.forEach { banner ->
            banner.displayLocation?.let {
                bannersByLocation.getOrPut(it) { mutableListOf() }.add(banner)
            }
        }
    }

    override fun hasBanner(location: AdLocation): Boolean = bannersByLocation.containsKey(location)

    override suspend fun postBannerClick(bannerId: Long, placement: String, source: String) = withContext(ioCoroutineContext) {
        // Returns null without calling the server when the session, container or user id is
        // missing.
        val user = userRepository.getUserSession() ?: return@withContext null
        val containerId = user.currentContainerId ?: return@withContext null
        val userId = user.userId ?: return@withContext null
        val result = restApi.postBannerAdClick(containerId, bannerId, userId, placement.orEmpty(), source.orEmpty())
        if (result is NetworkResponse.Success) {
            result.message
        } else {
            null
        }
    }

    override fun getBanner(location: AdLocation): BannerAdInfo? =
        bannersByLocation[location]?.takeIf { it.isNotEmpty() }?.getOrNull(rotationIndex)
}
