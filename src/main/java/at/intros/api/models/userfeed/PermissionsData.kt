/*
 * Holds the container_permissions list of ContainerPermission entries, which is nullable and
 * defaults to null.
 */
package at.intros.api.models.userfeed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PermissionsData(
    @field:SerializedName("container_permissions") val containerPermissions: List<ContainerPermission>? = null
) : Serializable
