/*
 * Pages a list of things by page number starting at 1, fetching group results from the connection
 * API for each page. The first page may also begin with an add entry and a batch of featured
 * things, marked so that ThingListProvider can keep them out of its section headers. Paging ends
 * at the first page that comes back empty.
 */
package app.thinglist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.connect2.ConnectionApi
import at.intros.api.models.NativeListModel

class FeaturedThingPagingSource(
    private val sourceId: Long,
    private val thingRepository: ConnectionApi,
    private val typeId: String?,
    private val keyword: String?,
    private val excludedIds: List<Long>?,
    private val sortKey: String?,
    private val extraParam: String?,
    private val defaultSortKey: String?,
    private val showAddButton: Boolean,
) : PagingSource<Int, NativeListModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NativeListModel> {
        return try {
            val page = params.key ?: 1
            val loadedList = kotlin.collections.ArrayList<NativeListModel>()

            if (page == 1) {
                if (showAddButton) {
                    loadedList.add(NativeListModel.NativeListAdd)
                }

                val shouldQuery =
                    keyword.isNullOrBlank() && (excludedIds == null || excludedIds.isEmpty()) && sortKey != defaultSortKey
                if (shouldQuery) {
                    // The as? cast gives null when the result is not an ArrayList, and then no
                    // featured items are added.
                    val featured = thingRepository.getFeaturedThings(typeId) {} as? kotlin.collections.ArrayList<NativeListModel.NativeListUser>
                    featured?.forEach { it.isFeaturedThing = true }
                    loadedList.addAll(featured ?: kotlin.collections.ArrayList())
                }
            }

            val data = thingRepository.createGroup(
                sourceId,
                excludedIds.orEmpty().map { it.toString() },
                keyword,
                extraParam,
                sortKey,
                page
            )
            loadedList.addAll(data ?: emptyList())

            // With showAddButton on, page 1 is never empty, so a next page is always requested
            // after it.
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
            // The refresh key is the anchor page itself, derived from one before its next key, or
            // one past its previous key.
            state.closestPageToPosition(it)?.nextKey?.minus(1)
                ?: state.closestPageToPosition(it)?.prevKey?.plus(1)
        }
    }
}
