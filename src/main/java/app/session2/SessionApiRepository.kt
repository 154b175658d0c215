/*
 * Wraps the REST session calls in coroutines on an injectable context, which defaults to
 * Dispatchers.IO, and turns each NetworkResponse into a plain result plus callbacks. Every method
 * maps Success to data or true, reports errors through the caller's lambdas, and returns null or
 * false. The two scheduling calls first read the user id from the stored user session and stop
 * early when there is none.
 */
package app.session2

import app.api.RestApi
import app.auth.UserRepository
import at.intros.api.NetworkResponse
import at.intros.api.models.EventProgramItem
import at.intros.api.models.SessionSpecialSponsor
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any CoroutineContext can be passed in place of Dispatchers.IO, for example a test dispatcher.
 */
internal class SessionApiRepository(
    private val userRepository: UserRepository,
    private val restApi: RestApi,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO,
) : ProfileRepository {

    override suspend fun fetchSessionDetails(
        sessionId: String,
        onNetworkError: (String) -> Unit,
        onFailure: (Boolean?) -> Unit,
    ): EventProgramItem? = withContext(ioCoroutineContext) {
        val response = restApi.getSessionDetails(
            user = sessionId,
            sessionId = Locale.getDefault().toLanguageTag()
        )
        when (response) {
            is NetworkResponse.Success -> response.data
            is NetworkResponse.Error.NetworkError -> {
                // A network error forwards its message and still yields null, so callers must not
                // treat null as "not found" only.
                onNetworkError(response.message())
                null
            }

            is NetworkResponse.Error.Failure -> {
                // A 402 ends with null and no callback at all. Any other status calls onFailure
                // with true for 403, false for other codes, and null when no status code is
                // present; for example, 500 gives onFailure(false).
                when (response.statusCode) {
                    402 -> Unit // Payment required
                    else -> onFailure(response.statusCode?.let { it == 403 })
                }
                null
            }
        }
    }

    override suspend fun unscheduleSession(
        sessionId: String,
        onError: (String) -> Unit,
    ): Boolean = withContext(ioCoroutineContext) {
        // With no user session or no user id, the call returns false without contacting the API
        // and without calling onError.
        val userId = userRepository.getUserSession()?.userId ?: return@withContext false
        val response = restApi.removeFromSchedule(
            id = sessionId,
            token = userId.toString(),
        )
        when (response) {
            is NetworkResponse.Success -> true
            is NetworkResponse.Error -> {
                onError(response.message())
                false
            }
        }
    }

    override suspend fun registerForSession(
        sessionId: String,
        isAttending: Boolean,
        onConflict: (String) -> Unit,
        onForbidden: () -> Unit,
        onError: (String) -> Unit,
    ): Boolean = withContext(ioCoroutineContext) {
        val userId = userRepository.getUserSession()?.userId ?: return@withContext false
        val response = restApi.addToSchedule(
            sessionId = sessionId,
            eventId = userId.toString(),
            addedManually = isAttending,
        )
        when (response) {
            is NetworkResponse.Success -> true
            is NetworkResponse.Error.Failure -> {
                // Each failure calls exactly one callback: 409 passes the message, 403 passes
                // nothing, and any other code, including a missing one, goes to onError.
                when (response.statusCode) {
                    // Conflict
                    409 -> onConflict(response.message())
                    // Forbidden
                    403 -> onForbidden()
                    else -> {
                        onError(response.message())
                    }
                }
                false
            }

            is NetworkResponse.Error.NetworkError -> {
                // Network errors share onError with unrecognised failures, so the callback alone
                // does not tell the two apart.
                onError(response.message())
                false
            }
        }
    }

    override suspend fun fetchSessionSponsor(
        sessionId: String,
        onResult: (SessionSpecialSponsor?) -> Unit,
    ) = withContext(ioCoroutineContext) {
        // onResult is called once on every path: with the first sponsor in the list, or with null
        // for an empty or null list and for any error.
        when (val response = restApi.getSessionSponsor(sessionId)) {
            is NetworkResponse.Success -> {
                onResult(response.data?.firstOrNull())
            }

            is NetworkResponse.Error -> onResult(null)
        }
    }
}
