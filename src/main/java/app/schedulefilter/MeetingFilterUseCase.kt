package app.schedulefilter

import at.intros.api.models.ScheduleItem

/** Filters for the meeting list: status and date roots built from the schedule. */
interface MeetingFilterUseCase {
    val activeFilterCount: Int

    fun clearAll()

    fun setSchedule(schedule: List<ScheduleItem>, filterLevel: String?, groupLevel: String?)

    fun filterMeetings(meetingList: List<ScheduleItem>): List<ScheduleItem>
}
