/*
 * Pairs an optional order number with a Value read from JSON; the class is Serializable.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PotentialHandshake(
        @SerializedName("order")
        val order: Int? = null,
        @SerializedName("value")
        val value: Value? = null
) : Serializable
