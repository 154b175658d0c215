/*
 * Top-level container settings read through Gson: optional general and style sections plus a
 * non-nullable list of user agreements.
 */
package at.intros.api.models.containerConfig

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ContainerConfig(
    @SerializedName("general") val configGeneral: ContainerConfigGeneral? = null,
    @SerializedName("style") val configStyle: ContainerConfigStyle? = null,
    @SerializedName("user_agreements") val userAgreements: List<ContainerConfigUserAgreement>
) : Serializable
