/*
 * JSON body holding a nullable registration id and email under snake_case keys.
 */
package at.intros.api.models.newlogin

import com.google.gson.annotations.SerializedName

data class BodyBadge(
    @SerializedName("registration_id") val registrationId: String?,
    @SerializedName("email") val email: String?
)
