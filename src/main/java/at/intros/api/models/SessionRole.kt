/*
 * Gson-mapped session role holding a name, a role type and the users assigned to it.
 */
package at.intros.api.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class SessionRole(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("role_type")
    val roleType: String? = null,

    @SerializedName("things")
    val things: List<User> = ArrayList()
): Serializable {

    companion object {
        private const val ROLE_TYPE_SPONSOR = "sponsor"
    }

    /**
     * Matches "sponsor" ignoring case; a null role type gives false.
     */
    fun isSponsor(): Boolean {
        return roleType.equals(ROLE_TYPE_SPONSOR, true)
    }
}
