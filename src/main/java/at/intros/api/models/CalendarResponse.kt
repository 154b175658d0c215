/*
 * Holds an optional calendar URL read from the calendar_url JSON key.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class CalendarResponse (
    @SerializedName("calendar_url")
    val url:String? = null
)
