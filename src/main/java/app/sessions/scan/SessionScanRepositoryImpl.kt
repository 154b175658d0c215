/*
 * Fetches event programs and session scan lists, and removes or submits session scans for the
 * signed-in user, by calling RestApi inside withContext on the injected coroutine context. Every
 * method first reads the session from UserRepository. The list reads need its current container id
 * and return null without it. The two write calls need its user id and return false without it.
 * Reads turn any Error response into null, while writes return true only on Success and report
 * failures through caller-supplied callbacks.
 */
package app.sessions.scan

import app.api.RestApi
import app.auth.UserRepository
import at.intros.api.NetworkResponse
import at.intros.api.models.EventProgramItem
import at.intros.api.models.SessionScanItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionScanRepositoryImpl(
    private val userRepository: UserRepository,
    private val restApi: RestApi,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : EventProgramRepository {

    /**
     * Like getEventProgram, but also sends categoryId; RestApi takes any before programFilter, the
     * reverse of this signature's order, so added parameters must be placed with care.
     */
    override suspend fun getFilteredEventProgram(categoryId: Int, programFilter: String?, any: List<String>, sortBy: String?, order: String?, limit: Int?): List<EventProgramItem>? {
        return withContext(ioCoroutineContext) {
            val userSession = userRepository.getUserSession() ?: return@withContext null
            val containerId = userSession.currentContainerId ?: return@withContext null
            // The Int container id is widened to Long for the API; any Error gives null, so
            // callers cannot tell a failed request from a missing session.
            return@withContext when (val response = restApi.getFilteredEventProgram(containerId.toLong(), categoryId, any, programFilter, sortBy, order, limit)) {
                is NetworkResponse.Success -> response.data
                is NetworkResponse.Error -> null
            }
        }
    }

    override suspend fun getEventProgram(programFilter: String?, any: List<String>, sortBy: String?, order: String?, limit: Int?): List<EventProgramItem>? {
        return withContext(ioCoroutineContext) {
            val userSession = userRepository.getUserSession() ?: return@withContext null
            val containerId = userSession.currentContainerId ?: return@withContext null
            return@withContext when (val response = restApi.getEventProgram(containerId.toLong(), any, programFilter, sortBy, order, limit)) {
                is NetworkResponse.Success -> response.data
                is NetworkResponse.Error -> null
            }
        }
    }

    /**
     * Returns true only on Success. A Failure with status 402 passes the server message, or an
     * empty string, to onSuccess; every other error, including non-Failure ones, calls onError
     * with sessionId; all of these return false.
     */
    override suspend fun removeFromSchedule(eventId: String, sessionId: Int, onSuccess: (String) -> Unit, onError: (Int) -> Unit): Boolean {
        return withContext(ioCoroutineContext) {
            val userSession = userRepository.getUserSession() ?: return@withContext false
            val userId = userSession.userId ?: return@withContext false
            when (val response = restApi.removeFromSchedule(eventId, userId.toString())) {
                is NetworkResponse.Success -> true
                is NetworkResponse.Error -> {
                    if (response is NetworkResponse.Error.Failure) {
                        if (response.statusCode == 402) {
                            onSuccess(response.message ?: "")
                            false
                        } else {
                            onError(sessionId)
                            false
                        }
                    } else {
                        onError(sessionId)
                        false
                    }
                }
            }
        }
    }

    /**
     * A missing session or user id returns false with no callback; each error response returns
     * false after exactly one callback.
     */
    override suspend fun submitSessionScan(eventId: String, sessionId: Int, onSuccess: (Int) -> Unit, onOfflineDevice: () -> Unit, failure: (String) -> Unit, onInvalidDevice: (Int) -> Unit): Boolean {
        return withContext(ioCoroutineContext) {
            val userSession = userRepository.getUserSession() ?: return@withContext false
            val userId = userSession.userId ?: return@withContext false

            when (val response = restApi.submitSessionScan(eventId, userId.toString(), true)) {
                is NetworkResponse.Success -> true
                is NetworkResponse.Error.Failure -> {
                    // For example, 409 calls onSuccess(sessionId), 403 calls onOfflineDevice(),
                    // 402 calls onInvalidDevice(sessionId), and any other code hands the
                    // response's error text, or an empty string, to failure.
                    when (response.statusCode) {
                        HTTP_CONFLICT -> onSuccess(sessionId)
                        HTTP_FORBIDDEN -> onOfflineDevice()
                        HTTP_PAYMENT_REQUIRED -> onInvalidDevice(sessionId)
                        else -> failure(response.error ?: "")
                    }
                    false
                }
                is NetworkResponse.Error.NetworkError -> {
                    // A NetworkError reports its message field, not an error field, through the
                    // same failure callback.
                    failure(response.message ?: "")
                    false
                }
            }
        }
    }

    override suspend fun getSessionScans(eventId: String): List<SessionScanItem>? {
        return withContext(ioCoroutineContext) {
            val userSession = userRepository.getUserSession() ?: return@withContext null
            val containerId = userSession.currentContainerId ?: return@withContext null
            return@withContext when (val response = restApi.getSessionScans(containerId.toLong(), eventId)) {
                is NetworkResponse.Success -> response.data
                is NetworkResponse.Error -> null
            }
        }
    }

    /**
     * Same null rules as getSessionScans, but reads the list from getSessionScansSponsored.
     */
    override suspend fun getSponsoredSessionScans(eventId: String): List<SessionScanItem>? {
        return withContext(ioCoroutineContext) {
            val userSession = userRepository.getUserSession() ?: return@withContext null
            val containerId = userSession.currentContainerId ?: return@withContext null
            return@withContext when (val response = restApi.getSessionScansSponsored(containerId.toLong(), eventId)) {
                is NetworkResponse.Success -> response.data
                is NetworkResponse.Error -> null
            }
        }
    }

    /**
     * Status codes matched only by submitSessionScan; removeFromSchedule compares against a
     * literal 402 instead.
     */
    companion object {
        private const val HTTP_CONFLICT = 409
        private const val HTTP_FORBIDDEN = 403
        private const val HTTP_PAYMENT_REQUIRED = 402
    }
}
