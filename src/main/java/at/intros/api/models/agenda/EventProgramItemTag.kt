/*
 * Holds one program item's tag, which Gson maps from the JSON "tag" field and which may be null.
 */
package at.intros.api.models.agenda

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class EventProgramItemTag(
    @field:SerializedName("tag") val tag: String? = null
) : Serializable
