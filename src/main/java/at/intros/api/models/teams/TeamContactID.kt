package at.intros.api.models.teams

import o7.c_2

/**
 * isContact is a non-null Int, while the contact and team ids stay nullable.
 */
data class TeamContactID(
    @c_2("is_contact")
    val isContact: Int,
    @c_2("contact_id")
    val contactID: Long?,
    @c_2("team_id")
    val teamId: Long?,
    @c_2("current_score")
    val currentScore: Int?
)
