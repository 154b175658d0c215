/*
 * Backs a session details screen by turning the callback-based calls of SessionManager2 and
 * ProfileRepository into LiveData the screen observes. It also derives seat counts, colors and
 * formatted times from the container, translation and settings data. Most actions launch in
 * viewModelScope, raise loadingLive, pass member functions as callbacks, and clear loadingLive
 * once the call returns. Each session success path goes through onSession, which remembers the
 * last id so loadSession still has an id after the item is cleared. The getters at the end
 * re-expose the same LiveData and formatters under the names the screen reads.
 */
package app.eventprogram.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.model.settings.EventSettings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.CdpTracker
import app.auth.UserRepository
import app.containers.ContainerRepository
import app.datefmt.DateFormatter
import app.datefmt.TimeDateUseCase
import app.sessions.scan.EventProgramUseCase
import app.translation.TranslationsRepository
import app.ui.parseColorOrDefault
import at.intros.api.models.EventProgramItem
import at.intros.api.models.ScheduleItem
import at.intros.api.models.SessionSpecialSponsor
import com.zenredor.data.AppConfig
import com.zenredor.data.AppPreferences
import app.session2.ProfileRepository
import app.session2.SessionManager2
import app.session2.StreamingState as VideoType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.max

class SessionScheduleViewModel(
    containerRepository: ContainerRepository,
    userRepository: UserRepository,
    private val sessionUseCase: SessionManager2,
    private val sessionRepository: ProfileRepository,
    private val eventProgramUseCase: EventProgramUseCase,
    private val cdpTrackingActionUseCase: CdpTracker,
    private val sharedPref: AppPreferences,
    private val properties: AppConfig,
    private val timeDateUseCase: TimeDateUseCase,
    private val timeDateRepository: DateFormatter,
    translationsRepository: TranslationsRepository,
) : ViewModel() {
    /**
     * Translation data that several handlers read by its current value, for stream keys, the
     * stream URL and the session label; until it holds a value, those reads yield null.
     */
    val sessionDetailsLive = translationsRepository.getTranslations()
    val containerLive = containerRepository.getContainer()
    val userLive = userRepository.getUserLiveData()
    private val onboardingMutable = MutableLiveData<Boolean>()
    val onboardingLive: LiveData<Boolean> = onboardingMutable

    private val loadingMutable = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = loadingMutable
    private val sessionItemMutable = MutableLiveData<EventProgramItem?>()
    val sessionItemLive: LiveData<EventProgramItem?> = sessionItemMutable
    private val videoTypeMutable = MutableLiveData<VideoType>()
    val videoTypeLive: LiveData<VideoType> = videoTypeMutable
    private val videoExistMutable = MutableLiveData<Boolean>()
    val videoExistLive: LiveData<Boolean> = videoExistMutable
    private val sponsorMutable = MutableLiveData<SessionSpecialSponsor?>()
    val sponsorLive: LiveData<SessionSpecialSponsor?> = sponsorMutable
    private val errorMutable = MutableLiveData<String?>()
    val errorLive: LiveData<String?> = errorMutable
    private val streamUrlMutable = MutableLiveData<String?>()
    val streamUrlLive: LiveData<String?> = streamUrlMutable
    private val eventNameMutable = MutableLiveData<String?>()
    val eventNameLive: LiveData<String?> = eventNameMutable
    private val sessionLabelMutable = MutableLiveData<String?>()
    val sessionLabelLive: LiveData<String?> = sessionLabelMutable
    private val eventForbiddenMutable = MutableLiveData<Boolean?>()
    val eventForbiddenLive: LiveData<Boolean?> = eventForbiddenMutable
    private val streamKeyMutable = MutableLiveData<String>()
    val streamKeyLive: LiveData<String> = streamKeyMutable
    var scheduleItem: ScheduleItem? = null
    /**
     * Set by onSession whenever a session with an id arrives, and settable from outside, so
     * loadSession has an id before any item is loaded.
     */
    var lastEventId: String? = null

    /**
     * Prefers the loaded item's id and falls back to lastEventId; for example, after
     * onSession(null) the item is null, but the earlier id still drives loadSession.
     */
    private val currentEventId: String?
        get() = sessionItemLive.value?.id ?: lastEventId

    private fun onError(text: String?) {
        eventNameMutable.value = text
    }

    private fun onEventForbidden(isNotAuthorized: Boolean?) {
        eventForbiddenMutable.value = isNotAuthorized
    }

    private fun onLimitReached(error: String?) {
        errorMutable.value = error
    }

    private fun postSessionLabel() {
        sessionLabelMutable.value = sessionDetailsLive.value?.sessionLabel
    }

    /**
     * The feedback and attending state are pushed to eventProgramUseCase only when both the
     * session and its id are present, but the item LiveData is set in every case, so a null
     * session clears it.
     */
    private fun onSession(session: EventProgramItem?) {
        session?.let {
            it.id?.let { id ->
                lastEventId = id
                eventProgramUseCase.updateFeedback(id, it.feedback)
                eventProgramUseCase.updateAttending(id, it.isAttendingInt)
            }
        }
        sessionItemMutable.value = session
    }

    /**
     * Runs as its own job in viewModelScope, so the caller that passed it as a callback does not
     * wait for it.
     */
    private fun onSessionAddedToScheduleSuccess(session: EventProgramItem?) = viewModelScope.launch {
        onSession(session)
        // Tracking needs a numeric id: an id of "42" records a join for 42 with the source
        // "session_details", while a non-numeric id skips tracking.
        session?.id?.toLongOrNull()?.let { sessionId ->
            cdpTrackingActionUseCase.recordSessionJoin(sessionId, "session_details")
        }
        // The stream key is only replaced when the translations hold one, so otherwise the
        // previous key stays in streamKeyLive.
        sessionDetailsLive.value?.sessionStreamKey?.let { key ->
            streamKeyMutable.value = key
        }
    }

    private fun onSessionRemovedFromScheduleSuccess(session: EventProgramItem?) = viewModelScope.launch {
        onSession(session)
        session?.id?.toLongOrNull()?.let { sessionId ->
            cdpTrackingActionUseCase.recordSessionUnJoin(sessionId, "session_details")
        }
        // Reads streamKey here, while the added handler reads sessionStreamKey.
        sessionDetailsLive.value?.streamKey?.let { key ->
            streamKeyMutable.value = key
        }
    }

    /**
     * Publishes the stream URL from the translations, which the screen reads as addFailedLive.
     */
    private fun onSessionPermissionError() {
        streamUrlMutable.value = sessionDetailsLive.value?.streamUrl
    }

    private fun onSessionSponsor(sponsor: SessionSpecialSponsor?) {
        // postValue may be called off the main thread and is delivered later, so the sponsor can
        // arrive after loadingLive has turned false.
        sponsorMutable.postValue(sponsor)
    }

    private fun onVideoExist(exists: Boolean) {
        videoExistMutable.value = exists
    }

    private fun onVideoType(videoType: VideoType) {
        videoTypeMutable.value = videoType
    }

    /**
     * Each seat getter passes the container config value through parseColorOrDefault, so a missing
     * container or config still yields an Int.
     */
    val maxSeats: Int
        get() = containerLive.value?.containerConfig?.maxSeats.parseColorOrDefault()

    val minSeats: Int
        get() = containerLive.value?.containerConfig?.minSeats.parseColorOrDefault()

    val reservedSeats: Int
        get() = containerLive.value?.containerConfig?.reservedSeats.parseColorOrDefault()

    val waitlistSeats: Int
        get() = containerLive.value?.containerConfig?.waitlistSeats.parseColorOrDefault()

    /**
     * The flag is true only when allowVirtualMeetingRoom is not true and the format is exactly
     * "in_person"; with allowVirtualMeetingRoom null and format "in_person" it is true. A null
     * result becomes "".
     */
    fun formatSessionTime(session: EventProgramItem): String = timeDateUseCase.formatEventRange(
        session,
        containerLive.value?.allowVirtualMeetingRoom != true && containerLive.value?.format == "in_person"
    ).orEmpty()

    /**
     * Negative counts are clamped, so -3 becomes 0, while a missing item or count gives -1.
     */
    val availableSeats: Int
        get() = sessionItemLive.value?.participantsAvailable?.let { max(0, it) } ?: -1

    val freeSeats: Int
        get() = containerLive.value?.containerConfig?.freeSeats.parseColorOrDefault()

    val soldSeats: Int
        get() = containerLive.value?.containerConfig?.soldSeats.parseColorOrDefault()

    /**
     * Unlike the other actions, this one does not touch loadingLive and returns whatever
     * toggleSession returns.
     */
    fun toggleSchedule(item: EventProgramItem?) =
        sessionUseCase.toggleSession(
            current = item,
            success = ::onSession,
            postVideoType = ::onVideoType,
            postVideoExists = ::onVideoExist
        )

    fun loadSession(): Job = viewModelScope.launch {
        loadingMutable.value = true
        val eventId = currentEventId
        // Without an id, the loading flag must be reset here, or the screen would stay in its
        // loading state.
        if (eventId == null) {
            loadingMutable.value = false
            return@launch
        }
        sessionUseCase.loadSessionDetails(
            eventId = eventId,
            success = ::onSession,
            postEventName = ::onError,
            postVideoType = ::onVideoType,
            postVideoExists = ::onVideoExist,
            isEventNotAccessible = ::onEventForbidden
        )
        // The sponsor is requested after the details call returns, for the same id.
        sessionRepository.loadSponsor(eventId, ::onSessionSponsor)
        loadingMutable.value = false
    }

    fun reloadSession() = viewModelScope.launch {
        loadingMutable.value = true
        // Removal success goes through the removed handler, which also records an un-join event
        // and updates the stream key.
        sessionUseCase.removeSession(
            current = sessionItemLive.value,
            success = ::onSessionRemovedFromScheduleSuccess,
            postEventName = ::onError
        )
        loadingMutable.value = false
    }

    fun loadPage(page: Int) = viewModelScope.launch {
        // The page number is passed as the position, together with the current item.
        sessionUseCase.fetchSession(
            position = page,
            session = sessionItemLive.value,
            success = ::onSession,
            // the label is taken from the translations; the passed text is not used
            postSessionLabel = { postSessionLabel() },
            postVideoType = ::onVideoType,
            postVideoExists = ::onVideoExist
        )
    }

    /**
     * True only when calendar sync has not been shown yet and the config allows calendar
     * subscription.
     */
    fun canShowVideo(): Boolean =
        !sharedPref.isCalendarSyncAlreadyShown && properties.isCalendarSubscriptionAllowed2

    fun setAttending(attending: Boolean) =
        viewModelScope.launch {
            loadingMutable.value = true
            // Success runs the added handler, whatever the attending value is; a limit error goes
            // to errorLive, a permission problem publishes the stream URL, and event-name text
            // goes to eventNameLive.
            sessionUseCase.updateAttending(
                current = sessionItemLive.value,
                attending = attending,
                success = ::onSessionAddedToScheduleSuccess,
                postError = ::onLimitReached,
                streamUrl = ::onSessionPermissionError,
                postEventName = ::onError
            )
            loadingMutable.value = false
        }

    fun formatSessionId(id: Long, timezone: String?): String =
        timeDateRepository.formatTimeInZone(id, timezone)

    // The names the session details screen reads these by.
    val sessionInfoLive get() = sessionDetailsLive
    /**
     * A null container maps to null settings; a mapped LiveData only updates while it has an
     * active observer, so its value can be null until then.
     */
    val settingsLive: LiveData<EventSettings?> = containerLive.map { container -> container?.let { EventSettings(it) } }
    /**
     * When settings or colors are missing, each color getter passes null into parseColorOrDefault.
     */
    private val colors get() = settingsLive.value?.colors
    val textColor: Int get() = colors?.textColor.parseColorOrDefault()
    val backgroundColor: Int get() = colors?.backgroundColor.parseColorOrDefault()
    val primaryColor: Int get() = colors?.toolbarColor.parseColorOrDefault()
    val secondaryTextColor: Int get() = colors?.secondaryTextColor.parseColorOrDefault()
    val accentColor: Int get() = colors?.accent.parseColorOrDefault()
    val accentTextColor: Int get() = colors?.accentText.parseColorOrDefault()
    val sessionId: String? get() = currentEventId
    /** The video state's position: 0 streaming, 1 recording, 2 none. */
    val videoType: Int get() = videoTypeLive.value?.ordinal ?: 0
    val liveButtonVisibleLive get() = videoExistLive
    val messageLive get() = eventNameLive
    val attendErrorLive get() = errorLive
    val addFailedLive get() = streamUrlLive
    /**
     * Each read of this property builds a new mapped LiveData, so the screen should observe the
     * instance it got; a null label maps to "".
     */
    val notificationLive: LiveData<String> get() = sessionLabelLive.map { it.orEmpty() }
    val sessionUnavailableLive get() = eventForbiddenLive
    val placeSelectedLive get() = streamKeyLive
    val meetingsChangedLive get() = sessionItemLive

    /**
     * Goes through onSession, so the id is remembered and the feedback and attending state are
     * pushed as well.
     */
    fun handleSessionLoaded(session: EventProgramItem) = onSession(session)

    fun cancelAttend() = setAttending(false)

    /**
     * The rating value is used as the page position for loadPage.
     */
    fun postRating(rating: Int) = loadPage(rating)

    fun formatSessionDate(session: EventProgramItem) = timeDateUseCase.formatEventDay(session, false)

    fun formatSessionTime(time: Long, timezone: String?) = formatSessionId(time, timezone)
}
