/*
 * Holds the state of a filter screen. It passes repository LiveData through unchanged and keeps
 * two StateFlows of load states: one for the paged results of a filter path and one for search
 * hits. Public methods either reset these to empty or fill them by collecting FilterUseCase flows
 * in viewModelScope. Selection changes go straight to FilterUseCase, and selecting or deleting a
 * filter raises the flag LiveData to true, which nothing here sets back to false. setSearchContext
 * stores the timestamp that sendNativeListAction later sends to CdpTracker along with the applied
 * filters.
 */
package app.filters2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.analytics.CdpTracker
import app.analytics.DestinationAction
import app.callback.ApplicationCallback
import app.containers.ContainerRepository
import app.data.remote.FilterUseCase
import model.AdInfoSource
import app.state.LoadState
import app.state.flow
import androidx.paging.PagingData
import app.translation.TranslationsRepository
import app.utils.letNotNull
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FilterViewModel(
    containerRepository: ContainerRepository,
    private val filterUseCase: FilterUseCase,
    private val cdpTrackingUseCase: CdpTracker,
    translationsRepository: TranslationsRepository,
    applicationCallback: ApplicationCallback
) : ViewModel() {
    /**
     * Set only by setSearchContext, and sent as a string with each tracked filter application.
     */
    private var timestamp = 0L

    private var hasSearchText = false
    private var path = ""
    private var searchText = ""

    val containerData = containerRepository.getContainer().distinctUntilChanged()
    val translations = translationsRepository.getTranslations()
    val callbackData = applicationCallback.sessionData()

    private val loadingSource = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingSource
    val filters = filterUseCase.observeFilters()
    /**
     * Emits once, when first observed, whether filters has already received a value; it does not
     * follow later changes.
     */
    val filterLive = liveData { emit(filters.isInitialized) }

    /**
     * reloadFilters resets this to empty, and both page loaders emit every state their flow
     * produces into it.
     */
    private val pathState = MutableStateFlow<LoadState<Unit, String, PagingData<Any>>>(LoadState.empty())
    val loadStates: StateFlow<LoadState<Unit, String, PagingData<Any>>> = pathState
    private val searchState = MutableStateFlow<LoadState<Unit, Unit, List<FilterValue>>>(LoadState.empty())
    val searchLoadStates: StateFlow<LoadState<Unit, Unit, List<FilterValue>>> = searchState
    private val busySource = MutableLiveData<Boolean>()
    val busy: LiveData<Boolean> = busySource
    /**
     * Because of distinctUntilChanged, observers see the switch to true only once, however many
     * selections or deletions follow.
     */
    private val flagSource = MutableLiveData(false)
    val flag = flagSource.distinctUntilChanged()

    val filterUpdates = filterUseCase.observeSelectedFilters()

    private fun onFiltersError(busy: Boolean) = busySource.setValue(busy)

    // A path with at least one slash opens the page of its first segment; otherwise the filters are reset.
    fun openPath(path: String, searchText: String?) {
        // Counts slashes. For "/size/m" the count is 2, so loadFilterPage gets key "size" and page
        // 2. For "size" the count is 0, so the filters are reset.
        val numberOfSlashes = path.fold(0) { a, c -> a + (if (c == '/') 1 else 0) }
        if (numberOfSlashes >= 1) {
            loadFilterPage(path.split('/')[1], numberOfSlashes, searchText)
        } else {
            reloadFilters()
        }
    }

    fun isFilterSelected(path: String, filterValue: FilterValue) =
        filterUseCase.isSelected(path, filterValue)

    fun deleteFilterPath(path: String) {
        filterUseCase.clearFilter(path)
        flagSource.setValue(true)
    }

    fun selectPath(path: String) = viewModelScope.launch {
        // The native list keeps no selected path (NativeListUseCase has none): opening a path
        // only drops the last search.
        searchState.emit(LoadState.empty())
    }

    fun searchFilters(path: String, text: String) = viewModelScope.launch {
        // Queries shorter than three characters clear the search results instead of searching;
        // loading is set to true in this branch and to false after each search result.
        if (text.length < 3) {
            loadingSource.setValue(true)
            searchState.emit(LoadState.empty())
            return@launch
        }
        filterUseCase.runSearchLoad(path, text).collect { r ->
            searchState.emit(LoadState.success(r))
            loadingSource.setValue(false)
        }
    }

    /**
     * Zero becomes null, so only positive counts reach the caller.
     */
    fun countRootFilter(rootFilter: RootFilterValue) = filterUseCase.getRootFilterSelectionCount(rootFilter).takeIf { it > 0 }
    /**
     * A missing count is treated as zero, which then also becomes null.
     */
    fun countFilterValue(path: String, filter: FilterValue) = (filter.count ?: 0).takeIf { it > 0 }

    fun clearAll() = filterUseCase.resetFilters()

    fun setSearchContext(timestamp: Long, path: String?, searchText: String?) {
        this.timestamp = timestamp
        this.path = path ?: ""
        this.searchText = searchText ?: ""
        hasSearchText = !searchText.isNullOrBlank()
    }

    /**
     * Null keys from applyFilters become empty strings before the map is recorded.
     */
    fun sendNativeListAction() = viewModelScope.launch {
        cdpTrackingUseCase.recordFilterApplication(
            DestinationAction.ACTION_DESTINATION_NATIVE_LIST_FILTER,
            filterUseCase.applyFilters().mapKeys { it.key.orEmpty() },
            timestamp.toString()
        )
    }

    fun reloadFilters() = viewModelScope.launch {
        pathState.emit(LoadState.empty())
        searchState.emit(LoadState.empty())
    }

    fun refreshFilters() = viewModelScope.launch {
        searchState.emit(LoadState.empty())
    }

    fun clearCache() = filterUseCase.clearSelection()

    // Drops the first two slash-separated segments of a path that has at least two slashes.
    fun trimPath(path: String) = path
        .takeIf { it.fold(0) { a, c -> a + (if (c == '/') 1 else 0) } >= 2 }
        ?.run { substringAfter('/').substringAfter('/') }

    /**
     * Matches the root filter whose key is the second slash segment; with no filters or no match,
     * it falls back to the translated filter title, then to an empty string.
     */
    fun getPathName(path: String) =
        (filters.value as List<RootFilterValue>?)?.find {
            it.key == path.split('/').getOrNull(1)
        }?.name ?: (translations.value as AdInfoSource?)?.filterTitle ?: ""

    fun applyRootValues(value: RootFilterValue) =
        value.values.letNotNull(value.key, ::launchFilterUpdate)

    private fun launchFilterUpdate(values: List<FilterValue>, name: String) {
        // An empty list starts no load, so pathState keeps its previous state.
        if (values.isEmpty()) return
        viewModelScope.launch {
            // Loads from page 1, and each state of the flow, bound to this coroutine's scope,
            // replaces pathState.
            filterUseCase.loadPagedResults(values, name, 1) { it }.flow<Unit, String, Any>(this).collect {
                pathState.emit(it)
            }
        }
    }

    fun setFilterValue(path: String, value: FilterValue) = viewModelScope.launch {
        // The flag is raised before the selection is handed to FilterUseCase.
        flagSource.setValue(true)
        filterUseCase.selectFilter(path, value)
    }

    private fun loadFilterPage(key: String, page: Int, searchText: String?) = viewModelScope.launch {
        filterUseCase.loadSearchPagedResults(key, page, searchText) { it }.flow<Unit, String, Any>(this).collect {
            pathState.emit(it)
        }
    }
}
