/*
 * Describes one facet value for filtering, with its hit count, tree level, path and leaf flag,
 * parsed by Gson. Ordering and equality use different fields: sorting comes from count, while
 * identity comes from value and valueId.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

/**
 * The fullFacetPath constructor default takes whatever value was passed, so a Kotlin call without
 * an explicit path starts with the plain value.
 */
data class FilterValue(

    @SerializedName("path")
    val path: List<String>? = listOf(),

    @SerializedName("count")
    val count: Int? = 0,

    @SerializedName("level")
    val level: Int? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("value_id")
    val valueId: String? = null,

    @SerializedName("is_leaf")
    val isLeaf: Boolean? = null,

    var fullFacetPath: String? = value

) : Comparable<FilterValue>{

    // Higher counts sort first; -1 when either count is missing
    override fun compareTo(other: FilterValue) = count?.let { other.count?.minus(it) } ?: -1

    /**
     * Equal only when both valueId and value match; count, level, path, isLeaf and fullFacetPath
     * are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterValue) return false
        return valueId == other.valueId
                && value == other.value
    }

    /**
     * Hashes only value, which equals also compares, so equal items always share a hash; items
     * differing only in valueId still collide.
     */
    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

}
