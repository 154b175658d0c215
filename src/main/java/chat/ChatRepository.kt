package chat

import at.intros.api.models.ChatItem
import at.intros.api.models.ChatMessage
import at.intros.api.models.MessageReturn

/** The signed-in user's 1:1 chats in the current event, on the backend. */
interface ChatRepository {
    /** One page of the latest conversations, optionally filtered by a search text; null when it can't be loaded. */
    suspend fun getChatList(search: String?, page: Int): List<ChatItem>?

    /** The messages exchanged with a user (reading them marks them read); null when they can't be loaded. */
    suspend fun getChatMessages(userId: Long): List<ChatMessage>?

    /** Sends a message to a user; null when it fails. */
    suspend fun sendMessage(userId: Long, text: String): MessageReturn?
}

/** The chat screen names the chat repository its message store. */
typealias CacheStore = ChatRepository
