/*
 * Exposes the home screen's observable state and a few one-off actions. Container and user data
 * come from their repositories as LiveData. The two streams are also merged into a single
 * profile-image model. The Boolean flags read either the container's current value or stored
 * preferences when they are accessed, so nothing observes them. Banner loading runs in the
 * ViewModel's own coroutine scope.
 */
package app.home

import app.chat.ChatStateChecks
import app.ads.AdsContainerRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.auth.UserRepository
import app.containers.ContainerRepository
import app.sessions.scan.EventProgramUseCase
import app.translation.TranslationsRepository
import app.ui.parseColorOrDefault
import at.intros.api.models.ProfileImageModel
import com.zenredor.data.AppPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class HomeViewModel(
    userRepository: UserRepository,
    containerRepository: ContainerRepository,
    translationsRepository: TranslationsRepository,
    private val sharedPref: AppPreferences,
    private val adsContainerRepositoryImpl: AdsContainerRepository,
    private val eventProgramUseCase: EventProgramUseCase,
) : ViewModel() {
    private val translationsLiveData = translationsRepository.getTranslations()
    /**
     * distinctUntilChanged drops consecutive equal values, so observers and the combined
     * profile-image flow skip repeated containers or users.
     */
    private val containerLiveData = containerRepository.getContainer().distinctUntilChanged()
    private val userLiveData = userRepository.getUserLiveData().distinctUntilChanged()

    /**
     * combine waits until both flows have emitted once, then rebuilds the model whenever either
     * emits. asLiveData collects only while the result is observed. A null user or container gives
     * a null image URL and passes null colours to parseColorOrDefault.
     */
    private val profileImageFlow = combine(
        containerLiveData.asFlow(),
        userLiveData.asFlow()
    ) { container, user ->
        ProfileImageModel(
            imageUrl = user?.pictureUrl,
            emptyImageBackgroundColor = container?.containerConfig?.primaryColor.parseColorOrDefault(),
            emptyImageTint = container?.containerConfig?.secondaryColor.parseColorOrDefault()
        )
    }.asLiveData()

    val containerState
        get() = containerLiveData

    val profileImageState: LiveData<ProfileImageModel>
        get() = profileImageFlow

    val translations
        get() = translationsLiveData

    val userState
        get() = userLiveData

    /**
     * Reads the container's current value rather than observing it, so this is false until a
     * container has been delivered. That is the opposite default from isContainerAccessible.
     */
    val isContainerPremium: Boolean
        get() = containerLiveData.value?.let { ChatStateChecks.isPremium(it) } ?: false

    val isEventProgramActive: Boolean
        get() = eventProgramUseCase.isActive()

    val hasSharedPrefFlag: Boolean
        get() = sharedPref.isFirstTimeOnMeetings()

    // A container that is not loaded yet counts as accessible.
    val isContainerAccessible: Boolean
        get() = containerLiveData.value?.let {
            ChatStateChecks.isAccessible(it)
        } != false

    val hasSeenIntro: Boolean
        get() = sharedPref.isNotificationOnboardingShown()

    // The event shows the hosted-buyer pages when it has a hosted-buyer mode set.
    fun isBelvaVo(): Boolean = !containerLiveData.value?.belvaVoMode.isNullOrBlank()

    /**
     * The launch is cancelled when the ViewModel is cleared. The returned Job lets a caller cancel
     * it sooner or wait for it.
     */
    fun loadAds(): Job = viewModelScope.launch {
        adsContainerRepositoryImpl.loadBanners()
    }

    fun observeSettings() = sharedPref.saveNotificationReadTime()

    fun observeLogin() = sharedPref.markFirstTimeOnMeetingsDone()
}
