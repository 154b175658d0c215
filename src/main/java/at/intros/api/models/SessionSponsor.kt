/*
 * Holds a sponsor's thing id, name and picture URL. The id defaults to 0 and the other fields
 * default to null.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SessionSponsor(
        @SerializedName("thing_id")
        val thingId: Long = 0,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("picture_url")
        val pictureUrl: String? = null
) : Serializable
