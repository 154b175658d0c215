/*
 * Gson request body for rescheduling a meeting, where every field is nullable and defaults to
 * null, so callers set only what they need.
 */
package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys come from the SerializedName annotations in snake_case, not from the Kotlin
 * property names.
 */
data class PostMeetingReschedule(
    @SerializedName("location_id")
    val locationId: Int? = null,
    @SerializedName("slot_id")
    val slotId: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("organizer_id")
    val organizerId: Long? = null,
    @SerializedName("attendee_ids")
    val attendeeIds: List<Long>? = null,
    @SerializedName("container_id")
    val containerId: Int? = null
)
