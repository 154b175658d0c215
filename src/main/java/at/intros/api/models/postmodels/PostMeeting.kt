/*
 * Meeting request body that links a container, location and slot to an organizer and a list of
 * attendees. The person ids are Long and the other ids are Int.
 */
package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

data class PostMeeting(
    @SerializedName("container_id") val containerId: Int? = null,
    @SerializedName("location_id") val locationId: Int? = null,
    @SerializedName("organizer_id") val organizerId: Long? = null,
    @SerializedName("attendee_ids") val attendeeIds: List<Long>? = null,
    @SerializedName("slot_id") val slotId: Int? = null,
    @SerializedName("message") val message: String? = null
)
