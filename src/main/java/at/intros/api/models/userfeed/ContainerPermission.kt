package at.intros.api.models.userfeed

import json.JsonKey

/**
 * Both fields default to null, so an empty object still parses.
 */
data class ContainerPermission(
    @field:JsonKey("container_id") val containerId: Long? = null,
    @field:JsonKey("permissions") val permissions: List<Permissions>? = null
)
