/*
 * Wraps one required phone number string, sent under the phone_number key.
 */
package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

data class PostPhoneNumber(
    @SerializedName("phone_number")
    val phoneNumber: String
)
