/*
 * Passes the profile, the container and the texts straight through from their repositories. The
 * only state it owns is the chosen sharing level, the typed phone number and three one-shot
 * signals. load seeds the level from the backend, and selectSharing and updatePhoneNumber record
 * the user's input. save sends both and then signals saveSuccess or saveFinished, while
 * finishSaving raises finished.
 */
package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.RestApi
import app.auth.UserRepository
import app.container.ContainerEntity
import app.containers.ContainerRepository
import app.contacts.OnboardingRepository
import app.model.session.ThingEntity
import app.translation.TranslationsRepository
import at.intros.api.models.ContactSharing
import kotlinx.coroutines.launch
import model.AdInfoSource

/**
 * The onboarding's contact-sharing step: the user's profile (email, phone), the event, the texts,
 * the chosen sharing level; saving sends the phone number and the sharing level, then the step is
 * finished.
 */
class OnboardingContactSharingViewModel(
    private val userRepository: UserRepository,
    containerRepository: ContainerRepository,
    private val onboardingRepository: OnboardingRepository,
    translationsRepository: TranslationsRepository,
    private val restApi: RestApi,
) : ViewModel() {
    val profile: LiveData<ThingEntity?> = userRepository.getUserLiveData()
    val container: LiveData<ContainerEntity> = containerRepository.getContainer()
    val contactDetails: LiveData<AdInfoSource> = translationsRepository.getTranslations()

    private val sharingState = MutableLiveData<ContactSharing>()
    val sharing: LiveData<ContactSharing> get() = sharingState

    private val saveSuccessState = MutableLiveData<Unit>()
    val saveSuccess: LiveData<Unit> get() = saveSuccessState

    private val saveFinishedState = MutableLiveData<Unit>()
    val saveFinished: LiveData<Unit> get() = saveFinishedState

    private val finishedState = MutableLiveData(false)
    val finished: LiveData<Boolean> get() = finishedState

    /**
     * Kept only in memory until save; a null or empty value means the phone number is not sent.
     */
    private var phoneNumber: String? = null

    /** Reads the user's current sharing level from the backend. */
    fun load() = viewModelScope.launch {
        // Only a non-null result sets the level; otherwise sharing keeps its earlier value or
        // stays unset.
        onboardingRepository.getContactSharingInfo {}?.contactSharing?.let { sharingState.value = it }
    }

    fun selectSharing(sharing: ContactSharing) {
        sharingState.value = sharing
    }

    fun updatePhoneNumber(phone: String) {
        phoneNumber = phone
    }

    /** Saves the phone number (when one was typed) and the chosen sharing level. */
    fun save() = viewModelScope.launch {
        val phone = phoneNumber
        // The profile update is made in the event the user is in (its path takes the container id).
        val containerId = userRepository.getUserSession()?.currentContainerId
        // The phone is sent only when it is non-empty and the session has a current container.
        if (!phone.isNullOrEmpty() && containerId != null) {
            restApi.updatePhoneNumber(containerId, phone)
        }
        val sharing = sharingState.value
        val saved = sharing?.let { onboardingRepository.updateContactSharing(it) {} }
        // saveSuccess fires when the level was saved (a non-null result) or when none was chosen,
        // as with only a phone typed; a null result from updateContactSharing fires saveFinished
        // instead.
        if (saved != null || sharing == null) saveSuccessState.value = Unit else saveFinishedState.value = Unit
    }

    fun finishSaving() {
        finishedState.value = true
    }
}
