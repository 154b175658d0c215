/*
 * Creates a string state that holds title, or empty text when title is null, if isRootPathOf
 * accepts the search text, and otherwise holds fallback.
 */
package app.filters

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class TitleOrFallbackState(
    private val title: String?,
    private val fallback: String,
    private val searchText: MutableState<String>,
) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        val text = getSearchTextValue(searchText)
        val value = if (isRootPathOf(text)) {
            title ?: ""
        } else {
            fallback
        }
        return mutableStateOf(value)
    }
}
