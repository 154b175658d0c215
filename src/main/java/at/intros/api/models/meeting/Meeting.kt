/*
 * Holds one meeting record that Gson fills from the JSON keys named in the annotations, and that
 * Android can pass between components as Parcelable or Serializable. Computed properties turn
 * nullable integer flags and dates into booleans and epoch milliseconds. The cancel, accept,
 * decline and reschedule checks combine status matching, the organizer flag, attendee count and
 * the current clock. Attendee helpers scan the list and match thingId case-insensitively against a
 * caller's id, either to read that attendee's data or to gather data from the others. Hand-written
 * equals and hashCode cover every constructor field, including the mutable status and
 * myUserMeetingStatus.
 */
package at.intros.api.models.meeting

import android.os.Parcelable
import at.intros.api.models.Attendee
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.util.Date

/**
 * isOrganizerInt and isArrangedInt have no defaults, so every constructor call must pass them,
 * even if only as null.
 */
@Parcelize
data class Meeting constructor(
    @SerializedName("meeting_id")
    val meetingId: Int? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("external_location_id")
    val externalLocationId: String? = null,
    @SerializedName("organizer_id")
    val organizerId: Int? = null,
    @SerializedName("date_start")
    val dateStart: Date? = null,
    @SerializedName("date_end")
    val dateEnd: Date? = null,
    @SerializedName("timezone")
    val timezone: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("lock_status")
    val lockStatus: Int? = null,
    @SerializedName("attendees")
    val attendees: List<Attendee>? = emptyList(),
    @SerializedName("requestor_id")
    val requestorId: Int? = null,
    @SerializedName("requestor")
    val requestor: String? = null,
    @SerializedName("recipient_id")
    val recipientId: Int? = null,
    @SerializedName("recipient")
    val recipient: String? = null,
    @SerializedName("need_reschedule")
    val needReschedule: Boolean = false,
    @SerializedName("is_organizer")
    val isOrganizerInt: Int?,
    @SerializedName("is_arranged")
    val isArrangedInt: Int?,
    var myUserMeetingStatus: String? = null
) : Serializable, Parcelable {
    /**
     * Only the value 1 counts as organizer; null or any other number reads as false.
     */
    private val isOrganizer
        get() = isOrganizerInt == 1

    /**
     * A null dateStart yields 0 rather than throwing.
     */
    val dateStartMillis: Long
        get() = dateStart?.time ?: 0

    /**
     * Uses a half-open window of (start, end). For example, with start 1000 and end 5000, now from
     * 1001 to 4999 is true, and 1000 or 5000 is false.
     */
    private val isHappeningNow: Boolean
        get() {
            // The added millisecond makes the exact start instant count as not yet happening.
            val start = dateStartMillis + 1
            // A null dateEnd makes end 0, so the meeting is never happening now.
            val end = dateEndMillis
            val now = System.currentTimeMillis()
            return start <= now && now < end
        }

    val isLocked: Boolean
        get() = lockStatus == 1

    val dateEndMillis: Long
        get() = dateEnd?.time ?: 0


    /**
     * A null dateEnd gives 0, so a meeting without an end always counts as past.
     */
    val isInPast: Boolean
        get() = System.currentTimeMillis() > dateEndMillis

    /**
     * Exactly two attendees is not multi-user; a null list is false.
     */
    fun isMultiUserMeeting(): Boolean {
        return attendees != null && attendees.size > 2
    }


    fun hasEnded(): Boolean {
        // A null dateEnd is treated as 0 millis, like isInPast, so it counts as ended.
        return Date().after(dateEnd ?: Date(0))
    }

    /**
     * Cancelling is refused in five cases: the meeting is accepted and running now, it is not
     * accepted and the user is not organizer, it is past, it is arranged, or it is a workshop. The
     * accepted test is a case-sensitive substring match, unlike the exact case-insensitive check
     * in isAccepted.
     */
    val canCancelMeeting: Boolean
        get() = !((status?.contains(MeetingStatus.MEETING_ACCEPTED.value) == true && isHappeningNow) || (status?.contains(
            MeetingStatus.MEETING_ACCEPTED.value
        ) != true && !isOrganizer) || isInPast || isArranged() || isWorkshop())

    private fun isArranged(): Boolean {
        return isArrangedInt == 1
    }

    fun isWorkshop(): Boolean {
        return (type == MEETING_TYPE_WORKSHOP)
    }

    /**
     * Needs a status containing the pending value, a user who is not organizer, no reschedule
     * request and an end time still in the future.
     */
    val canAcceptMeeting: Boolean
        get() = status?.contains(MeetingStatus.MEETING_PENDING.value) == true && !isOrganizer && !needReschedule && !isInPast


    /**
     * Uses exactly the same condition as canAcceptMeeting, so the two always agree.
     */
    val canDeclineMeeting: Boolean
        get() = status?.contains(MeetingStatus.MEETING_PENDING.value) == true && !isOrganizer && !needReschedule && !isInPast


    /**
     * Blocked by a declined status, a meeting running now, an arranged meeting, or a meeting with
     * more than two attendees when the user is not organizer.
     */
    val canRescheduleMeeting: Boolean
        get() = !(status?.contains(MeetingStatus.MEETING_DECLINED.value) == true || isHappeningNow || isArranged() || (attendees != null && attendees.size > 2 && !this.isOrganizer))


    /**
     * Compares the whole status ignoring case; a null status gives false.
     */
    fun isAccepted(): Boolean {
        return MeetingStatus.MEETING_ACCEPTED.value.equals(status, ignoreCase = true)
    }

    fun isRegularMeeting(): Boolean {
        return (type == MEETING_TYPE_REGULAR)
    }

    /**
     * Returns the feedback of the first matching attendee. It returns -1 when the list is null, no
     * attendee matches, or the match has null feedback.
     */
    fun getFeedback(thingId: String?): Int {
        var feedback = -1
        if (attendees != null) {
            for (attendee in attendees) {
                if (attendee.thingId.equals(thingId, ignoreCase = true)) {
                    feedback = attendee.feedback ?: -1
                    break
                }
            }
        }
        return feedback
    }

    /**
     * Skips the caller's own record, so this is true only when some other attendee has a dateSeen
     * or a seen flag of true.
     */
    fun isSeen(thingId: String?): Boolean {
        var seen = false

        if (attendees != null) {
            for (attendee in attendees) {
                if (!attendee.thingId.equals(thingId, ignoreCase = true) && (attendee.dateSeen != null || attendee.seen == true)) {
                    seen = true
                    break
                }
            }
        }
        return seen
    }

    /**
     * Takes the list from the first matching attendee only; a missing attendee or a null list
     * gives an empty list.
     */
    fun getExtendedFeedbackIds(thingId: String?): List<Int?> {
        var feedback = emptyList<Int?>()
        if (attendees != null) {
            for (attendee in attendees) {
                if (attendee.thingId.equals(thingId, ignoreCase = true)) {
                    feedback = attendee.extendedFeedbackId ?: emptyList()
                    break
                }
            }
        }
        return feedback
    }

    /**
     * Same lookup as getExtendedFeedbackIds, reading the text list instead.
     */
    fun getExtendedFeedbackStrings(thingId: String?): List<String?> {
        var feedback = emptyList<String?>()
        if (attendees != null) {
            for (attendee in attendees) {
                if (attendee.thingId.equals(thingId, ignoreCase = true)) {
                    feedback = attendee.extendedFeedback ?: emptyList()
                    break
                }
            }
        }
        return feedback
    }

    /**
     * Gathers typeIds of every attendee except the caller. The HashSet drops duplicates, and the
     * round trip through Int stores each id as integer text.
     */
    fun getOtherPartyTypeIds(thingId: String?): MutableCollection<String> {
        val set = HashSet<String>()
        if (attendees != null) {
            for (attendee in attendees) {
                if (!attendee.thingId.equals(thingId, ignoreCase = true)) {
                    val typeId = attendee.typeId?.toInt()
                    if (typeId != null) {
                        set.add(typeId.toString())
                    }
                }
            }
        }
        return set
    }

    fun isDeclined(): Boolean {
        return MeetingStatus.MEETING_DECLINED.value.equals(status, ignoreCase = true)
    }

    fun isPending(): Boolean {
        return MeetingStatus.MEETING_PENDING.value.equals(status, ignoreCase = true)
    }


    /**
     * Unlike the other helpers, this does an exact, case-sensitive match against the decimal text
     * of userId. It returns null when nothing matches, and it neither reads nor sets the
     * myUserMeetingStatus property.
     */
    fun myUserMeetingStatus(userId: Long): String? {
        return attendees?.firstOrNull {
            it.thingId == userId.toString()
        }?.status
    }

    /**
     * The type checks match these values exactly and case-sensitively.
     */
    companion object {
        const val MEETING_TYPE_REGULAR = "regular"
        const val MEETING_TYPE_MULTIUSER = "multiuser"
        const val MEETING_TYPE_WORKSHOP = "workshop"
        const val TYPE_TEAM_MEETING = "team_meeting"
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, with nulls as 0. It must
     * cover the same fields as equals; since status and myUserMeetingStatus are var, changing them
     * alters the hash of an instance already stored in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = meetingId?.hashCode() ?: 0
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (externalLocationId?.hashCode() ?: 0)
        result = 31 * result + (organizerId?.hashCode() ?: 0)
        result = 31 * result + (dateStart?.hashCode() ?: 0)
        result = 31 * result + (dateEnd?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (lockStatus?.hashCode() ?: 0)
        result = 31 * result + (attendees?.hashCode() ?: 0)
        result = 31 * result + (requestorId?.hashCode() ?: 0)
        result = 31 * result + (requestor?.hashCode() ?: 0)
        result = 31 * result + (recipientId?.hashCode() ?: 0)
        result = 31 * result + (recipient?.hashCode() ?: 0)
        result = 31 * result + needReschedule.hashCode()
        result = 31 * result + (isOrganizerInt?.hashCode() ?: 0)
        result = 31 * result + (isArrangedInt?.hashCode() ?: 0)
        result = 31 * result + (myUserMeetingStatus?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every constructor field. Dates compare by their millisecond value and attendees by
     * element-wise List equality, which relies on Attendee's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Meeting) return false

        if (meetingId != other.meetingId) return false
        if (location != other.location) return false
        if (externalLocationId != other.externalLocationId) return false
        if (organizerId != other.organizerId) return false
        if (dateStart != other.dateStart) return false
        if (dateEnd != other.dateEnd) return false
        if (timezone != other.timezone) return false
        if (status != other.status) return false
        if (message != other.message) return false
        if (type != other.type) return false
        if (lockStatus != other.lockStatus) return false
        if (attendees != other.attendees) return false
        if (requestorId != other.requestorId) return false
        if (requestor != other.requestor) return false
        if (recipientId != other.recipientId) return false
        if (recipient != other.recipient) return false
        if (needReschedule != other.needReschedule) return false
        if (isOrganizerInt != other.isOrganizerInt) return false
        if (isArrangedInt != other.isArrangedInt) return false
        if (myUserMeetingStatus != other.myUserMeetingStatus) return false

        return true
    }


}
