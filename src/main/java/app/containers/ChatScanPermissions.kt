package app.containers

/** Whether the user may chat and scan badges in one event. */
data class ChatScanPermissions(val canChat: Boolean, val canScan: Boolean)
