/*
 * Pages search results from the connection API's searchThings, asking for pageSize items per page
 * from page 1 on and ending at the first empty page.
 */
package app.thinglist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.connect2.ConnectionApi
import at.intros.api.models.NativeListModel

class ThingSearchPagingSource(
    private val thingRepository: ConnectionApi,
    private val query: String?,
    private val pageSize: Int,
    private val sortKey: String?,
    private val excludedIds: List<Long>?,
    private val typeId: String?,
    private val filterKey: String?,
) : PagingSource<Int, NativeListModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NativeListModel> {
        return try {
            val page = params.key ?: 1
            val loadedList = kotlin.collections.ArrayList<NativeListModel>()
            
            // A null query skips the request, so the first page is empty and paging stops at once;
            // a blank query is still sent.
            query?.let { 
                val results = thingRepository.searchThings(it, page, pageSize, sortKey, excludedIds.orEmpty().map { it.toString() }, typeId, filterKey)
                loadedList.addAll(results ?: emptyList())
            }

            LoadResult.Page(
                data = loadedList, 
                prevKey = if (page > 1) page - 1 else null, 
                nextKey = if (loadedList.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, NativeListModel>): Int? {
        return state.anchorPosition?.let {
            // As in the featured source, the refresh key is the anchor page; with no anchor, load
            // starts from page 1.
            state.closestPageToPosition(it)?.nextKey?.minus(1)
                ?: state.closestPageToPosition(it)?.prevKey?.plus(1)
        }
    }
}
