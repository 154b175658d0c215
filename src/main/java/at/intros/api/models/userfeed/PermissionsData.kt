package at.intros.api.models.userfeed

import json.JsonKey

/**
 * Null, not empty list, when "container_permissions" is absent.
 */
data class PermissionsData(
    @field:JsonKey("container_permissions") val containerPermissions: List<ContainerPermission>? = null
)
