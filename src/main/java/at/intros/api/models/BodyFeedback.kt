/*
 * Feedback request body; the extended feedback id list may be null.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class BodyFeedback(
    @SerializedName("feedback") val feedback: Int,
    @SerializedName("extended_feedback_ids") val extendedFeedbackIds: MutableList<Int>?

)
