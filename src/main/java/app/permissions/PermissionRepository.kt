/*
 * Two suspending fetches: ChatScanPermissions in a map keyed by a Long id, and the profile editing
 * permission. Both results are nullable.
 */
package app.permissions

import app.containers.ChatScanPermissions
import at.intros.api.models.ProfileEditingPermissionModel

/** The user's permissions: chat and scan per event, and whether the profile may be edited. */
interface PermissionRepository {
    suspend fun fetchContainerPermissions(): Map<Long, ChatScanPermissions>?

    suspend fun fetchProfileEditingPermission(): ProfileEditingPermissionModel?
}
