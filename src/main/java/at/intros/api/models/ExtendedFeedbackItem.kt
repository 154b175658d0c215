/*
 * Gson-mapped feedback item whose raw integer active flag stays private and is read only through
 * isActive.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class ExtendedFeedbackItem(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("extended_feedback_id")
    val extendedFeedbackId: Int = 0,

    @SerializedName("feedback_score")
    val feedbackScore: Int = 0,

    @SerializedName("active")
    private val active: Int = 0,

    @SerializedName("label")
    val label: String? = null

) {
    /**
     * Only exactly 1 counts as active; 0 or any other number reads as inactive.
     */
    fun isActive() = active == 1
}
