package at.intros.api.models.teams

import o7.c_2

/**
 * An id of zero means no id was supplied, since zero is the default.
 */
data class NoteUser(
    @c_2("id")
    var id: Long = 0,
    @c_2("name")
    var name: String? = null
)
