/*
 * Maps one container record from JSON through Gson's @SerializedName keys into a Serializable
 * value. Every property has a default, so a key missing from the payload leaves that default in
 * place.
 */
package at.intros.api.models

import at.intros.api.models.container.Extension
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id is non-null, defaulting to 0. An explicit JSON null for extensions replaces its
 * emptyList default, so callers must still handle null. The key strings, not the property names,
 * bind the data: dialog_title, dialog_text and buy_ticket_btn_link fill differently named
 * properties. Editing a key string breaks the mapping. Serializing a Container also writes its
 * extensions, whose elements must themselves be serializable.
 */
data class Container(

    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("allow_virtual_meeting_room")
    val allowVirtualMeetingRoom: Int? = null,

    @SerializedName("allow_virtual_meeting_start_before")
    val allowVirtualMeetingStartBefore: Int? = null,

    @SerializedName("color")
    val color: String? = null,

    @SerializedName("date_end")
    val dateEnd: Int? = null,

    @SerializedName("date_format")
    val dateFormat: String? = null,

    @SerializedName("date_start")
    val dateStart: Int? = null,

    @SerializedName("default_access")
    val defaultAccess: String? = null,

    @SerializedName("extensions")
    val extensions: List<Extension>? = emptyList(),

    @SerializedName("external_venue_id")
    val externalVenueId: String? = null,

    @SerializedName("format")
    val format: String? = null,

    @SerializedName("has_sessions")
    val hasSessions: Int? = null,

    @SerializedName("home_feed_banner_url")
    val homeFeedBannerUrl: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("display_name")
    val displayName: String? = null,

    @SerializedName("picture_url")
    val pictureUrl: String? = null,

    @SerializedName("sponsor_logo")
    val sponsorLogo: String? = null,

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null,

    @SerializedName("time_format")
    val timeFormat: String? = null,

    @SerializedName("dialog_title")
    val missingAccessDialogTitle: String? = null,

    @SerializedName("dialog_text")
    val missingAccessDialogText: String? = null,

    @SerializedName("login_btn_text")
    val loginButtonText: String? = null,

    @SerializedName("buy_ticket_btn_text")
    val buyTicketButtonText: String? = null,

    @SerializedName("buy_ticket_btn_link")
    val buyTicketUrl: String? = null

) : Serializable
