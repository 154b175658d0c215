/*
 * Turns repository calls into a sequence of callbacks for the meeting detail screen. The meeting
 * comes from the meeting repository and the other attendee's User from syncTags on the thing
 * repository. The signed-in user is found by comparing the session's userId, as a string, with
 * each attendee's thingId.
 */
package app.meetings

import app.auth.UserRepository
import app.connect2.ConnectionApi
import at.intros.api.models.User
import at.intros.api.models.meeting.Meeting
import at.intros.api.models.meeting.MeetingStatus
import at.intros.api.models.meeting.MeetingSupplierData

/** MeetingDetailUseCase on the meeting repository and the people (thing) repository. */
class MeetingDetailUseCaseImpl(
    private val userRepository: UserRepository,
    private val meetingRepository: GalleryConfig,
    private val thingRepository: ConnectionApi,
) : MeetingDetailUseCase {

    override suspend fun loadMeeting(
        meetingId: String?,
        onMeeting: (Meeting) -> Unit,
        onMeetingError: () -> Unit,
        onUser: (User?, Boolean) -> Unit,
        onUserError: () -> Unit,
        onSupplier: (MeetingSupplierData) -> Unit,
    ) {
        // A null id or a null fetch ends here, and only onMeetingError runs.
        val meeting = meetingId?.let { meetingRepository.fetchMeeting(it) } ?: return onMeetingError()
        onMeeting(meeting)
        // With no session myId is null, so any attendee whose thingId is not null counts as the
        // other party.
        val myId = userRepository.getUserSession()?.userId?.toString()
        val attendees = meeting.attendees.orEmpty()
        val organizer = attendees.firstOrNull { it.thingId == meeting.organizerId?.toString() }
        onSupplier(MeetingSupplierData(meeting.isWorkshop(), attendees.firstOrNull { it.thingId != myId && it != organizer }, organizer, attendees))
        // This runs after onMeeting and onSupplier. For example, thingIds "12" and "34" with myId
        // "12" give 34, while a lone user or a non-numeric id leads to onUserError.
        val otherId = attendees.firstOrNull { it.thingId != myId }?.thingId?.toLongOrNull() ?: return onUserError()
        var failed = false
        // failed becomes true if syncTags calls its callback; onUser receives it along with the
        // user, which may be null.
        val user = thingRepository.syncTags(otherId) { _, _ -> failed = true }
        onUser(user, failed)
    }

    override suspend fun fetchUnavailableMeeting(meetingId: Int?, success: () -> Unit, unavailable: () -> Unit) {
        meetingId ?: return unavailable()
        meetingRepository.removeMeeting(meetingId.toString(), success, unavailable)
    }

    /**
     * Only the attendee whose thingId equals userId as text (7 becomes "7") changes, and a null
     * attendee list stays null.
     */
    override fun withStatus(userId: Long, meeting: Meeting, status: MeetingStatus): Meeting = meeting.copy(
        status = status.value,
        attendees = meeting.attendees?.map { if (it.thingId == userId.toString()) it.copy(status = status.value) else it },
    )

    override suspend fun fetchRescheduleUser(meeting: Meeting, onUser: (User?, Boolean) -> Unit, onNone: () -> Unit, onError: () -> Unit) {
        val myId = userRepository.getUserSession()?.userId?.toString()
        val otherId = meeting.attendees?.firstOrNull { it.thingId != myId }?.thingId?.toLongOrNull() ?: return onNone()
        var failed = false
        val user = thingRepository.syncTags(otherId) { _, _ -> failed = true }
        // Unlike loadMeeting, a null user goes to onError instead of onUser.
        if (user == null) onError() else onUser(user, failed)
    }
}
