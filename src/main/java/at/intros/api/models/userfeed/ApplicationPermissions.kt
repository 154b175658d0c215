package at.intros.api.models.userfeed

import json.JsonKey
import java.io.Serializable

/**
 * Serializable so it can be passed whole; data is required, not nullable.
 */
data class ApplicationPermissions(
    @field:JsonKey("success") val success: Boolean,
    @field:JsonKey("data") val data: PermissionsData
) : Serializable
