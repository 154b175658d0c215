package at.intros.api.models.container

import com.google.gson.annotations.SerializedName

data class ApplicationConfigStyle(
    @field:SerializedName("has_feed") private val _hasFeed: Int?,
    @field:SerializedName("show_download_app_banner") private val _showDownloadAppBanner: Int?,
    @field:SerializedName("show_powered_by_grip") private val _showPoweredByGrip: Int?
) {

    /**
     * Only the value 1 counts as true, so null, 0 or any other number gives false.
     */
    val showPoweredByGrip: Boolean
        get() = _showPoweredByGrip == 1

    /** Whether the event opens on its home feed; only 1 counts as true, like showPoweredByGrip. */
    val hasFeed: Boolean
        get() = _hasFeed == 1
}
