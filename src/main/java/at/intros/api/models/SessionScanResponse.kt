/*
 * Gson-mapped reply to a session scan, carrying the scanned thing's name and a message.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class SessionScanResponse(
    @SerializedName("scanned_thing_name")
    val thingName: String? = null,

    @SerializedName("message")
    val message: String? = null
)
