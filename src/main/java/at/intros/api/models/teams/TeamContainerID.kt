package at.intros.api.models.teams

import o7.c_2

/**
 * containerID is non-null, so a container id must always be present.
 */
data class TeamContainerID(
    @c_2("container_id")
    val containerID: Long
)
