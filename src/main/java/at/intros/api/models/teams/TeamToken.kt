package at.intros.api.models.teams

import json.JsonKey

/**
 * Holds only the token string read from "team_user_token".
 */
data class TeamToken(
    @field:JsonKey("team_user_token") val teamUserToken: String
)
