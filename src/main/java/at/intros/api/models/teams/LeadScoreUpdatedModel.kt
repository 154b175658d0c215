package at.intros.api.models.teams

import o7.c_2

/**
 * Content is nullable, so callers must handle a missing content value.
 */
data class LeadScoreUpdatedModel(
    @c_2("content")
    val content: String?,
)
