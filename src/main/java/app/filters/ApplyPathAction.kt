/*
 * Moves the filter navigation one level up by trimming the last segment from both the displayed
 * search text and the id path, then reports the result.
 */
package app.filters

import androidx.compose.runtime.MutableState

class ApplyPathAction(
    private val onApply: (String, String) -> Unit,
    private val searchText: MutableState<String>,
    private val pathState: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
    private val searchState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // substringBeforeLast returns the whole string when there is no slash, so
        // "root/Region/North" becomes "root/Region" while "root" stays unchanged.
        setSearchTextValue(searchText, getSearchTextValue(searchText).substringBeforeLast("/"))
        setPathState(pathState, getPathState(pathState).substringBeforeLast("/"))
        if (isRootPathOf(getSearchTextValue(searchText))) {
            setExpandedState(expandedState, false)
        }
        setSearchState(searchState, "")
        // The callback gets the already shortened path, one level above where the action started.
        onApply(getSearchTextValue(searchText), getPathState(pathState))
    }
}
