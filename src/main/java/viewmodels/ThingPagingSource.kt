/*
 * Loads pages of users for the Paging library by asking reportUser for one page number per load. A
 * null answer becomes an error that carries the message its callback received.
 */
package viewmodels

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.connect2.ConnectionApi
import at.intros.api.models.User

/** The people of one list (listType, sorted by listId), page by page from page 1. */
class ThingPagingSource(
    private val thingRepository: ConnectionApi,
    private val listType: String,
    private val listId: String?,
) : PagingSource<Int, User>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, User> {
        val page = params.key ?: 1
        var error: String? = null
        val users = thingRepository.reportUser(listType, listId, page) { error = it }
            ?: return LoadResult.Error(IllegalStateException(error))
        // Page 1 has no previous key and an empty page ends the list, so page 3 with users gives
        // keys 2 and 4.
        return LoadResult.Page(users, if (page == 1) null else page - 1, if (users.isEmpty()) null else page + 1)
    }

    /**
     * Refresh uses the nearest page's previous key plus one; for page 1 that key is null, so load
     * falls back to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, User>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }
}
