/*
 * Models one block of a user feed as Gson reads it from JSON, with each @SerializedName key mapped
 * to a property of the same meaning. Nested entries arrive as a list of UserfeedListItem and
 * agenda filtering as an AgendaFilter. Only blockId is required. rowOrder is a plain Int that
 * defaults to 0, while every other property is nullable, so a missing key shows up as null or zero
 * rather than failing the parse. The class implements java.io.Serializable, so an item, together
 * with its nested types if they are serializable too, can be written with Java serialization. The
 * only behaviour is isPendingMeeting, which tests contentType and contentContext against the
 * private constants kept in the companion object.
 */
package at.intros.api.models.userfeed

import at.intros.api.models.container.AgendaFilter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A single item of a userfeed including all the corresponding options and text.
 */
data class UserfeedItem(
    @SerializedName("block_id") val blockId: Long,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("button_text") val buttonText: String? = null,
    @SerializedName("thumbnail_url") val thumbnailUrl: String? = null,
    @SerializedName("picture_url") val pictureUrl: String? = null,
    @SerializedName("mobile_picture_url") val mobilePictureUrl: String? = null,
    @SerializedName("video_url") val videoUrl: String? = null,
    @SerializedName("block_color") val blockColor: String? = null,
    @SerializedName("block_background_color") val blockBackgroundColor: String? = null,
    @SerializedName("button_color") val buttonColor: String? = null,
    @SerializedName("button_text_color") val buttonTextColor: String? = null,
    @SerializedName("title_text_color") val titleTextColor: String? = null,
    @SerializedName("subtitle_text_color") val subtitleTextColor: String? = null,
    @SerializedName("description_text_color") val descriptionTextColor: String? = null,
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("no_data_display") val noDataDisplay: String? = null,
    @SerializedName("error_data_display") val errorDataDisplay: String? = null,
    @SerializedName("content_type") val contentType: String? = null,
    @SerializedName("content_context") val contentContext: String? = null,
    @SerializedName("primary_action") val primaryAction: String? = null,
    @SerializedName("secondary_action") val secondaryAction: String? = null,
    @SerializedName("quick_action") val quickAction: String? = null,
    @SerializedName("quick_action_icon") val quickActionIcon: String? = null,
    @SerializedName("show_summary_count") val showSummaryCount: Int? = null,
    @SerializedName("refresh_interval") val refreshInterval: String? = null,
    @SerializedName("sponsor_level") val sponsorLevel: Int? = null,
    @SerializedName("native_list_url") val nativeListUrl: String? = null,
    @SerializedName("items") val items: List<UserfeedListItem>?,
    @SerializedName("item_count") val itemCount: Int? = null,
    @SerializedName("display_style") val displayStyle: String? = null,
    @SerializedName("group_style") val groupStyle: String? = null,
    @SerializedName("column_order") val columnOrder: Int? = null,
    @SerializedName("row_order") val rowOrder: Int = 0,
    @SerializedName("page_order") val pageOrder: Int? = null,
    @SerializedName("agenda_filters") val agendaFilter: AgendaFilter? = null,
    @SerializedName("date_format") val dateFormat: String? = null,
    @SerializedName("time_format") val timeFormat: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("scan_id") val scanId: String? = null,
    @SerializedName("extension_id") val extensionId: Int? = null
) : Serializable {

    /**
     * A userfeed item is a pending meeting if it is a meeting with the context pending
     * (both compared case-insensitively).
     */
    fun isPendingMeeting() =
        BLOCK_TYPE_MEETING.equals(this.contentType, ignoreCase = true) &&
                BLOCK_SUBTYPE_MEETING_PENDING.equals(this.contentContext, ignoreCase = true)

    // These constants sit only on the left side of the comparisons in isPendingMeeting, so a null
    // contentType or contentContext yields false instead of throwing. Because the matching ignores
    // case, contentType "Meeting" with contentContext "PENDING" counts as a pending meeting.
    // "meeting" with "accepted", or "meeting" with a null context, does not. Being private, the
    // constants are reachable only inside UserfeedItem, so callers go through isPendingMeeting to
    // make this check.
    companion object {
        // block type
        private const val BLOCK_TYPE_MEETING = "meeting"

        // block subtype (content context)
        private const val BLOCK_SUBTYPE_MEETING_PENDING = "pending"
    }
}
