/*
 * Wraps the REST calls that read and change a user's contact-sharing settings and onboarding
 * state, and turns each network response into a return value or a caller-supplied callback. Every
 * method moves onto the injected I/O coroutine context before it does any work. Every method
 * except getSharedContacts first reads the user session and requires both currentContainerId and
 * userId to be non-null, even where userId is not sent. If the session or an id is missing, no
 * request is made and the method returns its default value, usually without calling any callback.
 */
package app.contacts

import app.api.RestApi
import app.auth.UserRepository
import app.containers.ContainerRepository
import app.session.UserSession
import at.intros.api.NetworkResponse
import at.intros.api.models.ContactSharing
import at.intros.api.models.ContactSharingInfo
import at.intros.api.models.cpf.CpfData
import at.intros.api.models.cpf.CpfDataValue
import at.intros.api.models.OnboardingSeenInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ioCoroutineContext defaults to Dispatchers.IO and can be replaced, for example with a test
 * dispatcher. Each method wraps its body in withContext on it, so callers may call from the main
 * thread.
 */
class ContactSharingRepository (
    private val userRepository: UserRepository,
    private val containerRepository: ContainerRepository,
    private val restApi: RestApi,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO,
) : OnboardingRepository {

    /**
     * Uses the locally stored user rather than the session, and needs currentContainerId and
     * typeId instead of userId. It returns the server's list, or an empty list in every other
     * case.
     */
    override suspend fun getSharedContacts(onError: () -> Unit): List<CpfData> = withContext(ioCoroutineContext) {
        val currentContainer = containerRepository.getContainer().value

        // Evaluated, but the result does not affect the request below
        val userIsSuspended = currentContainer?.containerPermission?.isBlocked == true

        userRepository.getLocalUser()?.let { user ->
            if (listOf(user.currentContainerId, user.typeId).all { it != null }) {
                // The non-null check above makes both !! assertions hold here. typeId is converted
                // to Long for the request.
                when (val response = restApi.getOnboardingMetadata(user.currentContainerId!!, user.typeId!!.toLong())) {
                    is NetworkResponse.Success -> {
                        // A successful response with a null body becomes an empty list, so callers
                        // never receive null.
                        return@withContext response.body ?: arrayListOf()
                    }
                    is NetworkResponse.Error -> {
                        onError()
                        return@withContext arrayListOf()
                    }
                }
            }
        }

        // Reached when there is no local user or an id is missing. onError is not called here, so
        // this looks the same to the caller as an empty result.
        return@withContext arrayListOf()
    }

    override suspend fun updateContactSharing(
        contactSharing: ContactSharing,
        onError: () -> Unit,
    ): ContactSharing? = withContext(ioCoroutineContext) {
        // userId must be present even though only currentContainerId is sent with the request.
        userRepository.getUserSession()?.let { userSession: UserSession ->
            if (listOf(userSession.currentContainerId, userSession.userId).all { it != null }) {
                when (restApi.updateContactSharing(userSession.currentContainerId!!, contactSharing)) {
                    is NetworkResponse.Success -> {
                        // Returns the caller's own argument on success, not anything read from the
                        // response.
                        return@withContext contactSharing
                    }
                    is NetworkResponse.Error -> {
                        onError()
                        return@withContext null
                    }
                }
            }
        }
        // Null is also returned when there is no session, without onError. Only a network error
        // triggers the callback.
        return@withContext null
    }

    override suspend fun updateSharingName(
        sharingId: Long,
        sharingName: String,
        onSuccess: (List<CpfDataValue>?) -> Unit,
        onError: () -> Unit,
    ) = withContext(ioCoroutineContext) {
        userRepository.getUserSession()?.let { userSession: UserSession ->
            if (listOf(userSession.currentContainerId, userSession.userId).all { it != null }) {
                // Sends sharingName and sharingId for the current container. onSuccess receives
                // the response body, which may be null.
                when (val response = restApi.getMetadataValues(sharingName, sharingId, userSession.currentContainerId!!)) {
                    is NetworkResponse.Success -> {
                        onSuccess(response.body)
                    }
                    is NetworkResponse.Error -> {
                        onError()
                    }
                }
            }
        }
    }

    override suspend fun updateSharedGroups(
        sharingId: Long,
        addedContainerIds: List<String>,
        onResult: (success: Boolean) -> Unit,
    ) = withContext(ioCoroutineContext) {
        // If the session or its ids are missing, onResult is never invoked. Callers waiting on it
        // must not assume a callback always arrives.
        userRepository.getUserSession()?.let { userSession: UserSession ->
            if (listOf(userSession.currentContainerId, userSession.userId).all { it != null }) {
                when (restApi.setUserMetadataValues(userSession.currentContainerId!!, userSession.userId!!, sharingId, addedContainerIds)) {
                    is NetworkResponse.Success -> {
                        onResult(true)
                    }
                    is NetworkResponse.Error -> {
                        onResult(false)
                    }
                }
            }
        }
    }

    override suspend fun removeContactSharing(
        sharingId: Long,
        onResult: (List<String>?) -> Unit,
        onError: () -> Unit,
    ) = withContext(ioCoroutineContext) {
        userRepository.getUserSession()?.let { userSession: UserSession ->
            if (listOf(userSession.currentContainerId, userSession.userId).all { it != null }) {
                // The two error subtypes are handled differently. Failure reports an empty list
                // through onResult, while NetworkError calls onError. A caller can therefore tell
                // a server-side failure from a connectivity problem.
                when (val response = restApi.getUserMetadataValues(userSession.currentContainerId!!, userSession.userId!!, sharingId)) {
                    is NetworkResponse.Success -> {
                        onResult(response.body)
                    }
                    is NetworkResponse.Error.Failure -> onResult(listOf())
                    is NetworkResponse.Error.NetworkError -> onError()
                }
            }
        }
    }

    override suspend fun getContactSharingInfo(onError: () -> Unit): ContactSharingInfo? =
        withContext(ioCoroutineContext) {
            userRepository.getUserSession()?.let { userSession: UserSession ->
                if (listOf(userSession.currentContainerId, userSession.userId).all { it != null }) {
                    // On error, onError runs and execution falls through to the trailing null
                    // return.
                    when (val response = restApi.getContactSharingInfo(userSession.currentContainerId!!)) {
                        is NetworkResponse.Success -> {
                            return@withContext response.body
                        }
                        is NetworkResponse.Error -> {
                            onError()
                        }
                    }
                }
            }
            return@withContext null
        }

    override suspend fun setSharingActive(
        sharingId: Long,
        onResult: (Boolean) -> Unit,
    ) = withContext(ioCoroutineContext) {
        userRepository.getUserSession()?.let { userSession: UserSession ->
            if (listOf(userSession.currentContainerId, userSession.userId).all { it != null }) {
                // Only the success flag reaches the caller. Any response body is ignored.
                when (restApi.deleteUserMetadataValues(userSession.currentContainerId!!, userSession.userId!!, sharingId)) {
                    is NetworkResponse.Success -> {
                        onResult(true)
                    }
                    is NetworkResponse.Error -> { onResult(false) }
                }
            }
        }
    }

    override suspend fun setSharingName(
        sharingId: Long,
        sharingName: String,
        onResult: (success: Boolean) -> Unit,
    ) = withContext(ioCoroutineContext) {
        userRepository.getUserSession()?.let { userSession: UserSession ->
            if (listOf(userSession.currentContainerId, userSession.userId).all { it != null }) {
                // Same Boolean contract as setSharingActive: true only on Success, and no callback
                // at all without a valid session.
                when (restApi.setSharingName(userSession.currentContainerId!!, userSession.userId!!, sharingId, sharingName)) {
                    is NetworkResponse.Success -> {
                        onResult(true)
                    }
                    is NetworkResponse.Error -> { onResult(false) }
                }
            }
        }
    }

    override suspend fun markOnboardingSeen(): Boolean =
        withContext(ioCoroutineContext) {
            userRepository.getUserSession()?.let { userSession: UserSession ->
                if (listOf(userSession.currentContainerId, userSession.userId).all { it != null }) {
                    // The seen flag is sent as the integer 1, not as a Boolean.
                    val onboardingSeenInfo = OnboardingSeenInfo(onboardingSeen = 1)
                    when (restApi.putOnboardingSeen(userSession.currentContainerId!!, userSession.userId!!, onboardingSeenInfo)) {
                        is NetworkResponse.Success -> {
                            return@withContext true
                        }
                        is NetworkResponse.Error -> {
                            return@withContext false
                        }
                    }
                }
            }
            // A missing session gives false, the same as a failed request, so the caller cannot
            // tell the two apart.
            return@withContext false
    }
}
