/*
 * One attendee parsed by Gson from snake_case JSON keys, which Android components can pass to each
 * other as a Parcelable or a Serializable.
 */
package at.intros.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class Attendee(
    @SerializedName("thing_id") val thingId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("picture_url") val pictureUrl: String? = null,
    @SerializedName("company_name") val companyName: String? = null,
    @SerializedName("headline") val headline: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("type_id") val typeId: Int? = null,
    @SerializedName("date_seen") val dateSeen: Int? = null,
    @SerializedName("feedback") var feedback: Int? = null,
    @SerializedName("extended_feedback") var extendedFeedback: List<String>? = emptyList(),
    @SerializedName("extended_feedback_id") var extendedFeedbackId: List<Int>? = emptyList(),
    @SerializedName("seen") val seen: Boolean = false
) : Parcelable, Serializable
