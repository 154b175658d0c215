/*
 * Backs a meeting detail screen with LiveData state that the screen observes. Each public load
 * function launches a coroutine in viewModelScope and passes callbacks to a use case or
 * repository, and those callbacks write the private MutableLiveData fields. Accepting works in a
 * chain: loadMeetingIdDetails fetches, its success callback calls acceptMeeting, and that call
 * updates the meeting status, fires the accept signal and records tracking. The synchronous
 * helpers read the current values of translations, currentUser and containerState, so they return
 * their fallbacks until those sources hold a value. The private extensions at the end map the
 * names used here onto the services' own methods.
 */
package app.meeting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.CdpTracker as CdpTrackingActionUseCase
import app.auth.UserRepository
import app.container.ContainerEntity
import app.containers.ContainerRepository
import app.datefmt.TimeDateUseCase
import model.AdInfoSource as Translations
import app.meetings.GalleryConfig as MeetingRepository
import app.meetings.MeetingDetailUseCase as MeetingUseCase
import app.model.session.ThingEntity
import app.translation.TranslationsRepository
import app.util.ResultFactory.apply as combine
import at.intros.api.models.Attendee
import at.intros.api.models.ExtendedFeedbackItem
import at.intros.api.models.User
import at.intros.api.models.VirtualMeetingInfo
import at.intros.api.models.meeting.Meeting
import at.intros.api.models.meeting.MeetingStatus
import at.intros.api.models.meeting.MeetingSupplierData
import com.zenredor.data.AppPreferences
import feedback.FeedbackRepository
import kotlinx.coroutines.launch
import java.util.TimeZone

/**
 * The user, container and translations repositories are only used to initialise fields, so they
 * are plain constructor parameters rather than stored properties.
 */
class MeetingViewModel3(
    userRepository: UserRepository,
    containerRepository: ContainerRepository,
    private val meetingUseCase: MeetingUseCase,
    private val meetingRepository: MeetingRepository,
    private val ratingUseCase: FeedbackRepository,
    private val cdpTrackingActionUseCase: CdpTrackingActionUseCase,
    private val timeDateUseCase: TimeDateUseCase,
    private val sharedPref: AppPreferences,
    translationsRepository: TranslationsRepository
) : ViewModel() {

    /**
     * These three are obtained once, at construction, and many helpers below read their .value
     * synchronously instead of observing them.
     */
    val translations: LiveData<Translations> = translationsRepository.getTranslations()
    val currentUser: LiveData<ThingEntity?> = userRepository.getUserLiveData()
    val containerState: LiveData<ContainerEntity> = containerRepository.getContainer()

    // LiveData for UI state
    private val _meeting = MutableLiveData<Meeting?>()
    val meeting: LiveData<Meeting?> = _meeting

    /**
     * Holds the user from the meeting load together with the hadError flag that onUserSuccess
     * receives.
     */
    private val _userWithFlag = MutableLiveData<Pair<User?, Boolean>?>()
    val userWithFlag: LiveData<Pair<User?, Boolean>?> = _userWithFlag

    private val _supplierData = MutableLiveData<MeetingSupplierData?>()
    val supplierData: LiveData<MeetingSupplierData?> = _supplierData

    private val _virtualInfo = MutableLiveData<VirtualMeetingInfo?>()
    val virtualInfo: LiveData<VirtualMeetingInfo?> = _virtualInfo

    private val _feedbackList = MutableLiveData<List<ExtendedFeedbackItem>>()
    val feedbackList: LiveData<List<ExtendedFeedbackItem>> = _feedbackList

    /**
     * The Unit? fields act as events. LiveData dispatches on every setValue, so writing Unit again
     * still notifies active observers, and an observer that attaches later receives the last one
     * written.
     */
    private val _acceptSignal = MutableLiveData<Unit?>()
    val acceptSignal: LiveData<Unit?> = _acceptSignal

    private val _declineSignal = MutableLiveData<Unit?>()
    val declineSignal: LiveData<Unit?> = _declineSignal

    private val _user = MutableLiveData<User?>()
    val user: LiveData<User?> = _user

    private val _rescheduleSignal = MutableLiveData<Unit?>()
    val rescheduleSignal: LiveData<Unit?> = _rescheduleSignal

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    // Error handling
    private val _meetingUnavailable = MutableLiveData<Unit?>()
    val meetingUnavailable: LiveData<Unit?> = _meetingUnavailable

    private val _userError = MutableLiveData<Unit?>()
    val userError: LiveData<Unit?> = _userError

    private val _virtualMeetingError = MutableLiveData<Unit?>()
    val virtualMeetingError: LiveData<Unit?> = _virtualMeetingError

    private val _virtualSignal = MutableLiveData<Unit?>()
    val virtualSignal: LiveData<Unit?> = _virtualSignal

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    /**
     * The current meeting is passed along, and the callback gets the updated meeting. hasFeedback
     * is true when any extended ids were chosen, for example [3, 7] gives true and an empty list
     * gives false.
     */
    fun submitFeedback(meetingId: String, feedback: Int, extendedFeedbackIds: List<Int>, selectedFeedbackItems: List<ExtendedFeedbackItem>) = viewModelScope.launch {
        ratingUseCase.sendFeedback(meeting.value, meetingId, feedback, extendedFeedbackIds, selectedFeedbackItems) {
            updateMeeting(it, extendedFeedbackIds.isNotEmpty())
        }
    }

    /**
     * Passes five callbacks: meeting success or failure, user success or failure, and supplier
     * data, each of which writes its own LiveData.
     */
    fun loadMeetingById(meetingId: String?) = viewModelScope.launch {
        meetingUseCase.loadMeeting(meetingId, ::onMeetingSuccess, ::onMeetingError, ::onUserSuccess, ::onUserError, ::onSupplierData)
    }

    fun loadMeetingIdDetails() = viewModelScope.launch {
        // Nothing happens when there is no meeting or id. The id must parse as an Int, because
        // toInt throws NumberFormatException otherwise, and a value such as "007" reaches the
        // repository as "7".
        meeting.value?.meetingId?.toInt()?.also { meetingId ->
            meetingRepository.fetchMeetingIdDetails(
                meetingId.toString(),
                { acceptMeeting(meetingId.toString()) },
                ::onAcceptDeclineMeetingUnavailable
            )
        }
    }

    fun loadUnavailableMeeting() = viewModelScope.launch {
        // On success this calls declineMeeting, and when the meeting is unavailable it sets the
        // title text instead.
        meetingUseCase.fetchUnavailableMeeting(
            meeting.value?.meetingId,
            { declineMeeting(meeting.value?.meetingId.toString()) },
            ::onAcceptDeclineMeetingUnavailable
        )
    }

    private fun acceptMeeting(meetingId: String) = viewModelScope.launch {
        // The status change is applied inside the block that combine runs with the user id and the
        // meeting. The accept signal and tracking run after combine returns.
        combine(currentUser.value?.id, meeting.value) {id, meeting  ->
            _meeting.value = meetingUseCase.withStatus(id as Long, meeting as Meeting, MeetingStatus.MEETING_ACCEPTED)
        }
        _acceptSignal.value = Unit
        cdpTrackingActionUseCase.trackAcceptMeeting(meetingId)
    }

    private fun declineMeeting(meetingId: String) = viewModelScope.launch {
        // The decline signal is set first and the accept signal after it, so observers of
        // acceptSignal also fire when a meeting is declined.
        _declineSignal.value = Unit
        _acceptSignal.value = Unit
        cdpTrackingActionUseCase.trackDeclineMeeting(meetingId)
    }

    private fun onAcceptDeclineMeetingUnavailable() {
        // Falls back to an empty string while translations have no value.
        _title.value = translations.value?.getSubtitle() ?: ""
    }

    private fun onMeetingError() {
        _meetingUnavailable.value = Unit
    }

    private fun onMeetingSuccess(meeting: Meeting) {
        _meeting.value = meeting
    }

    /**
     * Launched as its own coroutine so that the suspending tracking call can run from the plain
     * callback in submitFeedback. The meeting is written before the signal, so observers reacting
     * to the signal already see the new meeting.
     */
    private fun updateMeeting(meeting: Meeting?, hasFeedback: Boolean) = viewModelScope.launch {
        _meeting.value = meeting
        _rescheduleSignal.value = Unit
        cdpTrackingActionUseCase.trackUpdateMeeting(hasFeedback)
    }

    private fun onSupplierData(supplier: MeetingSupplierData) {
        _supplierData.value = supplier
    }

    private fun onUserError() {
        _userError.value = Unit
    }

    fun loadFeedbackItems(feedbackItems: Collection<String>?) = viewModelScope.launch {
        // With a null collection nothing is posted and the previous list stays. A null fetch
        // result becomes an empty list, so observers always receive a non-null list.
        if (feedbackItems == null) return@launch
        val items = meetingRepository.fetchFeedbackItems(feedbackItems)
        _feedbackList.value = items ?: ArrayList()
    }

    fun loadVirtualInfo(meetingId: String?) = viewModelScope.launch {
        // Loading turns false once fetchVirtualInfo returns. With a null id it goes true and then
        // false at once, and no callback fires.
        _loading.value = true
        if (meetingId != null) {
            meetingRepository.fetchVirtualInfo(meetingId, ::onVirtualMeetingInfoSuccess, ::onVirtualMeetingInfoError)
        }
        _loading.value = false
    }

    fun loadUserForReschedule() = viewModelScope.launch {
        meeting.value?.also {
            // Only the user from the success callback is kept, and its second argument is ignored.
            // The middle callback does nothing, while the connection error callback fires
            // virtualSignal.
            meetingUseCase.fetchRescheduleUser(it, { user, _ -> postUser(user) }, {}, ::onUserForRescheduleConnectionError)
        }
    }

    private fun onUserForRescheduleConnectionError() {
        _virtualSignal.value = Unit
    }

    private fun postUser(user: User?) {
        _user.value = user
    }

    private fun onUserSuccess(user: User?, hadError: Boolean) {
        _userWithFlag.value = Pair(user, hadError)
    }

    private fun onVirtualMeetingInfoError() {
        _virtualMeetingError.value = Unit
    }

    private fun onVirtualMeetingInfoSuccess(virtualMeetingInfo: VirtualMeetingInfo) {
        _virtualInfo.value = virtualMeetingInfo
    }

    /**
     * Clears the first-time-rating flag that hasSharedFlag and canRate read.
     */
    fun resetSharedPref() = sharedPref.markFirstTimeRatingDone()

    fun getTimeZoneName(): String? {
        return timeDateUseCase.getTimeZoneName()
    }

    fun getDurationMinutes(): String {
        // The allowance is read in seconds and shown in whole minutes, rounded down: 900 gives
        // "15", 59 gives "0", and a missing container or allowance gives "0".
        return containerState.value?.allowVirtualMeetingStartBefore?.toInt()?.div(60)?.toString() ?: "0"
    }

    fun isActionBlocked(meeting: Meeting): Boolean {
        // Because && binds tighter than ||, the action is blocked when virtual rooms are disabled,
        // or the meeting is neither regular nor multi-user, or it is not accepted, or it lies in
        // the past. A missing container makes the first clause false, not true.
        return (containerState.value?.allowVirtualMeetingRoom == false)
                || !meeting.isRegularMeeting && !meeting.isMultiUserMeeting
                || meeting.status != MeetingStatus.MEETING_ACCEPTED.value
                || meeting.isInPast
    }

    fun hasSharedFlag(): Boolean = sharedPref.isFirstTimeRating()

    fun isTooEarlyToJoin(meeting: Meeting): Boolean {
        val timeMs = containerState.value?.allowVirtualMeetingStartBefore?.let {
            // The allowance is converted from seconds to milliseconds. For example, with 600 and a
            // start at T, the result stays true until T minus 600000 ms. A missing container or
            // allowance also counts as too early.
            System.currentTimeMillis() < meeting.dateStartMillis - (it.toInt() * 1000)
        }
        return timeMs ?: true
    }

    fun isCurrentUserAttendee(attendee: Attendee): Boolean {
        // Compares the user's numeric id as text with the attendee's thingId.
        return  currentUser.value?.id.toString() == attendee.thingId
    }

    fun isSeenByCurrentUser(meeting: Meeting): Boolean {
        return meeting.isSeen(currentUser.value?.id.toString())
    }

    fun formatMeetingWithZone(meeting: Meeting): String? {
        return timeDateUseCase.formatMeetingWithZone(meeting, translations.value?.getTimeZoneId() ?: "")
    }

    fun isCurrentUserRequestor(meeting: Meeting): Boolean {
        // The requestor id is parsed to an Int and widened to Long to compare with the user id, so
        // "42" matches 42L. A null requestor id gives false.
        return meeting.requestorId?.toInt()?.let { it.toLong() == currentUser.value?.id } ?: false
    }

    fun formatMeetingDate(meeting: Meeting): String {
        return timeDateUseCase.formatMeetingDate(meeting)
    }

    fun formatMeetingStart(meeting: Meeting): String {
        return timeDateUseCase.formatMeetingStart(meeting)
    }

    fun formatMeetingEnd(meeting: Meeting): String {
        return timeDateUseCase.formatMeetingEnd(meeting)
    }

    fun formatMeetingTime(meeting: Meeting): String {
        return timeDateUseCase.formatMeetingTime(meeting)
    }

    fun isMeetingEnded(): Boolean {
        return _meeting.value?.hasEnded ?: false
    }

    fun hasVirtualRoom(externalRoomId: String?): Boolean {
        // Both the container's venue id and the given room id must be non-blank.
        val hasExternalVenueId = containerState.value?.externalVenueId.isNullOrBlank() == false
        return hasExternalVenueId && !externalRoomId.isNullOrBlank()
    }

    fun isTimeZoneDifferent(timeZoneId: String?) : Boolean {
        // This is true only when virtual rooms are allowed and the zone is either absent or
        // follows rules that differ from the device's. For example, Europe/Vienna and
        // Europe/Berlin share rules and give false. TimeZone.getTimeZone returns GMT for an id it
        // does not know.
        return containerState.value?.allowVirtualMeetingRoom == true &&
                (timeZoneId == null ||
                !TimeZone.getDefault().hasSameRules(TimeZone.getTimeZone(timeZoneId)))
    }

    // The detail screen's names for the state and actions above.
    fun getContainer(): LiveData<ContainerEntity> = containerState
    /**
     * These aliases return the same LiveData objects and helpers as above and hold no state of
     * their own.
     */
    fun getThing(): LiveData<ThingEntity?> = currentUser
    fun getUserAndWorkshopFlag(): LiveData<Pair<User?, Boolean>?> = userWithFlag
    fun getVirtualMeetingInfo(): LiveData<VirtualMeetingInfo?> = virtualInfo
    fun getRatingFeedbackSubmitted(): LiveData<Unit?> = rescheduleSignal
    fun getMeetingRatingSubmitted(): LiveData<Unit?> = declineSignal
    fun getOpenUserProfile(): LiveData<User?> = user
    fun getServerRequestMeetings(): LiveData<Unit?> = acceptSignal
    fun getRatingTags(): LiveData<List<ExtendedFeedbackItem>> = feedbackList
    fun isLoading(): LiveData<Boolean> = loading
    fun getMeetingRsvped(): LiveData<Unit?> = virtualSignal
    fun getHideWorkshopInfo(): LiveData<Unit?> = userError
    fun getLoadingFailed(): LiveData<Unit?> = meetingUnavailable
    fun getLoadingEnded(): LiveData<Unit?> = virtualMeetingError
    fun getShowToast(): LiveData<String> = title
    /**
     * The action aliases delegate directly, so each one launches the same coroutine as its target
     * and returns that Job.
     */
    fun lookupMeeting(meetingId: String?) = loadMeetingById(meetingId)
    fun confirmMeeting() = loadMeetingIdDetails()
    fun declineMeeting() = loadUnavailableMeeting()
    fun openReschedule() = loadUserForReschedule()
    fun fetchVirtualMeeting(meetingId: String?) = loadVirtualInfo(meetingId)
    fun lookupExtendedTags(typeIds: Collection<String>?) = loadFeedbackItems(typeIds)
    fun rateMeeting(meetingId: String, rating: Int, extendedFeedbackIds: List<Int>, selectedFeedbackItems: List<ExtendedFeedbackItem>) =
        submitFeedback(meetingId, rating, extendedFeedbackIds, selectedFeedbackItems)
    fun canRate(): Boolean = hasSharedFlag()
    fun onFeedbackDismissed() = resetSharedPref()
    /** Anonymous and guest users may not answer meetings; the screen shows the "action blocked" text instead. */
    fun getCanUserLeaveMessage(): Boolean = currentUser.value?.isAnonymousOrGuest() == true
    fun getEarliestMeetingStartTime(): String = getDurationMinutes()
    fun getTimeZoneLabel(): String? = getTimeZoneName()
    fun isMeetingSeen(meeting: Meeting): Boolean = isSeenByCurrentUser(meeting)
    fun isMeetingExternalTimezoneEnabled(timeZoneId: String?): Boolean = isTimeZoneDifferent(timeZoneId)
    fun getMeetingTimeInZone(meeting: Meeting): String? = formatMeetingWithZone(meeting)
    fun getMeetingDateInZone(meeting: Meeting): String = formatMeetingDate(meeting)
    fun getLocalMeetingTime(meeting: Meeting): String = formatMeetingStart(meeting)
    fun getMeetingTimeText(meeting: Meeting): String = formatMeetingTime(meeting)
    fun getMeetingDateText(meeting: Meeting): String = formatMeetingDate(meeting)
    fun isGeoLocationValid(externalLocationId: String?): Boolean = hasVirtualRoom(externalLocationId)
    // The screen hides the join area when the first holds and shows "not yet" when the second does.
    fun isMeetingJoinable(meeting: Meeting): Boolean = isActionBlocked(meeting)
    fun isVirtualMeetingEnabled(meeting: Meeting): Boolean = isTooEarlyToJoin(meeting)
    fun isAllAttendeesWorkshop(supplier: Attendee): Boolean = isCurrentUserAttendee(supplier)
    /**
     * Shows the comment area only when the current user is not the requestor, including when the
     * requestor id is null.
     */
    fun showMeetingDetailsCommentContainer(meeting: Meeting): Boolean = !isCurrentUserRequestor(meeting)
}

// The analytics, rating and time-format calls above, on the names those services have.
private suspend fun CdpTrackingActionUseCase.trackAcceptMeeting(meetingId: String) = recordMeetingYes(meetingId)
/**
 * The tracking calls are suspend functions, which is why every caller above wraps them in
 * viewModelScope.launch.
 */
private suspend fun CdpTrackingActionUseCase.trackDeclineMeeting(meetingId: String) = recordMeetingNo(meetingId)
private suspend fun CdpTrackingActionUseCase.trackUpdateMeeting(hasFeedback: Boolean) = recordMeetingFeedback(hasFeedback)
/**
 * Adapts the call to updateAttendeeFeedback and hands onUpdated through, so the updated meeting
 * comes back to updateMeeting.
 */
private suspend fun FeedbackRepository.sendFeedback(
    meeting: Meeting?, meetingId: String, feedback: Int, extendedFeedbackIds: List<Int>, selectedFeedbackItems: List<ExtendedFeedbackItem>,
    onUpdated: (Meeting?) -> Unit,
) = updateAttendeeFeedback(meeting, meetingId, feedback, selectedFeedbackItems, selectedFeedbackItems, onUpdated)
/**
 * The time-zone label comes from the default zone id that the date use case reports.
 */
private fun TimeDateUseCase.getTimeZoneName(): String? = getDefaultTimezoneId()
private fun TimeDateUseCase.formatMeetingWithZone(meeting: Meeting, zoneLabel: String): String? = formatMeetingRangeWithZone(meeting, zoneLabel)
/**
 * Uses the two-argument formatMeetingDate with false. The one-argument name here is an extension,
 * so callers in the class resolve to it, not to a member.
 */
private fun TimeDateUseCase.formatMeetingDate(meeting: Meeting): String = formatMeetingDate(meeting, false)
private fun TimeDateUseCase.formatMeetingStart(meeting: Meeting): String = formatMeetingStartLocal(meeting)
private fun TimeDateUseCase.formatMeetingEnd(meeting: Meeting): String = formatMeetingTimes(meeting)
private fun TimeDateUseCase.formatMeetingTime(meeting: Meeting): String = formatMeetingRange(meeting)
/**
 * These properties call their functions on every read and cache nothing, so each check in
 * isActionBlocked and isMeetingEnded sees the meeting's current answer.
 */
private val Meeting.hasEnded: Boolean get() = hasEnded()
private val Meeting.isRegularMeeting: Boolean get() = isRegularMeeting()
private val Meeting.isMultiUserMeeting: Boolean get() = isMultiUserMeeting()
