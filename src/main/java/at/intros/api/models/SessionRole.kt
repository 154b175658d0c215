package at.intros.api.models

import java.io.Serializable

import o7.c_2

data class SessionRole(
    @c_2("name")
    val name: String? = null,

    @c_2("role_type")
    val roleType: String? = null,

    @c_2("things")
    val things: List<User> = ArrayList()
): Serializable {

    companion object {
        private const val ROLE_TYPE_SPONSOR = "sponsor"
    }

    /**
     * Compares ignoring case, so "Sponsor" also counts; a null roleType never matches.
     */
    fun isSponsor(): Boolean {
        return roleType.equals(ROLE_TYPE_SPONSOR, true)
    }
}
