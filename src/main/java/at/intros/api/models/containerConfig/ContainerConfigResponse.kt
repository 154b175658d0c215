/*
 * Wraps a config reply: a success flag and a ContainerConfigData payload, both nullable, absent
 * when missing.
 */
package at.intros.api.models.containerConfig

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ContainerConfigResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val data: ContainerConfigData? = null
):Serializable
