package app.meetings

import at.intros.api.models.User
import at.intros.api.models.meeting.Meeting
import at.intros.api.models.meeting.MeetingStatus
import at.intros.api.models.meeting.MeetingSupplierData

/** A meeting's details: the meeting, the other party and who organises/supplies it; declining it. */
interface MeetingDetailUseCase {
    /** Loads a meeting, then the other party (with whether loading it failed) and the supplier data. */
    suspend fun loadMeeting(
        meetingId: String?,
        onMeeting: (Meeting) -> Unit,
        onMeetingError: () -> Unit,
        onUser: (User?, Boolean) -> Unit,
        onUserError: () -> Unit,
        onSupplier: (MeetingSupplierData) -> Unit,
    )

    /** Declines (cancels) the meeting for the signed-in user; unavailable runs when the backend refuses. */
    suspend fun fetchUnavailableMeeting(meetingId: Int?, success: () -> Unit, unavailable: () -> Unit)

    /** The meeting with the given user's attendee status (and the meeting's) set to the status. */
    fun withStatus(userId: Long, meeting: Meeting, status: MeetingStatus): Meeting

    /** Loads the other party of the meeting, to request a new time with them. */
    suspend fun fetchRescheduleUser(meeting: Meeting, onUser: (User?, Boolean) -> Unit, onNone: () -> Unit, onError: () -> Unit)
}
