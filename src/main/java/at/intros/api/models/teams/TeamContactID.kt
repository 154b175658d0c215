/*
 * Gson model linking a contact to a team, along with a current score.
 */
package at.intros.api.models.teams

import com.google.gson.annotations.SerializedName

/**
 * isContact is an Int rather than a Boolean, and the other three fields are nullable.
 */
data class TeamContactID(
    @SerializedName("is_contact")
    val isContact: Int,
    @SerializedName("contact_id")
    val contactID: Long?,
    @SerializedName("team_id")
    val teamId: Long?,
    @SerializedName("current_score")
    val currentScore: Int?
)
