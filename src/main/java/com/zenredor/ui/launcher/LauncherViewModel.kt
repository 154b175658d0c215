/*
 * Runs the launcher's startup flow and reports each outcome through LiveData that the view
 * observes. initializeApp loads application data, whose callbacks save the domains and emit the
 * global color, then on SUCCESS or ERROR starts tracking and fetches translations. A present
 * application then leads to checkSession, which maps the container refresh status to a home,
 * picker, login-type or error event. An absent one reloads the application and publishes the login
 * type.
 */
package com.zenredor.ui.launcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.CdpTrackingAppInfoUseCase
import application.ApplicationUseCase
import app.auth.UserRepository
import app.usersync.ContainerPickerUseCase
import app.model.status.BasicResult
import app.model.status.ContainerResult
import app.translation.TranslationsRepository
import com.zenredor.data.AppConfig
import com.zenredor.data.AppPreferences
import kotlinx.coroutines.launch

class LauncherViewModel(
    private val applicationUseCase: ApplicationUseCase,
    private val userRepository: UserRepository,
    private val containerPickerUseCase: ContainerPickerUseCase,
    private val loginInfoProvider: LoginTypeResolver,
    private val cdpTrackingAppInfoUseCase: CdpTrackingAppInfoUseCase,
    private val sharedPref: AppPreferences,
    private val translationsRepository: TranslationsRepository,
    private val properties: AppConfig
) : ViewModel() {

    // Translations
    val translations = translationsRepository.getTranslations()

    // Error messages
    private val _errorMessages = MutableLiveData<String>()
    val errorMessagesLive: LiveData<String> = _errorMessages

    // Login info
    private val _containerIdEvents = MutableLiveData<LoginTypeResolver.LoginType>()
    val containerIdEventsLive: LiveData<LoginTypeResolver.LoginType> = _containerIdEvents

    // Navigation events
    private val _homeEvents = MutableLiveData<Unit>()
    val homeEventsLive: LiveData<Unit> = _homeEvents

    // Container picker
    private val _containerPickerEvents = MutableLiveData<Unit>()
    val containerPickerEventsLive: LiveData<Unit> = _containerPickerEvents

    // Global color
    private val _colorEvents = MutableLiveData<Int>()
    val colorEventsLive: LiveData<Int> = _colorEvents

    /**
     * Check if user has a valid session and pick the right container.
     */
    private fun checkSession() = viewModelScope.launch {
        // Every branch below depends on the status, hasContainer flag and containers list of this
        // single refresh result.
        val result = containerPickerUseCase.refreshIfNeeded()

        when (result.status) {
            // NETWORK_ERROR takes the same path as SUCCESS, so navigation still proceeds from
            // whatever containers the result carries.
            ContainerResult.SUCCESS, ContainerResult.NETWORK_ERROR -> {
                // Check if we need fresh user data
                val needsUserData = !result.hasContainer
                if (needsUserData) {
                    // Asked only when the result has no container: true sends the user home at
                    // once and skips the count check below, while false falls through to it.
                    val userLoaded = userRepository.isContainerStale()
                    if (userLoaded) {
                        _homeEvents.value = Unit
                        return@launch
                    }
                }

                // Navigate based on containers count
                when {
                    // Zero containers or two or more, such as size 3, open the picker; exactly one
                    // goes home.
                    result.containers.size != 1 -> {
                        _containerPickerEvents.value = Unit
                    }
                    else -> {
                        _homeEvents.value = Unit
                    }
                }
            }
            ContainerResult.TOKEN_EXPIRED -> {
                applicationUseCase.reloadApplication()
                publishLoginInfo()
            }
            // Each error status sets a message and reloads the application but emits no navigation
            // event.
            ContainerResult.PERMISSIONS_ERROR -> {
                _errorMessages.value = "Unable to get permissions, Please try later."
                applicationUseCase.reloadApplication()
            }
            ContainerResult.USER_ERROR -> {
                _errorMessages.value = "Unable to get user data, Please try later."
                applicationUseCase.reloadApplication()
            }
            ContainerResult.NO_CURRENT_CONTAINER -> {
                _errorMessages.value = "Unable to get container, Please try later."
                applicationUseCase.reloadApplication()
            }
        }

    }

    /**
     * Set application domains.
     */
    private fun onDomainsLoaded(domains: List<String>) {
        sharedPref.saveApplicationDomains(domains)
    }

    /**
     * Set global color from the application data.
     */
    private fun onGlobalColorLoaded(color: Int) {
        _colorEvents.value = color
    }

    /**
     * Publish the login info.
     */
    private fun publishLoginInfo() {
        val loginType = loginInfoProvider.resolveLoginType()
        _containerIdEvents.value = loginType
    }

    /**
     * Track app info and first open.
     */
    private fun trackAppInfo() = viewModelScope.launch {
        cdpTrackingAppInfoUseCase.trackAppInfo()
        // Marking comes after trackFirstAppOpen, so the flag is set only once that call has
        // returned; later opens skip it.
        if (sharedPref.isFirstAppOpen()) {
            cdpTrackingAppInfoUseCase.trackFirstAppOpen()
            sharedPref.markAppOpened()
        }
    }

    /**
     * Initialize the app: load application data, track info, fetch translations.
     */
    fun initializeApp() = viewModelScope.launch {
        // While the application loads, the callbacks route the global color into colorEventsLive
        // and the domain list into preferences.
        val appResult = applicationUseCase.loadApplication(
            onGlobalColorLoaded = ::onGlobalColorLoaded,
            onApplicationDomainsLoaded = ::onDomainsLoaded
        )
        when (appResult) {
            BasicResult.SUCCESS, BasicResult.ERROR -> {
                // trackAppInfo launches its own coroutine, so the translation fetch starts without
                // waiting for tracking to finish.
                trackAppInfo()
                // Fetch translations after app data loads
                translationsRepository.fetchTranslations(
                    token = properties.token,
                    appId = properties.applicationId
                )
            }
        }
        // This check runs whatever appResult was; only a loaded application moves on to the
        // session check.
        if (applicationUseCase.getApplication() != null) {
            checkSession()
        } else {
            // Without an application the launcher falls back to reloading and publishing the login
            // type, as it does for an expired token.
            applicationUseCase.reloadApplication()
            publishLoginInfo()
        }

    }
}
