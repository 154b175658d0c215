/*
 * Gson model wrapping a meeting id, which defaults to 0 when absent.
 */
package at.intros.api.models.meeting

import com.google.gson.annotations.SerializedName

data class MeetingId(
    @SerializedName("meeting_id")
    val meetingId: Long = 0
)
