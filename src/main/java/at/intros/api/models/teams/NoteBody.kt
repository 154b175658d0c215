package at.intros.api.models.teams

import o7.c_2

/**
 * Content is non-null, so a note body cannot be built without text.
 */
data class NoteBody(
    @c_2("content")
    val content: String
)
