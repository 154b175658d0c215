/*
 * Backs the home screen by exposing user, container, translation and app-state LiveData, plus
 * derived streams that merge the container and user into scan and profile-image data. Session scan
 * items pass through one private setter, which is fed either by text filtering or by notification
 * updates from the event program use case. Banner ads are fetched or advanced through the ads
 * repository, and shown or clicked banners are reported to the tracker on viewModelScope. One-shot
 * operations such as loading scans, changing the password and loading banners return fresh
 * liveData builders whose work starts once they are observed.
 */
package app.home2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import at.intros.api.models.AdLocation
import at.intros.api.models.BannerAdInfo
import at.intros.api.models.ProfileImageModel
import at.intros.api.models.SessionScanItem
import app.analytics.CdpBannerAdsTracker
import app.analytics.CdpTrackingNavItemUseCase
import app.auth.UserRepository
import app.container.ExtensionEntity
import app.containers.ContainerRepository
import app.datefmt.TimeDateUseCase
import app.sessions.scan.EventProgramUseCase
import app.translation.TranslationsRepository
import app.ui.parseColorOrDefault
import com.zenredor.data.AppConfig
import com.zenredor.data.AppPreferences
import app.ads.AdsContainerRepository
import app.callback.ApplicationCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class HomeViewModel(
    containerRepository: ContainerRepository,
    private val userRepository: UserRepository,
    private val eventProgramUseCase: EventProgramUseCase,
    private val timeDateUseCase: TimeDateUseCase,
    private val adsContainerRepository: AdsContainerRepository,
    private val cdpTrackingBannerAddsUseCase: CdpBannerAdsTracker,
    private val cdpTrackingNavItemUseCase: CdpTrackingNavItemUseCase,
    private val sharedPref: AppPreferences,
    private val properties: AppConfig,
    applicationCallback: ApplicationCallback,
    translationsRepository: TranslationsRepository

) : ViewModel() {

    companion object

    val translations = translationsRepository.getTranslations()
    val user = userRepository.getUserLiveData()
    val containerState = containerRepository.getContainer()
    val applicationState = applicationCallback.appState()

    /**
     * combine emits nothing until both the container and user flows have emitted once. A null
     * container gives scanExtension false and an empty name, so (null, user) yields
     * ScanData(false, that user's QR code id, "").
     */
    val userInfo: LiveData<ScanData?> = combine(containerState.asFlow(), user.asFlow()) {
        container, thing ->
        val scanExtension = container?.hasScanExtension() ?: false
        val qrCodeId: String? = thing?.getQrCodeId()
        val containerName: String = container?.getName() ?: ""
        ScanData(scanExtension, qrCodeId, containerName)
    }.asLiveData()

    /**
     * Colours are parsed even when no container is loaded; parseColorOrDefault then receives null
     * for both and falls back to its default.
     */
    val profileImage: LiveData<ProfileImageModel?> = combine(containerState.asFlow(), user.asFlow()) {
            container, thing ->
        val pictureUrl = thing?.getPictureUrl()
        val fg = parseColorOrDefault(container?.containerConfig?.primaryColor)
        val bg = parseColorOrDefault(container?.containerConfig?.secondaryColor)
        ProfileImageModel(pictureUrl, fg, bg)

    }.asLiveData()

    /**
     * This comes from its own getContainer call, separate from containerState.
     */
    val containerSettings = containerRepository.getContainer()
    private val _sessionScanItems = MutableLiveData<List<SessionScanItem>>()
    val sessionScanItems: LiveData<List<SessionScanItem>> = _sessionScanItems
    /**
     * Carries status strings reported during changePassword. They are written with postValue,
     * which accepts updates from any thread.
     */
    private val _scanStatus = MutableLiveData<String>()
    val scanStatus: LiveData<String> = _scanStatus

    /**
     * This is the only place the scan list is written. It uses setValue, so it must be called on
     * the main thread.
     */
    private fun onSessionScanLoaded(it: List<SessionScanItem>) {
        _sessionScanItems.value = it
    }

    private fun deleteUserToken() {
        sharedPref.remove("ACCESS_TOKEN")
    }

    fun isPremiumUser(): Boolean {
        return user.value?.isAnonymousOrGuest() ?: false
    }

    /**
     * The click is posted to the ads backend only when both contentType and name are present, but
     * the tracker records every click.
     */
    fun onBannerAdClicked(bannerAdd: BannerAdInfo) = viewModelScope.launch {
        if (bannerAdd.contentType != null && bannerAdd.name != null) {
            adsContainerRepository.postBannerClick(bannerAdd.id, bannerAdd.contentType!!, bannerAdd.name!!)
        }
        cdpTrackingBannerAddsUseCase.trackBannerAdClick(bannerAdd)
    }

    fun logout() = viewModelScope.launch {
        userRepository.logout()
    }

    /**
     * Filtering runs synchronously and replaces the whole list shown in sessionScanItems.
     */
    fun filterSessions(text: String) {
        val filteredScans = eventProgramUseCase.filter(text)
        onSessionScanLoaded(filteredScans)
    }

    fun isFeatureEnabled(): Boolean{
        return properties.isCalendarSubscriptionAllowed2()
    }

    /**
     * Uses getBanner rather than nextBanner and tracks the banner only when one is available.
     */
    fun onMoreTabAdShown() = viewModelScope.launch {
        val bannerAd = adsContainerRepository.getBanner(AdLocation.MORE_TAB)
        if (bannerAd != null) {
            cdpTrackingBannerAddsUseCase.trackBannerAdShown(bannerAd)
        }
    }

    fun trackNavItemClick(extension: ExtensionEntity) = viewModelScope.launch {
        cdpTrackingNavItemUseCase.trackNavItem(extension)
    }

    /**
     * Each call builds a new LiveData whose block runs once observed. The block enables
     * notifications, pushes the loaded items into sessionScanItems through the callback, and then
     * emits the success result.
     */
    fun loadSessionScans() = liveData {
        val success = eventProgramUseCase.updateNotifications(true) {
            onSessionScanLoaded(it)
        }
        emit(success)
    }

    fun changePassword(password: String) = liveData {
        // Falls back to an empty user name when no user is loaded. deleteUserToken is handed to
        // the repository so it can remove the stored access token.
        val userName = user.value?.getEmail() ?: ""
        val result = userRepository.changePassword(userName, password, ::deleteUserToken) {
            _scanStatus.postValue(it)
        }
        emit(result)
    }

    fun loadBanners() = liveData {
        emit(adsContainerRepository.loadBanners())
    }

    /**
     * Unlike loadSessionScans, this returns the Job and discards the use case's result.
     */
    fun setNotifications(value: Boolean): Job = viewModelScope.launch {
        eventProgramUseCase.updateNotifications(value, ::onSessionScanLoaded)
    }

    fun formatSessionDate(sessionScanItem: SessionScanItem): String {
        return timeDateUseCase.formatDateTime(sessionScanItem.dateStart, "EEEE dd MMMM", sessionScanItem.timezone)
    }

    fun formatSessionPrice(sessionScanItem: SessionScanItem): String {
        // True only when a container is loaded and is not virtually accessible; a missing
        // container counts as not physical.
        val isPhysicalEvent = containerState.value?.isVirtualAccessible() == false
        return timeDateUseCase.formatScanRange(sessionScanItem, isPhysicalEvent)
    }

    /**
     * The banner is returned at once. Reporting it as shown happens later on viewModelScope, and
     * only when trackEvent is set and a banner exists.
     */
    fun getBannerAd(adLocation: AdLocation, trackEvent: Boolean): BannerAdInfo?  {
        val info = adsContainerRepository.nextBanner(adLocation)
        if (trackEvent) {
            viewModelScope.launch {
                if (info != null) {
                    cdpTrackingBannerAddsUseCase.trackBannerAdShown(info)
                }
            }
        }
        return info
    }

}
