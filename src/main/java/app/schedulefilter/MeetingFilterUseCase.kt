/*
 * Declares the filter contract only. Selections and roots are exposed as LiveData, values are
 * addressed by a path string, and paging comes as Flows of PagingData created per filter name.
 * setSchedule receives the meetings together with optional level names, and filterMeetings narrows
 * a given list.
 */
package app.schedulefilter

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue
import at.intros.api.models.ScheduleItem
import kotlinx.coroutines.flow.Flow

/** Filters for the meeting list: status and date roots built from the schedule. */
interface MeetingFilterUseCase {
    val isEnabled: Boolean

    val selectedFilters: LiveData<List<FilterValue>>

    val rootFilters: LiveData<List<RootFilterValue>>

    /**
     * A plain Int, not LiveData, so callers read it on demand rather than observe it.
     */
    val activeFilterCount: Int

    /**
     * Returns a nullable list, so callers must handle a path that gives no values at all.
     */
    fun getFilterValues(path: String, searchText: String): List<FilterValue>?

    suspend fun addFilterValue(path: String, filterValue: FilterValue)

    suspend fun applySearch(text: String)

    fun addRootFilter(rootFilter: RootFilterValue): Int

    fun clearFilter(path: String)

    fun removeFilter(path: String)

    fun clearAll()

    fun notifyChanged()

    fun setSchedule(schedule: List<ScheduleItem>, filterLevel: String?, groupLevel: String?)

    fun filterMeetings(meetingList: List<ScheduleItem>): List<ScheduleItem>

    fun createPager(filterName: String, onFiltersError: (Exception) -> Unit): Flow<PagingData<FilterValue>>

    /**
     * Differs from createPager only in starting from the given initial values.
     */
    fun createPagerWithValues(initialValues: List<FilterValue>, filterName: String, onFiltersError: (Exception) -> Unit): Flow<PagingData<FilterValue>>

    fun refreshFilters()

    fun isRootFilter(path: String, filterValue: FilterValue): Boolean

    fun indexOfFilterValue(path: String, filterValue: FilterValue): Int
}
