/*
 * Wraps one nullable content string under the Gson key content.
 */
package at.intros.api.models.teams

import com.google.gson.annotations.SerializedName

data class LeadScoreUpdatedModel(
    @SerializedName("content")
    val content: String?,
)
