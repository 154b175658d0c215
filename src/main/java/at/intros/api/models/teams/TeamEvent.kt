/*
 * Links a team member to one event through three ids, read from snake_case JSON keys.
 */
package at.intros.api.models.teams

import com.google.gson.annotations.SerializedName

data class TeamEvent(
    @field:SerializedName("event_id") val eventID: Long,
    @field:SerializedName("event_container_id") val eventContainerID: Long,
    @field:SerializedName("event_thing_id") val eventThingID: Long
)
