/*
 * Keeps the user's list of scheduled meetings in LiveData and passes meeting actions on to
 * repositories and use cases. Public actions launch coroutines in viewModelScope, and most success
 * paths end in loadMeetings, which sends fetched lists to onMeetingsSuccess and errors to
 * onMeetingsError. Profile and account values are read synchronously from the LiveData captured at
 * construction, so the ids they supply are null until those sources have emitted. Failure
 * callbacks publish the profile subtitle or name into their own LiveData fields.
 */
package app.meeting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.CdpTracker
import app.auth.UserRepository
import app.callback.ApplicationCallback
import app.connect2.ConnectionApi
import app.containers.ContainerRepository
import app.datefmt.TimeDateUseCase
import app.meetings.GalleryConfig
import app.meetings.MeetingUseCase
import model.AdInfoSource
import app.model.session.ThingEntity
import app.sessions.scan.EventProgramUseCase
import app.translation.TranslationsRepository
import at.intros.api.models.ScheduleItem
import at.intros.api.models.User
import feedback.FeedbackRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("unused", "TooManyFunctions")
class MeetingViewModel2(
    translationsRepository: TranslationsRepository,
    userRepository: UserRepository,
    containerRepository: ContainerRepository,
    private val meetingUseCase: MeetingUseCase,
    private val thingRepository: ConnectionApi,
    private val meetingRepository: GalleryConfig,
    private val eventProgramUseCase: EventProgramUseCase,
    private val ratingUseCase: FeedbackRepository,
    private val cdpTrackingActionUseCase: CdpTracker,
    val timeDateUseCase: TimeDateUseCase,
    applicationCallback: ApplicationCallback
) : ViewModel() {

    /**
     * These four sources are fetched once at construction; the class reads their current values
     * but never observes them.
     */
    val containerData = containerRepository.getContainer()
    val profileData = translationsRepository.getTranslations()
    val sessionData = applicationCallback.sessionData()
    val accountData = userRepository.getUserLiveData()

    private val _meetings = MutableLiveData<List<ScheduleItem>>()
    val meetingsData: LiveData<List<ScheduleItem>> get() = _meetings

    private val _pendingMeetingUser = MutableLiveData<Pair<User, ScheduleItem>>()
    val pendingMeetingUserData: LiveData<Pair<User, ScheduleItem>> get() = _pendingMeetingUser

    private val _refresh = MutableLiveData<Unit>()
    val refreshData: LiveData<Unit> get() = _refresh

    private val _userName = MutableLiveData<String>()
    val userNameData: LiveData<String> get() = _userName

    private val _userSubtitle = MutableLiveData<String>()
    val userSubtitleData: LiveData<String> get() = _userSubtitle

    private val _loading = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean> get() = _loading

    val meetingCount get() = meetingUseCase.count()

    /**
     * Reloads the list, then records a "no" tracking event for the id; a null id skips only the
     * tracking step.
     */
    private fun cancelMeeting(id: String?) = viewModelScope.launch {
        loadMeetings()
        id?.let {
            cdpTrackingActionUseCase.recordMeetingNo(it)
        }
    }

    /**
     * Same steps as cancelMeeting, used as the success path of requestMeeting.
     */
    private fun declineMeeting(id: String?) = viewModelScope.launch {
        loadMeetings()
        id?.let {
            cdpTrackingActionUseCase.recordMeetingNo(it)
        }
    }

    private fun onMeetingActionUnavailable() {
        // The safe cast gives null when the profile is not loaded or is not an AdInfoSource, and
        // an empty string is then published.
        val profile = profileData.value as? AdInfoSource?
        _userSubtitle.value = profile?.subtitle() ?: ""
    }

    private fun onMeetingAddedLimitReached() {
        val profile = profileData.value as? AdInfoSource?
        _userName.value = profile?.name() ?: ""
    }

    private fun onMeetingsError() {
        _refresh.value = Unit
    }

    private fun onMeetingsSuccess(list: List<ScheduleItem>) {
        _meetings.value = list
    }

    /**
     * The boolean picks the tracking event: true records meeting feedback with false, and false
     * records session feedback.
     */
    private fun toggleMeetingFilter(on: Boolean) = viewModelScope.launch {
        loadMeetings()
        if (on) {
            cdpTrackingActionUseCase.recordMeetingFeedback(false)
        } else {
            cdpTrackingActionUseCase.recordSessionFeedback()
        }
    }

    private fun publishPendingMeeting(conn: Pair<User, ScheduleItem>) {
        _pendingMeetingUser.value = conn
    }

    /**
     * The loading flag is cleared as soon as fetchMeetings returns; session and account ids are
     * null while the profile is missing.
     */
    fun loadMeetings() = viewModelScope.launch {
        _loading.value = true
        val profile = profileData.value as? AdInfoSource?
        meetingUseCase.fetchMeetings(
            ::onMeetingsSuccess,
            ::onMeetingsError,
            profile?.sessionId(),
            profile?.accountId()
        )
        _loading.value = false
    }

    /**
     * Returns false when there is no account id; otherwise, for account id 42, it checks that
     * getFeedback("42") is not -1.
     */
    fun hasFeedback(meeting: ScheduleItem) =
        (accountData.value as? ThingEntity?)?.id?.let {
            meeting.getFeedback("$it") != -1
        } ?: false

    /**
     * A missing account renders as the text "null" in the template, so the comparison is made
     * against that text.
     */
    fun isCurrentUser(userId: String) =
        "${(accountData.value as? ThingEntity?)?.id}".equals(userId, ignoreCase = true)

    /**
     * As in isCurrentUser, a missing account id is passed as the text "null".
     */
    fun isMeetingSeen(meeting: ScheduleItem) =
        meeting.isSeen("${(accountData.value as? ThingEntity?)?.id}")

    fun requestMeetingAsync(meeting: ScheduleItem) =
        viewModelScope.launch {
            meeting.id?.let {
                // When the limit is reached, the callback publishes the profile name to
                // userNameData.
                meetingRepository.addMeeting(it, ::onMeetingAddedLimitReached)
            }
        }

    fun checkMeeting(meeting: ScheduleItem) = viewModelScope.launch {
        meeting.id?.let {
            meetingRepository.checkMeeting(it)
        }
    }

    // Loads the other party of the meeting and publishes it together with the meeting
    fun connectUser(meeting: ScheduleItem) = viewModelScope.launch {
        // toLong throws NumberFormatException for a non-numeric id, and a null user from syncTags
        // publishes nothing.
        meeting.otherPartyId?.toLong()?.let {
            thingRepository.syncTags(it) { _, _ -> }?.let { user ->
                publishPendingMeeting(Pair(user, meeting))
            }
        }
    }

    /**
     * Runs outside a coroutine, and its results replace the meeting list through
     * onMeetingsSuccess.
     */
    fun searchMeetings(text: String) =
        meetingUseCase.search(text, ::onMeetingsSuccess)

    fun setMeetingAccepted(id: String, accepted: Boolean) =
        viewModelScope.launch {
            // The three rating setters differ only in the ratingUseCase method they call; each
            // passes its own flag to toggleMeetingFilter.
            ratingUseCase.rateSafely(id, accepted) {
                toggleMeetingFilter(accepted)
            }
        }

    fun setMeetingMuted(id: String, muted: Boolean) =
        viewModelScope.launch {
            ratingUseCase.rateAndNotify(id, muted) {
                toggleMeetingFilter(muted)
            }
        }

    fun setMeetingHidden(id: String, hidden: Boolean) =
        viewModelScope.launch {
            ratingUseCase.rate(id, hidden) {
                toggleMeetingFilter(hidden)
            }
        }

    fun removeMeeting(meeting: ScheduleItem) =
        viewModelScope.launch {
            meeting.id?.let {
                // On success it reloads and tracks through cancelMeeting; on failure it publishes
                // the profile subtitle.
                meetingRepository.removeMeeting(it, {
                    cancelMeeting(meeting.id)
                }, ::onMeetingActionUnavailable)
            }
        }

    fun requestMeeting(meeting: ScheduleItem) =
        viewModelScope.launch {
            meeting.id?.let {
                // The flag sent is the inverse of isRequestor, so it is false when this user made
                // the request.
                meetingRepository.requestMeeting(
                    it,
                    !meeting.isRequestor(),
                    { declineMeeting(meeting.id) },
                    ::onMeetingActionUnavailable
                )
            }
        }

    fun acceptMeeting(meeting: ScheduleItem) =
        viewModelScope.launch {
            meeting.id?.let {
                // Accepting reloads the list on success but records no tracking event.
                meetingRepository.joinMeeting(it, true, { loadMeetings() }, ::onMeetingActionUnavailable)
            }
        }

    fun clearMeetings() = meetingUseCase.clear()

    fun getEventProgram(id: String) = eventProgramUseCase.find(id)
}
