/*
 * JSON body wrapping a single required password string under the password key.
 */
package at.intros.api.models.newlogin

import com.google.gson.annotations.SerializedName

data class BodyPassword(
    @SerializedName("password") val password: String
)
