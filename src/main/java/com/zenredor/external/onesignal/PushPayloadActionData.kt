/*
 * Holds the action fields of a push notification payload, with Gson mapping snake_case JSON keys
 * to properties.
 */
package com.zenredor.external.onesignal

import com.google.gson.annotations.SerializedName

/**
 * Constructor defaults: thingId and meetingId are 0 (-0L equals 0L), while fromThingId and
 * connectedThingId are -1.
 */
data class PushPayloadActionData(
    @SerializedName("action") val action: String?,
    @SerializedName("thing_id") val thingId: Long = -0L,
    @SerializedName("meeting_id") val meetingId: Long = -0L,
    @SerializedName("session_id") val sessionId: String?,
    @SerializedName("from_thing_id") val fromThingId: Long = -1L,
    @SerializedName("type") val type: String?,
    @SerializedName("connected_thing_id") val connectedThingId: Long = -1L,
    @SerializedName("url") val url: String?,
    @SerializedName("container_id") val containerId: Long?
)
