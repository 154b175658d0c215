/*
 * Builds a count caption for a filter value under the current search text, so a count of 5 with
 * label "items" gives "5 items", or null when countOf returns null.
 */
package app.filters

import androidx.compose.runtime.MutableState
import at.intros.api.models.FilterValue

class FilterValueCountMapper(
    private val countOf: (String, FilterValue) -> Int?,
    private val searchText: MutableState<String>,
    private val label: String,
) : (FilterValue) -> String? {
    override fun invoke(filter: FilterValue): String? {
        return countOf(getSearchTextValue(searchText), filter)?.let { "$it $label" }
    }
}
