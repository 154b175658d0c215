/*
 * Carries the contact-sharing setting, email and phone for a thing. Its thingId defaults to 0
 * rather than null.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class ThingContactInfo(
    @SerializedName("thing_id") val thingId: Int = 0,
    @SerializedName("contact_sharing") val contactSharing: ContactSharing? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null
)
