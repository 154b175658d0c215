/*
 * Describes a group, including its access mode and speed-networking flag.
 */
package at.intros.api.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ThingGroup(
    @SerializedName("group_id") val groupId: Long = 0,
    @SerializedName("group_name") val groupName: String? = null,
    @SerializedName("access") val access: String? = "virtual",
    @SerializedName("is_speed_networking_group") val isSpeedNetworkingGroup: Int? = null
): Serializable {
    /**
     * True only when the flag is exactly 0. A null flag gives false, and so does 1.
     */
    val isNotSpeedNetworking: Boolean
        get() = isSpeedNetworkingGroup != null && isSpeedNetworkingGroup == 0
}
