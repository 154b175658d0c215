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
import app.media.HttpMultipartStore
import app.sharing.ContactSharingRepository
import app.translation.TranslationsRepository
import app.util.parseColor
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
    private val bitmapUseCase: HttpMultipartStore,
    translationsRepository: TranslationsRepository
) : ViewModel() {
    val translations = translationsRepository.translations
    val user = userRepository.user
    val container = containerRepository.container
    /**
     * combine emits only once both sources have emitted. A null container or user gives null
     * positions or colors, which are passed through unchanged.
     */
    val profileImage = combine(
        container.asFlow(),
        user.asFlow(),
        transform = { container, user ->
            ProfileImageModel(
                user?.positions,
                parseColor(container?.containerConfig?.color),
                parseColor(container?.containerConfig?.secondaryColor)
            )
        }
    ).asLiveData()

    private val _imageReset = MutableLiveData<Firm?>()
    val imageReset: LiveData<Firm?> get() = _imageReset

    /**
     * Passed to upload as its error callback. Posting null tells imageReset observers to drop the
     * pending image.
     */
    private fun onError() {
        _imageReset.value = null
    }
    private val _contactInfo = MutableLiveData<ContactSharingInfo?>()
    val contactInfo: LiveData<ContactSharingInfo?> get() = _contactInfo

    private val _hasActiveCpf = MutableLiveData<Boolean>()
    val hasActiveCpf: LiveData<Boolean> get() = _hasActiveCpf

    /**
     * True if at least one stored entry is active. An empty list gives false.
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
        _hasActiveCpf.value = hasActive
    }
    fun updateProfile(postMe: PostMe) = viewModelScope.launch {
        _loading.value = true
        userRepository.updateUser(postMe)
        // The share URL is published only when translations are loaded. Otherwise sharedUrl keeps
        // its previous value.
        val shareUrl = translations.value?.shareUrl
        if (shareUrl != null) {
            _sharedUrl.value = shareUrl
        }
        _loading.value = false
    }
    fun uploadProfileImage(imageUri: Uri) = viewModelScope.launch {
        _loading.value = true
        val file = bitmapUseCase.copyToFile(imageUri)
        userUseCase.upload(file, ::onError)
        _loading.value = false
    }

    fun loadContactSharingInfo() =
        viewModelScope.launch(Dispatchers.IO) {
            val info = repository.getContactSharingInfo()
            // A null result keeps the previously shown info instead of clearing it.
            if (info != null) {
                _contactInfo.value = info
            }
        }

    fun loadCpfList() = viewModelScope.launch(Dispatchers.IO) {
        val cpfList = onboardingRepository.fetchCpfList { }
        // Saving must come before updateCpfActiveState, because that method reads the list back
        // from the repository, not from this local value.
        repository.saveCpfList(cpfList)
        updateCpfActiveState()
    }

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _sharedUrl = MutableLiveData<String?>()
    val sharedUrl: LiveData<String?> get() = _sharedUrl
}
