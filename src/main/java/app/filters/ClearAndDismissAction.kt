/*
 * Empties the search query, notifies the caller through onClear and then clears focus from
 * whatever field holds it.
 */
package app.filters

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

class ClearAndDismissAction(
    private val onClear: () -> Unit,
    private val focusManager: FocusManager,
    private val searchState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        setSearchState(searchState, "")
        onClear()
        focusManager.clearFocus()
    }
}
