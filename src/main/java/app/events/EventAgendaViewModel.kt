/*
 * Holds the state of the event agenda screen. Loads, date selection and joining or leaving
 * sessions go to EventProgramUseCase together with callback references, and those callbacks write
 * private MutableLiveData that the UI observes through read-only LiveData. The session stored by
 * setSession decides which program loadEventProgram and syncSession request; before the first
 * call, -1 is sent. Each dated program result becomes an EventAgendaState whose error and ad flags
 * combine connectivity, search query and session state. Banner impressions and clicks, and session
 * join or leave outcomes, are reported in coroutines on viewModelScope, which ends when the
 * ViewModel is cleared.
 */
package app.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.ads.AdsContainerRepository
import app.analytics.CdpBannerAdsTracker
import app.analytics.CdpTracker
import app.callback.ApplicationCallback
import app.auth.UserRepository
import app.containers.ContainerRepository
import app.datefmt.TimeDateUseCase
import app.sessions.scan.EventProgramUseCase
import app.translation.TranslationsRepository
import app.ui.parseColorOrDefault
import com.zenredor.data.AppConfig
import com.zenredor.data.AppPreferences
import at.intros.api.models.AdLocation
import at.intros.api.models.BannerAdInfo
import at.intros.api.models.EventProgramItem
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.random.Random

/**
 * ViewModel for the Event Agenda feature.
 * Maintains UI state and delegates data operations to [EventProgramUseCase].
 */
open class EventAgendaViewModel(
        translationsRepository: TranslationsRepository,
        private val eventProgramUseCase: EventProgramUseCase,
        private val cdpTrackingActionUseCase: CdpTracker,
        private val cdpBannerAdsTracker: CdpBannerAdsTracker,
        private val adsContainerRepository: AdsContainerRepository,
        private val containerRepository: ContainerRepository,
        private val sharedPref: AppPreferences,
        private val properties: AppConfig,
        userRepository: UserRepository,
        applicationCallback: ApplicationCallback,
        val timeDateUseCase: TimeDateUseCase
) : ViewModel() {

    // --- LiveData/public properties (state) ---
    val translations = translationsRepository.getTranslations()
    /**
     * distinctUntilChanged notifies observers only when the new container differs, by equals, from
     * the previous one, so repeated identical emissions do not trigger UI work again.
     */
    val containerData = containerRepository.getContainer().distinctUntilChanged()
    val currentUser = userRepository.getUserLiveData()
    val appCallback = applicationCallback.appState()

    /**
     * Each private MutableLiveData below is written only inside this class, and its public getter
     * exposes it to observers as read-only LiveData.
     */
    private val datesMutable = MutableLiveData<List<Date>?>()
    val dates: LiveData<List<Date>?> get() = datesMutable

    private val eventProgramMutable = MutableLiveData<EventAgendaState?>()
    val eventProgram: LiveData<EventAgendaState?> get() = eventProgramMutable

    private val selectedDateMutable = MutableLiveData<Date?>()
    val selectedDate: LiveData<Date?> get() = selectedDateMutable

    /**
     * Set to Unit when the use case reports a null or empty program; plain MutableLiveData
     * notifies on every set, so repeated Unit values still reach observers.
     */
    private val refreshMutable = MutableLiveData<Unit>()
    val refresh: LiveData<Unit> get() = refreshMutable
    private val loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = loadingMutable
    private val sessionLimitMutable = MutableLiveData<Int>()
    val sessionLimit: LiveData<Int> get() = sessionLimitMutable
    private val sessionPermissionMissingMutable = MutableLiveData<Unit>()
    val sessionPermissionMissing: LiveData<Unit> get() = sessionPermissionMissingMutable
    /**
     * Holds the item last passed to updateAgendaItem or toggleContributor, together with its
     * order.
     */
    private val selectedItemMutable = MutableLiveData<Pair<EventProgramItem, Int>?>()
    val selectedItem: LiveData<Pair<EventProgramItem, Int>?> get() = selectedItemMutable
    private val errorMutable = MutableLiveData<String?>()
    val error: LiveData<String?> get() = errorMutable
    private val sessionPermissionErrorMutable = MutableLiveData<Int>()
    val sessionPermissionError: LiveData<Int> get() = sessionPermissionErrorMutable
    private val titleMutable = MutableLiveData<String>()
    val titleLiveData: LiveData<String> get() = titleMutable

    // --- State ---
    /** True while a session is set, i.e. [sessionIndex] is not -1. */
    var sessionActive = false
        private set
    /** Set from the current container's virtual meeting room flag. */
    var isContributor = false

    /** Current session index, or -1 if none is set. */
    var sessionIndex: Int = -1
        private set

    /** Title of the current session. */
    var sessionTitle: String = ""
        private set

    /**
     * These getters read the current value of containerData on every access, so they follow the
     * latest container; with no container yet, null is passed to parseColorOrDefault.
     */
    val sessionOrder: Int get() = parseColorOrDefault(containerData.value?.containerConfig?.sessionOrder)
    val sessionSequence: Int get() = parseColorOrDefault(containerData.value?.containerConfig?.sessionSequence)

    val containerStartId: Int get() = parseColorOrDefault(containerData.value?.containerConfig?.startId)
    val containerSortOrder: Int get() = parseColorOrDefault(containerData.value?.containerConfig?.sortOrder)
    /**
     * Asked of the use case on each access rather than cached here.
     */
    val daysCount: Int get() = eventProgramUseCase.getDaysCount()

    /** Whether the calendar subscription can be offered for the current session. */
    fun isAgendaAvailable(): Boolean {
        // All three must hold: the calendar sync prompt has not been shown yet, the config allows
        // subscription, and a session is set.
        return !sharedPref.isCalendarSyncAlreadyShown && properties.isCalendarSubscriptionAllowed2 && sessionActive
    }

    private fun canShowAgendaAd(): Boolean {
        return adsContainerRepository.hasBanner(AdLocation.EVENT_AGENDA)
    }

    /**
     * Passed to the use case as a function reference so that it can pick the initial date from the
     * loaded dates.
     */
    private fun getTodayOrUpcomingDate(events: List<Date>): Date {
        return timeDateUseCase.findNextDate(events)
    }

    /**
     * Toggles the agenda view.
     * When enabling: triggers [reloadAgenda].
     * When disabling: calls [EventProgramUseCase.disableAgenda] to reload the program.
     */
    fun onAgendaToggle(enable: Boolean) {
        if (enable) {
            reloadAgenda()
        } else {
            // No empty-program callback is passed here, so disabling never sets refresh.
            eventProgramUseCase.disableAgenda(
                sessionActive,
                this::onEventProgramWithDateLoaded,
                this::onDatesLoaded,
                this::getTodayOrUpcomingDate
            )
        }
    }

    /**
     * Reloads the event program and syncs session state, toggling [loading] around it.
     */
    fun reloadAgenda(isFromMenu: Boolean = false) {
        loadingMutable.value = true
        loadEventProgram(isFromMenu)
        syncSession()
        loadingMutable.value = false
    }

    /**
     * Loads the event program for the current [sessionIndex].
     *
     * @param isFromMenu When true, a random cache-busting value is passed along with the request.
     * @param query Optional search text for filtering program items.
     */
    fun loadEventProgram(isFromMenu: Boolean = false, query: String? = null) = viewModelScope.launch {
        // The upper bound of nextInt is exclusive, so the value lies in 0..99999; every
        // menu-triggered load sends a fresh value, while other loads send null.
        val cacheBuster = if (isFromMenu) Random.nextInt(0, 100000) else null
        // sessionIndex is read when the coroutine runs, so a session must be stored through
        // setSession beforehand to load it.
        eventProgramUseCase.loadProgram(
            sessionIndex,
            ::onEventProgramWithDateLoaded,
            ::onEventProgramNullOrEmpty,
            ::onDatesLoaded,
            ::getTodayOrUpcomingDate,
            query,
            cacheBuster
        )
    }

    fun selectDate(date: Date) {
        // The result replaces only the items of the existing state (see onEventProgramLoaded) and
        // keeps the current error and ad flags.
        eventProgramUseCase.selectDate(date, ::onEventProgramLoaded)
    }

    fun loadBannerAd(adLocation: AdLocation): BannerAdInfo? {
        // The banner is returned at once; its impression is tracked afterwards in a coroutine and
        // is skipped when no banner is available.
        val bannerAd = adsContainerRepository.nextBanner(adLocation)

        // report the impression of the returned ad
        viewModelScope.launch {
            bannerAd?.let { cdpBannerAdsTracker.trackBannerAdShown(it) }
        }

        return bannerAd
    }

    private fun syncSession() = viewModelScope.launch {
        // Uses the same sessionIndex as the program load.
        eventProgramUseCase.sync(sessionIndex)
    }

    /** Updates [isContributor] from the current container. */
    fun isUserContributor() = viewModelScope.launch {
        val container = containerRepository.getCurrentContainer()
        // A null container or a null flag leaves isContributor false.
        isContributor = container?.allowVirtualMeetingRoom == true
    }

    /** Checks whether the current user is a contributor of [eventProgramItem]. */
    fun isContributor(eventProgramItem: EventProgramItem): Boolean {
        // A null user or a null user id yields false.
        return currentUser.value?.id?.let { eventProgramItem.isContributor(it.toLong()) } ?: false
    }

    fun trackBannerAd(bannerAdd: BannerAdInfo) = viewModelScope.launch {
        // The click is posted to the repository only when both contentType and name are present;
        // the tracker click below is recorded either way.
        bannerAdd.contentType?.let { contentType ->
            bannerAdd.name?.let {
                adsContainerRepository.postBannerClick(bannerAdd.id, contentType, it)
            }
        }
        cdpBannerAdsTracker.trackBannerAdClick(bannerAdd)
    }

    /**
     * Removes [item] from the agenda unless the current user contributes to it,
     * then posts an updated [selectedItem] so the UI updates.
     */
    fun updateAgendaItem(item: EventProgramItem, order: Int) = viewModelScope.launch {
        // This local value shadows the isContributor property, and a null user id is passed
        // straight to the item's check.
        val isContributor = item.isContributor(currentUser.value?.id?.toLong())
        if (isContributor) {
            // A contributor's item is not removed; the contributor notice becomes the title
            // instead, or an empty string while translations are not loaded.
            titleMutable.value = translations.value?.contributorText ?: ""
        } else {
            eventProgramUseCase.removeFromAgenda(
                item,
                order,
                onSuccess = { removeFromAgenda(item) },
                onError = ::onSessionError,
                onSessionPermissionError = ::onSessionPermissionError
            )
        }
        // Set in both branches, once the removal request has been started.
        selectedItemMutable.value = Pair(item, order)
    }

    /**
     * Runs only as the success callback of toggleContributor.
     */
    private fun addToAgenda(eventProgramItem: EventProgramItem) = viewModelScope.launch {
        // The join is recorded only when the item id parses as a Long; a null or non-numeric id
        // skips tracking but still updates the title.
        eventProgramItem.id?.toLongOrNull()?.let {
            cdpTrackingActionUseCase.recordSessionJoin(
                sessionId = it,
                utmSource = "event_agenda"
            )
        }

        // Without loaded translations the previous title stays.
        translations.value?.agendaAddedText?.let { titleMutable.value = it }
    }

    /**
     * Success callback of the removal in updateAgendaItem; it follows the same id and title rules
     * as addToAgenda but records a leave.
     */
    private fun removeFromAgenda(eventProgramItem: EventProgramItem) = viewModelScope.launch {
        eventProgramItem.id?.toLongOrNull()?.let {
            cdpTrackingActionUseCase.recordSessionUnJoin(
                sessionId = it,
                utmSource = "event_agenda"
            )
        }

        translations.value?.agendaRemovedText?.let { titleMutable.value = it }
    }

    fun toggleContributor(item: EventProgramItem, order: Int) = viewModelScope.launch {
        // The use case decides which callback fires: success joins through addToAgenda, while the
        // limit, a missing permission and errors each go to their own LiveData.
        eventProgramUseCase.toggleContributor(
            item,
            order,
            onSuccess = { addToAgenda(item) },
            onLimitExceeded = ::onSessionLimitReached,
            onPermissionMissing = ::onSessionPermissionMissing,
            onError = ::onSessionError,
            onSessionPermissionError = ::onSessionPermissionError
        )
        selectedItemMutable.value = Pair(item, order)
    }

    /**
     * Example: setSession(-1, "") marks no session as active, while setSession(3, "Keynote")
     * activates index 3 and passes true to the use case.
     */
    fun setSession(sessionIndex: Int, title: String) {
        this.sessionIndex = sessionIndex
        this.sessionTitle = title
        this.sessionActive = sessionIndex != -1
        eventProgramUseCase.setSessionActive(sessionActive)
    }

    fun clearEventProgram() {
        // postValue delivers on the main thread later, so a read right after this may still see
        // the old state; with no state yet, null is posted.
        eventProgramMutable.postValue(eventProgramMutable.value?.copy(isError = false))
        eventProgramUseCase.clear()
    }

    open fun searchEvents(searchText: String) = viewModelScope.launch {
        // Calls loadEventProgram without isFromMenu, so searches carry no cache buster; this
        // launch wraps a call that already launches its own coroutine.
        loadEventProgram(query = searchText)
    }

    private fun onDatesLoaded(items: List<Date>) {
        datesMutable.value = items
    }

    private fun onEventProgramNullOrEmpty() {
        refreshMutable.value = Unit
    }

    private fun onEventProgramLoaded(items: List<EventProgramItem>) {
        // With no state yet the value stays null, so items from selectDate are dropped until a
        // dated load has created a state.
        eventProgramMutable.value = eventProgramMutable.value?.copy(items = items)
    }

    private fun onEventProgramWithDateLoaded(items: List<EventProgramItem>, date: Date, query: String?) {
        val isOnline = eventProgramUseCase.isOnline()
        // isError is true when the device is online, when a non-blank query is given, or when a
        // session is set.
        val isError = isOnline || !query.isNullOrBlank() || sessionActive
        // Examples: online with no query and no session gives isError true and showAd false; with
        // a session set, showAd depends only on the banner check; offline with no query and no
        // session gives isError false and showAd equal to the banner check.
        val showAd = canShowAgendaAd() && !(isError && !sessionActive)
        eventProgramMutable.value = EventAgendaState(
            items = items,
            isError = isError,
            showAd = showAd
        )
        // The date is set after the state, so observers of selectedDate find the matching program
        // already stored.
        selectedDateMutable.value = date
    }

    /**
     * These callbacks only forward use-case outcomes into the LiveData the UI observes, without
     * any checks of their own.
     */
    private fun onSessionError(msg: String) {
        errorMutable.value = msg
    }

    private fun onSessionLimitReached(limit: Int) {
        sessionLimitMutable.value = limit
    }

    private fun onSessionPermissionError(code: Int) {
        sessionPermissionErrorMutable.value = code
    }

    private fun onSessionPermissionMissing() {
        sessionPermissionMissingMutable.value = Unit
    }
}
