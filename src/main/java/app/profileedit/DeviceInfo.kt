/*
 * A ViewModel that passes the translations, the container and the user LiveData straight through
 * from their repositories, and owns the chosen ContactSharing value. initContactSharing seeds that
 * value, the select methods replace it, and setContactSharingOptions only limits which choices the
 * screen offers; it never checks a value that was set. save and updatePhoneNumber each launch in
 * viewModelScope and report back through sharingSaved and saveFinished. Nothing here chains the
 * two calls, so the order is left to the caller.
 */
package app.profileedit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.RestApi
import app.auth.UserRepository
import app.container.ContainerEntity
import app.containers.ContainerRepository
import app.model.session.ThingEntity
import app.translation.TranslationsRepository
import at.intros.api.NetworkResponse
import at.intros.api.models.ContactSharing
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.AdInfoSource

/**
 * The contact-sharing screen's state: who may see the user's contact details in this event
 * (public, private or connections only, among the options the event offers) and the phone number;
 * save sends the choice, then the phone number, to the backend.
 */
class DeviceInfo(
    private val userRepository: UserRepository,
    private val restApi: RestApi,
    containerRepository: ContainerRepository,
    translationsRepository: TranslationsRepository,
) : ViewModel() {

    val contactData: LiveData<AdInfoSource> = translationsRepository.getTranslations()

    val container: LiveData<ContainerEntity> = containerRepository.getContainer()

    val contactInfo: LiveData<ThingEntity?> = userRepository.getUserLiveData()

    private val _contactSharing = MutableLiveData<ContactSharing>()
    val contactSharing: LiveData<ContactSharing> = _contactSharing

    private val _sharingSaved = MutableLiveData<Boolean>()
    val sharingSaved: LiveData<Boolean> = _sharingSaved

    private val _saveFinished = MutableLiveData<Boolean>()
    val saveFinished: LiveData<Boolean> = _saveFinished

    /** The event's options, by their wire names ("public", "private", "connection"); empty = all. */
    private var options: List<String> = emptyList()

    fun initContactSharing(mode: ContactSharing?) {
        // A null mode becomes PRIVATE, even when "private" is not among the options.
        _contactSharing.value = mode ?: ContactSharing.PRIVATE
    }

    fun setContactSharingOptions(options: List<String>) {
        // Replaces the list without touching the current selection.
        this.options = options
    }

    fun isPublicAvailable() = isAvailable("public")

    fun isPrivateAvailable() = isAvailable("private")

    fun isConnectionsOnlyAvailable() = isAvailable("connection")

    /**
     * For example, options ["public"] makes public available and private unavailable, while an
     * empty list makes all three available.
     */
    private fun isAvailable(option: String) = options.isEmpty() || options.contains(option)

    fun selectPublic() {
        _contactSharing.value = ContactSharing.PUBLIC
    }

    fun selectPrivate() {
        _contactSharing.value = ContactSharing.PRIVATE
    }

    fun selectConnectionsOnly() {
        _contactSharing.value = ContactSharing.CONNECTIONS_ONLY
    }

    /** Sends the chosen sharing level; sharingSaved tells whether it was stored. */
    fun save(): Job = viewModelScope.launch {
        val containerId = userRepository.getUserSession()?.currentContainerId
        val sharing = _contactSharing.value
        // The && short-circuits, so no request is sent without a container id and a selection.
        // Both of those cases and a failed call give false.
        val saved = containerId != null && sharing != null &&
            restApi.setContactSharingInfo(containerId, sharing) is NetworkResponse.Success
        _sharingSaved.value = saved
    }

    /** Sends the phone number (after the sharing level was saved); saveFinished closes the screen. */
    fun updatePhoneNumber(phone: String): Job = viewModelScope.launch {
        // The profile endpoint is the event's: container/{id}/thing/user_id/profile.
        val containerId = userRepository.getUserSession()?.currentContainerId
        // With no container the number is not sent at all, and the call's result is ignored.
        if (containerId != null) {
            restApi.updatePhoneNumber(containerId, phone)
        }
        // Set to true in every case, including no container and a failed request, so the screen
        // closes either way.
        _saveFinished.value = true
    }
}
