/*
 * Tests whether a filter value is selected by passing it, together with the current search text
 * value, to the selected callback.
 */
package app.filters

import androidx.compose.runtime.MutableState
import at.intros.api.models.FilterValue

class FilterSelectedPredicate(
    private val selected: (String, FilterValue) -> Boolean,
    private val searchText: MutableState<String>,
) : (FilterValue) -> Boolean {
    override fun invoke(filterValue: FilterValue): Boolean {
        return selected(getSearchTextValue(searchText), filterValue)
    }
}
