/*
 * Stores each new query at once and runs the search callback after a delay, in the given coroutine
 * scope.
 */
package app.filters

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchQueryChangedLambda(
    private val scope: CoroutineScope,
    private val searchState: MutableState<String>,
    private val onSearch: (String, String) -> Unit,
    private val searchText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        setSearchState(searchState, it)
        scope.launch {
            // Short pause before the search callback runs.
            delay(300)
            // Both values are read after the pause, and each call launches its own coroutine, so
            // every keystroke triggers a search.
            onSearch(getSearchTextValue(searchText), getSearchState(searchState))
        }
    }
}
