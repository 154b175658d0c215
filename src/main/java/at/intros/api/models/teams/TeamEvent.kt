package at.intros.api.models.teams

import json.JsonKey

/**
 * All three IDs are required Longs; no defaults are given.
 */
data class TeamEvent(
    @field:JsonKey("event_id") val eventID: Long,
    @field:JsonKey("event_container_id") val eventContainerID: Long,
    @field:JsonKey("event_thing_id") val eventThingID: Long
)
