package app.filter2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.callback.ApplicationCallback
import app.common.SearchResult
import app.common.scopedTo
import app.containers.ContainerRepository
import app.translation.TranslationsRepository
import app.schedulefilter.MeetingFilterUseCase
import app.util.ResultFactory
import at.intros.api.models.FilterValue
import at.intros.api.models.RootFilterValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class FilterViewModel(
    private val filterUseCase: MeetingFilterUseCase,
    containerRepository: ContainerRepository,
    translationsRepository: TranslationsRepository,
    applicationCallback: ApplicationCallback
) : ViewModel() {

    val containerState = containerRepository.containers().distinctUntilChanged()
    val translations = translationsRepository.translations()

    val applicationState = applicationCallback.applicationState()
    val filterState = filterUseCase.filterFlow
    val filterErrorState = liveData {
        emit(filterState.isInitialized)
    }

    private val loadingFlow = MutableStateFlow(SearchResult.empty())
    val loadingState: StateFlow<SearchResult> = loadingFlow
    private val loadingLiveData = MutableLiveData<Boolean>()
    private fun setLoading(value: Boolean) {
        loadingLiveData.value = value
    }
    val loadingData: LiveData<Boolean> = loadingLiveData

    private val searchFlow = MutableStateFlow(SearchResult.empty())
    val searchState: StateFlow<SearchResult> = searchFlow
    private val searchLiveData = MutableLiveData<Boolean>()
    val searchData: LiveData<Boolean> = searchLiveData
    private val searchingLiveData = MutableLiveData(false)
    val searchingData = searchingLiveData.distinctUntilChanged()

    val filterData = filterUseCase.selectedFiltersLiveData

    fun setFilterPath(path: String) = viewModelScope.launch {
        searchFlow.emit(SearchResult.empty())
        filterUseCase.openPath(path)
    }

    fun strip(path: String): String? {
        // count the slashes in the path
        val parts = path.filter { it == '/' }.count()
        if (parts < 2) {
            return null
        }
        return path.substringAfter('/').substringAfter('/')
    }

    // queries shorter than three characters reset the search results
    fun setSearchString(path: String, searchText: String) = viewModelScope.launch {
        if (searchText.length < 3) {
            searchLiveData.value = true
            searchFlow.emit(SearchResult.empty())
        } else {
            val data = filterUseCase.search(path, searchText)
            if (data != null) {
                searchFlow.emit(SearchResult.of(data))
                searchLiveData.value = false
            }
        }
    }

    fun reloadValues() = viewModelScope.launch {
        searchFlow.emit(SearchResult.empty())
    }

    private fun onFiltersError(error: Boolean) {
        setLoading(error)
    }

    fun getFilterValueName(path: String): String {
        val topLevel = filterState.value?.firstOrNull {
            path.split('/').get(1) == it.key
        }
        return topLevel?.name
            ?: translations.value?.filtersTitle
            ?: ""
    }

    // a path with at least one slash points into a root filter
    fun loadPath(path: String) =
        if (path.count { it == '/' } >= 1) loadFilterValues(path) else refreshRootFilters()

    fun applyRootFilter(value: RootFilterValue) =
        ResultFactory.letBoth(value.values, value.key) { values, name ->
            updateFilter(values, name)
        }

    private fun updateFilter(values: List<FilterValue>, name: String) {
        if (values.isNotEmpty()) {
            viewModelScope.launch {
                filterUseCase.valuesOf(values, name, ::onFiltersError)
                    .scopedTo(this)
                    .collect {
                        loadingFlow.emit(it)
                    }
            }
        }
    }

    fun refreshRootFilters() = viewModelScope.launch {
        loadingFlow.emit(SearchResult.empty())
        searchFlow.emit(SearchResult.empty())
    }


    private fun loadFilterValues(filterValue: String) = viewModelScope.launch {
        filterUseCase.valuesForKey(filterValue.split('/').get(1), ::onFiltersError)
            .scopedTo(this)
            .collect {
                loadingFlow.emit(it)
            }
    }

    fun getFilterCount(rootFilter: RootFilterValue): Int? {
        val count = filterUseCase.rootSelectionCount(rootFilter)
        return if (count > 0) {
            count
        } else {
            null
        }
    }

    fun getFilterValueCount(path: String, filterValue: FilterValue): Int? {
        val count = filterUseCase.valueSelectionCount(path, filterValue)
        return if (count > 0) {
            count
        } else {
            null
        }
    }

    fun removeFilter(path: String) {
        filterUseCase.remove(path)
        searchingLiveData.value = true
    }

    fun inFilter(path: String, filterValue: FilterValue): Boolean {
        return filterUseCase.isSelected(path, filterValue)
    }

    fun reset() = filterUseCase.reset()
    fun clearSelection() = filterUseCase.clearSelection()

    fun selectFilterValue(path: String, value: FilterValue) = viewModelScope.launch {
        searchingLiveData.value = true
        filterUseCase.select(path, value)
    }
}
