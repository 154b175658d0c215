package at.intros.api.models.container

import java.io.Serializable
import o7.c_2

data class Extension(
    @c_2("id")
    val id: Int? = null,
    @c_2("category")
    val category: String? = null,
    @c_2("hash")
    val hash: String? = null,
    @c_2("icon")
    val icon: String? = null,
    @c_2("icon_url")
    val iconUrl: String? = null,
    @c_2("is_mobile_enabled")
    val isMobileEnabled: Int? = null,
    @c_2("is_public")
    val isPublic: Int? = null,
    @c_2("is_web_enabled")
    val isWebEnabled: Int? = null,
    @c_2("layout")
    val layout: String? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("name_translations")
    val nameTranslations: Map<String, String>?,
    @c_2("permissible_type_ids")
    val permissibleTypeIds: List<String>? = emptyList(),
    @c_2("public_url")
    val publicUrl: String? = null,
    @c_2("scan_formats")
    val scanFormats: List<String>? = emptyList(),
    @c_2("scan_system")
    val scanSystem: String? = null,
    @c_2("sort_order")
    val sortOrder: Int? = null,
    @c_2("sort_priority")
    val sortPriority: Int? = null,
    @c_2("subcategory")
    val subcategory: String? = null,
    @c_2("type")
    val type: String? = null,
    @c_2("url")
    val url: String? = null,
    @c_2("agenda_filters")
    val agendaFilters: AgendaFilter? = null
) : Serializable {
    /**
     * Case-sensitive exact match on layout; a null layout gives false.
     */
    val isBadgeScanExtension: Boolean
    get() = EXTENSION_LAYOUT_BADGE_SCAN == layout

    /**
     * Exact, case-sensitive comparison against "system"; a missing scanSystem gives false.
     */
    val isSystemScan: Boolean
    get() = SCAN_SYSTEM_TYPE_SYSTEM == scanSystem

    /**
     * Literal values compared against the layout and scanSystem fields.
     */
    companion object {
        private const val EXTENSION_LAYOUT_BADGE_SCAN = "badge_scan"
        private const val SCAN_SYSTEM_TYPE_SYSTEM = "system"
    }
}
