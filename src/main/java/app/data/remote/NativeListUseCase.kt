/*
 * Filters are addressed by a path string plus a FilterValue, and selection state can be read
 * directly or through LiveData. applyListParams sets the list id, query, sort order and search
 * mode. The paged loads take a mapper that turns each RootFilterValue into the screen's row type.
 */
package app.data.remote

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue
import kotlinx.coroutines.flow.Flow

/**
 * A native list's filters: the root filters and values the backend offers for the list (or the
 * search), the user's selection, and pages of filters. NativeListInteractor implements it.
 */
interface NativeListUseCase {
    fun getSelectedCount(): Int
    fun clearSelection()
    suspend fun selectFilter(path: String, value: FilterValue)
    fun resetFilter(path: String)
    fun observeFilters(): LiveData<List<RootFilterValue>>
    fun observeSelectedFilters(): LiveData<List<FilterValue>>
    fun getRootFilters(): List<RootFilterValue>
    fun getFilterIndex(path: String, filter: FilterValue): Int
    fun getRootFilterSelectionCount(rootFilter: RootFilterValue): Int

    /** The selection to apply, by root filter key. */
    fun applyFilters(): Map<String?, List<FilterValue>>
    /**
     * Checks one value under the root filter at path.
     */
    fun isSelected(path: String, filterValue: FilterValue): Boolean
    fun clearFilter(path: String)
    /**
     * Observable form of getSelectedCount.
     */
    fun observeSelectedCount(): LiveData<Int>
    fun resetFilters()
    fun getSelectedFilters(): List<FilterValue>
    suspend fun applyListParams(listId: Long?, query: String?, sortOrder: String?, useSearch: Boolean)
    /**
     * Emits PagingData whose items are whatever mapper returns, which is why the element type is
     * Any.
     */
    suspend fun loadPagedResults(
        filters: List<FilterValue>, filter: String?, page: Int, mapper: (RootFilterValue) -> Any
    ): Flow<PagingData<Any>>
    suspend fun loadSearchPagedResults(
        filterPath: String?, page: Int, searchMask: String?, mapper: (RootFilterValue) -> Any
    ): Flow<PagingData<Any>>
    /**
     * Returns a Flow of plain lists rather than PagingData, for a search within the filter at
     * path.
     */
    suspend fun runSearchLoad(path: String, mask: String?): Flow<List<FilterValue>>
}

/** The native-list screens name the list's filter use case FilterUseCase. */
typealias FilterUseCase = NativeListUseCase
