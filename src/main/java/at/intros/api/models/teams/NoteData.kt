/*
 * Gson model of a note with its author details, two timestamps and the users tagged through
 * NoteTagged.
 */
package at.intros.api.models.teams

import com.google.gson.annotations.SerializedName

/**
 * Every field is a var with a default, so Kotlin generates a no-argument constructor and keys
 * missing from the JSON keep these defaults; tagged starts as an empty NoteTagged rather than
 * null.
 */
data class NoteData(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("created_by_event_thing_id")
    var createdByEventThingId: Long? = null,
    @SerializedName("created_by_user_name")
    var createdByUserName: String? = null,
    @SerializedName("created_by_user_picture_url")
    var createdByUserPictureUrl: String? = null,
    @SerializedName("date_created")
    var dateCreated: Long? = null,
    @SerializedName("date_deleted")
    var dateDeleted: Long? = null,
    @SerializedName("tagged")
    var tagged: NoteTagged? = NoteTagged()
)
