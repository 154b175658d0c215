/*
 * Pairs one container id with the list of actions permitted on it; both fields are nullable and
 * default to null.
 */
package at.intros.api.models.userfeed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContainerPermission(
    @field:SerializedName("container_id") val containerId: Long? = null,
    @field:SerializedName("permissions") val permissions: List<Permissions>? = null
) : Serializable
