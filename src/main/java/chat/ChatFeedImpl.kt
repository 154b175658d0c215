/*
 * Pages the chat list by page number and passes meeting lookups to the meeting repository. Each
 * Pager generation gets a fresh ChatPagingSource, which asks the chat repository for one page at a
 * time with the search text.
 */
package chat

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.meetings.GalleryConfig
import at.intros.api.models.ChatItem
import kotlinx.coroutines.flow.Flow

/** ChatFeed on the chat repository (pages of the latest chats) and the meeting repository. */
class ChatFeedImpl(
    private val chatRepository: ChatRepository,
    private val meetingRepository: GalleryConfig,
) : ChatFeed {

    override fun observeChat(key: String?): Flow<PagingData<ChatItem>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { ChatPagingSource(chatRepository, key) }.flow

    override suspend fun getMeetingInfo(userId: Long): Any? = meetingRepository.fetchMeetingWithUser(userId)

    private class ChatPagingSource(private val chatRepository: ChatRepository, private val search: String?) :
        PagingSource<Int, ChatItem>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChatItem> {
            // The first load has no key and starts at page 1.
            val page = params.key ?: 1
            // A null list becomes a load error, so the pager shows an error state instead of an
            // empty list.
            val items = chatRepository.getChatList(search, page)
                ?: return LoadResult.Error(IllegalStateException("chat list not loaded"))
            // Example: page 2 with items gives keys 1 and 3, while an empty page gives no next key
            // and ends paging.
            return LoadResult.Page(items, if (page > 1) page - 1 else null, if (items.isEmpty()) null else page + 1)
        }

        // Every refresh starts over from page 1.
        override fun getRefreshKey(state: PagingState<Int, ChatItem>): Int? = null
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
