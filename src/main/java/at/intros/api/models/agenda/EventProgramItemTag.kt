package at.intros.api.models.agenda

import java.io.Serializable

import o7.c_2

/**
 * Tag is nullable with a null default, so an item whose JSON lacks "tag" still builds.
 */
data class EventProgramItemTag(
    @field:c_2("tag") val tag: String? = null
) : Serializable
