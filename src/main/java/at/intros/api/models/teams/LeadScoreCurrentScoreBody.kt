package at.intros.api.models.teams

import o7.c_2

/**
 * Score is sent as a Float here, while the lead score models read it back as an Int.
 */
data class LeadScoreCurrentScoreBody(
    @c_2("current_score")
    val currentScore: Float
)
