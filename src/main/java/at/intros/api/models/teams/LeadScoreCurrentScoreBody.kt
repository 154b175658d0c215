/*
 * Holds a single current score as a Float, read from the Gson key current_score.
 */
package at.intros.api.models.teams

import com.google.gson.annotations.SerializedName

data class LeadScoreCurrentScoreBody(
    @SerializedName("current_score")
    val currentScore: Float
)
