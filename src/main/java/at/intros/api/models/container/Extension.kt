/*
 * Models one extension record read from JSON, with each property bound to its snake_case key
 * through @SerializedName and typed as nullable. Two computed flags compare the layout and
 * scan-system strings against private constants. Implementing Serializable lets whole instances be
 * written out with Java serialization.
 */
package at.intros.api.models.container

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Flags such as is_public arrive as Int, not Boolean, so callers interpret their values.
 * nameTranslations is the only parameter without a default, so Kotlin callers must always pass it.
 */
data class Extension(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("hash")
    val hash: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("is_mobile_enabled")
    val isMobileEnabled: Int? = null,
    @SerializedName("is_public")
    val isPublic: Int? = null,
    @SerializedName("is_web_enabled")
    val isWebEnabled: Int? = null,
    @SerializedName("layout")
    val layout: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("name_translations")
    val nameTranslations: Map<String, String>?,
    @SerializedName("permissible_type_ids")
    val permissibleTypeIds: List<String>? = emptyList(),
    @SerializedName("public_url")
    val publicUrl: String? = null,
    @SerializedName("scan_formats")
    val scanFormats: List<String>? = emptyList(),
    @SerializedName("scan_system")
    val scanSystem: String? = null,
    @SerializedName("sort_order")
    val sortOrder: Int? = null,
    @SerializedName("sort_priority")
    val sortPriority: Int? = null,
    @SerializedName("subcategory")
    val subcategory: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("agenda_filters")
    val agendaFilters: AgendaFilter? = null
) : Serializable {
    /**
     * True only for an exact, case-sensitive match with "badge_scan"; a null layout yields false.
     */
    val isBadgeScanExtension: Boolean
    get() = EXTENSION_LAYOUT_BADGE_SCAN == layout

    /**
     * Same comparison against scanSystem, so a missing scan_system value yields false.
     */
    val isSystemScan: Boolean
    get() = SCAN_SYSTEM_TYPE_SYSTEM == scanSystem

    companion object {
        private const val EXTENSION_LAYOUT_BADGE_SCAN = "badge_scan"
        private const val SCAN_SYSTEM_TYPE_SYSTEM = "system"
    }
}
