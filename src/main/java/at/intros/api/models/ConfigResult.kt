/*
 * Wraps the configuration response, mapping its "application" key to applicationConfig, default
 * null.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class ConfigResult(
    @SerializedName("application")
    val applicationConfig: ConfigCallResultApplication? = null
)
