/*
 * Creates a Boolean state set from whether isRootPathOf accepts the current search text value.
 */
package app.filters

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class BooleanState(
    private val searchText: MutableState<String>,
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(isRootPathOf(getSearchTextValue(searchText)))
    }
}
