/*
 * Connects a native list screen to its filter repository, its sort repository and FilterUseCase.
 * applyListParams stores the list id, query, sort order and search mode, then loads the default
 * filters into FilterUseCase and the sort repository. The selection methods hand their work
 * straight to FilterUseCase. The paging builders and runSearchLoad read the stored fields when
 * they run, so they follow the last mode that was applied.
 */
package app.data.remote

import androidx.lifecycle.map
import androidx.paging.Pager
import androidx.paging.PagingConfig
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue
import app.filter.FilterUseCase
import kotlinx.coroutines.flow.flow

class NativeListInteractor(
    private val nativeListFilterRepository: NativeListFilterRepository,
    private val nativeListSortRepository: SortRepository,
    private val filterUseCase: FilterUseCase,
) : NativeListUseCase {

    /**
     * These fields are shared by applyListParams and every request builder. listId stays 0 until
     * applyListParams runs, and it is also set to 0 when that method receives null.
     */
    private var listId: Long = 0
    private var sortOrder: String? = null
    private var query: String? = null
    private var useSearch: Boolean = false
    private var lastFilterPath: String? = null

    /**
     * Fetches up to 50 filters for the given string, or uses none when the string is null. The
     * full list goes to FilterUseCase, while only the entries flagged isDefaultFilter go to the
     * sort repository as key/name maps.
     */
    private suspend fun loadSearchPage(query: String?) {
        val defaultFilters = query?.let { nativeListFilterRepository.fetchListPage(it, 50) } ?: arrayListOf()
        val defaultFilterMaps = defaultFilters
            .filter { it.isDefaultFilter }
            .map { it.mapToMap() }
        nativeListSortRepository.setDefaultFilters(defaultFilterMaps)
        filterUseCase.setFilters(defaultFilters)
    }

    /**
     * Works like loadSearchPage but fetches by owner id, passing the query with null turned into
     * an empty string. A null id gives an empty list, and that empty list still replaces the
     * filters in FilterUseCase.
     */
    private suspend fun loadPageFromId(listId: Long?, query: String?) {
        val defaultFilters = listId?.let { nativeListFilterRepository.fetchItemsForOwner(it, query.orEmpty(), 50) } ?: arrayListOf()
        val defaultFilterMaps = defaultFilters
            .filter { it.isDefaultFilter }
            .map { it.mapToMap() }
        nativeListSortRepository.setDefaultFilters(defaultFilterMaps)
        filterUseCase.setFilters(defaultFilters)
    }

    override fun getSelectedCount() = filterUseCase.activeFilterCount

    override fun clearSelection() {
        filterUseCase.clearAll()
    }

    override suspend fun selectFilter(path: String, value: FilterValue) {
        filterUseCase.addFilterValue(path, value)
    }

    override fun resetFilter(path: String) {
        filterUseCase.removeFilter(path)
    }

    override fun observeFilters() = filterUseCase.rootFilters

    override fun observeSelectedFilters() = filterUseCase.selectedFilters

    override fun getRootFilters() = filterUseCase.rootFilters.value.orEmpty()

    override fun getFilterIndex(path: String, filter: FilterValue) = filterUseCase.indexOfFilterValue(path, filter)

    /**
     * Counts the selected values stored under the root filter's key, giving 0 when the map has no
     * entry for that key.
     */
    override fun getRootFilterSelectionCount(rootFilter: RootFilterValue) =
        filterUseCase.getFilterMap()[rootFilter.key]?.size ?: 0

    override fun applyFilters() = filterUseCase.getFilterMap()

    /**
     * A value counts as selected when FilterUseCase finds it at some index; a negative index means
     * it is absent.
     */
    override fun isSelected(path: String, filterValue: FilterValue) = filterUseCase.indexOfFilterValue(path, filterValue) >= 0

    override fun clearFilter(path: String) {
        filterUseCase.clearFilter(path)
    }

    override fun observeSelectedCount() = filterUseCase.selectedFilters.map { it.size }

    override fun resetFilters() = filterUseCase.clearAll()

    override fun getSelectedFilters() = filterUseCase.selectedFilters.value.orEmpty()

    /**
     * This must run before paging or runSearchLoad, because those read the fields set here. In
     * search mode, loadSearchPage receives the sortOrder value, not the query.
     */
    override suspend fun applyListParams(listId: Long?, query: String?, sortOrder: String?, useSearch: Boolean) {
        this@NativeListInteractor.listId = listId ?: 0L
        this@NativeListInteractor.sortOrder = sortOrder
        this@NativeListInteractor.query = query
        this@NativeListInteractor.useSearch = useSearch
        if (useSearch) loadSearchPage(sortOrder) else loadPageFromId(listId, query)
    }

    private fun buildPageRequest(
        filters: List<FilterValue>,
        filter: String?,
        page: Int,
        mapper: (RootFilterValue) -> Any
    ): SearchPageRequest {
        val use = useSearch
        val repo = nativeListFilterRepository
        val sort = sortOrder
        val idStr = listId.toString()
        // Only a full page of exactly 50 filters passes its last value on as filterPath; a shorter
        // list passes null.
        val last = if (filters.size == 50) filters.last().value else null
        return SearchPageRequest(
            filterRepository = repo,
            useSearch = use,
            listId = idStr,
            sortOrder = sort,
            query = filter,
            limit = 50,
            page = page,
            filter = null,
            filterPath = last,
            mapper = mapper,
            filters = filters
        )
    }

    /**
     * The Pager calls the factory again on each invalidation, so every new SearchPageRequest reads
     * the current listId, sortOrder and useSearch. Pages hold 50 items, the first load holds 80,
     * and keys start at 1.
     */
    override suspend fun loadPagedResults(
        filters: List<FilterValue>,
        filter: String?,
        page: Int,
        mapper: (RootFilterValue) -> Any
    ) = Pager(
        config = PagingConfig(pageSize = 50, prefetchDistance = 60, enablePlaceholders = false, initialLoadSize = 80),
        initialKey = 1,
        pagingSourceFactory = { buildPageRequest(filters, filter, page, mapper) }
    ).flow

    private fun buildSearchRequest(
        filterPath: String?,
        page: Int,
        searchMask: String?,
        mapper: (RootFilterValue) -> Any
    ): SearchPageRequest {
        val newRepo = nativeListFilterRepository
        val idStr = listId.toString()
        val sort = sortOrder
        val use = useSearch
        val path = lastFilterPath
        return SearchPageRequest(
            filterRepository = newRepo,
            useSearch = use,
            listId = idStr,
            sortOrder = sort,
            query = filterPath,
            limit = 50,
            page = page,
            filter = searchMask,
            filterPath = path,
            mapper = mapper
        )
    }

    override suspend fun loadSearchPagedResults(
        filterPath: String?,
        page: Int,
        searchMask: String?,
        mapper: (RootFilterValue) -> Any
    ) = Pager(
        config = PagingConfig(pageSize = 50, prefetchDistance = 60, enablePlaceholders = false, initialLoadSize = 80),
        initialKey = 1,
        pagingSourceFactory = { buildSearchRequest(filterPath, page, searchMask, mapper) }
    ).flow

    /**
     * Emits one list for the filter named by the last path segment. For example, "brand/size"
     * gives "size", and a path without '/' is used whole.
     */
    override suspend fun runSearchLoad(path: String, mask: String?) = flow {
        // last part of the split path
        val name = path.split('/')[path.split('/').size - 1]
        // Outside search mode, filters are fetched for the stored list id and query. In search
        // mode they are fetched for the stored sortOrder. A null result becomes an empty list
        // either way.
        val res = if (!useSearch) {
            nativeListFilterRepository.getNativeListFilters(
                name,
                listId.toString(),
                query.orEmpty(),
                mask.orEmpty()
            ) ?: arrayListOf()
        } else {
            nativeListFilterRepository.getSessionAttendeeListFilters(name, sortOrder.orEmpty(), mask.orEmpty()) ?: arrayListOf()
        }
        emit(res)
    }
}

/** The filter as the sort repository takes a default filter: its key and name. */
private fun RootFilterValue.mapToMap(): Map<String, String?> = mapOf("key" to key, "name" to name)
