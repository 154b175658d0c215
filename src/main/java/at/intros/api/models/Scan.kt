package at.intros.api.models

import java.io.Serializable

import o7.c_2

data class Scan(
    @c_2("scan_id")
    var scanId: String? = null,

    @c_2("name")
    var name: String? = null,

    @c_2("thing_id")
    val thingId: Long? = null
) : Serializable {

    /**
     * Not mapped by c_2, so these two are set after parsing and start as null.
     */
    var headline: String? = null
    var profileImageUrl: String? = null
}
