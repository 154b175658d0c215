/*
 * Wraps the single team_user_token string that Gson reads from JSON.
 */
package at.intros.api.models.teams

import com.google.gson.annotations.SerializedName

data class TeamToken(
    @field:SerializedName("team_user_token") val teamUserToken: String
)
