package at.intros.api.models.teams

import o7.c_2

/**
 * Every field has a default, so absent keys keep zero or null. A non-null dateDeleted marks the
 * note deleted; tagged starts as an empty NoteTagged, not null.
 */
data class NoteData(
    @c_2("id")
    var id: Long = 0,
    @c_2("content")
    var content: String? = null,
    @c_2("created_by_event_thing_id")
    var createdByEventThingId: Long? = null,
    @c_2("created_by_user_name")
    var createdByUserName: String? = null,
    @c_2("created_by_user_picture_url")
    var createdByUserPictureUrl: String? = null,
    @c_2("date_created")
    var dateCreated: Long? = null,
    @c_2("date_deleted")
    var dateDeleted: Long? = null,
    @c_2("tagged")
    var tagged: NoteTagged? = NoteTagged()
)
