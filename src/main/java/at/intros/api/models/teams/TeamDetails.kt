/*
 * Gson model of a team, holding its id and an optional list of members.
 */
package at.intros.api.models.teams

import com.google.gson.annotations.SerializedName

data class TeamDetails(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("members") val members: List<TeamMember>?
)
