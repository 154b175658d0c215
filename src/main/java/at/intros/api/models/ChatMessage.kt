/*
 * Models one Java-serializable chat message, where id and senderId default to zero and the text is
 * optional.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatMessage (
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("sender_id")
    val senderId: Long = 0,
    @SerializedName("message")
    val message: String? = null,
) : Serializable
