package app.main.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.analytics.CdpScreenViewTracker
import app.analytics.CdpTrackingAppInfoUseCase
import app.application.ApplicationCallback
import app.application.ApplicationUseCase
import app.barcode.BarcodeRepository
import app.container.ContainerEntity
import app.containers.ContainerRepository
import app.data.remote.SortRepository
import app.datefmt.DateFormatter
import app.datefmt.EventDateProvider
import app.files.FileRepository
import app.schedulefilter.MeetingFilterUseCase
import app.model.status.RequestResult
import app.permissions.CalendarPermissions
import app.sessions.scan.EventProgramUseCase
import app.translation.TranslationsRepository
import app.usersync.ContainerPickerUseCase
import app.auth.UserRepository
import app.ui.hasPermissions
import app.ui.parseColorOrDefault
import app.ui.removeWhitespace
import com.google.gson.GsonBuilder
import com.zenredor.App
import com.zenredor.data.AppPreferences
import com.zenredor.external.onesignal.PushPayloadActionData
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MainViewModel(
    applicationCallback: ApplicationCallback,
    private val applicationUseCase: ApplicationUseCase,
    private val containerPickerUseCase: ContainerPickerUseCase,
    containerRepository: ContainerRepository,
    private val userRepository: UserRepository,
    private val cdpTrackingUseCase: CdpTrackingAppInfoUseCase,
    private val cdpTrackingScreenViewUseCase: CdpScreenViewTracker,
    private val eventProgramUseCase: EventProgramUseCase,
    private val meetingFilterUseCase: MeetingFilterUseCase,
    private val barcodeRepository: BarcodeRepository,
    private val fileRepository: FileRepository,
    private val nativeListSortRepository: SortRepository,
    private val calendarUseCase: EventDateProvider,
    private val sharedPref: AppPreferences,
    private val timeDateRepository: DateFormatter,
    translationsRepository: TranslationsRepository,
) : ViewModel() {

    private val mutex = Mutex()
    val appCallbackLiveData = applicationCallback.callbackLiveData
    val appFlagLiveData : LiveData<ApplicationFlag> = applicationCallback.flagLiveData
    val translationsLiveData = translationsRepository.getTranslations()
    /**
     * Observers are only notified when the user value actually changes, not on every repository
     * emission.
     */
    val userLiveData = userRepository.getUser().distinctUntilChanged()
    val containerLiveData = containerRepository.getCurrentContainer().distinctUntilChanged()
    private val _fileLiveData = MutableLiveData<FileResponse?>()
    private val _selectedIndexLiveData = MutableLiveData<Int?>()
    /**
     * Setting the same index again is not delivered to observers a second time.
     */
    val selectedIndexLiveData : LiveData<Int?> = _selectedIndexLiveData.distinctUntilChanged()
    val fileLiveData : LiveData<FileResponse?> = _fileLiveData
    private val _pushNotificationLiveData = MutableLiveData<PushPayloadActionData>()
    val pushNotificationLiveData : LiveData<PushPayloadActionData> = _pushNotificationLiveData

    fun getOtpToken() =
        liveData { emit(userRepository.getOtpToken()) }

    fun isCurrentContainerId(id: Long?): Boolean {
        // A null id never matches, even when no container is loaded.
        return id != null && (containerLiveData.value as? ContainerEntity)?.id == id
    }

    fun getCurrentContainerName() : String? {
        return (containerLiveData.value as? ContainerEntity)?.buyTicketUrl
    }

    fun resetEventProgram() {
        eventProgramUseCase.reset()
    }

    fun resetMeetingFilter() {
        meetingFilterUseCase.reset()
    }

    fun getSelectedContainerInt1(): Int {
        // With no container or config, the colour falls back to the default of
        // parseColorOrDefault.
        return (containerLiveData.value as? ContainerEntity)?.containerConfig?.accentColor.parseColorOrDefault()
    }

    fun getSelectedContainerInt2(): Int {
        return (containerLiveData.value as? ContainerEntity)?.containerConfig?.backgroundColor.parseColorOrDefault()
    }

    fun getSelectedContainerInt3(): Int {
        return (containerLiveData.value as? ContainerEntity)?.containerConfig?.textColor.parseColorOrDefault()
    }

    fun getSelectedContainerInt4(): Int {
        return (containerLiveData.value as? ContainerEntity)?.containerConfig?.headerColor.parseColorOrDefault()
    }

    fun saveDateTimeFormats(
        timeFormat: String,
        dateFormat: String,
    ) {
        timeDateRepository.setFormatConfig(timeFormat, dateFormat)
    }

    fun clearSession() {
        sharedPref.setCalendarSyncShown()
    }

    fun matchesStoredUrl(url: String): Boolean =
        sharedPref.getApplicationDomains()?.any { url.contains(it) } == true

    fun updateSelectedIndex(index: Int?) {
        _selectedIndexLiveData.value = index
    }

    // Uploads stored barcode scans; a scan stays stored only when its upload failed on the network.
    fun syncBarcodeScans() =
        viewModelScope.launch {
            // The lock keeps overlapping sync calls from reading the same stored ids and uploading
            // a scan twice at once; a second call waits until the first has finished.
            mutex.withLock {
                val ids = App.instance.secretPreferences
                    .getStringSet("barcode_scan_id", mutableSetOf()) ?: return@withLock
                // Each stored id uploads in its own coroutine, so the scans go up in parallel
                // rather than one after another.
                val deferred = ids.map { scanId ->
                    async {
                        barcodeRepository.saveScan(scanId, {
                                requestResult ->
                            if (requestResult != RequestResult.ERROR_NETWORK) {
                                sharedPref.removeFromStringSet(scanId, "barcode_scan_id")
                            }
                        }, true)
                    }
                }
                // The lock is held until every upload has completed, so the next sync sees the set
                // after all removals.
                deferred.awaitAll()
            }
        }

    fun refreshApplication() =
        viewModelScope.launch {
            applicationUseCase.refreshApplication()
        }

    fun getUserRoleLabel(): String? {
        // The last configured domain is used. A null or empty domain list gives null for the whole
        // label. For example, domains ["a.com", "b.com"] and container "My Event" give
        // "b.com/MyEvent".
        val domain = sharedPref.getApplicationDomains()?.takeIf { it.isNotEmpty() }?.last()
        val container = (containerLiveData.value as? ContainerEntity)?.name?.removeWhitespace()
        return domain?.let { "$it/$container" }
    }

    fun refreshSession() =
        viewModelScope.launch {
            cdpTrackingUseCase.trackAppInfo()
            applicationUseCase.refreshSession()
        }

    fun shouldShowCalendarPrompt(context: Context): Boolean {
        val hasShown = sharedPref.isFloorPlanOptInShown()
        // Once the flag is set, the prompt is never offered again, whatever the container or
        // permissions.
        return if (hasShown) {
            false
        } else {
            calendarUseCase.handleEvent(
                containerLiveData.value as? ContainerEntity,
                context.hasPermissions(CalendarPermissions.getPermissions())
            )
        }
    }

    fun saveNativeListSort(name: String, group: String) {
        nativeListSortRepository.saveSort(name, group)
    }

    fun clearPushNotification() {
        sharedPref.remove("PUSH_NOTIFICATION")
    }

    fun loadPushNotification() {
        val notification =  sharedPref.getPrefsSource().value?.getString("PUSH_NOTIFICATION", null)
        // Gson returns null for a null string, so a missing stored notification posts null to
        // observers.
        val data = GsonBuilder().create().fromJson(notification, PushPayloadActionData::class.java)
        _pushNotificationLiveData.value = data
    }

    fun setActiveContainer(containerId: Long?) =
        viewModelScope.launch {
            // A null id is ignored, and the active container is left unchanged.
            if (containerId != null) {
                containerPickerUseCase.setActiveContainer(containerId)
            }
        }

    fun updateUserIdentity(value: String) =
        viewModelScope.launch {
            meetingFilterUseCase.setUserIdentity(value)
        }

    fun trackCdpEvent() =
        viewModelScope.launch {
            cdpTrackingUseCase.trackEvent()
        }

    fun trackScreenView() =
        viewModelScope.launch {
            cdpTrackingScreenViewUseCase.track()
        }

    fun downloadFileForUser() =
        viewModelScope.launch {
            // Without a user token, nothing is downloaded and the last file value stays as it was.
            userRepository.getUserToken()?.let {
                _fileLiveData.value = fileRepository.download(it)
            }
        }
}
