package app.meetings

import at.intros.api.models.ScheduleItem

/** The meeting list: the user's schedule from the backend, filtered and searched. */
interface MeetingListContract {
    val meetingCount: Int

    fun reload()

    fun searchMeetings(query: String, success: ArrayList<ScheduleItem>.() -> Unit)

    suspend fun refreshMeetings(
        success: ArrayList<ScheduleItem>.() -> Unit,
        noData: () -> Unit,
        dateKey: String,
        locationKey: String,
    )
}
