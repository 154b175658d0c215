/*
 * Fetches one page of global search results in the current session's container on the IO context,
 * returning the raw list or null and passing failure messages to onError.
 */
package search

import app.api.RestApi
import app.auth.UserRepository
import at.intros.api.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class SearchRepositoryImpl(
    private val userRepository: UserRepository,
    private val restApi: RestApi,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO,
) : SearchRepository {
    override suspend fun search(query: String, page: Int, onError: (String) -> Unit): List<Any>? =
        withContext(ioCoroutineContext) {
            // Without a session or container id, null is returned and onError is not called.
            val containerId = userRepository.getUserSession()?.currentContainerId
                ?: return@withContext null
            val result = restApi.globalSearch(containerId, query, page)
            if (result is NetworkResponse.Success) {
                val response = result.data
                return@withContext response
            }
            if (result is NetworkResponse.Error.Failure) {
                // Only Failure errors with a message reach onError; every other non-success result
                // just returns null.
                result.error?.let { onError(it) }
            }
            null
        }
}
