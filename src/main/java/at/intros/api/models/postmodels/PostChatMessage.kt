/*
 * Request body that sends one chat message in a nullable message field.
 */
package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

data class PostChatMessage (
        @SerializedName("message")
        var message: String?
)
