/*
 * Chat credentials held in the guest login reply; the identity id and the token may both be null.
 */
package at.intros.api.models.newlogin

import com.google.gson.annotations.SerializedName

data class ChatTokenBody(
    @SerializedName("IdentityId") val identityId: String? = null,
    @SerializedName("Token") val token: String? = null
)
