/*
 * Gives the search screen LiveData of translations, the themed container, the user session, recent
 * containers and per-query search results, mostly adapted from repository flows. fetchContainer
 * handles a container pick: it sets loading, refreshes the container when an id is given, then
 * emits a Unit result.
 */
package app.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.auth.UserRepository
import app.containers.ContainerRepository
import app.translation.TranslationsRepository
import app.usersync.ContainerPickerUseCase
import kotlinx.coroutines.launch

class SearchViewModel(
    private val containerRepository: ContainerRepository,
    userRepository: UserRepository,
    private val containerPickerUseCase: ContainerPickerUseCase,
    translationsRepository: TranslationsRepository
) : ViewModel() {

    val translations = translationsRepository.getTranslations()

    val containers = containerRepository.containers.asLiveData()
    /**
     * The liveData builder runs its block when the stream first becomes active and emits the
     * session once.
     */
    val user = liveData { emit(userRepository.getUserSession()) }
    val recentContainers = containerRepository.getRecentContainers().asLiveData()

    private val _selected = MutableLiveData<String>()
    val selected: LiveData<String> = _selected

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _result = MutableLiveData<Unit>()
    val result: LiveData<Unit> = _result

    fun searchContainers(searchText: String) = containerRepository.searchContainers(searchText)

    fun fetchContainer(containerId: Long?) = viewModelScope.launch {
        // This runs in viewModelScope on the main dispatcher, so setting value directly is
        // allowed. A null id skips the refresh but still emits a result, so the screen closes
        // either way.
        _loading.value = true
        if (containerId != null) {
            containerPickerUseCase.refreshContainer(containerId)
        }
        _result.value = Unit
    }
}
