/*
 * saveSchedule stores the roots that loadFilters reads, so values can appear only after a schedule
 * has been saved.
 */
package app.schedulefilter

import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue

/** The meeting list's filter roots (status, date), built from the schedule, and their values page by page. */
interface ScheduleFilterRepository {
    /**
     * Each call replaces the roots as a whole.
     */
    fun saveSchedule(rootFilters: List<RootFilterValue>)

    /** The values of the root named filterName after the cursor value, at most pageSize of them. */
    suspend fun loadFilters(filterName: String, pageSize: Int, cursor: String?, onError: (Exception) -> Unit): List<FilterValue>?
}
