package at.intros.api.models

import o7.c_2

/**
 * A missing id reads as 0 rather than null.
 */
data class MessageReturn (@c_2("message_id") val messageId: Long = 0,
                          @c_2("message") val message: String? = null)
