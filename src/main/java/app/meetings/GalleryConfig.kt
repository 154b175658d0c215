package app.meetings

import at.intros.api.models.ScheduleItem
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

    /** Requests a meeting; success gets the new meeting's id. */
    suspend fun postMeeting(body: PostMeeting, success: String.() -> Unit, start: () -> Unit, error: () -> Unit, end: () -> Unit)

    /** Moves a meeting; success gets its id. */
    suspend fun rescheduleMeeting(meetingId: String, body: PostMeetingReschedule, success: String.() -> Unit, start: () -> Unit, error: () -> Unit)
}
