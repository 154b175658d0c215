package checks

import app.container.ContainerEntity

/** Whether the event lets its attendees chat: its chat permission. */
fun ContainerEntity.hasChatEnabled(): Boolean = containerPermission?.chatPermission == true

/** Whether the event keeps leads (team notes on scanned contacts): its scan permission. */
fun ContainerEntity.hasLeadsEnabled(): Boolean = containerPermission?.scanPermission == true

/** Whether the user may request meetings in the event: not blocked by its permissions. */
fun ContainerEntity.hasMeetingsEnabled(): Boolean = containerPermission?.isBlocked != true
