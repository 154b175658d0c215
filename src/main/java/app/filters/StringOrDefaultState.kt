/*
 * Creates a string state from the search text: defaultValue, or empty text when it is null, if
 * isRootPathOf accepts that text, and otherwise valueFrom applied to that text.
 */
package app.filters

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class StringOrDefaultState(
    private val defaultValue: String?,
    private val valueFrom: (String) -> String,
    private val searchText: MutableState<String>,
) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        val text = getSearchTextValue(searchText)
        val value = if (isRootPathOf(text)) {
            defaultValue ?: ""
        } else {
            valueFrom(text)
        }
        return mutableStateOf(value)
    }
}
