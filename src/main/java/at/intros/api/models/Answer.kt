/*
 * Gson reply model; absent JSON fields keep the defaults 0 and null.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("connection") val connection: Int = 0,
    @SerializedName("message") val message: String? = null
)
