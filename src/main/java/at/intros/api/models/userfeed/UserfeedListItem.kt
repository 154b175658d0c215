/*
 * Holds one user-feed entry as parsed from JSON under the Gson field names, and classifies it with
 * case-insensitive string checks. Every field is nullable, so callers must handle absent values.
 * The three predicates read only type, contentType and meetingStatus, and return false when those
 * are null.
 */
package at.intros.api.models.userfeed

import at.intros.api.models.Attendee
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * thingId, dateStart and dateEnd have no defaults, so Kotlin callers must pass them, even as null;
 * all other fields default to null. Java serialization of an item also serializes attendees and
 * thingDetails, and fails at runtime if either type is not Serializable.
 */
data class UserfeedListItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("headline")
    val headline: String? = null,
    @SerializedName("picture_url")
    val pictureUrl: String? = null,
    @SerializedName("type_id")
    val typeId: Int? = null,
    @SerializedName("promoted")
    val promoted: Int? = null,
    @SerializedName("promotion_level")
    val promotionLevel: String? = null,
    @SerializedName("content_type")
    val contentType: String? = null,
    @SerializedName("primary_action")
    val primaryAction: String? = null,
    @SerializedName("secondary_action")
    val secondaryAction: String? = null,
    @SerializedName("item_quick_action")
    val itemQuickAction: String? = null,
    @SerializedName("item_quick_action_icon")
    val itemQuickActionIcon: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("meeting_status")
    val meetingStatus: String? = null,
    @SerializedName("thing_id")
    val thingId: Long?,
    @SerializedName("requestor_id")
    val requestorId: String? = null,
    @SerializedName("requestor")
    val requestor: String? = null,
    @SerializedName("recipient_id")
    val recipientId: String? = null,
    @SerializedName("recipient")
    val recipient: String? = null,
    @SerializedName("attendees")
    val attendees: List<Attendee>? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("location_name")
    val locationName: String? = null,
    @SerializedName("date_start")
    val dateStart: Long?,
    @SerializedName("date_end")
    val dateEnd: Long?,
    @SerializedName("timezone")
    val timezone: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("thing_details")
    val thingDetails: ThingDetails? = null,
) : Serializable {
    // True for either thing variant; for example, type "Thing_Native" matches, while any other or
    // null type gives false.
    fun isThing(): Boolean = this.type.equals("thing_native", ignoreCase = true)
            || this.type.equals("thing_network", ignoreCase = true)

    // Calling equals on the constant means a null meetingStatus gives false rather than throwing.
    fun isMeetingAwaitingResponse(): Boolean = ITEM_MEETING_TYPE_AWAITING_RESPONSE.equals(this.meetingStatus, ignoreCase = true)

    // Either field is enough: contentType "SESSION" with a null type still counts as a session.
    fun isSession(): Boolean = ITEM_TYPE_SESSION.equals(this.contentType, ignoreCase = true) || ITEM_TYPE_SESSION.equals(this.type, ignoreCase = true)

    companion object {
        private const val ITEM_TYPE_SESSION = "session"
        private const val ITEM_MEETING_TYPE_PENDING = "mending_me"
        private const val ITEM_MEETING_TYPE_AWAITING_RESPONSE = "pending_them"
    }
}
