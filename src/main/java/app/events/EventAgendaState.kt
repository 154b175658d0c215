/*
 * Snapshot of nullable agenda items plus error and ad flags.
 */
package app.events

import at.intros.api.models.EventProgramItem

data class EventAgendaState(
    val items: List<EventProgramItem>?,
    val isError: Boolean,
    val showAd: Boolean
)
