/*
 * Gson model of a meeting availability reply. Both flags default to false when omitted.
 */
package at.intros.api.models.meeting

import com.google.gson.annotations.SerializedName

data class MeetingAvailable(
    @SerializedName("meeting_available")
    val meetingAvailable: Boolean = false,

    @SerializedName("pending_limit_hit")
    val pendingLimitHit: Boolean = false
)
