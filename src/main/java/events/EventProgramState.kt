package events

import at.intros.api.models.EventProgramItem

/**
 * What the event program list shows: its sessions, whether they are added to the ones shown
 * (a further page) and whether they are grouped (search results) or by day.
 */
data class EventProgramState(
    val items: List<EventProgramItem>,
    val isAppend: Boolean,
    val isGrouped: Boolean,
)
