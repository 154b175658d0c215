/*
 * JSON body carrying an optional container id, which is null when built without arguments.
 */
package at.intros.api.models.newlogin

import com.google.gson.annotations.SerializedName

data class BodyContainerId(
    @SerializedName("container_id") val containerId: Int? = null
)
