/*
 * Supplies pages of filter values to the Paging library, keyed by page number starting at 1. Each
 * page comes from the repository using a cursor held between loads, except that a non-empty
 * preloaded list serves as page 1. Because each load saves the cursor for the following call,
 * pages are meant to be loaded in order.
 */
package app.filter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import at.intros.api.models.FilterValue

class FilterPagingSource(
    private val filterRepository: EventProgramFilterRepository,
    private val filterName: String,
    private val pageSize: Int,
    private var cursor: String?,
    private var query: String?,
    private var onFiltersError: (isError: Boolean) -> Unit,
    private val preloadedFilters: List<FilterValue>? = null // Optional preloaded data
) : PagingSource<Int, FilterValue>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FilterValue> {
        return try {
            val page = params.key ?: 1

            // Use preloaded filters only for the first page if provided
            val filters = if (page == 1 && !preloadedFilters.isNullOrEmpty()) {
                preloadedFilters
            } else {
                // A null result, whether from no session or a failed request, becomes an empty
                // page, which also ends paging.
                filterRepository.loadFilters(filterName, pageSize, cursor, query, onFiltersError) ?: ArrayList()
            }

            // Keep a cursor only when the loaded count is a multiple of the page size
            cursor = if (filters.size > 1 && filters.size % pageSize == 0)
                // With pageSize 20, a 20-item page saves its last value as the cursor for the next
                // load. A 15-item page clears the cursor.
                filters.last().value
            else null

            LoadResult.Page(
                data = filters,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (filters.isNotEmpty() && (filters.size == pageSize)) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh restarts at the page nearest the anchor: the previous key plus one, or else the next
     * key minus one.
     */
    override fun getRefreshKey(state: PagingState<Int, FilterValue>) =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
}
