/*
 * Holds the profile edit screen's state as LiveData and runs its actions in viewModelScope. The
 * user and container LiveData come from repositories and are merged into the profile image model.
 * Profile saves, picture uploads and contact-sharing loads each set loading, message or result
 * LiveData. Work on Dispatchers.IO posts its values, while work on the main dispatcher sets them
 * directly. Translations are read through their current value, so their texts are skipped or come
 * out null while none are loaded.
 */
package app.profileedit

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.HttpClient
import app.auth.UserRepository
import app.containers.ContainerRepository
import app.contacts.OnboardingRepository
import app.media.AuthStore
import app.contactsharing.ContactSharingRepository
import app.translation.TranslationsRepository
import app.ui.parseColorOrDefault
import at.intros.api.models.ContactSharingInfo
import at.intros.api.models.ProfileImageModel
import at.intros.api.models.postmodels.PostMe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ProfileViewModel(
    containerRepository: ContainerRepository,
    private val userRepository: UserRepository,
    private val userUseCase: HttpClient,
    private val onboardingRepository: OnboardingRepository,
    private val repository: ContactSharingRepository,
    private val bitmapUseCase: AuthStore,
    translationsRepository: TranslationsRepository
) : ViewModel() {
    /**
     * Read through value at the moment a message is built, so before it holds data the save, share
     * and error texts are null.
     */
    val translations = translationsRepository.translations
    val user = userRepository.getUserLiveData()
    val container = containerRepository.getContainer()
    /**
     * combine emits only once both sources have emitted. A null container or user gives a null
     * picture URL or the default colors.
     */
    val profileImage = combine(
        container.asFlow(),
        user.asFlow(),
        transform = { container, user ->
            ProfileImageModel(
                user?.pictureUrl,
                parseColorOrDefault(container?.containerConfig?.primaryColor),
                parseColorOrDefault(container?.containerConfig?.secondaryColor)
            )
        }
    ).asLiveData()

    /**
     * Gets null only from onError, after the picture file is missing or its upload reports
     * failure.
     */
    private val _imageReset = MutableLiveData<Uri?>()
    val imageReset: LiveData<Uri?> get() = _imageReset

    /**
     * Used both directly and as the upload's failure callback. It posts rather than sets, so it
     * can be called from any thread the upload calls back on.
     */
    private fun onError() {
        _imageReset.postValue(null)
        _errorMessage.postValue(translations.value?.errorText)
    }
    private val _contactInfo = MutableLiveData<ContactSharingInfo?>()
    val contactInfo: LiveData<ContactSharingInfo?> get() = _contactInfo

    /**
     * Stays unset until the first loadCpfList finishes.
     */
    private val _hasActiveCpf = MutableLiveData<Boolean>()
    val hasActiveCpf: LiveData<Boolean> get() = _hasActiveCpf

    /**
     * Reads the list back from the repository, so it reflects what loadCpfList has just saved. An
     * empty list gives false. It posts because it runs on the IO dispatcher.
     */
    private fun updateCpfActiveState() {
        val cpfList = repository.getCpfList()
        var hasActive = false
        for (cpf in cpfList) {
           if (cpf.isActive) {
               hasActive = true
               break
           }
        }
        _hasActiveCpf.postValue(hasActive)
    }
    /**
     * Runs on the main dispatcher, so the LiveData are set directly, and loading stays true until
     * the update returns.
     */
    fun updateProfile(postMe: PostMe) = viewModelScope.launch {
        _loading.value = true
        val updated = userRepository.updateProfile(postMe)
        // A saved profile is confirmed with the "profile saved" text, when the translations have it.
        if (updated != null) translations.value?.profileSavedText?.let { _toastMessage.value = it }
        // The share URL is set whenever the translations carry one, whether or not the update
        // returned a profile.
        val shareUrl = translations.value?.shareUrl
        if (shareUrl != null) {
            _sharedUrl.value = shareUrl
        }
        _loading.value = false
    }
    fun uploadProfileImage(imageUri: Uri) = viewModelScope.launch {
        _loading.value = true
        // A null file skips the upload and goes straight to onError. Loading is cleared in both
        // branches.
        val file = bitmapUseCase.saveBitmap(imageUri)
        if (file != null) userUseCase.upload(file, ::onError) else onError()
        _loading.value = false
    }

    fun loadContactSharingInfo() =
        viewModelScope.launch(Dispatchers.IO) {
            // The lambda passed is empty, and a null result leaves the last posted info in place.
            val info = onboardingRepository.getContactSharingInfo { }
            if (info != null) {
                _contactInfo.postValue(info)
            }
        }

    fun loadCpfList() = viewModelScope.launch(Dispatchers.IO) {
        val cpfList = onboardingRepository.getSharedContacts { }
        // Saving must come first, since updateCpfActiveState reads the list from the repository,
        // not from this call.
        repository.saveCpfList(cpfList)
        updateCpfActiveState()
    }

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _sharedUrl = MutableLiveData<String?>()
    val sharedUrl: LiveData<String?> get() = _sharedUrl

    /** Failures (the picture upload); the screen shows the translated error text. */
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> get() = _errorMessage

    /** Messages the screen shows as a toast. */
    private val _toastMessage = MutableLiveData<String>()
    val toastMessage: LiveData<String> get() = _toastMessage

    /**
     * Fetches the user's profile in the current event (the user LiveData follows from the database)
     * and then the event's metadata questions, which decide whether the metadata section shows.
     */
    fun loadProfile() = viewModelScope.launch {
        // The session's current container id may be null and is passed as it is. loadCpfList
        // launches its own IO coroutine, so this coroutine ends without waiting for the list.
        userRepository.updateContainer(userRepository.getUserSession()?.currentContainerId)
        loadCpfList()
    }
}
