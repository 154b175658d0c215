/*
 * Holds a message id, zero when absent, and its optional text.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class MessageReturn (@SerializedName("message_id") val messageId: Long = 0,
                          @SerializedName("message") val message: String? = null)
