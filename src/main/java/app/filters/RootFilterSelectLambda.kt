/*
 * Enters a root filter by appending its key to both the search text and the id path, then passes
 * the filter to onSelect.
 */
package app.filters

import androidx.compose.runtime.MutableState
import at.intros.api.models.RootFilterValue

class RootFilterSelectLambda(
    private val onSelect: (RootFilterValue) -> Unit,
    private val searchText: MutableState<String>,
    private val pathState: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
) : (RootFilterValue) -> Unit {
    override fun invoke(value: RootFilterValue) {
        setSearchTextValue(searchText, getSearchTextValue(searchText) + "/" + value.key)
        setPathState(pathState, getPathState(pathState) + "/" + value.key)
        // The list expands only when the filter is none of these: tree type, key date start or
        // schedule type.
        setExpandedState(
            expandedState,
            !value.isFilterTypeTree && !value.isKeyDateStart && !value.isScheduleFilterType,
        )
        onSelect(value)
    }
}
