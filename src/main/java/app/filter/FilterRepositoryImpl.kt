/*
 * Fetches filter data from the REST API for the container in the current user session. Each method
 * first reads the session's currentContainerId and returns null when there is no session or no id.
 * The request runs on ioCoroutineContext, which is Dispatchers.IO unless another context is
 * injected. Each NetworkResponse becomes its data on Success or null on Error, so a null result
 * alone does not tell a failed request from a missing session. Only loadFilters also reports
 * success or failure through a callback.
 */
package app.filter

import at.intros.api.NetworkResponse
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue
import kotlin.coroutines.CoroutineContext
import app.api.RestApi
import app.auth.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterRepositoryImpl(
    private val userRepository: UserRepository,
    private val restApi: RestApi,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO,
) : EventProgramFilterRepository {

    override suspend fun loadPrefilteredFilters(
        currentPage: Int,
        pageSize: Int,
        filterValue: String?
    ): List<RootFilterValue>? {
        // The session is read before the context switch, so this lookup runs on the caller's
        // context.
        val userSession = userRepository.getUserSession()

        // Exit if there is no session or containerId
        val containerId = userSession?.currentContainerId ?: return null

        return withContext(ioCoroutineContext) {
            val networkResponse = restApi.getPrefilteredEventProgramRootFilters(
                activeId = containerId,
                parent = pageSize,
                parentId = currentPage,
                order_direction = filterValue
            )
            when (networkResponse) {
                is NetworkResponse.Success -> {
                    networkResponse.data
                }

                is NetworkResponse.Error -> {
                    null
                }
            }
        }
    }
    override suspend fun loadFilters(
        filterName: String,
        pageSize: Int,
        cursor: String?,
        query: String?,
        onError: (Boolean) -> Unit
    ): List<FilterValue>? {
        val userSession = userRepository.getUserSession()
        // When there is no container id, this returns before onError is called, so the callback
        // gets no signal in that case.
        val containerId = userSession?.currentContainerId ?: return null

        return withContext(ioCoroutineContext) {
            // A null cursor or query is sent as an empty string through orEmpty.
            val response = restApi.getEventProgramFilters(
                eventId = containerId,
                filterName = filterName,
                count = pageSize,
                filterType = cursor.orEmpty(),
                searchString = query.orEmpty()
            )

            when (response) {
                is NetworkResponse.Success -> {
                    // Reports false on every successful response, so an earlier error flag is
                    // cleared by the next good load.
                    onError.invoke(false)
                    response.data
                }

                is NetworkResponse.Error -> {
                    onError.invoke(true)
                    null
                }
            }
        }
    }
    override suspend fun searchAvailableFilters(
        filterName: String,
        searchText: String?
    ): List<FilterValue>? {
        return withContext(ioCoroutineContext) {
            val userSession = userRepository.getUserSession()
            // Here the session is read inside the IO context. The labelled return makes null the
            // block's result, and the function then returns it.
            val containerId = userSession?.currentContainerId ?: return@withContext null

            when (val result = restApi.getAvailableEventProgramFiltersWithSearchText(containerId, filterName, searchText.orEmpty())) {
                is NetworkResponse.Success -> result.data
                is NetworkResponse.Error -> null
            }
        }
    }

    override suspend fun loadRootFilters(
        pageSize: Int,
        query: String
    ): List<RootFilterValue>? {
        val userSession = userRepository.getUserSession()
        val containerId = userSession?.currentContainerId ?: return null
        // Any non-success response type other than Error is not handled, so the when covers
        // exactly the two NetworkResponse cases shown.
        return withContext(ioCoroutineContext) {
            val rootFilterResponse = restApi.getEventProgramRootFilters(
                idEvent = containerId,
                idSession = pageSize,
                mode = query
            )
            when (rootFilterResponse) {
                is NetworkResponse.Success -> {
                    rootFilterResponse.data
                }

                is NetworkResponse.Error -> {
                    null
                }
            }
        }
    }


}
