package app.sessions.scan

import at.intros.api.models.SessionScanItem

/**
 * The event's programme as the main screens use it: whether it is on, clearing its filters, and
 * the sessions the user scans attendees into (loaded, searched, reloaded with notifications on or
 * off). Other screens' members join these as their parts come in.
 */
interface EventProgramUseCase {
    fun reset()

    fun isActive(): Boolean

    fun filter(text: String): List<SessionScanItem>

    suspend fun updateNotifications(enabled: Boolean, onLoaded: (List<SessionScanItem>) -> Unit)

    suspend fun loadSessionScanItems(onUnauthorized: () -> Unit, onStatus: (String) -> Unit): Boolean
}
