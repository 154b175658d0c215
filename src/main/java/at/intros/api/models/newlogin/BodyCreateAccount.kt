/*
 * Account-creation JSON body; email, password and registration id are all required, non-null
 * strings.
 */
package at.intros.api.models.newlogin

import com.google.gson.annotations.SerializedName

data class BodyCreateAccount(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("registration_id") val registrationId: String,
)
