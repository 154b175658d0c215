/*
 * Wraps the notifications array, which defaults to an empty list.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class NotificationsArrayModel(
        @SerializedName("notifications")
        val notifications: List<Notification>? = listOf()
)
