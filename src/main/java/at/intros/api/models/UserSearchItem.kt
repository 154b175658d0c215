/*
 * Holds one user entry from a search response, with Gson filling each property from the snake_case
 * JSON key named in its annotation. Besides the parsed fields, it derives one display line from
 * headline, job title and company.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, and all but promoted and didAnswerYes are nullable. pictureUrl is
 * the only var, so it can change after parsing. metadata is left untyped.
 */
data class UserSearchItem(
    @SerializedName("id") val id: Long? = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("headline") val headline: String? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("job_title") val jobTitle: String? = null,
    @SerializedName("company_name") val companyName: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("picture_url") var pictureUrl: String? =  null,
    @SerializedName("type_id") val typeId: Int? = null,
    @SerializedName("type_key_translation") val typeKeyTranslation: String? = null,
    @SerializedName("can_meet") val canMeet: Int? = 0,
    @SerializedName("can_swipe") val canSwipe: Int? = 0,
    @SerializedName("groups") val groups: List<ThingGroup>? = listOf(),
    @SerializedName("promoted") val promoted: Int = 0,
    @SerializedName("default_meeting_location") val defaultMeetingLocation: String? = null,
    @SerializedName("job_industry") val jobIndustry: String? = null,
    @SerializedName("metadata") val metadata: Any? = null,
    @SerializedName("did_answer_yes") val didAnswerYes: Int = 0,
    @SerializedName("swipe_message") val swipeMessage: String? = null,
    @SerializedName("swipe_message_date_sent") val swipeMessageDate: Long? = null
) {
    // Headline if set, otherwise "<job title> at <company>", falling back to the company alone.
    fun getHeadlineOrJobTitle(): String {
        // The isNullOrBlank checks let the compiler smart-cast the nullable fields to String
        // inside each branch.
        return if (!headline.isNullOrBlank()) {
            headline
        } else {
            if (!jobTitle.isNullOrBlank()) {
                // For example, "Engineer" with "Acme" gives "Engineer at Acme", while a blank
                // company gives just "Engineer".
                jobTitle + (if (!companyName.isNullOrBlank()) " at $companyName" else "")
            } else {
                // When all three fields are null or blank the result is the empty string, so
                // callers never receive null.
                if (!companyName.isNullOrBlank()) {
                    companyName
                } else {
                    ""
                }
            }
        }
    }
}
