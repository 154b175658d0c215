/*
 * Serializable Gson model of one meeting day: a date string, a dateLong timestamp and that day's
 * Timeslot list. dateLong defaults to 0 and the others to null.
 */
package at.intros.api.models.meeting

import at.intros.api.models.Timeslot
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MeetingDate(@SerializedName("date")
                       val date: String? = null,

                       @SerializedName("date_timestamp")
                       val dateLong: Long = 0,

                       @SerializedName("timeslots")
                       val timeslots : List<Timeslot>? = null) : Serializable
