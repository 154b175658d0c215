/*
 * Gson-mapped guest login reply with a user token, a first-login flag and a nullable chat token.
 */
package at.intros.api.models.newlogin

import com.google.gson.annotations.SerializedName

data class BodyResponseGuestLogin(
    @SerializedName("user_token") val accessToken: String? = null,
    @SerializedName("first_login") val isFirstLogin: Boolean = false,
    @SerializedName("chat_token") val chatToken: ChatTokenBody?
)
