/*
 * Every method suspends and returns a nullable list, so callers must handle null as well as an
 * empty result. loadFilters pages by an opaque cursor, while loadPrefilteredFilters pages by page
 * number.
 */
package app.filter

import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue

/** The event program's filters on the backend: root filters (all or an extension's), values page by page, values by search text. */
interface EventProgramFilterRepository {
    suspend fun loadPrefilteredFilters(currentPage: Int, pageSize: Int, filterValue: String?): List<RootFilterValue>?

    suspend fun loadFilters(filterName: String, pageSize: Int, cursor: String?, query: String?, onError: (Boolean) -> Unit): List<FilterValue>?

    suspend fun searchAvailableFilters(filterName: String, searchText: String?): List<FilterValue>?

    suspend fun loadRootFilters(pageSize: Int, query: String): List<RootFilterValue>?
}
