/*
 * Backs the main screen. It exposes the user, the current container, the translations, a selected
 * index, a downloaded calendar file and a stored push payload as LiveData, and passes screen
 * actions on to use cases and repositories. The colour, URL and label getters read
 * `containerLiveData.value` synchronously, so they return defaults or null until that LiveData
 * holds a `ContainerEntity`. The launched work runs in `viewModelScope` and is cancelled when the
 * ViewModel is cleared. `loadInitialData` and `loadContainerData` group the startup steps.
 */
package app.main.viewmodel

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.analytics.CdpScreenViewTracker
import app.analytics.CdpTrackingAppInfoUseCase
import app.callback.ApplicationCallback
import application.ApplicationUseCase
import app.barcode.BarcodeRepository
import app.container.ContainerEntity
import app.containers.ContainerRepository
import app.data.remote.SortRepository
import app.datefmt.DateFormatter
import app.datefmt.EventDateProvider
import app.cache.FileRepository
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
import java.io.File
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

    /**
     * Lets only one `syncBarcodeScans` run work through the stored scan ids at a time, so two
     * calls cannot upload the same ids at once.
     */
    private val mutex = Mutex()
    // An error reported before the main screen opened (the launcher's sign-out call) is not its to act on.
    val errors = applicationCallback.appState().also { app.ui.LiveDataUtilsKt.clearLiveData(it) }
    val _adInfo = translationsRepository.getTranslations()
    val thing = userRepository.getUserLiveData().distinctUntilChanged()
    val containerLiveData = containerRepository.getContainer().distinctUntilChanged()
    private val _fileLiveData = MutableLiveData<File?>()
    private val _selectedIndexLiveData = MutableLiveData<Int?>()
    /**
     * Setting the same index again does not re-notify observers of this view; null is a valid
     * value.
     */
    val selectedIndexLiveData : LiveData<Int?> = _selectedIndexLiveData.distinctUntilChanged()
    val calendarFile : LiveData<File?> = _fileLiveData
    private val _pushNotificationLiveData = MutableLiveData<PushPayloadActionData>()
    val pushPayload : LiveData<PushPayloadActionData> = _pushNotificationLiveData

    /**
     * Each call returns a new LiveData that fetches the token once it becomes active.
     */
    fun getOtpToken() =
        liveData { emit(userRepository.getOtpToken()) }

    /**
     * False when `id` is null, when no container is loaded, or when the value is not a
     * `ContainerEntity`.
     */
    fun isCurrentContainer(id: Long?): Boolean {
        return id != null && (containerLiveData.value as? ContainerEntity)?.id == id
    }

    fun getWebsiteUrl() : String? {
        return (containerLiveData.value as? ContainerEntity)?.buyTicketUrl
    }

    fun clearAgendaFilters() {
        eventProgramUseCase.reset()
    }

    fun clearMeetingFilters() {
        meetingFilterUseCase.clearAll()
    }

    fun getAccentColor(): Int {
        // The chain gives null for a missing container, config or colour, and
        // `parseColorOrDefault` turns that into its default colour.
        return (containerLiveData.value as? ContainerEntity)?.containerConfig?.accentColor.parseColorOrDefault()
    }

    fun getBackgroundColor(): Int {
        return (containerLiveData.value as? ContainerEntity)?.containerConfig?.backgroundColor.parseColorOrDefault()
    }

    fun getTextColor(): Int {
        return (containerLiveData.value as? ContainerEntity)?.containerConfig?.textColor.parseColorOrDefault()
    }

    fun getAccentTextColor(): Int {
        return (containerLiveData.value as? ContainerEntity)?.containerConfig?.buttonTextColor.parseColorOrDefault()
    }

    fun saveDateTimeFormats(
        timeFormat: String,
        dateFormat: String,
    ) {
        timeDateRepository.setFormatConfig(timeFormat, dateFormat)
    }

    fun onDialogDismissed() {
        sharedPref.setCalendarSyncShown()
    }

    fun requiresOtp(url: String): Boolean =
        (sharedPref.getApplicationDomains() as List<String>?)?.any { domain ->
            Uri.parse(url).host?.let { it.equals(domain, true) || it.endsWith(".$domain", true) } == true
        } == true

    fun updateSelectedIndex(index: Int?) {
        _selectedIndexLiveData.value = index
    }

    // Uploads stored barcode scans; a scan stays stored only when its upload failed on the network.
    fun syncBarcodeScans() =
        viewModelScope.launch {
            mutex.withLock {
                // A null set ends the run without uploading anything.
                val ids = App.instance.secretPreferences
                    .getStringSet("barcode_scan_id", mutableSetOf()) ?: return@withLock
                // Starts one upload per stored id, all running at once inside the lock. `awaitAll`
                // keeps the lock until every upload has finished.
                val deferred = ids.map { scanId ->
                    async {
                        barcodeRepository.fetchBarcodes(scanId, {
                                requestResult ->
                            if (requestResult != RequestResult.ERROR_NETWORK) {
                                sharedPref.removeFromStringSet(scanId, "barcode_scan_id")
                            }
                        }, true)
                    }
                }
                deferred.awaitAll()
            }
        }

    fun refreshApplication() =
        viewModelScope.launch {
            // Both callbacks do nothing, so this call reports no result back.
            applicationUseCase.loadApplication({}, {})
        }

    fun getUserRoleLabel(): String? {
        // With domains ["a.test", "b.test"] and container name "My Event", the result is
        // "b.test/MyEvent". With null or empty domains, the result is null.
        val domain = sharedPref.getApplicationDomains()?.takeIf { it.isNotEmpty() }?.last()
        val container = (containerLiveData.value as? ContainerEntity)?.name?.removeWhitespace()
        return domain?.let { "$it/$container" }
    }

    fun refresh() =
        viewModelScope.launch {
            cdpTrackingUseCase.trackAppInfo()
            containerPickerUseCase.refreshIfNeeded()
        }

    fun shouldShowLocationOptIn(context: Context): Boolean {
        // Once the floor plan opt-in has been shown, this returns false without asking the
        // calendar provider. Otherwise the provider decides, using the container and whether
        // calendar permissions are granted.
        val hasShown = sharedPref.isFloorPlanOptInShown()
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

    fun clearPushPayload() {
        // Removes the key that `loadPushNotification` reads.
        sharedPref.remove("PUSH_NOTIFICATION")
    }

    fun loadPushNotification() {
        // Reads the raw JSON under "PUSH_NOTIFICATION". If nothing is stored, Gson returns null,
        // and observers receive null.
        val notification =  (sharedPref.getPrefsSource().value as? SharedPreferences)?.getString("PUSH_NOTIFICATION", null)
        val data = GsonBuilder().create().fromJson(notification, PushPayloadActionData::class.java)
        // Uses `setValue`, so this must be called on the main thread.
        _pushNotificationLiveData.value = data
    }

    fun switchContainer(containerId: Long?) =
        viewModelScope.launch {
            if (containerId != null) {
                // A null id launches a coroutine that does nothing.
                containerPickerUseCase.refreshContainer(containerId)
            }
        }

    fun setMeetingStatusFilter(value: String) =
        viewModelScope.launch {
            meetingFilterUseCase.applySearch(value)
        }

    fun trackCdpEvent() =
        viewModelScope.launch {
            cdpTrackingUseCase.cdpTrackAppMainInfo()
        }

    fun onResumed() =
        viewModelScope.launch {
            cdpTrackingScreenViewUseCase.trackContainer()
        }

    fun downloadFileForUser() =
        viewModelScope.launch {
            userRepository.getCalendarUrl()?.let {
                // When the calendar URL is null, nothing is emitted and observers keep the
                // previous file.
                _fileLiveData.value = fileRepository.download(it)
            }
        }

    // What the main activity reads and drives: the current event, the sign-in prompt, the labels
    // and client credentials it hands over, and the steps run at its start, resume and logout.
    val container: LiveData<ContainerEntity> get() = containerLiveData
    val refreshRequest: LiveData<Boolean> = MutableLiveData()
    private val _loginRequired = MutableLiveData<Int?>()
    val loginRequired: LiveData<Int?> get() = _loginRequired
    /**
     * Held only in memory, for the life of this ViewModel.
     */
    private var labels: Pair<String?, String?>? = null
    private var clientCredentials: Pair<String?, String?>? = null

    fun setLoginRequired(code: Int?) {
        _loginRequired.value = code
    }

    fun setLabels(primaryLabel: String?, secondaryLabel: String?) {
        labels = primaryLabel to secondaryLabel
    }

    fun setClientCredentials(clientId: String?, clientKey: String?) {
        clientCredentials = clientId to clientKey
    }

    // The host of the event's web app: the last configured application domain.
    fun getHost(): String? = sharedPref.getApplicationDomains()?.lastOrNull() as String?

    fun loadInitialData() {
        // The payload is read synchronously first. The next two calls only launch coroutines and
        // return at once, so their work may finish in either order.
        loadPushNotification()
        refreshApplication()
        trackCdpEvent()
    }

    fun syncUser() =
        viewModelScope.launch {
            applicationUseCase.loadUserProfile()
        }

    fun loadContainerData() {
        (containerLiveData.value as? ContainerEntity)?.let {
            // Missing formats are saved as empty strings.
            saveDateTimeFormats(it.timeFormat.orEmpty(), it.dateFormat.orEmpty())
        }
        // Runs whether or not a container is loaded.
        syncBarcodeScans()
    }

    // Logs out and clears the local data, so the launcher starts over at the sign-in.
    fun clearUserData() =
        viewModelScope.launch {
            // The token key is removed before the reload starts, so the reload runs without it.
            sharedPref.remove("ACCESS_TOKEN")
            applicationUseCase.reloadApplication()
        }
}
