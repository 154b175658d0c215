/*
 * Pairs an order number with a list of string values, which defaults to empty.
 */
package at.intros.api.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SubjectInterests(
    @SerializedName("order") val order: Int? = null,
    @SerializedName("value") val value: List<String>? = emptyList()
): Serializable
