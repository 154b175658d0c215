/*
 * Serializable Gson-mapped session entry with an id, a name, start and end values and a time zone;
 * absent start and end default to zero.
 */
package at.intros.api.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class SessionScanItem(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("date_start")
    val dateStart: Long = 0,

    @SerializedName("date_end")
    val dateEnd: Long = 0,

    @SerializedName("timezone")
    val timezone: String? = null
) : Serializable
