package app.meetings

import at.intros.api.models.ExtendedFeedbackItem
import at.intros.api.models.ScheduleItem
import at.intros.api.models.VirtualMeetingInfo
import at.intros.api.models.meeting.Meeting
import at.intros.api.models.postmodels.PostMeeting
import at.intros.api.models.postmodels.PostMeetingReschedule

/** The signed-in user's meetings and schedule on the backend. */
interface GalleryConfig {
    /** The user's schedule in the current event, in the given time zone; null when it can't be loaded. */
    suspend fun fetchSchedule(timeZoneId: String): List<ScheduleItem>?

    /** The meeting dates fetched last. */
    fun getMeetings(): ArrayList<Any>

    /** The dates a meeting with a user can take; null when they can't be loaded. */
    suspend fun fetchMeetings(userId: Long, productId: String, sortBy: String?): List<Any>?

    /**
     * Requests a meeting; success gets the new meeting's id. The request screen hands in its failure,
     * pending-limit and network-error handlers: start runs when the backend refuses the request,
     * error when the user has the event's limit of pending requests, end when there is no connection.
     */
    suspend fun postMeeting(body: PostMeeting, success: String.() -> Unit, start: () -> Unit, error: () -> Unit, end: () -> Unit)

    /** Moves a meeting; success gets its id. */
    suspend fun rescheduleMeeting(meetingId: String, body: PostMeetingReschedule, success: String.() -> Unit, start: () -> Unit, error: () -> Unit)

    /** The user's meeting with another user in the current event, or null when they have none. */
    suspend fun fetchMeetingWithUser(userId: Long): Meeting?

    /** Accepts (joins) a meeting for the signed-in user; true when the backend took the answer. */
    suspend fun joinMeeting(meetingId: String, join: Boolean, success: () -> Unit, error: () -> Unit): Boolean?

    /** Declines (leaves) a meeting for the signed-in user; true when the backend took the answer. */
    suspend fun leaveMeeting(meetingId: String, success: () -> Unit, error: () -> Unit): Boolean?

    /** Puts a recommended item on the user's schedule; limitReached runs when the backend refuses it. */
    suspend fun addMeeting(meetingId: String, limitReached: () -> Unit)

    /** Dismisses a recommended item. */
    suspend fun checkMeeting(meetingId: String)

    /** Cancels a meeting; unavailable runs when the backend refuses. */
    suspend fun removeMeeting(meetingId: String, success: () -> Unit, unavailable: () -> Unit)

    /** Turns a meeting down: the recipient declines it (decline = true), the requestor withdraws it; both end declined. */
    suspend fun requestMeeting(meetingId: String, decline: Boolean, success: () -> Unit, unavailable: () -> Unit)

    /** One meeting with its attendees; null when it can't be loaded. */
    suspend fun fetchMeeting(meetingId: String): Meeting?

    /** Accepts a meeting for the signed-in user; unavailable runs when the backend refuses. */
    suspend fun fetchMeetingIdDetails(meetingId: String, success: () -> Unit, unavailable: () -> Unit)

    /** The extended-feedback tags offered for rating a meeting with the given attendee types. */
    suspend fun fetchFeedbackItems(typeIds: Collection<String>): List<ExtendedFeedbackItem>?

    /** The link to the meeting's virtual room. */
    suspend fun fetchVirtualInfo(meetingId: String, success: (VirtualMeetingInfo) -> Unit, error: () -> Unit)
}
