/*
 * Calls onInvoke with the current search text value, read at call time rather than at
 * construction.
 */
package app.filters

import androidx.compose.runtime.MutableState

class InvokeWithSelectionAction(
    private val onInvoke: (String) -> Unit,
    private val searchText: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        onInvoke(getSearchTextValue(searchText))
    }
}
