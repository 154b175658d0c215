/*
 * Holds a screen's state as LiveData: container search results, the current search text, and
 * loading and searching flags, each written only through a private MutableLiveData. Search and
 * refresh run in viewModelScope and post results from the container repository. Logout and time
 * sync are liveData builders, so their work runs only while the returned LiveData is observed.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.analytics.CdpTrackingAppInfoUseCase
import app.callback.ApplicationCallback
import application.ApplicationUseCase
import app.container.ContainerEntity as Container
import app.containers.ContainerRepository
import app.datefmt.TimeDateUseCase
import app.auth.UserRepository
import app.model.status.ContainerResult
import app.translation.TranslationsRepository
import app.usersync.ContainerPickerUseCase
import com.zenredor.data.AppConfig
import kotlinx.coroutines.launch

class MainViewModel(
	private val containerPickerUseCase: ContainerPickerUseCase,
	private val applicationUseCase: ApplicationUseCase,
	private val cdpTrackingUseCase: CdpTrackingAppInfoUseCase,
	private val timeDateUseCase: TimeDateUseCase,
	private val containerRepository: ContainerRepository,
	private val userRepository: UserRepository,
	applicationCallback: ApplicationCallback,
	translationsRepository: TranslationsRepository
) : ViewModel() {
	
	val translations = translationsRepository.getTranslations()
	/**
	 * Converted from the repository's flow; collected only while observed.
	 */
	private val containers = containerRepository.containers.asLiveData()
	private val user = userRepository.getUserLiveData()
	val appState = applicationCallback.appState()
	
	fun getCurrentUserId(): Int = AppConfig.getInstance().primaryColor
	
	fun searchContainers(
		searchText: String
	) = viewModelScope.launch {
		mutableSearchResults.postValue( containerRepository.search( searchText ) )
		return@launch
	}
	
	fun onSearchTextChanged(
		text: String,
	) {
		mutableSearching.postValue( true )
		mutableSearchText.postValue( text )
		// This only launches the search, so searching goes back to false before the results
		// arrive.
		updateSearchResults(text)
		mutableSearching.postValue( false )
	}
	
	fun refreshContainers() = viewModelScope.launch {
		mutableSearching.postValue( true )
		containerRepository.refreshContainers()
		// Starts a separate coroutine and does not wait for it, so searching can turn false before
		// the empty-text results are posted.
		searchContainers(searchText = "" )
		mutableSearching.postValue( false )
	}
	
	
	fun formatDate(
		date: Long?,
	): String = timeDateUseCase.formatUtcDate(
		date,
		"dd MMMM yyyy"
	)
	
	fun updateSearchResults(
		searchText: String,
	) = viewModelScope.launch {
		mutableSearchResults.postValue(
			containerRepository.search(searchText)
		)
		// Loading starts as true and is cleared here, after the first search posts its results.
		mutableLoading.postValue( false )
		return@launch
	}
	
	
	val searchResults: LiveData<List<Container>> get() = mutableSearchResults
	private val mutableSearchResults = MutableLiveData<List<Container>>()
	
	private val mutableSearchText = MutableLiveData<String>()
	
	val searchText: LiveData<String> get() = mutableSearchText
	
	private val mutableLoading = MutableLiveData<Boolean>(true)
	
	val loading: LiveData<Boolean> get() = mutableLoading
	
	private val mutableSearching = MutableLiveData<Boolean>(false)
	
	val searching: LiveData<Boolean> get() = mutableSearching
	
	
	/**
	 * Each call returns a new LiveData, and logging out and reloading happen only once it is
	 * observed.
	 */
	fun logout() = liveData {
		mutableLoading.postValue( true )
		userRepository.logout()
		cdpTrackingUseCase.trackAppInfo()
		applicationUseCase.reloadApplication()
		emit( Unit )
	}


	fun syncTime(
		time: Long?
	) = liveData {

		// This builder never sets loading back to false.
		mutableLoading.postValue( true )


		// A null time emits nothing, so observers get no value; otherwise true means the refresh
		// returned SUCCESS.
		time?.run {
			val result: ContainerResult = containerPickerUseCase.refreshContainer(
				containerId = this
			)
			emit(
				result == ContainerResult.SUCCESS
			)
		}


	}
	
	companion object
}
