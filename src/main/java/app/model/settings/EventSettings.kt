/*
 * Pulls a ContainerEntity's colours, virtual-access flag and externalVenueId into one value.
 */
package app.model.settings

import app.container.ContainerEntity

/**
 * The event's settings a session's details are shown with: its colours, whether session times
 * are also shown in the session's own time zone (events that can be joined virtually), and the
 * venue the location images belong to.
 */
data class EventSettings(
    val colors: EventColors?,
    val useSessionTimezone: Boolean?,
    val imageBase: String?,
) {
    /**
     * colors is never null when built here; a null containerConfig only makes every colour inside
     * it null.
     */
    constructor(container: ContainerEntity) : this(
        EventColors(container.containerConfig), container.isVirtualAccessible, container.externalVenueId,
    )
}
