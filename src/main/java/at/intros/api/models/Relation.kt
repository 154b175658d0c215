/*
 * Gson model for one related entry: a target id that is 0 when absent from JSON, and an optional
 * name, headline and picture URL.
 */
package at.intros.api.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Relation(
    @SerializedName("to_thing_id")
    val toThingId: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("headline")
    val headline: String? = null,
    @SerializedName("picture_url")
    val pictureUrl: String? = null
) : Serializable
