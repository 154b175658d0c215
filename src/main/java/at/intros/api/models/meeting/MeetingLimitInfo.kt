/*
 * Turns the pending-meeting figures, which arrive as strings, into Ints and a yes/no check. The
 * raw strings are private, and the word unlimited is matched case-insensitively.
 */
package at.intros.api.models.meeting

import com.google.gson.annotations.SerializedName

data class MeetingLimitInfo(@SerializedName("pending_meetings_left")
                            private val pendingMeetingsLeft: String? = null,

                            @SerializedName("pending_meetings_limit")
                            private val pendingMeetingsLimit: String? = null
) {
    companion object {
        private const val UNLIMITED_VALUE = "unlimited"
    }

    // Returns -1 when the value is missing, "unlimited" or not a number
    fun getPendingMeetingsLeft(): Int {
        return this.pendingMeetingsLeft
                ?.let { if (it.equals(UNLIMITED_VALUE, true)) null else it }
                ?.toIntOrNull()
                ?: -1
    }

    /**
     * Applies the same -1 rule to the limit, so "10" gives 10.
     */
    fun getPendingMeetingsLimit(): Int {
        return this.pendingMeetingsLimit
                ?.let { if (it.equals(UNLIMITED_VALUE, true)) null else it }
                ?.toIntOrNull()
                ?: -1
    }

    fun hasGotPendingMeetings(): Boolean {
        return this.pendingMeetingsLeft
                ?.let {
                    // Unlimited means meetings remain. A number counts only above 0, so "0", "-2",
                    // non-numeric text or null give false.
                    if (it.equals(UNLIMITED_VALUE, true)) it else it.toIntOrNull()?.takeIf { i -> i > 0 }
                }
                ?.let { true }
                ?: false
    }
}
