package at.intros.api.models.container

import o7.c_2

data class ApplicationConfigStyle(
    @field:c_2("has_feed") private val _hasFeed: Int?,
    @field:c_2("show_download_app_banner") private val _showDownloadAppBanner: Int?,
    @field:c_2("show_powered_by_grip") private val _showPoweredByGrip: Int?
) {

    /**
     * Only the value 1 counts as true, so null, 0 or any other number gives false.
     */
    val showPoweredByGrip: Boolean
        get() = _showPoweredByGrip == 1
}
