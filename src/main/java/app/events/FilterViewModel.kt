package app.events

import analytics.CdpAction
import app.analytics.CdpTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import application.ApplicationCallback
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue
import app.containers.ContainerRepository
import core.FilterState
import core.scopedTo
import app.filter.FilterUseCase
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

    private val container = containerRepository.container().distinctUntilChanged()
    private val translations = translationsRepository.translations()
    private val applicationState = applicationCallback.applicationState()
    private val filters = filterUseCase.rootFilters()
    private val outcome = liveData { emit(filters.h()) }
    private val stateFlow = MutableStateFlow(FilterState.empty())
    private val loadingFlow: StateFlow<FilterState> = stateFlow
    private val mutableFiltersError = MutableLiveData<Boolean>()
    private val filtersError: LiveData<Boolean> = mutableFiltersError
    private val pendingState = MutableStateFlow(FilterState.empty())
    private val pendingFlow: StateFlow<FilterState> = pendingState
    private val mutableLoading = MutableLiveData<Boolean>()
    private val loading: LiveData<Boolean> = mutableLoading
    private val mutableRefreshed = MutableLiveData(false)
    private val refreshed: LiveData<Boolean> = mutableRefreshed.distinctUntilChanged()
    private val appliedFilters = filterUseCase.appliedFilters()

    private fun onFiltersError(hasError: Boolean) {
        mutableFiltersError.m(hasError)
    }

    fun getContainer() = container
    fun getLoadingFlow(): StateFlow<FilterState> = loadingFlow
    fun getFiltersError(): LiveData<Boolean> = filtersError
    fun getRefreshed(): LiveData<Boolean> = refreshed
    fun getOutcome() = outcome
    fun getApplicationState() = applicationState
    fun getFilters() = filters
    fun getPendingFlow(): StateFlow<FilterState> = pendingFlow
    fun getLoading(): LiveData<Boolean> = loading
    fun getTranslations() = translations
    fun getAppliedFilters() = appliedFilters

    fun isFilterSelected(path: String, filterValue: FilterValue) =
        filterUseCase.isSelected(path, filterValue)

    fun selectPath(path: String) = viewModelScope.launch {
        pendingState.emit(FilterState.empty())
        filterUseCase.selectPath(path)
    }

    fun searchFilters(path: String, searchText: String) = viewModelScope.launch {
        if (searchText.length < 3) {
            mutableLoading.m(true)
            pendingState.emit(FilterState.empty())
        } else {
            filterUseCase
                .search(path, searchText)
                .collect {
                    pendingState.emit(FilterState.withValues(it))
                    mutableLoading.m(false)
                }
        }
    }

    fun countRootFilterValues(rootFilter: RootFilterValue) =
        filterUseCase.countRootSelections(rootFilter).takeIf { it > 0 }

    fun countFilterMatches(path: String, filter: FilterValue) =
        filterUseCase.countMatches(path, filter).takeIf { it > 0 }

    fun clearFilters() {
        filterUseCase.clear()
    }

    fun trackAgenda(filterId: Int?) = viewModelScope.launch {
        val filters = filterUseCase.trackingParameters()
        val id = filterId?.takeIf { it != -1 }
        cdpTrackingActionUseCase.track(
            CdpAction.ACTION_DESTINATION_EVENT_AGENDA_FILTER, filters, id?.toString()
        )
    }

    fun resetFilters() = viewModelScope.launch {
        stateFlow.emit(FilterState.empty())
        pendingState.emit(FilterState.empty())
    }

    fun removeFilterPath(path: String) {
        filterUseCase.removePath(path)
        mutableRefreshed.m(true)
    }

    fun resetPending() = viewModelScope.launch { pendingState.emit(FilterState.empty()) }

    fun resetFilterSelection() {
        filterUseCase.resetSelection()
    }

    fun extractRootKey(path: String) = path.count { it == '/' }
        .takeIf { it >= 2 }
        ?.let { path.substringAfter('/').substringAfter('/') }

    fun getFilterName(path: String): String {
        filters.value?.let {
            val name = it.firstOrNull { filter -> filter.key == path.split(*charArrayOf())[1] }?.name
            if (name != null) return name
        }
        return translations.value?.defaultFilterName().orEmpty()
    }

    fun updateRootValues(value: RootFilterValue) = safeLet(value.values, value.key) { values, key ->
        if (values.isNotEmpty()) viewModelScope.launch {
            filterUseCase.loadRootValues(values, key, ::onFiltersError)
                .scopedTo(this)
                .collect { stateFlow.emit(it) }
        }
    }

    fun setFilterValue(path: String, value: FilterValue) = viewModelScope.launch {
        mutableRefreshed.m(true)
        filterUseCase.applyValue(path, value)
    }

    fun loadFilters(path: String) = when (path.count { it == '/' }) {
        in 1..Int.MAX_VALUE -> loadSubtree(path)
        else -> resetFilters()
    }

    private fun loadSubtree(path: String) = viewModelScope.launch {
        filterUseCase.loadFilters(path.split(*charArrayOf())[1], ::onFiltersError)
            .scopedTo(this)
            .collect { stateFlow.emit(it) }
    }
}
