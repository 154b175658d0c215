/*
 * Top-level permissions response with a success flag and a PermissionsData payload, Serializable
 * like its nested types.
 */
package at.intros.api.models.userfeed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApplicationPermissions(
    @field:SerializedName("success") val success: Boolean,
    @field:SerializedName("data") val data: PermissionsData
) : Serializable
