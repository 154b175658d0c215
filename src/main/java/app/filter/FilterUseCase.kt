/*
 * Holds a filter tree's state for the filter screens. Roots and selections change only through the
 * mutating methods, and observers learn of changes through the two LiveData streams. Selections
 * are keyed by the same path string that getRootFilter looks up.
 */
package app.filter

import androidx.lifecycle.LiveData
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue

/** A filter tree's state: its root filters and the values selected under each root's path. */
interface FilterUseCase {
    /** True once any value is selected. */
    val isEnabled: Boolean

    /**
     * All selected values in one list, across every path.
     */
    val selectedFilters: LiveData<List<FilterValue>>

    val rootFilters: LiveData<List<RootFilterValue>>

    /** The number of selected values. */
    val activeFilterCount: Int

    fun getRootFilter(path: String): RootFilterValue?

    /** Selects the value under the path, or unselects it when it was selected. */
    fun addFilterValue(path: String, filterValue: FilterValue)

    /**
     * Pushes the current selections to selectedFilters.
     */
    fun notifyChanged()

    /** Adds the root (or replaces the one with its key) and returns its index. */
    fun addRootFilter(rootFilter: RootFilterValue): Int

    /** Unselects every value under the path. */
    fun clearFilter(path: String)

    /** Drops the path's root and its selection. */
    fun removeFilter(path: String)

    /** Unselects everything. */
    fun clearAll()

    /** Replaces the roots; selections under roots that are still there stay. */
    fun setFilters(rootFilters: List<RootFilterValue>)

    /**
     * Pushes the current roots to rootFilters.
     */
    fun refreshFilters()

    /**
     * True when the path's root lists the value among its own values.
     */
    fun isRootFilter(path: String, filterValue: FilterValue): Boolean

    /** The value's index among those selected under the path, or -1. */
    fun indexOfFilterValue(path: String, filterValue: FilterValue): Int

    /** The selected values by root path. */
    fun getFilterMap(): Map<String?, List<FilterValue>>
}
