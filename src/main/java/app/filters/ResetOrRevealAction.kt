/*
 * Handles a back or reset press, choosing what to do by whether isRootPathOf accepts the search
 * text.
 */
package app.filters

import androidx.compose.runtime.MutableState

class ResetOrRevealAction(
    private val onReset: () -> Unit,
    private val onRootPress: () -> Unit,
    private val onSearchClear: () -> Unit,
    private val onBackPress: () -> Unit,
    private val searchText: MutableState<String>,
    private val pathState: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
    private val searchState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (isRootPathOf(getSearchTextValue(searchText))) {
            // The callbacks run in this order: root press, then search clear, then back press.
            onRootPress()
            onSearchClear()
            onBackPress()
        } else {
            // Both paths return to "root", the list collapses and the query is emptied before
            // onReset runs.
            setSearchTextValue(searchText, "root")
            setPathState(pathState, "root")
            setExpandedState(expandedState, false)
            setSearchState(searchState, "")
            onReset()
        }
    }
}
