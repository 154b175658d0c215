/*
 * Holds one schedule entry (meeting, session or other type) as Gson decodes it from JSON, and
 * derives boolean flags and allowed meeting actions from its 0/1 integer fields, status string,
 * attendee list and start/end dates. The time checks compare against the device clock, and a
 * missing date counts as 0 ms (the epoch). The item is also flattened into an Android Parcel by
 * hand. writeToParcel and the nested Creator must handle the fields in the same order with the
 * same presence markers, so any new constructor parameter has to be added to both.
 */
package at.intros.api.models

import android.os.Parcel
import android.os.Parcelable
import at.intros.api.models.meeting.MeetingStatus
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date


/**
 * Several flags arrive as Int, and only the value 1 counts as true: null, 0 and any other number
 * read as false. The private ones are reached through the matching is...() functions.
 * isOrganizerInt, isArrangedInt and trackName have no defaults, so every caller must pass them.
 */
data class ScheduleItem(
        @SerializedName("is_recommended")
        private val isRecommended: Int? = null,
        @SerializedName("is_attending")
        private val isAttending: Int? = null,
        @SerializedName("is_mandatory")
        private val isMandatory: Int? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("meeting_type")
        val meetingType: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("session_type")
        val sessionType: String? = null,
        @SerializedName("location")
        val location: String? = null,
        @SerializedName("color")
        val color: String? = null,
        @SerializedName("feedback")
        val feedback: Int? = null,
        @SerializedName("status")
        var status: String? = null,
        @SerializedName("is_requestor")
        private val isRequestor: Int? = null,
        @SerializedName("location_type")
        val locationType: String? = null,
        @SerializedName("requestor_id")
        val requestorId: String? = null,
        @SerializedName("recipient_id")
        val recipientId: String? = null,
        @SerializedName("date_start")
        val dateStart: Date? = null,
        @SerializedName("date_end")
        val dateEnd: Date? = null,
        @SerializedName("timezone")
        val timezone: String? = null,
        @SerializedName("attendees")
        val attendees: List<Attendee>? = emptyList(),
        @SerializedName("need_reschedule")
        val isNeedReschedule: Boolean = false,
        @SerializedName("organizer_email")
        val organizerEmail: String? = null,
        @SerializedName("organizer_id")
        val organizerId: Int? = null,
        @SerializedName("is_organizer")
        val isOrganizerInt: Int?,
        @SerializedName("is_arranged")
        val isArrangedInt: Int?,
        @SerializedName("session_track_name")
        val trackName: String?,
        var myUserMeetingStatus: String? = null
) : Serializable, Parcelable {

    // Non-meeting items report their own feedback. Meetings report the feedback of the first
    // attendee whose thingId matches userId ignoring case. Both paths return -1 when the value is
    // absent.
    fun getFeedback(userId: String?): Int {
        if (!isMeeting()) {
            return feedback ?: -1
        }

        // A null userId matches no attendee, because a non-null string never equals null, so the
        // result is -1.
        attendees?.forEach {
            if (it.thingId?.equals(userId, true) == true) {
                return it.feedback ?: -1
            }
        }

        return -1
    }

    // Because a missing dateEnd becomes 0, isInPast is true and isInFuture is false for such an
    // item.
    private val dateEndMillis get() = dateEnd?.time ?: 0L
    private val dateStartMillis get() = dateStart?.time ?: 0L

    // Integer division truncates, so a dateEnd at 1,500 ms gives 1 second.
    val dateEndSec get() = dateEnd?.time?.div(1000) ?: 0
    val dateStartSec get() = dateStart?.time?.div(1000) ?: 0

    // A null isRequestor counts as not the requestor, so requestorId is returned.
    val otherPartyId get() = if (isRequestor()) recipientId else requestorId

    fun isAttending(): Boolean {
        return isAttending == 1
    }

    private fun isArranged(): Boolean {
        return isArrangedInt == 1
    }

    // Both bounds are strict, so an item starting exactly now is not yet happening.
    fun isHappeningNow(): Boolean {
        return dateStartMillis < System.currentTimeMillis() && dateEndMillis > System.currentTimeMillis()
    }

    // At exactly dateEndMillis, both isInFuture and isInPast are false.
    fun isInFuture(): Boolean {
        return System.currentTimeMillis() < dateEndMillis
    }

    fun isInPast(): Boolean {
        return System.currentTimeMillis() > dateEndMillis
    }

    fun isMandatory(): Boolean {
        return isMandatory == 1
    }

    // Matches ignoring case, while isRegularMeeting and isSession compare type exactly.
    fun isMeeting() = TYPE_MEETING.equals(type, true)

    // If the meeting is accepted, it must not be in progress. If it is not accepted, the user must
    // be the organizer. Example: an accepted meeting that started five minutes ago gives false
    // from the first clause. A pending meeting for a non-organizer gives false from the second. A
    // pending, future, unarranged, non-workshop meeting owned by the organizer gives true.
    val canCancelMeeting: Boolean
        get() =
            (!status.equals(MeetingStatus.MEETING_ACCEPTED.value) || !isHappeningNow())
                    && (status.equals(MeetingStatus.MEETING_ACCEPTED.value) || isOrganizer())
                    && !isInPast()
                    && !isArranged()
                    && !isWorkshop()
                    && isMeeting()
    // Accept and decline use identical conditions, so they are always offered together. The status
    // comparison is case-sensitive, and a null status never matches.
    val canAcceptMeeting: Boolean
        get() =
            status.equals(MeetingStatus.MEETING_PENDING.value)
                    && !isOrganizer()
                    && !isNeedReschedule
                    && !isInPast()
    val canDeclineMeeting: Boolean
        get() =
            status.equals(MeetingStatus.MEETING_PENDING.value)
                    && !isOrganizer()
                    && !isNeedReschedule
                    && !isInPast()

    // Example: a pending, future meeting with 3 attendees for a non-organizer gives false, and the
    // same meeting with 2 attendees gives true. A null attendee list passes the size check.
    val canRescheduleMeeting: Boolean
        get() =
            !status.equals(MeetingStatus.MEETING_DECLINED.value)
                    && !isHappeningNow()
                    && !isArranged()
                    && (attendees == null || attendees.size <= 2 || isOrganizer())
                    && isMeeting()

    // A null list counts as zero attendees, so it is not multi-user.
    fun isMultiUserMeeting(): Boolean {
        return (attendees?.size ?: 0) > 2
    }

    private fun isOrganizer(): Boolean {
        return isOrganizerInt == 1
    }

    fun isRecommended(): Boolean {
        return isRecommended == 1
    }

    fun isRegularMeeting(): Boolean {
        return type == TYPE_MEETING && meetingType == MEETING_TYPE_REGULAR
    }

    fun isRequestor(): Boolean {
        return isRequestor == 1
    }

    /**
     * Returns true if any attendee other than the given user has seen the meeting
     */
    fun isSeen(userId: String?): Boolean {
        // Attendees with a null thingId count as other users. With a null userId, every attendee
        // counts.
        attendees?.forEach {
            if (it.thingId == null || !it.thingId.equals(userId, true)) {
                if (it.seen) {
                    return true
                }
            }
        }

        return false
    }

    fun isSent() = true

    val isSession
        get() = type == TYPE_SESSION
    @Deprecated("")
    val isTeamMeeting
        get() = TYPE_TEAM_MEETING.equals(type, true)
    val isWaveSession get() = sessionType == SESSION_TYPE_WAVE
    fun isWorkshop(): Boolean {
        return meetingType == MEETING_TYPE_WORKSHOP
    }

    fun hasEnded(): Boolean {
        // Like isInPast, a missing dateEnd falls back to 0 (the epoch).
        return Date().after(Date(dateEndMillis))
    }

    // Matches thingId exactly, case-sensitive, unlike getFeedback. Returns the first matching
    // attendee's status, or null if there is no list or no match. It does not read or set the
    // myUserMeetingStatus property.
    fun myUserMeetingStatus(userId: String): String? {
        return attendees?.find { it.thingId == userId }?.status
    }

    override fun describeContents() = 0

    // Each nullable Int is written as a marker 0 when it is null, or as marker 1 followed by the
    // value. Strings go through writeString and dates through writeSerializable. The Creator reads
    // these markers in exactly this sequence.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (isRecommended == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isRecommended)
        }
        if (isAttending == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isAttending)
        }
        if (isMandatory == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isMandatory)
        }
        writeString(id)
        writeString(type)
        writeString(meetingType)
        writeString(title)
        writeString(sessionType)
        writeString(location)
        writeString(color)
        if (feedback == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(feedback)
        }
        writeString(status)
        if (isRequestor == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isRequestor)
        }
        writeString(locationType)
        writeString(requestorId)
        writeString(recipientId)
        writeSerializable(dateStart)
        writeSerializable(dateEnd)
        writeString(timezone)
        // An empty list writes 1 then a count of 0, so it comes back as an empty list, while null
        // comes back as null. The count tells the reader how many attendee records follow.
        if (attendees == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(attendees.size)
            attendees.forEach {
                it.writeToParcel(this, flags)
            }
        }
        // The Boolean is stored as 1 or 0, because it has no presence marker.
        writeInt(if (isNeedReschedule) 1 else 0)
        writeString(organizerEmail)
        if (organizerId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(organizerId)
        }
        if (isOrganizerInt == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isOrganizerInt)
        }
        if (isArrangedInt == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isArrangedInt)
        }
        writeString(trackName)
        writeString(myUserMeetingStatus)
    }

    // Kotlin evaluates the constructor arguments left to right, so each marker readInt is consumed
    // before its value. The positional argument order must match both the constructor and
    // writeToParcel.
    class Creator : Parcelable.Creator<ScheduleItem> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ScheduleItem(
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                    readString(),
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    }, readString(),
                    readString(),
                    readString(),
                    readSerializable() as Date?,
                    readSerializable() as Date?,
                    readString(),
                    if (readInt() == 0) {
                        null
                    } else {
                        val size = readInt()
                        val list = mutableListOf<Attendee>()
                        repeat(size) {
                            // Each attendee is rebuilt with the kotlinx.parcelize creator for
                            // Attendee. That creator reads what Attendee.writeToParcel wrote for
                            // the same record.
                            list += kotlinx.parcelize.parcelableCreator<Attendee>().createFromParcel(this)
                        }

                        list
                    },
                    if (readInt() == 0) {
                        false
                    } else {
                        true
                    },
                    readString(),
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                    readString(),
                    readString()
            )
        }

        override fun newArray(size: Int): Array<ScheduleItem?> = arrayOfNulls(size)
    }

    // The string constants are compared against type, meetingType and sessionType.
    companion object {
        const val MEETING_TYPE_REGULAR = "regular"
        const val MEETING_TYPE_WORKSHOP = "workshop"
        const val SESSION_TYPE_WAVE = "speed"
        const val TYPE_BLOCKED = "blocked"
        const val TYPE_MEETING = "meeting"
        const val TYPE_SESSION = "session"
        const val TYPE_TEAM_BLOCKED = "team_blocked"
        const val TYPE_TEAM_MEETING = "team_meeting"
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleItem> = Creator()
    }
}
