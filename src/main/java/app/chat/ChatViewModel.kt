package app.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.analytics.CdpScreenViewTracker
import app.auth.UserRepository
import app.containers.ContainerRepository
import app.datefmt.TimeDateUseCase
import app.model.session.ThingEntity
import app.translation.TranslationsRepository
import app.util.toLiveData
import chat.ChatFeed
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.max

class ChatViewModel constructor(
    private val chatUseCase: ChatFeed,
    private val cdpTrackingScreenViewUseCase: CdpScreenViewTracker,
    private val userRepository: UserRepository,
    private val timeDateUseCase: TimeDateUseCase,
    containerRepository: ContainerRepository,
    translationsRepository: TranslationsRepository,
) : ViewModel() {
    private val translationsLiveData = translationsRepository.observeTranslations()
    private val containerLiveData = containerRepository.observeContainer().distinctUntilChanged()
    private val userLiveData = userRepository.observeUser()

    private val unreadCount: Int
        get() = userLiveData.value?.unreadMessagesCount ?: 0

    fun observeTranslation(key: String): LiveData<String> = liveData {
        emitSource(
            source = chatUseCase.observeChat(key = key).toLiveData(scope = viewModelScope),
        )
    }

    fun getTranslationsLiveData(): LiveData<Translations> = translationsLiveData

    fun getContainerLiveData(): LiveData<Container> = containerLiveData

    fun getUserLiveData(): LiveData<ThingEntity?> = userLiveData

    fun formatTime(time: Int?): String = timeDateUseCase.format(time = time)

    fun observeRemainingUnread(readCount: Int): LiveData<Int> = liveData {
        val remainingUnread = max(a = 0, b = unreadCount - readCount)
        userRepository.updateUnreadCount(count = remainingUnread)
        emit(value = remainingUnread)
    }

    fun trackScreenView(): Job = viewModelScope.launch {
        cdpTrackingScreenViewUseCase.track()
    }

}
