/*
 * The filter-state contract for the event program. The abstract members do the work. The default
 * methods are thin aliases that forward to them under the names other callers use, so an
 * implementation only writes the abstract set. A few defaults add small derivations of their own:
 * appliedFilters maps the count to count > 0, countRootSelections counts one root's entries in
 * getFilterMap, and countMatches reads the value's own count, with null read as 0.
 */
package app.programfilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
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
    /**
     * In the implementation, this flag picks which of two separate filter states every later call
     * reads and writes.
     */
    fun setPreFiltered(selected: Boolean)
    fun isPreFiltered(): Boolean
    /**
     * Loads page i of the prefiltered root filters, with q passed along, into the current state.
     */
    suspend fun loadFilterPage(i: Int, q: String)
    fun selectFilterPath(path: String): RootFilterValue?
    fun refresh()
    fun clear()
    fun removeFilterPath(path: String)
    suspend fun updateFilter(path: String, filterValue: FilterValue)
    fun isFilterSelected(path: String, filterValue: FilterValue): Boolean
    /**
     * In the implementation, a negative index means the value is not selected under path;
     * isFilterSelected tests >= 0.
     */
    fun getFilterIndex(path: String, filter: FilterValue): Int
    fun getRootFilterIndex(rootFilter: RootFilterValue): Int
    fun hasSelection(): Boolean
    fun observeFilterCount(): LiveData<Int>
    fun observeSelectedFilters(): LiveData<List<FilterValue>>
    fun reset()
    fun getSelectedFilters(): List<String>
    /**
     * Maps each root path, possibly null, to its selected values.
     */
    fun getFilterMap(): Map<String?, List<FilterValue>>
    fun count(): Int
    suspend fun findFilterValue(filterPath: String, text: String): Flow<List<FilterValue>>
    suspend fun loadFilterValues(field: String)
    /**
     * The cursor lambda is handed to the paging source, which calls it with a Boolean.
     */
    suspend fun createPagingFlow(field: String, cursor: (Boolean) -> Unit): Flow<PagingData<FilterValue>>
    suspend fun createFilteredPagingFlow(filters: List<FilterValue>, field: String, cursor: (Boolean) -> Unit): Flow<PagingData<FilterValue>>
    /** The root filters in use (the prefiltered ones while prefiltered). */
    fun rootFilters(): LiveData<List<RootFilterValue>>

    // The names the event program use case uses.
    fun getCount() = count()
    /**
     * isEnabled forwards to hasSelection, while hasActiveFilters and setEnabled forward to the
     * prefiltered flag.
     */
    fun isEnabled() = hasSelection()
    fun hasActiveFilters() = isPreFiltered()
    fun setEnabled(enabled: Boolean) = setPreFiltered(enabled)

    /** The extension's root filters (extensionId) in the time zone, when prefiltered. */
    suspend fun loadPage(extensionId: Int, timeZoneId: String?) = loadFilterPage(extensionId, timeZoneId.orEmpty())

    /** All root filters in the time zone. */
    suspend fun loadAll(timeZoneId: String?) = loadFilterValues(timeZoneId.orEmpty())

    // The names the filter sheet's view model uses.
    fun appliedFilters(): LiveData<Boolean> = observeFilterCount().map { it > 0 }
    /**
     * A plain forward to isFilterSelected.
     */
    fun isSelected(path: String, filterValue: FilterValue) = isFilterSelected(path, filterValue)
    fun selectPath(path: String) = selectFilterPath(path)
    suspend fun search(path: String, text: String) = findFilterValue(path, text)
    /** How many values are selected under the root. */
    fun countRootSelections(rootFilter: RootFilterValue) = getFilterMap()[rootFilter.key]?.size ?: 0
    /** How many sessions have the value. */
    fun countMatches(path: String, filterValue: FilterValue) = filterValue.count ?: 0
    /**
     * Forwards to getSelectedFilters: one string per selected value.
     */
    fun trackingParameters() = getSelectedFilters()
    fun removePath(path: String) = removeFilterPath(path)
    fun resetSelection() = reset()
    /**
     * onError is passed on as the paging flow's cursor callback.
     */
    suspend fun loadRootValues(values: List<FilterValue>, key: String, onError: (Boolean) -> Unit) =
        createFilteredPagingFlow(values, key, onError)
    suspend fun applyValue(path: String, filterValue: FilterValue) = updateFilter(path, filterValue)
    /**
     * Unfiltered paging for key, with onError again used as the cursor callback.
     */
    suspend fun loadFilters(key: String, onError: (Boolean) -> Unit) = createPagingFlow(key, onError)
}
