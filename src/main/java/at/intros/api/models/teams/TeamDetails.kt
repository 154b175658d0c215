package at.intros.api.models.teams

import json.JsonKey

/**
 * Members may be absent from the payload, so callers must handle null.
 */
data class TeamDetails(
    @field:JsonKey("id") val id: Long,
    @field:JsonKey("members") val members: List<TeamMember>?
)
