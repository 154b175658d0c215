/*
 * Gson-mapped reply of the plain login: a user token and a first-login flag.
 */
package at.intros.api.models.newlogin

import com.google.gson.annotations.SerializedName

data class BodyResponseNewLogin(
    @SerializedName("user_token") val accessToken: String? = null,
    @SerializedName("first_login") val isFirstLogin: Boolean = false
)
