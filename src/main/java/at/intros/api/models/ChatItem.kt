/*
 * Describes one chat list row, with every field nullable and mapped from snake_case JSON keys
 * through Gson.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements java.io.Serializable; only lastMessageIsRead and newMessagesCount are var, so the
 * read flag and unread count can change in place.
 */
data class ChatItem (
    @SerializedName("thing_id")
    val thingId: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("picture_url")
    val pictureUrl: String? = null,

    @SerializedName("last_message")
    val lastMessage: String? = null,

    @SerializedName("last_message_date")
    val lastMessageDate: Int? = null,

    @SerializedName("last_message_is_read")
    var lastMessageIsRead: Int? = null,

    @SerializedName("new_messages_count")
    var newMessagesCount: Int? = null,
) : Serializable
