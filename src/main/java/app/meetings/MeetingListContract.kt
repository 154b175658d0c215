/*
 * The abstract members hold the list logic, and the default methods below forward to them
 * unchanged, except that they replace null filter keys.
 */
package app.meetings

import at.intros.api.models.ScheduleItem

/** The meeting list screen names the contract its meeting use case. */
typealias MeetingUseCase = MeetingListContract

/** The meeting list: the user's schedule from the backend, filtered and searched. */
interface MeetingListContract {
    val meetingCount: Int

    fun reload()

    /**
     * Search results arrive as the receiver of success, not as a return value.
     */
    fun searchMeetings(query: String, success: ArrayList<ScheduleItem>.() -> Unit)

    /**
     * noData is a separate callback from success, and both keys are non-null here.
     */
    suspend fun refreshMeetings(
        success: ArrayList<ScheduleItem>.() -> Unit,
        noData: () -> Unit,
        dateKey: String,
        locationKey: String,
    )

    /** The screen's names: the filter count, the reset, the search and the load with the filters' titles. */
    fun count(): Int = meetingCount

    fun clear() = reload()

    fun search(query: String, success: ArrayList<ScheduleItem>.() -> Unit) = searchMeetings(query, success)

    /**
     * Null keys become empty strings: fetchMeetings(s, n, null, "Hall") calls refreshMeetings(s,
     * n, "", "Hall").
     */
    suspend fun fetchMeetings(success: ArrayList<ScheduleItem>.() -> Unit, noData: () -> Unit, dateKey: String?, locationKey: String?) =
        refreshMeetings(success, noData, dateKey.orEmpty(), locationKey.orEmpty())
}
