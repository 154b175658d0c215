/*
 * Describes a session check-in: the scanned thing id, the session id and the check-in time as a
 * Long.
 */
package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

/**
 * These JSON keys are camelCase and match the property names exactly.
 */
data class SessionScanId(
    @SerializedName("thingScanId")
    val thingScanId: String,
    @SerializedName("sessionId")
    val sessionId: Long,
    @SerializedName("dateCheckedIn")
    val dateCheckedIn: Long
)
