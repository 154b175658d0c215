/*
 * Pairs an order position with a list of string values, read by Gson.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MatchInterests(@SerializedName("order") val order: Int? = null,
                          @SerializedName("value") val value: List<String>? = emptyList()) : Serializable
