/*
 * Gson model of a lead score for a contact and an event thing.
 */
package at.intros.api.models.teams

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and currentScore is an Int here but a Float in
 * LeadScoreCurrentScoreBody.
 */
data class LeadScoreModel(
    @SerializedName("name")
    val name: String?,
    @SerializedName("contact_id")
    val contactId: Int?,
    @SerializedName("event_thing_id")
    val eventThingId: Int?,
    @SerializedName("current_score")
    val currentScore: Int?
)
