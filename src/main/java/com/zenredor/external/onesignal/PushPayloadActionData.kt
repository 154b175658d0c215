package com.zenredor.external.onesignal

import o7.c_2

/**
 * Ids left out of the payload fall back to -0L or -1L, which equal 0 and -1.
 */
data class PushPayloadActionData(
    @c_2("action") val action: String?,
    @c_2("thing_id") val thingId: Long = -0L,
    @c_2("meeting_id") val meetingId: Long = -0L,
    @c_2("session_id") val sessionId: String?,
    @c_2("from_thing_id") val fromThingId: Long = -1L,
    @c_2("type") val type: String?,
    @c_2("connected_thing_id") val connectedThingId: Long = -1L,
    @c_2("url") val url: String?,
    @c_2("container_id") val containerId: Long?
)
