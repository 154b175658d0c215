/*
 * Serializable Gson model with an optional label and sentence, both null when missing from JSON.
 */
package at.intros.api.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class RtmValue(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("sentence")
    val sentence: String? = null
) : Serializable
