/*
 * Fetches permission data through the REST API, running each call on the injected coroutine
 * context, which is Dispatchers.IO by default. fetchContainerPermissions reduces each container's
 * list of actions to chat and scan flags keyed by container id. fetchProfileEditingPermission
 * needs a stored session that has a container id and a user id, and it also sends the current
 * language code. Both methods return null on an error response.
 */
package app.permissions

import app.api.RestApi
import app.auth.UserRepository
import app.containers.ChatScanPermissions
import app.language.LanguageRepository
import at.intros.api.NetworkResponse
import at.intros.api.models.ProfileEditingPermissionModel
import at.intros.api.models.userfeed.ApplicationPermissions
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PermissionRepositoryImpl(
    private val userRepository: UserRepository,
    private val languageRepository: LanguageRepository,
    private val restApi: RestApi,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO,
) : PermissionRepository {

    /**
     * Outcomes: an error gives null, success without data or without container permissions gives
     * an empty map, and otherwise each container that has both an id and a permission list gets
     * one entry.
     */
    override suspend fun fetchContainerPermissions(): Map<Long, ChatScanPermissions>? {
        return withContext(ioCoroutineContext) {
            when (val res = restApi.getPermissions()) {
                is NetworkResponse.Success -> (res.data as ApplicationPermissions?)?.let {
                    it.data?.containerPermissions?.mapNotNull { containerPermission ->
                        // Containers without an id or permission list are skipped
                        containerPermission.containerId?.let { id ->
                            containerPermission.permissions?.let { permission ->
                                var canChat = false
                                var canScan = false

                                // Actions are matched ignoring case, so the actions ["CAN_CHAT",
                                // "view"] give canChat true and canScan false; repeated actions
                                // change nothing.
                                permission.forEach { subPermissions ->
                                    subPermissions.action?.let { name ->
                                        if (name.equals("can_chat", true)) {
                                            canChat = true
                                        }

                                        if (name.equals("can_scan", true)) {
                                            canScan = true
                                        }
                                    }
                                }

                                id to ChatScanPermissions(canChat, canScan)
                            }
                        }
                    }?.toMap(HashMap())
                } ?: emptyMap()
                is NetworkResponse.Error.Failure -> {
                    res.message
                    null
                }
                is NetworkResponse.Error.NetworkError -> {
                    res.message
                    null
                }
            }
        }
    }

    override suspend fun fetchProfileEditingPermission(): ProfileEditingPermissionModel? {
        return withContext(ioCoroutineContext) {
            // A missing session, container id or user id returns null before any request is made.
            val userSession = userRepository.getUserSession() ?: return@withContext null
            val containerId = userSession.currentContainerId ?: return@withContext null
            val userId = userSession.userId ?: return@withContext null
            val languageCode = languageRepository.getLanguageCode()

            // Every error subtype maps to null, so callers cannot tell a failed request from a
            // network error.
            when (val res = restApi.getProfileEditingPermission(containerId, userId, languageCode)) {
                is NetworkResponse.Success -> res.data
                is NetworkResponse.Error -> null
            }
        }
    }
}
