/*
 * Gson-mapped, serializable general settings: a token, an application id and name, a gripCdpToken
 * and a list of domains.
 */
package at.intros.api.models.containerConfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default. domains starts as an empty list but stays nullable, so an explicit
 * JSON null can still leave it null.
 */
data class GeneralConfigSettings(
        @SerializedName("token")
        val token: String? = null,

        @SerializedName("application_id")
        val applicationId: Int? = null,

        @SerializedName("grip_cdp_token")
        val gripCdpToken: String? = null,

        @SerializedName("application_name")
        val applicationName: String? = null,

        @SerializedName("domains")
        val domains: List<String>? = emptyList()
) : Serializable
