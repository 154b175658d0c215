/*
 * Gson model of a team member with a user id, a name and an optional events list, stored in the
 * field called event.
 */
package at.intros.api.models.teams

import com.google.gson.annotations.SerializedName

data class TeamMember(
    @field:SerializedName("user_id") val userID: Long,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("events") val event: List<TeamEvent>? = null
)
