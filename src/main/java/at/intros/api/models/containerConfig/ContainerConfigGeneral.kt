package at.intros.api.models.containerConfig

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The "crowd_connect" key fills pelveVik; every field defaults to null when the key is
 * absent.
 */
data class ContainerConfigGeneral(
    @SerializedName("contact_sharing_options") val contactSharingOptions: List<String>? = null,
    @SerializedName("crowd_connect") val pelveVik: ContainerConfigPelveVikCredentials? = null,
    @SerializedName("virtual_meeting_room_provider") val virtualMeetingRoomProvider: String? = null
) : Serializable
