/*
 * Wraps each remote call in a suspend function that runs on ioCoroutineContext and turns the
 * NetworkResponse into either a returned body or null. Most methods first read the current user
 * session for the container id, the user id or both, and return null without any request or
 * callback when a needed value is missing. Error messages reach the caller through onFailure
 * callbacks, and success side effects through onSuccess callbacks. answerInterested,
 * answerSkipInterested, removeInterested and blockUser chain a second request through unfollowUser
 * to load the resulting Connection. Because every callback is invoked inside withContext, callers
 * receive it on ioCoroutineContext, not on their own dispatcher.
 */
package app.connect2

import app.api.RestApi
import app.auth.UserRepository
import app.model.status.RequestResult
import at.intros.api.NetworkResponse
import at.intros.api.models.Connection
import at.intros.api.models.MessageReturn
import at.intros.api.models.NativeListModel
import at.intros.api.models.ThingContactInfo
import at.intros.api.models.User
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ioCoroutineContext defaults to Dispatchers.IO; passing another context, for example a test
 * dispatcher, changes where every method body and every callback runs.
 */
class ConnectionRepositoryImpl(
    private val userRepository: UserRepository,
    private val restApi: RestApi,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
): ConnectionApi {
    /**
     * Needs session, container id and user id; the user id is sent as a string to
     * getPendingMeetingCount, and a missing value yields null with no onFailure call.
     */
    override suspend fun fetchConnection(
        onFailure: (errorMessage: String) -> Unit
    ) = withContext(ioCoroutineContext) {
        val session = userRepository.getUserSession() ?: return@withContext null
        // A null container id ends the call here, before any network request.
        val containerId = session.getCurrentContainerId()?.toLong() ?: return@withContext null
        val userId = session.getUserId() ?: return@withContext null
        val result = restApi.getPendingMeetingCount(containerId, userId.toString())
        when(result) {
            is NetworkResponse.Success -> {
                return@withContext result.body
            }
            is NetworkResponse.Error -> {
                // onFailure runs only when message() is non-null, so a caller can get null with no
                // callback at all.
                result.message()?.let(onFailure)
                null
            }
        }
    }

    /**
     * Sends the message text as the second argument of getPendingMeetingCount, where
     * fetchConnection sends the user id; no user id is read from the session.
     */
    override suspend fun updateMessage(
        message: String,
        onFailure: (errorMessage: String) -> Unit
    ) = withContext(ioCoroutineContext) {
        val session = userRepository.getUserSession() ?: return@withContext null
        val containerId = session.getCurrentContainerId()?.toLong() ?: return@withContext null
        val result = restApi.getPendingMeetingCount(containerId, message)
        when(result) {
            is NetworkResponse.Success -> {
                return@withContext result.body
            }
            is NetworkResponse.Error -> {
                result.message()?.let(onFailure)
                null
            }
        }
    }

    /**
     * Needs no session; success calls onSuccess, and any Error is dropped without notice.
     */
    override suspend fun requestContact(
        targetUserId: Long,
        onSuccess: () -> Unit
    ) = withContext(ioCoroutineContext) {
        val result = restApi.requestContact(targetUserId)
        when(result) {
            is NetworkResponse.Success -> {
                onSuccess()
            }
            is NetworkResponse.Error -> {}
        }
    }

    /**
     * On success a second request loads the Connection; onSuccessInterest fires only if that
     * returns non-null, and onSuccess always follows. Failures of the second request are reported
     * through the same onFailure.
     */
    override suspend fun answerInterested(
        userListId: Long,
        answer: String,
        message: String,
        onSuccess: (Boolean) -> Unit,
        onSuccessInterest: (Connection) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    ) = withContext(ioCoroutineContext) {
        val session = userRepository.getUserSession() ?: return@withContext null
        val containerId = session.getCurrentContainerId()?.toLong() ?: return@withContext null
        when(val result = restApi.answerInterested(userListId, containerId, answer, message)) {
            is NetworkResponse.Success -> {
                // userListId is passed as the userId parameter of unfollowUser, which sends it as
                // the target id to getConnectionToUser.
                val connection = unfollowUser(userListId, onFailure)
                connection?.let(onSuccessInterest)
                // The comparison is exact and case-sensitive: "yes" gives true, while "Yes" or
                // "no" gives false.
                onSuccess(answer == "yes")
            }
            is NetworkResponse.Error -> {
                // A 402 response is ignored silently
                if(!(result is NetworkResponse.Error.Failure && result.statusCode == 402)) {
                    result.message()?.let(onFailure)
                }
            }
        }
    }

    /**
     * Returns the Connection from the follow-up unfollowUser call, so null can come from missing
     * session data, the swipe request failing or the connection lookup failing.
     */
    override suspend fun removeInterested(
        userListId: Long,
        onFailure: (errorMessage: String) -> Unit
    ): Connection? = withContext(ioCoroutineContext) {
        val session = userRepository.getUserSession() ?: return@withContext null
        val containerId = session.getCurrentContainerId()?.toLong() ?: return@withContext null
        val userId = session.getUserId()?.toLong() ?: return@withContext null
        val result = restApi.removeInterestedSwipe(userId, userListId, containerId)
        // The when is the return value: the connection fetched after success, or null after
        // reporting the error.
        return@withContext when(result) {
            is NetworkResponse.Success -> {
                unfollowUser(userListId, onFailure)
            }
            is NetworkResponse.Error -> {
                result.message()?.let(onFailure)
                null
            }
        }
    }

    /**
     * Same flow as answerInterested, but answerSkipInterested takes its arguments in the order
     * container id, answer, userListId, message.
     */
    override suspend fun answerSkipInterested(
        userListId: Long,
        answer: String,
        message: String,
        onSuccess: (Boolean) -> Unit,
        onSuccessInterest: (Connection) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    ) = withContext(ioCoroutineContext) {
        val session = userRepository.getUserSession() ?: return@withContext null
        val containerId = session.getCurrentContainerId()?.toLong() ?: return@withContext null
        // The argument order here differs from restApi.answerInterested and must match
        // answerSkipInterested's own parameter list.
        val result = restApi.answerSkipInterested(containerId, answer, userListId, message)
        when(result) {
            is NetworkResponse.Success -> {
                val connection = unfollowUser(userListId, onFailure)
                connection?.let(onSuccessInterest)
                onSuccess(answer == "yes")
            }
            is NetworkResponse.Error -> {
                // A 402 response is ignored silently
                if(!(result is NetworkResponse.Error.Failure && result.statusCode == 402)) {
                    result.message()?.let(onFailure)
                }
            }
        }
    }

    /**
     * Calls removeSkippedSwipe with session user id, userListId and container id, then loads the
     * Connection through unfollowUser exactly as removeInterested does.
     */
    override suspend fun blockUser(
        userListId: Long,
        onFailure: (errorMessage: String) -> Unit
    ): Connection? = withContext(ioCoroutineContext) {
        val session = userRepository.getUserSession() ?: return@withContext null
        val containerId = session.getCurrentContainerId()?.toLong() ?: return@withContext null
        val userId = session.getUserId()?.toLong() ?: return@withContext null
        val result = restApi.removeSkippedSwipe(userId, userListId, containerId)
        return@withContext when(result) {
            is NetworkResponse.Success -> {
                unfollowUser(userListId, onFailure)
            }
            is NetworkResponse.Error -> {
                result.message()?.let(onFailure)
                null
            }
        }
    }

    /**
     * A null sortableBy is sent as an empty string.
     */
    override suspend fun reportUser(
        searchQuery: String,
        sortableBy: String?,
        page: Int,
        onFailure: (errorMessage: String) -> Unit
    ): List<User>? = withContext(ioCoroutineContext) {
        val session = userRepository.getUserSession() ?: return@withContext null
        val containerId = session.getCurrentContainerId()?.toLong() ?: return@withContext null
        val result = restApi.getInterestedSearchList(searchQuery, containerId, sortableBy ?: "", page)
        when(result) {
            is NetworkResponse.Success -> {
                // A successful response with a null body becomes an empty list, so null from this
                // method means missing session data or an error.
                return@withContext result.body ?: mutableListOf()
            }
            is NetworkResponse.Error -> {
                result.message()?.let(onFailure)
                null
            }
        }
    }

    /**
     * No callback is taken: missing session data and any request error both give null and cannot
     * be told apart by the caller.
     */
    override suspend fun createGroup(
        nativeListingId: Long,
        userContainerId: List<String>,
        title: String?,
        subtitle: String,
        description: String?,
        maxMember: Int?
    ): List<NativeListModel.NativeListUser>? = withContext(ioCoroutineContext) {
        val session = userRepository.getUserSession() ?: return@withContext null
        val containerId = session.getCurrentContainerId()?.toLong() ?: return@withContext null
        val result = restApi.getNativeList(containerId, nativeListingId, userContainerId, title, subtitle, description, maxMember)
        when(result) {
            is NetworkResponse.Success -> {
                result.body
            }
            is NetworkResponse.Error -> {
                null
            }
        }
    }

    /**
     * Paging, sort and tag filters are forwarded unchanged, together with the session container
     * id; errors give null without a message.
     */
    override suspend fun searchThings(
        searchTerm: String,
        sortablePage: Int,
        pageSize: Int,
        sortableBy: String,
        selectedIntroTags: List<String>,
        userContainerId: String?,
        venueId: String?
    ): List<NativeListModel.NativeListUser>? = withContext(ioCoroutineContext) {
        val session = userRepository.getUserSession() ?: return@withContext null
        val containerId = session.getCurrentContainerId()?.toLong() ?: return@withContext null
        val result = restApi.searchThings(containerId, sortablePage, pageSize, searchTerm, sortableBy, selectedIntroTags, userContainerId, venueId)
        when(result) {
            is NetworkResponse.Success -> {
                result.body
            }
            is NetworkResponse.Error -> {
                null
            }
        }
    }

    /**
     * Needs only the session user id, not the container id.
     */
    override suspend fun deleteConnection(userListId: Long): MessageReturn? = withContext(ioCoroutineContext) {
        val session = userRepository.getUserSession() ?: return@withContext null
        val userId = session.getUserId()?.toLong() ?: return@withContext null
        val result = restApi.deleteConnection(userId, userListId)
        when(result) {
            is NetworkResponse.Success -> {
                result.body
            }
            is NetworkResponse.Error -> {
                null
            }
        }
    }

    /**
     * No session is read; the listing URL comes entirely from the caller.
     */
    override suspend fun getFeaturedThings(
        url: String?,
        onFailure: (errorMessage: String) -> Unit
    ): List<NativeListModel.NativeListUser>? = withContext(ioCoroutineContext) {
        // Point the URL at the promoted premium listing
        val newUrl = url?.replace("registered/", "promoted/")
            ?.replace("thing/detail", "thing/promoted/detail")+"&promotion_level=premium"
        val result = restApi.getDynamicList(newUrl)
        when(result) {
            is NetworkResponse.Success -> {
                // A null body on success becomes an empty list, as in reportUser.
                return@withContext result.body ?: mutableListOf()
            }
            is NetworkResponse.Error -> {
                result.message()?.let(onFailure)
                null
            }
        }
    }

    /**
     * Calls restApi.deleteConnection with the session user id and userListId; answer is never sent
     * and is only handed back to onSuccess with userListId. Returns Unit on success and null
     * otherwise.
     */
    override suspend fun setNotifications(
        userListId: Long,
        answer: Boolean,
        onSuccess: (Long, Boolean) -> Unit
    ): Unit? = withContext(ioCoroutineContext) {
        val session = userRepository.getUserSession() ?: return@withContext null
        val userId = session.getUserId()?.toLong() ?: return@withContext null
        val result = restApi.deleteConnection(userId, userListId)
        when(result) {
            is NetworkResponse.Success -> {
                onSuccess(userListId, answer)
            }
            is NetworkResponse.Error -> {
                null
            }
        }
    }

    /**
     * Errors are classified for the caller: a Failure other than 402 reports ERROR, a NetworkError
     * reports ERROR_NETWORK, and a null message is passed as an empty string so the callback still
     * fires.
     */
    override suspend fun syncTags(
        userContainerId: Long,
        onFailure: (RequestResult, errorMessage: String) -> Unit
    ): User? = withContext(ioCoroutineContext) {
        val session = userRepository.getUserSession() ?: return@withContext null
        val containerId = session.getCurrentContainerId()?.toLong() ?: return@withContext null
        val result = restApi.getThing(containerId, userContainerId)
        when(result) {
            is NetworkResponse.Success -> {
                return@withContext result.body
            }
            is NetworkResponse.Error -> {
                when(result) {
                    is NetworkResponse.Error.Failure -> {
                        // A 402 Failure returns null with no callback, matching the answer
                        // methods.
                        if(!(result.statusCode == 402)) {
                            onFailure(RequestResult.ERROR, result.message() ?: "")
                        }
                    }
                    is NetworkResponse.Error.NetworkError -> {
                        onFailure(RequestResult.ERROR_NETWORK, result.message() ?: "")
                    }
                }
                null
            }
        }
    }

    /**
     * Loads the Connection between the session user and userId within the current container; four
     * other methods call this after their own request succeeds and return or forward its result.
     */
    override suspend fun unfollowUser(
        userId: Long,
        onFailure: (errorMessage: String) -> Unit
    ): Connection? = withContext(ioCoroutineContext) {
        val session = userRepository.getUserSession() ?: return@withContext null
        val sessionUserId = session.getUserId()?.toLong() ?: return@withContext null
        val containerId = session.getCurrentContainerId()?.toLong() ?: return@withContext null
        val result = restApi.getConnectionToUser(sessionUserId, userId, containerId)
        when(result) {
            is NetworkResponse.Success -> {
                result.body
            }
            is NetworkResponse.Error -> {
                result.message()?.let(onFailure)
                null
            }
        }
    }

    /**
     * Fetches contact info for userListId in the current container; onFailure receives the message
     * when there is one.
     */
    override suspend fun markRead(
        userListId: Long,
        onFailure: (errorMessage: String) -> Unit
    ): ThingContactInfo? = withContext(ioCoroutineContext) {
        val session = userRepository.getUserSession() ?: return@withContext null
        val containerId = session.getCurrentContainerId()?.toLong() ?: return@withContext null
        val result = restApi.getContactInfo(userListId, containerId)
        when(result) {
            is NetworkResponse.Success -> {
                result.body
            }
            is NetworkResponse.Error -> {
                result.message()?.let(onFailure)
                null
            }
        }
    }

    companion object
}
