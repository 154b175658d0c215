/*
 * Declares what a list screen calls for its URL-driven state and paging. updateFromUrl and
 * isGroupSortUrl read a list URL. The sort and filter calls change the state that filterState and
 * getFilterCount expose, and createPagingFlow builds the pages.
 */
package app.thinglist

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import at.intros.api.models.FilterValue
import at.intros.api.models.NativeListModel
import at.intros.api.models.SortOption

/**
 * A native list of things (people, exhibitors, products): its URL parameters, sort, filters and
 * pages with section headers. ThingListProvider implements it.
 */
interface NativeListUseCase {
    fun isGroupSortUrl(url: String?): Boolean
    fun getFilters(): List<Any>
    fun getFilterCount(): Int
    fun clearFilters()
    fun setCompactMode(compactMode: Boolean)
    fun updateFromUrl(url: String?)
    fun selectSort(sortOption: SortOption)
    /**
     * Every query and filter argument is nullable, and the pages arrive as LiveData.
     */
    fun createPagingFlow(
        sourceId: Long,
        query: String?,
        typeCode: String?,
        cleanQuery: String?,
        filterIds: List<Long>?,
        filterKey: String?,
        sortKey: String?
    ): LiveData<PagingData<NativeListModel>>
    suspend fun saveSelection(id: Long?, filterName: String?, type: String?)
    fun getTypeId(): String
    val filterState: LiveData<List<FilterValue>>
}
