package chat

import androidx.paging.PagingData
import at.intros.api.models.ChatItem
import kotlinx.coroutines.flow.Flow

/** The chat list as pages, and the meeting planned with a chat partner. */
interface ChatFeed {
    /** The conversations, page by page, filtered by the search text when one is given. */
    fun observeChat(key: String?): Flow<PagingData<ChatItem>>

    /** The user's meeting with this chat partner, or null when they have none. */
    suspend fun getMeetingInfo(userId: Long): Any?
}
