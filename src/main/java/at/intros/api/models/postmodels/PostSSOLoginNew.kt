/*
 * Gson body holding one nullable token under the token key.
 */
package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

data class PostSSOLoginNew(
    @SerializedName("token")
    val token: String?
)
