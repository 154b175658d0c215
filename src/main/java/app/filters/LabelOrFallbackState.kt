/*
 * Creates a string state that holds label, or empty text when label is null, if isRootPathOf
 * accepts the search text, and otherwise holds fallback. The choice is fixed when the state is
 * created.
 */
package app.filters

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class LabelOrFallbackState(
    private val label: String?,
    private val fallback: String,
    private val searchText: MutableState<String>,
) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        val text = getSearchTextValue(searchText)
        val value = if (isRootPathOf(text)) {
            label ?: ""
        } else {
            fallback
        }
        return mutableStateOf(value)
    }
}
