/*
 * The picked option and the applied sort are independent fields, so setting one never changes the
 * other.
 */
package app.data.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import at.intros.api.models.SortOption

/** Keeps the native list's sort in memory for the app's lifetime. */
class SortRepositoryImpl : SortRepository {
    private var sortOptions: List<SortOption> = emptyList()
    private var selected: SortOption? = null
    private var sort: SortOption = SortFilterOptions.defaultOption()
    private val state = MutableLiveData<SortOption?>()

    /**
     * Returns a copy, so a caller that changes its list cannot change the stored options.
     */
    override fun getSortOptions(): List<SortOption> = ArrayList(sortOptions)

    /** Each default filter is a sort option: its key is the field sorted by, its name the label. */
    override fun setDefaultFilters(filters: List<Map<String, String?>>) {
        // Orders start at 1: [{key=date, name=Date}, {key=room, name=Room}] gives orders 1 and 2.
        // A map without "key" gives a null id and key.
        sortOptions = filters.mapIndexed { index, filter ->
            SortOption(id = filter["key"], key = filter["key"], name = filter["name"], order = index + 1)
        }
    }

    override fun saveSort(name: String, group: String) {
        // The group serves as both id and key, so selectedSortKey then returns it.
        setSelectedSort(SortOption(id = group, key = group, name = name))
    }

    override fun getSelectedSort(): SortOption? = selected

    override fun setSelectedSort(option: SortOption?) {
        selected = option
        // postValue delivers later on the main thread, and if several posts happen before delivery
        // only the last reaches observers. getSelectedSort reflects the change at once.
        state.postValue(option)
    }

    /**
     * Falls back to the same default that SortFilterOptions hands out, whose key is null.
     */
    override fun selectedSort(): SortOption = selected ?: SortFilterOptions.defaultOption()

    override fun selectedSortKey(): String? = selected?.key

    override fun sortState(): LiveData<SortOption?> = state

    override fun getSort(): SortOption = sort

    override fun setSort(option: SortOption) {
        sort = option
    }

    override fun getDefaultSort(): SortOption = SortFilterOptions.defaultOption()
}
