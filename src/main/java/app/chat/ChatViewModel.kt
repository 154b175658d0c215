/*
 * Gives the chat screen its data: a paged chat feed, translations, container and user data, plus
 * time formatting and screen-view tracking. The repository streams are fetched once when the model
 * is built, so every caller gets the same LiveData. The unread-count helper reads the latest user
 * value, stores the new remainder and then emits it.
 */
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
import androidx.paging.PagingData
import app.container.ContainerEntity
import at.intros.api.models.ChatItem
import model.AdInfoSource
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
    private val translationsLiveData = translationsRepository.getTranslations()
    /**
     * Observers are only notified when the container value differs from the previous one.
     */
    private val containerLiveData = containerRepository.getContainer().distinctUntilChanged()
    private val userLiveData = userRepository.getUserLiveData()

    /**
     * This is 0 until a user has been emitted, or when the user is null.
     */
    private val unreadCount: Int
        get() = userLiveData.value?.unreadMessagesCount ?: 0

    /**
     * Each call starts a new chat subscription for the given key, tied to viewModelScope.
     */
    fun observeTranslation(key: String?): LiveData<PagingData<ChatItem>> = liveData {
        emitSource(
            source = chatUseCase.observeChat(key = key).toLiveData(scope = viewModelScope),
        )
    }

    fun getTranslationsLiveData(): LiveData<AdInfoSource> = translationsLiveData

    fun getContainerLiveData(): LiveData<ContainerEntity> = containerLiveData

    fun getUserLiveData(): LiveData<ThingEntity?> = userLiveData

    fun formatTime(time: Int?): String = timeDateUseCase.formatTimeOrEmpty(time)

    fun observeRemainingUnread(readCount: Int): LiveData<Int> = liveData {
        // The result is clamped at zero: 3 unread with 5 read gives 0, not -2, while 7 unread with
        // 2 read gives 5.
        val remainingUnread = max(a = 0, b = unreadCount - readCount)
        userRepository.updateUnreadCount(count = remainingUnread)
        emit(value = remainingUnread)
    }

    /**
     * The returned Job lets the caller cancel or join the tracking, which also stops when the
     * ViewModel is cleared.
     */
    fun trackScreenView(): Job = viewModelScope.launch {
        cdpTrackingScreenViewUseCase.trackConnections()
    }

}
