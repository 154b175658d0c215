package at.intros.api.models

import o7.c_2

/**
 * Both fields may be absent, so callers get null rather than an empty string.
 */
data class SessionScanResponse(
    @c_2("scanned_thing_name")
    val thingName: String? = null,

    @c_2("message")
    val message: String? = null
)
