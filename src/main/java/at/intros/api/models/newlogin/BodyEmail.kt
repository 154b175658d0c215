/*
 * JSON body wrapping a single nullable email; BodyRegisterGuest nests it as fields.
 */
package at.intros.api.models.newlogin

import com.google.gson.annotations.SerializedName

data class BodyEmail(
    @SerializedName("email") val email: String?
)
