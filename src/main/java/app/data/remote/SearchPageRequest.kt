/*
 * Serves one native list to the Paging library. Each load picks one repository call based on
 * useSearch, maps the returned root filters for the screen, and sets the neighbouring keys from
 * the page number.
 */
package app.data.remote

import androidx.paging.PagingSource
import androidx.paging.PagingState
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue

/**
 * Pages of a native list's root filters, each mapped for the screen: the search's filters when
 * useSearch is set, else the list's. A page shorter than the limit is the last one.
 */
class SearchPageRequest(
    private val filterRepository: NativeListFilterRepository,
    private val useSearch: Boolean,
    private val listId: String,
    private val sortOrder: String?,
    private val query: String?,
    private val limit: Int,
    private val page: Int,
    private val filter: String?,
    private val filterPath: String?,
    private val mapper: (RootFilterValue) -> Any,
    private val filters: List<FilterValue> = emptyList()
) : PagingSource<Int, Any>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // The first load has no key, so paging starts at page; later loads use the keys returned
        // below.
        val key = params.key ?: page
        val items = (if (useSearch) {
            filterRepository.fetchListPage(query.orEmpty(), key)
        } else {
            // listId must be numeric, since toLong throws otherwise.
            filterRepository.fetchItemsForOwner(listId.toLong(), query.orEmpty(), key)
        }) ?: return LoadResult.Error(IllegalStateException("filters not loaded"))
        // With limit 20 and key 3, twenty items give keys 2 and 4, while seven items give 2 and
        // null. Key 1 has no previous page.
        return LoadResult.Page(items.map(mapper), if (key > 1) key - 1 else null, if (items.size < limit) null else key + 1)
    }

    /**
     * Returning null makes a refresh start again from the initial page rather than near the
     * visible items.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null
}
