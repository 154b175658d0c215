/*
 * Serializable holder for a position's optional summary text read from JSON.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Position(
        @SerializedName("summary")
        val summary: String? = null
) : Serializable
