/*
 * Holds the state for a filter screen: it passes on container, translation, session and filter
 * data from repositories and the meeting filter use case, and keeps two paging StateFlows of its
 * own. loadingFlow receives pages from use-case pagers for a root filter or a path, and searchFlow
 * receives search results or is cleared. Paths are slash-separated, and the segment after the
 * first slash is taken as the root filter key. Boolean LiveData flags signal pager errors, search
 * resets and selection changes.
 */
package app.filter2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.callback.ApplicationCallback
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.containers.ContainerRepository
import app.translation.TranslationsRepository
import app.schedulefilter.MeetingFilterUseCase
import app.utils.letNotNull
import core.FilterState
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

    val containerState = containerRepository.getContainer().distinctUntilChanged()
    val translations = translationsRepository.getTranslations()

    val applicationState = applicationCallback.sessionData()
    val filterState = filterUseCase.rootFilters
    /**
     * Emits once, on first activation, whether the root filter LiveData already holds a value.
     */
    val filterErrorState = liveData {
        emit(filterState.isInitialized)
    }

    /**
     * Starts as empty paging data, so collectors get an empty list before any pager emits.
     */
    private val loadingFlow = MutableStateFlow<FilterState>(PagingData.empty())
    val loadingState: StateFlow<FilterState> = loadingFlow
    private val loadingLiveData = MutableLiveData<Boolean>()
    private fun setLoading(value: Boolean) {
        loadingLiveData.value = value
    }
    val loadingData: LiveData<Boolean> = loadingLiveData

    private val searchFlow = MutableStateFlow<FilterState>(PagingData.empty())
    val searchState: StateFlow<FilterState> = searchFlow
    private val searchLiveData = MutableLiveData<Boolean>()
    val searchData: LiveData<Boolean> = searchLiveData
    private val searchingLiveData = MutableLiveData(false)
    /**
     * Because of distinctUntilChanged, repeated true values reach observers only once until a
     * different value is set.
     */
    val searchingData = searchingLiveData.distinctUntilChanged()

    val filterData = filterUseCase.selectedFilters

    fun setFilterPath(path: String) = viewModelScope.launch {
        // The meeting filters keep no open path (MeetingFilterUseCase has none): opening a path
        // only drops the last search.
        searchFlow.emit(PagingData.empty())
    }

    /**
     * Drops everything up to the second slash: "root/a/b/c" gives "b/c", while "root/a" has one
     * slash and gives null.
     */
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
            // true marks a cleared search; it is set to false once results arrive.
            searchLiveData.value = true
            searchFlow.emit(PagingData.empty())
        } else {
            val data = filterUseCase.getFilterValues(path, searchText)
            // A null result leaves both the previous results and the flag unchanged.
            if (data != null) {
                searchFlow.emit(PagingData.from(data))
                searchLiveData.value = false
            }
        }
    }

    fun reloadValues() = viewModelScope.launch {
        searchFlow.emit(PagingData.empty())
    }

    private fun onFiltersError(error: Boolean) {
        setLoading(error)
    }

    fun getFilterValueName(path: String): String {
        // For "root/color" the segment at index 1 is "color"; with no match, the translated title
        // is used, then an empty string.
        val topLevel = filterState.value?.firstOrNull {
            path.split('/').getOrNull(1) == it.key
        }
        return topLevel?.name
            ?: translations.value?.filtersTitle
            ?: ""
    }

    // a path with at least one slash points into a root filter
    fun loadPath(path: String) =
        if (path.count { it == '/' } >= 1) loadFilterValues(path) else refreshRootFilters()

    fun applyRootFilter(value: RootFilterValue) =
        value.values.letNotNull(value.key) { values, name ->
            updateFilter(values, name)
        }

    private fun updateFilter(values: List<FilterValue>, name: String) {
        // An empty value list starts no pager, so loadingFlow keeps its current pages.
        if (values.isNotEmpty()) {
            viewModelScope.launch {
                // The error callback raises the loading flag; cachedIn(this) ties the paging cache
                // to this launched coroutine inside viewModelScope.
                filterUseCase.createPagerWithValues(values, name) { onFiltersError(true) }
                    .cachedIn(this)
                    .collect {
                        loadingFlow.emit(it)
                    }
            }
        }
    }

    /**
     * Clears both the value list and any search results.
     */
    fun refreshRootFilters() = viewModelScope.launch {
        loadingFlow.emit(PagingData.empty())
        searchFlow.emit(PagingData.empty())
    }


    private fun loadFilterValues(filterValue: String) = viewModelScope.launch {
        // get(1) throws if the string has no slash; loadPath only calls this with at least one
        // slash, so "root/color" builds a pager for "color".
        filterUseCase.createPager(filterValue.split('/').get(1)) { onFiltersError(true) }
            .cachedIn(this)
            .collect {
                loadingFlow.emit(it)
            }
    }

    fun getFilterCount(rootFilter: RootFilterValue): Int? {
        // Counts the selected values found under "root/<key>"; a count of zero returns null rather
        // than 0.
        val count = filterUseCase.selectedFilters.value.orEmpty().count { filterUseCase.indexOfFilterValue("root/" + rootFilter.key, it) >= 0 }
        return if (count > 0) {
            count
        } else {
            null
        }
    }

    fun getFilterValueCount(path: String, filterValue: FilterValue): Int? {
        // A missing count is treated as zero, and zero or less returns null.
        val count = filterValue.count ?: 0
        return if (count > 0) {
            count
        } else {
            null
        }
    }

    fun removeFilter(path: String) {
        filterUseCase.removeFilter(path)
        // Only ever sets true, so observers learn that the selection changed.
        searchingLiveData.value = true
    }

    fun inFilter(path: String, filterValue: FilterValue): Boolean {
        return filterUseCase.indexOfFilterValue(path, filterValue) >= 0
    }

    fun reset() = filterUseCase.refreshFilters()
    fun clearSelection() = filterUseCase.clearAll()

    fun selectFilterValue(path: String, value: FilterValue) = viewModelScope.launch {
        // The flag is set before the value is added to the use case.
        searchingLiveData.value = true
        filterUseCase.addFilterValue(path, value)
    }
}
