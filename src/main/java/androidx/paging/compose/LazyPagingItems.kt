/*
 * Paging's Compose adapter (androidx.paging:paging-compose, which the registry does not serve):
 * a Flow of PagingData collected into items a lazy list reads, with their load states.
 */
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {

    /**
     * Collects on the main dispatcher and copies its whole snapshot into itemSnapshotList after
     * every PagingDataEvent.
     */
    private val pagingDataPresenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            itemSnapshotList = snapshot()
        }
    }

    /** The items loaded so far (null where a placeholder stands). */
    var itemSnapshotList: ItemSnapshotList<T> by mutableStateOf(pagingDataPresenter.snapshot())
        private set

    val itemCount: Int get() = itemSnapshotList.size

    /** The item at the index; reading it tells the pager which items are in view. */
    operator fun get(index: Int): T? {
        // The presenter's return value is discarded; the item returned comes from the snapshot
        // state, so the read subscribes the caller to recomposition.
        pagingDataPresenter[index]
        return itemSnapshotList[index]
    }

    /**
     * Reads the snapshot without touching the presenter, so no page load follows; itemKey relies
     * on this to build keys.
     */
    fun peek(index: Int): T? = itemSnapshotList[index]

    fun retry() = pagingDataPresenter.retry()

    fun refresh() = pagingDataPresenter.refresh()

    /**
     * Before the presenter's flow holds a value, every state starts as NotLoading(false): nothing
     * loading and the end of pagination not reached.
     */
    var loadState: CombinedLoadStates by mutableStateOf(
        pagingDataPresenter.loadStateFlow.value ?: CombinedLoadStates(
            refresh = LoadState.NotLoading(false),
            prepend = LoadState.NotLoading(false),
            append = LoadState.NotLoading(false),
            source = LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false)),
        )
    )
        private set

    internal suspend fun collectLoadState() {
        // filterNotNull drops the flow's null start, so loadState is replaced only by states the
        // presenter reports.
        pagingDataPresenter.loadStateFlow.filterNotNull().collect { loadState = it }
    }

    internal suspend fun collectPagingData() {
        // collectLatest cancels work on the previous PagingData once a newer one arrives, so the
        // presenter follows only the latest generation.
        flow.collectLatest { pagingDataPresenter.collectFrom(it) }
    }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    // Keyed on the flow, so a different Flow instance gets fresh items and restarted collectors,
    // while recompositions with the same flow reuse them.
    val lazyPagingItems = remember(this) { LazyPagingItems(this) }
    // Each collector suspends until cancelled, hence two effects; both stop when the items leave
    // composition or change.
    LaunchedEffect(lazyPagingItems) { lazyPagingItems.collectPagingData() }
    LaunchedEffect(lazyPagingItems) { lazyPagingItems.collectLoadState() }
    return lazyPagingItems
}

/** A lazy list's item key: the key of the loaded item, or its index while it is not loaded. */
fun <T : Any> LazyPagingItems<T>.itemKey(key: ((item: T) -> Any)? = null): (index: Int) -> Any = { index ->
    val item = peek(index)
    if (key == null || item == null) index else key(item)
}
