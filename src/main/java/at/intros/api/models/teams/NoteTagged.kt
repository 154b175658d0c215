package at.intros.api.models.teams

import o7.c_2

/**
 * Defaults to an empty list, so tagged users can be iterated without a null check.
 */
data class NoteTagged(
    @c_2("user")
    var user: ArrayList<NoteUser> = arrayListOf()
)
