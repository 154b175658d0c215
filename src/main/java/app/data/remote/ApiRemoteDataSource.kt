/*
 * Fetches filter values and list pages from the REST API for the user's current container, running
 * each call on an IO coroutine context. Every method first reads the container id from the current
 * user session and returns null when there is no session or no container id. Otherwise it passes
 * the id as a Long, along with the caller's arguments, to the matching RestApi call. A
 * NetworkResponse.Success yields its message and an Error yields null, so the return value alone
 * does not tell a failed request from a missing session. The two callback variants also report the
 * outcome through a Boolean flag.
 */
package app.data.remote

import app.api.RestApi
import app.auth.UserRepository
import at.intros.api.NetworkResponse
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The coroutine context is a constructor parameter, so another dispatcher can be supplied in place
 * of the default Dispatchers.IO.
 */
class ApiRemoteDataSource(
    private val userRepository: UserRepository,
    private val restApi: RestApi,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : NativeListFilterRepository {
    override suspend fun getNativeListFilters(
        type: String, locale: String, searchText: String, filter: String
    ): List<FilterValue>? = withContext(ioCoroutineContext) {
        // Either a null session or a null container id ends the withContext block early, and the
        // function then returns null without any network request.
        val containerId = userRepository.getUserSession()?.getCurrentContainerId() ?: return@withContext null
        when (val response = restApi.getAvailableNativeListFiltersWithSearchText(containerId.toLong(), type, locale, searchText, filter)) {
            is NetworkResponse.Success -> response.message()
            is NetworkResponse.Error -> null
        }
    }

    override suspend fun sendWithCallback(
        type: String,
        locale: String,
        page: Int,
        pageSize: Int?,
        sortKey: String,
        filter: String?,
        callback: (Boolean) -> Unit
    ): List<FilterValue>? = withContext(ioCoroutineContext) {
        // When the session or container id is missing, the function returns null here and the
        // callback is never invoked.
        val containerId = userRepository.getUserSession()?.getCurrentContainerId() ?: return@withContext null
        when (val response = restApi.sendWithCallback(containerId.toLong(), type, locale, page, pageSize, sortKey, filter)) {
            is NetworkResponse.Success -> {
                // The flag means "failed", so success reports false; the callback runs on the IO
                // context before the list is returned.
                callback(false)
                response.message()
            }
            is NetworkResponse.Error -> {
                // An error response reports true through the callback and also returns null to the
                // caller.
                callback(true)
                null
            }
        }
    }

    /**
     * Unlike the filter lookups, this page fetch takes no locale and returns RootFilterValue
     * items.
     */
    override suspend fun fetchListPage(type: String, page: Int): List<RootFilterValue>? = withContext(ioCoroutineContext) {
        val containerId = userRepository.getUserSession()?.getCurrentContainerId() ?: return@withContext null
        when (val response = restApi.fetchListPage(containerId.toLong(), type, page)) {
            is NetworkResponse.Success -> response.message()
            is NetworkResponse.Error -> null
        }
    }

    override suspend fun getSessionAttendeeListFilters(
        type: String, locale: String, searchText: String
    ): List<FilterValue>? = withContext(ioCoroutineContext) {
        val containerId = userRepository.getUserSession()?.getCurrentContainerId() ?: return@withContext null
        when (val response = restApi.getAvailableSessionAttendeeListFiltersWithSearchText(containerId.toLong(), type, locale, searchText)) {
            is NetworkResponse.Success -> response.message()
            is NetworkResponse.Error -> null
        }
    }

    /**
     * The owner id goes to the API immediately after the container id, followed by the type and
     * page.
     */
    override suspend fun fetchItemsForOwner(ownerId: Long, type: String, page: Int): List<RootFilterValue>? = withContext(ioCoroutineContext) {
        val containerId = userRepository.getUserSession()?.getCurrentContainerId() ?: return@withContext null
        when (val response = restApi.fetchItemsForOwner(containerId.toLong(), ownerId, type, page)) {
            is NetworkResponse.Success -> response.message()
            is NetworkResponse.Error -> null
        }
    }

    override suspend fun syncWithCallback(
        type: String,
        locale: String,
        page: Int,
        pageSize: Int?,
        sortKey: String,
        filter: String?,
        callback: (Boolean) -> Unit
    ): List<FilterValue>? = withContext(ioCoroutineContext) {
        val containerId = userRepository.getUserSession()?.getCurrentContainerId() ?: return@withContext null
        // Same flow as sendWithCallback, but it calls the API's sync endpoint.
        when (val response = restApi.syncWithCallback(containerId.toLong(), type, locale, page, pageSize, sortKey, filter)) {
            is NetworkResponse.Success -> {
                callback(false)
                response.message()
            }
            is NetworkResponse.Error -> {
                // As in sendWithCallback, true here signals the error before null is returned.
                callback(true)
                null
            }
        }
    }
}
