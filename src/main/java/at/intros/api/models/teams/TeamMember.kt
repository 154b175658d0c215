package at.intros.api.models.teams

import json.JsonKey

/**
 * Events defaults to null when the "events" key is missing.
 */
data class TeamMember(
    @field:JsonKey("user_id") val userID: Long,
    @field:JsonKey("name") val name: String,
    @field:JsonKey("events") val event: List<TeamEvent>? = null
)
