/*
 * Carries the JSON fields "mode" and "phase" as nullable strings, read by Gson.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class BelvaVoInfo(@SerializedName("mode") val mode: String? = null,
                           @SerializedName("phase") val phase: String? = null)
