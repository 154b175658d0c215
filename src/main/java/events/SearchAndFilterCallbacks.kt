/*
 * Adapts six lambdas to SearchAndFilterView's listener, so the screen supplies behaviour without
 * writing a listener subclass; each override simply forwards.
 */
package events

import com.zenredor.ui.main.menu.filter.SearchAndFilterView

/**
 * The event program's answers to the search and filter bar, one function per action: open the
 * filters, start a search, clear the filters, cancel the search, clear the search text, and a
 * changed query.
 */
class SearchAndFilterCallbacks(
    private val onOpenFilters: () -> Unit,
    private val onStarted: () -> Unit,
    private val onClearFilters: () -> Unit,
    private val onCancelled: () -> Unit,
    private val onCleared: () -> Unit,
    private val onQuery: (String) -> Unit,
) : SearchAndFilterView.SearchAndFilterListener {

    override fun onFiltersOpened() = onOpenFilters()

    override fun onSearchStarted() = onStarted()

    /**
     * A cleared search forwards to onClearFilters, while onSearchClosedByClear below forwards to
     * onCleared.
     */
    override fun onSearchCleared() = onClearFilters()

    override fun onSearchCancelled() = onCancelled()

    override fun onSearchClosedByClear() = onCleared()

    override fun onQueryChanged(query: String?) {
        // A null query is dropped, so onQuery only ever receives a string.
        if (query != null) onQuery(query)
    }

    override fun onSortClicked() {
    }
}
