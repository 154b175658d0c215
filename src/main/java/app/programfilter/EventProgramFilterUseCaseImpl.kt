/*
 * Keeps a prefiltered flag and sends every filter-state call to one of two FilterUseCase instances
 * through selectUseCase, so the regular and prefiltered selections never mix. Flipping the flag
 * changes which selection later calls read and write. Load methods fetch from
 * EventProgramFilterRepository and hand the result to setFilters, with null turned into an empty
 * list. Search skips the selected state and asks the repository directly. The paging methods build
 * an androidx Pager whose factory makes a new FilterPagingSource for each paging generation. The
 * current time zone id is passed as the cursor only for virtually accessible events.
 */
package app.programfilter

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.containers.ContainerRepository
import app.datefmt.TimeZoneUseCase
import androidx.lifecycle.map
import app.filter.EventProgramFilterRepository
import app.filter.FilterPagingSource
import app.filter.FilterUseCase
import app.filter.FilterUseCaseImpl
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EventProgramFilterUseCaseImpl(
    private val eventProgramFilterRepository: EventProgramFilterRepository,
    private val regularFilterUseCase: FilterUseCase,
    private val preFilteredUseCaseImpl: FilterUseCaseImpl,
    private val containerRepository: ContainerRepository,
    private val timeZoneUseCase: TimeZoneUseCase
) : EventProgramFilterUseCase {

    /**
     * false until setPreFiltered(true), so calls start on regularFilterUseCase.
     */
    private var preFiltered = false

    override fun setPreFiltered(selected: Boolean) {
        preFiltered = selected
    }

    override fun isPreFiltered() = preFiltered

    /**
     * Picked again on every call, not cached. For example, selecting while prefiltered and then
     * calling reset after the flag was cleared resets the regular state, not the prefiltered one.
     */
    private fun selectUseCase(): FilterUseCase =
        if (isPreFiltered()) preFilteredUseCaseImpl else regularFilterUseCase

    override suspend fun loadFilterPage(i: Int, q: String) =
        selectUseCase().setFilters(eventProgramFilterRepository.loadPrefilteredFilters(i, FILTER_PAGE_SIZE, q) ?: ArrayList())

    override fun selectFilterPath(path: String) = selectUseCase().getRootFilter(path)
    override fun refresh() = selectUseCase().refreshFilters()
    override fun clear() = selectUseCase().clearAll()
    override fun removeFilterPath(path: String) = selectUseCase().removeFilter(path)
    override suspend fun updateFilter(path: String, filterValue: FilterValue) =
        selectUseCase().addFilterValue(path, filterValue)

    override fun isFilterSelected(path: String, filterValue: FilterValue) =
        selectUseCase().indexOfFilterValue(path, filterValue) >= 0

    override fun getFilterIndex(path: String, filter: FilterValue) =
        selectUseCase().indexOfFilterValue(path, filter)

    override fun getRootFilterIndex(rootFilter: RootFilterValue) =
        selectUseCase().addRootFilter(rootFilter)

    override fun hasSelection() = selectUseCase().isEnabled
    /**
     * Builds a new mapped LiveData on each call, derived from the size of selectedFilters.
     */
    override fun observeFilterCount() = selectUseCase().selectedFilters.map { it.size }
    override fun observeSelectedFilters() = selectUseCase().selectedFilters
    override fun reset() = selectUseCase().clearAll()
    /**
     * Flattens the selections of every root. Each value gives its fullFacetPath, or else its
     * value, and is dropped when both are null. For example, {a: [x with full path "a/x", y with
     * only value "y"]} gives ["a/x", "y"].
     */
    override fun getSelectedFilters() = selectUseCase().getFilterMap().values.flatten().mapNotNull { it.fullFacetPath ?: it.value }
    override fun getFilterMap() = selectUseCase().getFilterMap()
    override fun count() = selectUseCase().activeFilterCount
    override fun rootFilters() = selectUseCase().rootFilters

    override suspend fun findFilterValue(filterPath: String, text: String) =
        flow {
            // The field is the path's last segment
            val path = filterPath.split('/')
            // For example, "topics/track" searches field "track". A path with no '/' is used
            // whole.
            val field = path.last()
            val values = eventProgramFilterRepository.searchAvailableFilters(field, text) ?: ArrayList()
            // The flow is cold: the search runs when it is collected and repeats on every
            // collection, with a null result emitted as an empty list.
            emit(values)
        }

    override suspend fun loadFilterValues(field: String) =
        selectUseCase().setFilters(eventProgramFilterRepository.loadRootFilters(FILTER_PAGE_SIZE, field) ?: ArrayList())

    /**
     * cursor here is the time zone id chosen in createPagingFlow, or null.
     */
    private fun createPagingSource(field: String, cursor: String?, onCursorChanged: (Boolean) -> Unit) =
        FilterPagingSource(
            eventProgramFilterRepository, field, FILTER_PAGE_SIZE, cursorValue, cursor, onCursorChanged
        )

    private var cursorValue: String? = null

    // A full first page continues after its last value
    private fun createFilteredPagingSource(filters: List<FilterValue>, field: String, cursor: String?, onCursorChanged: (Boolean) -> Unit) =
        FilterPagingSource(
            eventProgramFilterRepository, field, FILTER_PAGE_SIZE,
            if (filters.size == FILTER_PAGE_SIZE) filters.last().value else null,
            cursor, onCursorChanged, filters
        )

    override suspend fun createPagingFlow(field: String, cursor: (Boolean) -> Unit): Flow<PagingData<FilterValue>> {
        val timeZoneId = timeZoneUseCase.getDefaultTimezoneId()
        // The time zone id is used only when the current container is virtually accessible. No
        // container, or one without virtual access, gives null.
        val cursorValue =
            if (containerRepository.getCurrentContainer()?.isVirtualAccessible == true) timeZoneId else null
        // Pages of 50 with a first load of 80 and prefetch 60 items from the end, no placeholders,
        // starting at key 1.
        return androidx.paging.Pager(
            config = PagingConfig(
                pageSize = FILTER_PAGE_SIZE,
                prefetchDistance = 60,
                enablePlaceholders = false,
                initialLoadSize = 80
            ),
            initialKey = 1,
            pagingSourceFactory = {
                createPagingSource(field, cursorValue, cursor)
            }
        ).flow
    }

    /**
     * Works like createPagingFlow, but the source is seeded with filters. When filters holds
     * exactly 50 values, paging continues after the last one's value; 30 values give no start
     * value.
     */
    override suspend fun createFilteredPagingFlow(filters: List<FilterValue>, field: String, cursor: (Boolean) -> Unit): Flow<PagingData<FilterValue>> {
        val timeZoneId = timeZoneUseCase.getDefaultTimezoneId()
        val cursorValue =
            if (containerRepository.getCurrentContainer()?.isVirtualAccessible == true) timeZoneId else null
        return androidx.paging.Pager(
            config = PagingConfig(
                pageSize = FILTER_PAGE_SIZE,
                prefetchDistance = 60,
                enablePlaceholders = false,
                initialLoadSize = 80
            ),
            initialKey = 1,
            pagingSourceFactory = {
                createFilteredPagingSource(filters, field, cursorValue, cursor)
            }
        ).flow
    }

    companion object {
        /**
         * Used for every repository load, for the pager page size, and for the full-page check in
         * createFilteredPagingSource.
         */
        private const val FILTER_PAGE_SIZE = 50
    }

}
