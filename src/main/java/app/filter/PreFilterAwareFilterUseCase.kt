package app.filter

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.containers.ContainerRepository
import app.datefmt.TimeZoneUseCase
import app.filter.usecase.FilterUseCase
import app.filter.usecase.NotificationsStore
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PreFilterAwareFilterUseCase(
    private val eventProgramFilterRepository: EventProgramFilterRepository,
    private val regularFilterUseCase: FilterUseCase,
    private val preFilteredUseCaseImpl: NotificationsStore,
    private val containerRepository: ContainerRepository,
    private val timeZoneUseCase: TimeZoneUseCase
) : EventProgramFilterUseCase {

    private var preFiltered = false

    override fun setPreFiltered(selected: Boolean) {
        preFiltered = selected
    }

    override fun isPreFiltered() = preFiltered

    private fun selectUseCase(): FilterUseCase =
        if (isPreFiltered()) preFilteredUseCaseImpl else regularFilterUseCase

    override suspend fun loadFilterPage(i: Int, q: String) =
        selectUseCase().setFilters(eventProgramFilterRepository.loadPage(FILTER_PAGE_SIZE, i, q) ?: ArrayList())

    override fun selectFilterPath(path: String) = selectUseCase().selectFilterPath(path)
    override fun refresh() = selectUseCase().refresh()
    override fun clear() = selectUseCase().clear()
    override fun removeFilterPath(path: String) = selectUseCase().removeFilterPath(path)
    override suspend fun updateFilter(path: String, filterValue: FilterValue) =
        selectUseCase().updateFilter(path, filterValue)

    override fun isFilterSelected(path: String, filterValue: FilterValue) =
        selectUseCase().isFilterSelected(path, filterValue)

    override fun getFilterIndex(path: String, filter: FilterValue) =
        selectUseCase().getFilterIndex(path, filter)

    override fun getRootFilterIndex(rootFilter: RootFilterValue) =
        selectUseCase().getRootFilterIndex(rootFilter)

    override fun hasSelection() = selectUseCase().hasSelection()
    override fun observeFilterCount() = selectUseCase().observeFilterCount()
    override fun observeSelectedFilters() = selectUseCase().observeSelectedFilters()
    override fun reset() = selectUseCase().reset()
    override fun getSelectedFilters() = selectUseCase().getSelectedFilters()
    override fun getFilterMap() = selectUseCase().getFilterMap()
    override fun count() = selectUseCase().count()

    override suspend fun findFilterValue(filterPath: String, text: String) =
        flow {
            // The field is the path's last segment
            val path = filterPath.split('/')
            val field = path.last()
            val values = eventProgramFilterRepository.findValues(field, text) ?: ArrayList()
            emit(values)
        }

    override suspend fun loadFilterValues(field: String) =
        selectUseCase().setFilters(eventProgramFilterRepository.loadFilters(FILTER_PAGE_SIZE, field) ?: ArrayList())

    private fun createPagingSource(field: String, cursor: String?, onCursorChanged: (String?) -> Unit) =
        FilterPagingSource(
            eventProgramFilterRepository, field, FILTER_PAGE_SIZE, cursorValue, cursor, onCursorChanged
        )

    private var cursorValue: String? = null

    // A full first page continues after its last value
    private fun createFilteredPagingSource(filters: List<FilterValue>, field: String, cursor: String?, onCursorChanged: (String?) -> Unit) =
        FilterPagingSource(
            eventProgramFilterRepository, field, FILTER_PAGE_SIZE,
            if (filters.size == FILTER_PAGE_SIZE) filters.last().value else null,
            cursor, onCursorChanged, filters
        )

    override suspend fun createPagingFlow(field: String, cursor: (String?) -> Unit): Flow<PagingData<FilterValue>> {
        val timeZoneId = timeZoneUseCase.getTimeZoneId()
        val cursorValue =
            if (containerRepository.getContainer()?.isVirtualAccessible == true) timeZoneId else null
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

    override suspend fun createFilteredPagingFlow(filters: List<FilterValue>, field: String, cursor: (String?) -> Unit): Flow<PagingData<FilterValue>> {
        val timeZoneId = timeZoneUseCase.getTimeZoneId()
        val cursorValue =
            if (containerRepository.getContainer()?.isVirtualAccessible == true) timeZoneId else null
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
        private const val FILTER_PAGE_SIZE = 50
    }

}
