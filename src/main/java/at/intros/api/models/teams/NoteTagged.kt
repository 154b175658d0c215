/*
 * Holds the users tagged in a note, starting from an empty list.
 */
package at.intros.api.models.teams

import com.google.gson.annotations.SerializedName

data class NoteTagged(
    @SerializedName("user")
    var user: ArrayList<NoteUser> = arrayListOf()
)
