/*
 * Keeps the roots in a list and the selections in a map keyed by path, and mirrors both into
 * LiveData after each change. The getters read the collections directly. Observers get snapshots
 * sent with postValue, which may arrive later and can coalesce when several are posted close
 * together.
 */
package app.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue

/** FilterUseCase in memory. */
open class FilterUseCaseImpl : FilterUseCase {

    private val roots = ArrayList<RootFilterValue>()
    /**
     * Insertion-ordered, so selectedFilters lists values grouped by path, in the order the paths
     * were first added.
     */
    private val selections = LinkedHashMap<String?, MutableList<FilterValue>>()
    private val selectedLiveData = MutableLiveData<List<FilterValue>>()
    private val rootsLiveData = MutableLiveData<List<RootFilterValue>>()

    override val isEnabled: Boolean
        get() = activeFilterCount > 0

    override val selectedFilters: LiveData<List<FilterValue>> = selectedLiveData

    override val rootFilters: LiveData<List<RootFilterValue>> = rootsLiveData

    override val activeFilterCount: Int
        get() = selections.values.sumOf { it.size }

    override fun getRootFilter(path: String): RootFilterValue? = roots.firstOrNull { it.key == path }

    override fun addFilterValue(path: String, filterValue: FilterValue) {
        val selected = selections.getOrPut(path) { ArrayList() }
        // Toggles the value: remove returns false when it was absent, so a second call with an
        // equal value unselects it.
        if (!selected.remove(filterValue)) {
            selected.add(filterValue)
        }
        notifyChanged()
    }

    override fun notifyChanged() {
        selectedLiveData.postValue(selections.values.flatten())
    }

    override fun addRootFilter(rootFilter: RootFilterValue): Int {
        val index = roots.indexOfFirst { it.key == rootFilter.key }
        if (index >= 0) {
            roots[index] = rootFilter
        } else {
            roots.add(rootFilter)
        }
        // Every root gets a selection list, so its path is in getFilterMap even when nothing under
        // it is selected.
        selections.getOrPut(rootFilter.key) { ArrayList() }
        refreshFilters()
        // Replacing the second of three roots returns 1; adding a fourth, new root returns 3.
        return if (index >= 0) index else roots.lastIndex
    }

    override fun clearFilter(path: String) {
        selections[path]?.clear()
        notifyChanged()
    }

    override fun removeFilter(path: String) {
        selections.remove(path)
        roots.removeAll { it.key == path }
        refreshFilters()
        notifyChanged()
    }

    override fun clearAll() {
        selections.values.forEach { it.clear() }
        notifyChanged()
    }

    override fun setFilters(rootFilters: List<RootFilterValue>) {
        roots.clear()
        roots.addAll(rootFilters)
        // Drops the selections of paths that are no longer root keys. For example, going from
        // roots a,b to a,c keeps a's values and loses b's.
        selections.keys.retainAll(rootFilters.map { it.key }.toSet())
        rootFilters.forEach { selections.getOrPut(it.key) { ArrayList() } }
        refreshFilters()
        notifyChanged()
    }

    override fun refreshFilters() {
        // Posts a copy, so later edits to roots don't change a list observers already hold.
        rootsLiveData.postValue(ArrayList(roots))
    }

    override fun isRootFilter(path: String, filterValue: FilterValue): Boolean =
        getRootFilter(path)?.values?.contains(filterValue) == true

    override fun indexOfFilterValue(path: String, filterValue: FilterValue): Int =
        selections[path]?.indexOf(filterValue) ?: -1

    /**
     * Returns the live map, so later changes show through it.
     */
    override fun getFilterMap(): Map<String?, List<FilterValue>> = selections
}
