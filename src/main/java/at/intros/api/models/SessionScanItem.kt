package at.intros.api.models

import java.io.Serializable

import o7.c_2

/**
 * Start and end default to 0 when absent, not null, so 0 means no time was sent.
 */
data class SessionScanItem(
    @c_2("id")
    val id: Long? = null,

    @c_2("name")
    val name: String? = null,

    @c_2("date_start")
    val dateStart: Long = 0,

    @c_2("date_end")
    val dateEnd: Long = 0,

    @c_2("timezone")
    val timezone: String? = null
) : Serializable
