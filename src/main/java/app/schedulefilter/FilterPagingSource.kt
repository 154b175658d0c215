/*
 * Pages the values of one named schedule filter, with pages numbered from 1. The first page can be
 * served from supplied values instead of the repository. nextCursor carries state from one load to
 * the next within the same instance, so each load depends on the one before it.
 */
package app.schedulefilter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import at.intros.api.models.FilterValue

class FilterPagingSource(
    private val filterRepository: ScheduleFilterRepository,
    private val filterName: String,
    private val pageSize: Int,
    private var nextCursor: String?,
    private var onFiltersError: (Exception) -> Unit,
    private val initialValues: List<FilterValue>? = null
) : PagingSource<Int, FilterValue>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FilterValue> {
        return try {
            // A null key means the initial load, which is page 1.
            val page = params.key ?: 1

            // The initial values only serve the first page.
            val remoteData =
                if ((initialValues == null || initialValues.isEmpty() || page != 1)) filterRepository.loadFilters(
                    filterName,
                    pageSize,
                    nextCursor,
                    onFiltersError
                ) else initialValues

            // If the repository returns null, the result is an empty page, which also ends paging.
            val incomingValues = remoteData ?: mutableListOf()
            // A full page may be followed by more; its last value is the cursor for the next one.
            nextCursor = if (incomingValues.size > 1 && incomingValues.size % pageSize == 0) {
                incomingValues.last().value
            } else {
                null
            }

            // Only a page of exactly pageSize values asks for another. For example, page 2 with 50
            // values gives nextKey 3, and with 49 values paging ends.
            LoadResult.Page(
                data = incomingValues,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (incomingValues.isNotEmpty() && incomingValues.size == pageSize) page + 1 else null
            )
        } catch (ex: Exception) {
            // A failed load becomes an error result the paging library can show or retry, instead
            // of being thrown.
            LoadResult.Error(ex)
        }
    }

    /**
     * Either the neighbour's prevKey plus one or its nextKey minus one recovers the number of the
     * page nearest the anchor. For example, prevKey 2 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, FilterValue>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}
