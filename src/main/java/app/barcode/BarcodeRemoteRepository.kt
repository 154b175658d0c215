/*
 * Fetches barcode lists and a thing's name from the REST API on an IO coroutine context, taking
 * ids from the current user session. Failures reach the caller through callbacks, not exceptions:
 * fetchBarcodes returns null and reports a RequestResult, while fetchThingName routes the outcome
 * to onSuccess or onError.
 */
package app.barcode

import app.api.RestApi
import app.auth.UserRepository
import app.model.status.RequestResult
import at.intros.api.NetworkResponse
import at.intros.api.models.SessionScanResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class BarcodeRemoteRepository(
    private val userRepository: UserRepository,
    private val restApi: RestApi,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : BarcodeRepository {

    override suspend fun fetchBarcodes(
        code: String,
        callback: (RequestResult) -> Unit,
        filter: Boolean
    ): Pair<String, List<Any>>? =
        withContext(ioCoroutineContext) {
            // A missing session, container id or user id returns null without invoking the
            // callback, so the callback alone cannot tell this apart from a request error.
            val session = userRepository.getUserSession() ?: return@withContext null
            val containerId = session.currentContainerId ?: return@withContext null
            val userId = session.userId ?: return@withContext null

            // The filter flag only picks the endpoint; both endpoints receive the same ids and
            // code.
            val response = if (filter)
                restApi.getFilteredBarcodes(
                    containerId.toString(),
                    userId.toString(),
                    code
                )
            else
                restApi.getBarcodes(containerId.toString(), userId.toString(), code)

            // Returning the code alongside the result lets the caller match a reply to its scan; a
            // success with null data becomes an empty list.
            when (response) {
                is NetworkResponse.Success -> Pair(code, response.data ?: ArrayList())
                is NetworkResponse.Error.Failure -> {
                    callback(RequestResult.ERROR)
                    null
                }
                is NetworkResponse.Error.NetworkError -> {
                    callback(RequestResult.ERROR_NETWORK)
                    null
                }
            }
        }

    override suspend fun fetchThingName(
        code: String?,
        containerId: Long?,
        userId: Long?,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        withContext(ioCoroutineContext) {
            // Any missing value here ends the call silently, invoking neither onSuccess nor
            // onError.
            val session = userRepository.getUserSession() ?: return@withContext
            val sessionContainerId = session.currentContainerId ?: return@withContext
            val validCode = code ?: return@withContext
            val validContainerId = containerId ?: return@withContext
            val validUserId = userId ?: return@withContext
            // The session's container id and the containerId argument are sent as separate
            // parameters, so they may differ.
            when (val response = restApi.getThingName(
                sessionContainerId.toString(),
                validCode,
                validContainerId,
                validUserId
            )) {
                is NetworkResponse.Success -> {
                    // A success without data still calls onSuccess, passing an empty name.
                    val thing = response.data as SessionScanResponse?
                    onSuccess(thing?.thingName ?: "")
                }
                is NetworkResponse.Error -> onError(response.message ?: "")
            }
        }
    }
}
