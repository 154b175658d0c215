package search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import at.intros.api.models.SessionSearchItem
import at.intros.api.models.UserSearchItem
import com.google.gson.Gson

class SearchPagingSource(
    private val searchRepository: SearchRepository,
    private val searchText: String,
    private val onError: (String) -> Unit,
) : PagingSource<Int, Any>() {
    /**
     * Pages are 1-based; any failure thrown while loading becomes a LoadResult.Error instead of
     * crashing the pager.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        try {
            // Start refresh at page 1 if undefined.
            val nextPageNumber = params.key ?: 1
            val items = mutableListOf<Any>()
            // A null result from the repository is treated as an empty page, which ends paging
            // because nextKey becomes null.
            val loadedItems = searchRepository.search(searchText, nextPageNumber, onError) ?: listOf()
            val gson = Gson()
            // Each raw item is re-serialized to JSON and parsed into a typed model; items that are
            // not maps, lack a string search_class, or have another class are dropped.
            loadedItems.forEach { item ->
                if (item is Map<*, *>) {
                    val searchClass = item["search_class"] as? String
                    if (searchClass != null) {
                        if (searchClass == "thing") {
                            items += gson.fromJson(gson.toJson(item), UserSearchItem::class.java)
                        } else if (searchClass == "session") {
                            items += gson.fromJson(gson.toJson(item), SessionSearchItem::class.java)
                        }
                    }
                }
            }
            // Paging stops on the first page that yields no recognised items, even if the server
            // would return more.
            return LoadResult.Page(
                data = items,
                prevKey = if (nextPageNumber > 1) nextPageNumber - 1 else null,
                nextKey = if (items.isNotEmpty()) nextPageNumber + 1 else null
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    /**
     * Returns the key of the page nearest the anchor, derived as prevKey + 1 or nextKey - 1; null
     * restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Try to find the page key of the closest page to anchorPosition from
        // either the prevKey or the nextKey; you need to handle nullability
        // here.
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey are null -> anchorPage is the
        //    initial page, so return null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object
}
