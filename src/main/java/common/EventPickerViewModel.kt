/*
 * Keeps the last successfully fetched events in allEvents and publishes filtered views of them
 * through containers. loadEvents and refresh both fetch and then re-filter, differing only in
 * whether they raise loading or refreshing. selectEvent and logout each return a fresh LiveData
 * that emits once their coroutine ends. All of this runs on viewModelScope on the main thread, so
 * LiveData values are set directly.
 */
package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.container.ContainerEntity
import app.feed4.ContainerMapper
import app.model.status.ContainerResult
import app.translation.TranslationsRepository
import app.usersync.ContainerPickerUseCase
import application.ApplicationUseCase
import com.zenredor.data.AppConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import model.AdInfoSource

/**
 * The event picker after sign-in: the events (containers) the user may enter, filtered by the
 * search text, the pick of one of them, and signing out.
 */
class EventPickerViewModel(
    private val containerPickerUseCase: ContainerPickerUseCase,
    private val applicationUseCase: ApplicationUseCase,
    translationsRepository: TranslationsRepository,
    private val properties: AppConfig,
) : ViewModel() {

    /** The app's texts; the picker's labels and the logout dialog read them. */
    val adInfoSource: LiveData<AdInfoSource> = translationsRepository.translations

    /** The application's colour: buttons, pull-to-refresh and the dialog's confirm button. */
    val accentColor: Int get() = properties.primaryColor

    /**
     * Only a successful fetch replaces this list; after a failure, search keeps filtering the
     * previous events.
     */
    private var allEvents: List<ContainerEntity> = emptyList()

    private val _containers = MutableLiveData<List<ContainerEntity>>()
    val containers: LiveData<List<ContainerEntity>> = _containers

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _refreshing = MutableLiveData(false)
    val refreshing: LiveData<Boolean> = _refreshing

    private val _offline = MutableLiveData(false)
    val offline: LiveData<Boolean> = _offline

    /**
     * Holds only what setSearchValue stores; searchEvents does not update it, and refresh reads it
     * back.
     */
    private val _searchQuery = MutableLiveData("")
    val searchQuery: LiveData<String> = _searchQuery

    fun setSearchValue(value: String) {
        _searchQuery.value = value
    }

    /** Fetches the user's events and shows those matching [query]. */
    fun loadEvents(query: String) = viewModelScope.launch {
        _loading.value = true
        // fetchEvents suspends, so filtering sees the new list only after the fetch has finished.
        fetchEvents()
        searchEvents(query)
        _loading.value = false
    }

    /** Pull-to-refresh: fetches again and keeps the current search. */
    fun refresh() = viewModelScope.launch {
        _refreshing.value = true
        fetchEvents()
        searchEvents(_searchQuery.value.orEmpty())
        _refreshing.value = false
    }

    private suspend fun fetchEvents() {
        val result = containerPickerUseCase.fetchContainer()
        // Offline is true only for NETWORK_ERROR; any other failure clears it and keeps the old
        // list.
        _offline.value = result.status == ContainerResult.NETWORK_ERROR
        if (result.status == ContainerResult.SUCCESS) {
            allEvents = ContainerMapper.toContainerModels(result.containers)
        }
    }

    /** Shows the fetched events whose name contains [query] (all of them for a blank query). */
    fun searchEvents(query: String) {
        // The query is trimmed and matched without case, so " expo " matches "Tech EXPO"; an event
        // with a null name never matches a non-blank query.
        _containers.value = if (query.isBlank()) allEvents
        else allEvents.filter { it.name.orEmpty().contains(query.trim(), ignoreCase = true) }
    }

    /** Makes the event the user's current one; emits whether that succeeded (false for no id). */
    fun selectEvent(containerId: Long?): LiveData<Boolean> {
        // A new LiveData on each call, so each caller observes only its own outcome.
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch {
            _loading.value = true
            // The && short-circuits, so a null id emits false without calling refreshContainer.
            result.value = containerId != null &&
                containerPickerUseCase.refreshContainer(containerId) == ContainerResult.SUCCESS
            _loading.value = false
        }
        return result
    }

    /** Signs the user out and clears the local data; emits once done. */
    fun logout(): LiveData<Unit> {
        val result = MutableLiveData<Unit>()
        viewModelScope.launch {
            // The Unit is emitted only after reloadApplication returns.
            applicationUseCase.reloadApplication()
            result.value = Unit
        }
        return result
    }

    /** The event's start date (seconds since the epoch) as the list shows it, in UTC as the app's MainViewModel.formatDate; "" when unknown. */
    fun formatDate(dateStart: Long?): String =
        dateStart?.let { SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it * 1000)) }.orEmpty()
}
