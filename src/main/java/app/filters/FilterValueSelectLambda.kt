/*
 * Handles a tap on a filter value: a branch deepens both paths and reports the new text, while a
 * leaf reports the value and clears focus.
 */
package app.filters

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import at.intros.api.models.FilterValue

class FilterValueSelectLambda(
    private val onBranchSelected: (String, String?) -> Unit,
    private val onLeafSelected: (String, FilterValue) -> Unit,
    private val focusManager: FocusManager,
    private val searchText: MutableState<String>,
    private val pathState: MutableState<String>,
) : (FilterValue) -> Unit {
    override fun invoke(value: FilterValue) {
        // Only an explicit false counts as a branch, so an isLeaf of null takes the leaf path.
        if (value.isLeaf == false) {
            // The text gains the display value, and the path gains the value's id.
            setSearchTextValue(searchText, getSearchTextValue(searchText) + "/" + value.value)
            setPathState(pathState, getPathState(pathState) + "/" + value.valueId)
            onBranchSelected(getSearchTextValue(searchText), value.valueId)
        } else {
            onLeafSelected(getSearchTextValue(searchText), value)
            focusManager.clearFocus()
        }
    }
}
