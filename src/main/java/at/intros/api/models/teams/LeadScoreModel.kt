package at.intros.api.models.teams

import o7.c_2

/**
 * Every field is nullable, so a partial lead score record still maps without failing.
 */
data class LeadScoreModel(
    @c_2("name")
    val name: String?,
    @c_2("contact_id")
    val contactId: Int?,
    @c_2("event_thing_id")
    val eventThingId: Int?,
    @c_2("current_score")
    val currentScore: Int?
)
