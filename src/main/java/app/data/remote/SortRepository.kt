/*
 * Holds two separate sort values: a nullable picked option, observable through sortState, and a
 * sort that always has a value.
 */
package app.data.remote

import androidx.lifecycle.LiveData
import at.intros.api.models.SortOption

/**
 * The native list's sort: the options the list offers (its "default" filters), the option the
 * user picked on the sort screen, and the sort the list provider applies (group order from the
 * list URL).
 */
interface SortRepository {
    fun getSortOptions(): List<SortOption>

    fun setDefaultFilters(filters: List<Map<String, String?>>)

    fun saveSort(name: String, group: String)

    /** The picked option, or null when none is picked (the default order). */
    fun getSelectedSort(): SortOption?

    fun setSelectedSort(option: SortOption?)

    /** The picked option, or the default one. */
    fun selectedSort(): SortOption

    /**
     * Null both when nothing is picked and when the picked option has no key.
     */
    fun selectedSortKey(): String?

    fun sortState(): LiveData<SortOption?>

    fun getSort(): SortOption

    fun setSort(option: SortOption)

    fun getDefaultSort(): SortOption
}
