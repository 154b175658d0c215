/*
 * Create-account reply holding three booleans, one each for email, password and activation.
 */
package at.intros.api.models.newlogin

import com.google.gson.annotations.SerializedName

data class BodyResponseCreateAccount(
    @SerializedName("email") val email: Boolean,
    @SerializedName("password") val password: Boolean,
    @SerializedName("activation") val activation: Boolean
)
