/*
 * Holds a time range with its timezone and locations.
 */
package at.intros.api.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Timeslot(
    @SerializedName("time_start") val timeStart: String? = null,
    @SerializedName("time_end") val timeEnd: String? = null,
    @SerializedName("timezone") val timezone: String? = null,
    @SerializedName("locations") val locations: List<Location>? = null
) : Serializable {
    /**
     * Joins start and end with a dash. A null side prints as null, so a missing end gives "09:00 -
     * null".
     */
    val displayString: String
        get() = java.lang.String.format("%s - %s", timeStart, timeEnd)
}
