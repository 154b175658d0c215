/*
 * Wraps the REST chat calls and runs each one on the coroutine context given to the constructor.
 * Every call turns a NetworkResponse error into null, so callers see only data or null. The list
 * call first reads the session's current container id from the local database.
 */
package chat

import app.api.RestApi
import at.intros.api.NetworkResponse
import at.intros.api.models.ChatItem
import at.intros.api.models.ChatMessage
import at.intros.api.models.MessageReturn
import com.zenredor.database.GripDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** ChatRepository on the REST API, for the active event. */
class ChatRepositoryImpl(
    private val restApi: RestApi,
    private val db: GripDatabase,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO,
) : ChatRepository {

    /**
     * The context defaults to Dispatchers.IO. Passing another context moves both the database read
     * and the request onto it.
     */
    override suspend fun getChatList(search: String?, page: Int): List<ChatItem>? = withContext(ioCoroutineContext) {
        // With no stored session or no container id, the result is null and no request is sent.
        val containerId = db.thingDao().loadSession()?.currentContainerId ?: return@withContext null
        // A null search is sent as an empty string.
        when (val response = restApi.getChatList(containerId, search ?: "", page)) {
            is NetworkResponse.Success -> response.data
            is NetworkResponse.Error -> null
        }
    }

    override suspend fun getChatMessages(userId: Long): List<ChatMessage>? = withContext(ioCoroutineContext) {
        when (val response = restApi.getChatMessages(userId)) {
            is NetworkResponse.Success -> response.data
            is NetworkResponse.Error -> null
        }
    }

    override suspend fun sendMessage(userId: Long, text: String): MessageReturn? = withContext(ioCoroutineContext) {
        when (val response = restApi.postChatMessage(userId, text)) {
            is NetworkResponse.Success -> response.data
            is NetworkResponse.Error -> null
        }
    }
}
