/*
 * Request body pairing a broadcast id with a container id, both sent as JSON strings.
 */
package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java serialization.
 */
data class PostNotificationAction(
    @SerializedName("broadcast_id")
    val broadcastId: String,
    @SerializedName("container_id")
    val containerId: String
) : Serializable
