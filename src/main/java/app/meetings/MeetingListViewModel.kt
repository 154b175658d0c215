/*
 * Fetches schedule items from the repository, rewrites each item's status for the signed-in user,
 * hides declined and blocked entries, orders the rest as past, ongoing and upcoming, and keeps the
 * result in the shared meetings list. The same list is handed to the filter use case, which
 * produces what the success callback receives, and is read by the title search. Search and filters
 * therefore only see data after refreshMeetings has run, and each refresh replaces what they saw
 * before.
 */
package app.meetings

import app.auth.UserRepository
import app.schedulefilter.MeetingFilterUseCase
import at.intros.api.models.ScheduleItem
import at.intros.api.models.meeting.MeetingStatus
import java.util.TimeZone

class MeetingListViewModel(
    private val userRepository: UserRepository,
    private val scheduleFilterUseCase: MeetingFilterUseCase,
    private val meetingRepository: GalleryConfig
): MeetingListContract {

    private val meetings = ArrayList<ScheduleItem>()

    /**
     * A null input gives an empty list. Items are sorted by start time and then split into three
     * groups, and the stable sort keeps start order inside each group. For example, starts 300
     * (upcoming), 100 (past) and 200 (ongoing) come out as 100, 200, 300. An item for which none
     * of the three checks holds is left out.
     */
    private fun sortMeetings(items: List<ScheduleItem>?): List<ScheduleItem> {
        val validItems = items
            ?.filter(::isDisplayable)
            ?.sortedWith(StartTimeComparator())
            ?: ArrayList()

        return ArrayList<ScheduleItem>().apply {
            addAll(validItems.filter(ScheduleItem::isInPast))
            addAll(validItems.filter(ScheduleItem::isHappeningNow))
            addAll(validItems.filter { it.isInFuture() && !it.isHappeningNow() })
        }
    }


    // Declined meetings and blocked slots are not shown.
    private fun isDisplayable(item: ScheduleItem): Boolean {
        // Both the meeting's status and the user's own status are compared without regard to case.
        return !item.status.equals(MeetingStatus.MEETING_DECLINED.value, ignoreCase = true) &&
                !item.myUserMeetingStatus.equals(MeetingStatus.MEETING_DECLINED.value, ignoreCase = true) &&
                !item.type.equals("team_blocked", ignoreCase = true) &&
                !item.type.equals("blocked", ignoreCase = true)
    }

    /**
     * If the user's attendee status is pending and the meeting is accepted, the result is pending.
     * If the user's status is declined and the meeting is accepted or pending, the result is also
     * pending. In every other case, including no attendee with this id or an attendee with no
     * status, the meeting's own status is kept.
     */
    private fun resolveStatus(userId: String, item: ScheduleItem): String? {
        if (!item.isMultiUserMeeting()) {
            return item.status
        } // In multi-user meetings the user's own attendee status can turn the meeting into pending
        val attendee = item.attendees?.firstOrNull { it.thingId == userId }
            ?: return item.status
        val status = attendee.status ?: return item.status
        return when {
            status.equals(MeetingStatus.MEETING_PENDING.value, ignoreCase = true) && item.status.equals(
                MeetingStatus.MEETING_ACCEPTED.value,
                ignoreCase = true
            ) -> MeetingStatus.MEETING_PENDING.value
            status.equals(MeetingStatus.MEETING_DECLINED.value, ignoreCase = true) -> when {
                item.status.equals(MeetingStatus.MEETING_ACCEPTED.value, ignoreCase = true) -> MeetingStatus.MEETING_PENDING.value
                item.status.equals(
                    MeetingStatus.MEETING_PENDING.value,
                    ignoreCase = true
                ) -> MeetingStatus.MEETING_PENDING.value

                else -> item.status
            }

            else -> item.status
        }
    }

    override val meetingCount: Int
        get() = scheduleFilterUseCase.activeFilterCount


    override fun reload() {
        scheduleFilterUseCase.clearAll()
    }

    override fun searchMeetings(
        query: String,
        success: ArrayList<ScheduleItem>.() -> Unit
    ) {
        searchByTitle(query, success)
    }

    override suspend fun refreshMeetings(
        success: ArrayList<ScheduleItem>.() -> Unit,
        noData: () -> Unit,
        dateKey: String,
        locationKey: String,
    ) {
        meetingRepository.fetchSchedule(
            timeZoneId = TimeZone.getDefault().id,
        )?.apply {
            // Statuses are rewritten before sorting so that isDisplayable sees the per-user
            // values. With no session, the id passed on is the text "null".
            for (item in this) {
                if (item.isMeeting()) {
                    item.status = resolveStatus(
                        userId = userRepository.getUserSession()?.getUserId().toString(),
                        item = item
                    )
                }

                item.myUserMeetingStatus = item.myUserMeetingStatus(userRepository.getUserSession()?.getUserId().toString())
            }
        }.apply {

            // The list is cleared and refilled, and only then given to the filter use case, so
            // that setSchedule and filterMeetings work on the same items.
            meetings.clear()
            meetings.addAll(sortMeetings(this@apply))
            scheduleFilterUseCase.setSchedule(meetings, dateKey, locationKey)

            when {
                // When the fetch returns null, the first apply is skipped and this receiver is
                // null, which leads to noData. The check looks at the fetched list, so a list in
                // which every item is hidden still calls success with an empty result.
                isNullOrEmpty() -> noData()
                else -> success(ArrayList(scheduleFilterUseCase.filterMeetings(meetings)))
            }
        }
    }

    /**
     * The match is a case-insensitive substring test over the last refreshed list, and items
     * without a title are skipped. An empty query matches every titled meeting.
     */
    fun searchByTitle(
        text: String,
        onMeetingsSuccess: ArrayList<ScheduleItem>.() -> Unit
    ) = run {
        val filteredMeetings = ArrayList<ScheduleItem>()
        meetings.forEach { meeting->
            val searchString = meeting.title
            if(searchString != null && searchString.contains(text, true))
            filteredMeetings.add(meeting)
        }
        (filteredMeetings).run(onMeetingsSuccess)
    }

    companion object {
        private class StartTimeComparator : Comparator<ScheduleItem> {
            override fun compare(
                o1: ScheduleItem,
                o2: ScheduleItem
            ): Int {
                return compareValues(o1.dateStartSec, o2.dateStartSec)
            }
        }
    }
}
