/*
 * Describes one named role in a session search item, with its role type and the search items filed
 * under it.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SessionSearchRole (
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("role_type")
    val roleType: String? = null,
    @SerializedName("things")
    val things: List<UserSearchItem> = ArrayList()

) : Serializable {
    /**
     * Matches case-insensitively, so "Sponsor" and "SPONSOR" both count. A null roleType gives
     * false.
     */
    val isSponsor: Boolean
        get() = ROLE_TYPE_SPONSOR.equals(roleType, ignoreCase = true)

    companion object {
        private const val ROLE_TYPE_SPONSOR = "sponsor"
    }
}
