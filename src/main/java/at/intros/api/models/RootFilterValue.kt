/*
 * Gson model for a top-level filter with a key, name, type and child FilterValue list. The boolean
 * properties classify the filter by its type or key.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class RootFilterValue(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("filter_type")
    val filterType: String? = null,
    @SerializedName("is_freeform")
    val isFreeform: Int? = null,
    @SerializedName("values")
    val values: List<FilterValue>? = ArrayList()
) {
    /**
     * Only this check ignores case, so "DEFAULT" also counts. The other checks compare exactly and
     * return false when the field is null.
     */
    val isDefaultFilter: Boolean
        get() = filterType != null && filterType.equals(DEFAULT_FILTER_TYPE, ignoreCase = true)

    val isFilterTypeTree: Boolean
        get() = filterType == FILTER_TYPE_TREE

    val isScheduleFilterType: Boolean
        get() = filterType == FILTER_TYPE_SCHEDULE

    val isKeyDateStart: Boolean
        get() = key == FILTER_KEY_DATE_START

    companion object {
        /**
         * Public, unlike the other constants, so code outside this class can refer to the schedule
         * type.
         */
        const val FILTER_TYPE_SCHEDULE = "schedule_filters"
        private const val DEFAULT_FILTER_TYPE = "default"
        private const val FILTER_TYPE_TREE = "tree"
        private const val FILTER_KEY_DATE_START = "date_start"
    }
}
