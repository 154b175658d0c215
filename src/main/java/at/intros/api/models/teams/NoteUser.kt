/*
 * Identifies a tagged user by id and optional name, with id defaulting to 0.
 */
package at.intros.api.models.teams

import com.google.gson.annotations.SerializedName

data class NoteUser(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("name")
    var name: String? = null
)
