/*
 * Exposes the state of an event filter screen to the UI, passing selections, searches and counts
 * to the filter use case and republishing its results. Two StateFlows hold filter lists.
 * loadingFlow receives paged results from root or subtree loads. pendingFlow holds search results
 * and is cleared by path selection, short searches and resets. Error and loading flags travel as
 * LiveData, and refreshed only notifies on change. Paths are split on slashes, and the segment
 * after the first slash acts as the root filter key.
 */
package app.events

import app.analytics.DestinationAction
import app.analytics.CdpTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.callback.ApplicationCallback
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue
import app.containers.ContainerRepository
import core.FilterState
import androidx.paging.cachedIn as scopedTo
import app.programfilter.EventProgramFilterUseCase as FilterUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.translation.TranslationsRepository
import util.safeLet

class FilterViewModel(
    private val filterUseCase: FilterUseCase,
    private val cdpTrackingActionUseCase: CdpTracker,
    containerRepository: ContainerRepository,
    translationsRepository: TranslationsRepository,
    applicationCallback: ApplicationCallback,
) : ViewModel() {

    val container = containerRepository.getContainer().distinctUntilChanged()
    val translations = translationsRepository.getTranslations()
    val applicationState = applicationCallback.sessionData()
    val filters = filterUseCase.rootFilters()
    /**
     * Emits a single value, whether filters held a value when this was first observed, and does
     * not follow later changes.
     */
    val outcome = liveData { emit(filters.isInitialized) }
    private val stateFlow = MutableStateFlow<FilterState>(FilterState.empty())
    val loadingFlow: StateFlow<FilterState> = stateFlow
    private val mutableFiltersError = MutableLiveData<Boolean>()
    val filtersError: LiveData<Boolean> = mutableFiltersError
    private val pendingState = MutableStateFlow<FilterState>(FilterState.empty())
    val pendingFlow: StateFlow<FilterState> = pendingState
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading
    private val mutableRefreshed = MutableLiveData(false)
    val refreshed: LiveData<Boolean> = mutableRefreshed.distinctUntilChanged()
    val appliedFilters = filterUseCase.appliedFilters()

    /**
     * postValue lets the use case report load errors from any thread.
     */
    private fun onFiltersError(hasError: Boolean) {
        mutableFiltersError.postValue(hasError)
    }


    fun isFilterSelected(path: String, filterValue: FilterValue) =
        filterUseCase.isSelected(path, filterValue)

    fun selectPath(path: String) = viewModelScope.launch {
        pendingState.emit(FilterState.empty())
        filterUseCase.selectPath(path)
    }

    fun searchFilters(path: String, searchText: String) = viewModelScope.launch {
        // Queries under three characters clear pending results and raise the loading flag without
        // searching. For example, "ab" clears and "abc" searches. The flag is lowered only when a
        // longer search emits.
        if (searchText.length < 3) {
            mutableLoading.value = true
            pendingState.emit(FilterState.empty())
        } else {
            filterUseCase
                .search(path, searchText)
                .collect {
                    pendingState.emit(FilterState.from(it))
                    mutableLoading.value = false
                }
        }
    }

    /**
     * A zero count becomes null, and positive counts pass through unchanged.
     */
    fun countRootFilterValues(rootFilter: RootFilterValue) =
        filterUseCase.countRootSelections(rootFilter).takeIf { it > 0 }

    fun countFilterMatches(path: String, filter: FilterValue) =
        filterUseCase.countMatches(path, filter).takeIf { it > 0 }

    fun clearFilters() {
        filterUseCase.clear()
    }

    fun trackAgenda(filterId: Int?) = viewModelScope.launch {
        val filters = filterUseCase.trackingParameters()
        // A filterId of -1 is treated like null, so the tracked id becomes an empty string.
        val id = filterId?.takeIf { it != -1 }
        cdpTrackingActionUseCase.recordFilterApplication(
            DestinationAction.ACTION_DESTINATION_EVENT_AGENDA_FILTER, mapOf("filters" to filters), id?.toString().orEmpty()
        )
    }

    fun resetFilters() = viewModelScope.launch {
        stateFlow.emit(FilterState.empty())
        pendingState.emit(FilterState.empty())
    }

    fun removeFilterPath(path: String) {
        filterUseCase.removePath(path)
        mutableRefreshed.value = true
    }

    fun resetPending() = viewModelScope.launch { pendingState.emit(FilterState.empty()) }

    fun resetFilterSelection() {
        filterUseCase.resetSelection()
    }

    /**
     * Returns the text after the second slash, or null when there are fewer than two slashes.
     * "/venue/hall" gives "hall", and "/venue" gives null.
     */
    fun extractRootKey(path: String) = path.count { it == '/' }
        .takeIf { it >= 2 }
        ?.let { path.substringAfter('/').substringAfter('/') }

    fun getFilterName(path: String): String {
        filters.value?.let {
            // Looks up the root filter whose key is the segment after the first slash, so
            // "/venue/hall" matches key "venue". If no match is found, it falls back to the
            // translated default name, or to an empty string when translations are not loaded.
            val name = it.firstOrNull { filter -> filter.key == path.split('/').getOrNull(1) }?.name
            if (name != null) return name
        }
        return translations.value?.defaultFilterName.orEmpty()
    }

    fun updateRootValues(value: RootFilterValue) = safeLet(value.values, value.key) { values, key ->
        if (values.isNotEmpty()) viewModelScope.launch {
            filterUseCase.loadRootValues(values, key, ::onFiltersError)
                .scopedTo(this)
                .collect { stateFlow.emit(it) }
        }
    }

    fun setFilterValue(path: String, value: FilterValue) = viewModelScope.launch {
        mutableRefreshed.value = true
        filterUseCase.applyValue(path, value)
    }

    /**
     * A path with at least one slash loads the subtree keyed by split('/')[1], so "/venue" loads
     * "venue". A path with no slash clears both flows instead.
     */
    fun loadFilters(path: String) = when (path.count { it == '/' }) {
        in 1..Int.MAX_VALUE -> loadSubtree(path)
        else -> resetFilters()
    }

    private fun loadSubtree(path: String) = viewModelScope.launch {
        filterUseCase.loadFilters(path.split('/')[1], ::onFiltersError)
            .scopedTo(this)
            .collect { stateFlow.emit(it) }
    }
}
