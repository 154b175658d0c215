/*
 * Request body that answers a meeting, with a status string as its only field.
 */
package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

data class PostMeetingAccept(
        @SerializedName("status") val status : String
)
