package app.programfilter

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue
import kotlinx.coroutines.flow.Flow

/**
 * The event program's filters: the root filters (all, or an extension's when prefiltered), the
 * values selected under each root path, the values page by page and by search text. The event
 * program use case calls some of these by other names (the defaults below).
 */
interface EventProgramFilterUseCase {
    fun setPreFiltered(selected: Boolean)
    fun isPreFiltered(): Boolean
    suspend fun loadFilterPage(i: Int, q: String)
    fun selectFilterPath(path: String): RootFilterValue?
    fun refresh()
    fun clear()
    fun removeFilterPath(path: String)
    suspend fun updateFilter(path: String, filterValue: FilterValue)
    fun isFilterSelected(path: String, filterValue: FilterValue): Boolean
    fun getFilterIndex(path: String, filter: FilterValue): Int
    fun getRootFilterIndex(rootFilter: RootFilterValue): Int
    fun hasSelection(): Boolean
    fun observeFilterCount(): LiveData<Int>
    fun observeSelectedFilters(): LiveData<List<FilterValue>>
    fun reset()
    fun getSelectedFilters(): List<String>
    fun getFilterMap(): Map<String?, List<FilterValue>>
    fun count(): Int
    suspend fun findFilterValue(filterPath: String, text: String): Flow<List<FilterValue>>
    suspend fun loadFilterValues(field: String)
    suspend fun createPagingFlow(field: String, cursor: (Boolean) -> Unit): Flow<PagingData<FilterValue>>
    suspend fun createFilteredPagingFlow(filters: List<FilterValue>, field: String, cursor: (Boolean) -> Unit): Flow<PagingData<FilterValue>>

    // The names the event program use case uses.
    fun getCount() = count()
    fun isEnabled() = hasSelection()
    fun hasActiveFilters() = isPreFiltered()
    fun setEnabled(enabled: Boolean) = setPreFiltered(enabled)

    /** The extension's root filters (extensionId) in the time zone, when prefiltered. */
    suspend fun loadPage(extensionId: Int, timeZoneId: String?) = loadFilterPage(extensionId, timeZoneId.orEmpty())

    /** All root filters in the time zone. */
    suspend fun loadAll(timeZoneId: String?) = loadFilterValues(timeZoneId.orEmpty())
}
