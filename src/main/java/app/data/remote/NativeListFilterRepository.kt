/*
 * Suspend calls against the backend, each returning a list or null. fetchListPage and
 * fetchItemsForOwner return pages of root filters, which SearchPageRequest pages through, treating
 * a null as a load error. The two callback variants take a page, an optional page size, a sort key
 * and an optional filter, and report through a Boolean callback.
 */
package app.data.remote

import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue

/** The native lists' filters and filter values on the backend, for the current container. */
interface NativeListFilterRepository {
    suspend fun getNativeListFilters(type: String, locale: String, searchText: String, filter: String): List<FilterValue>?

    suspend fun sendWithCallback(
        type: String,
        locale: String,
        page: Int,
        pageSize: Int?,
        sortKey: String,
        filter: String?,
        callback: (Boolean) -> Unit
    ): List<FilterValue>?

    suspend fun fetchListPage(type: String, page: Int): List<RootFilterValue>?

    suspend fun getSessionAttendeeListFilters(type: String, locale: String, searchText: String): List<FilterValue>?

    suspend fun fetchItemsForOwner(ownerId: Long, type: String, page: Int): List<RootFilterValue>?

    suspend fun syncWithCallback(
        type: String,
        locale: String,
        page: Int,
        pageSize: Int?,
        sortKey: String,
        filter: String?,
        callback: (Boolean) -> Unit
    ): List<FilterValue>?
}
