/*
 * Fetches the current user's matches on the IO context. A missing session or container id, an
 * error response, or a success with a null body all become an empty mutable list. Any error
 * message goes to the caller's callback.
 */
package app.matches

import app.auth.UserRepository
import app.api.RestApi
import at.intros.api.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class MatchesRepository(
    private val userRepository: UserRepository,
    private val restApi: RestApi,
    private val ioContext: CoroutineContext = Dispatchers.IO,
) : MessageRepository {

    override suspend fun getMatches(onError: (String) -> Unit) = withContext(ioContext) {
        val userSession = userRepository.getUserSession()

        val matches = userSession?.currentContainerId?.let {
            when (val response = restApi.getMatches2(it)) {
                is NetworkResponse.Success -> {
                    response.message ?: mutableListOf()
                }
                is NetworkResponse.Error -> {
                    // The callback runs only when the error carries a message.
                    response.message?.let(onError)
                    mutableListOf()
                }
            }
        } ?: mutableListOf()

        matches
    }
}
