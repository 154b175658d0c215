/*
 * Exposes translations, the container, the signed-in user and the home feed as LiveData for a feed
 * screen, plus a loading flag driven by container refreshes. refreshContainers and trackScreenView
 * launch in viewModelScope, so their work is cancelled when the ViewModel is cleared.
 * buildItemSpannable reads the current container snapshot instead of observing it, so its answer
 * depends on what has arrived by the time it is called.
 */
package app.feed2

import android.text.Spannable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.CdpScreenViewTracker
import app.auth.UserRepository
import app.container.ContainerEntity
import app.containers.ContainerRepository
import app.datefmt.TimeDateUseCase
import app.feed.UserFeedBlockItemEntity
import app.home.HomeFeedRepository
import app.model.session.ThingEntity
import app.translation.TranslationsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FeedViewModel(
    userRepository: UserRepository,
    homeFeedRepository: HomeFeedRepository,
    private val containerRepository: ContainerRepository,
    private val cdpTrackingScreenViewUseCase: CdpScreenViewTracker,
    private val timeDateUseCase: TimeDateUseCase,
    translationsRepository: TranslationsRepository,
) : ViewModel() {

    val translations = translationsRepository.getTranslations()

    val containers: LiveData<ContainerEntity> = containerRepository.getContainer()

    val user: LiveData<ThingEntity?> = userRepository.getUserLiveData()

    val homeFeed = homeFeedRepository.homeFeed.asLiveData()

    /**
     * Private mutable backing field: only refreshContainers writes it, and the UI reads it through
     * the read-only loading.
     */
    private val loadingLive = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean> = loadingLive

    fun buildItemSpannable(
        item: UserFeedBlockItemEntity,
    ): Spannable {
        // Only in-person containers without a virtual meeting room count as physical
        val isPhysical = containers.value?.let {
            (it.allowVirtualMeetingRoom != true) && it.format == "in_person"
        } ?: false

        // A null container snapshot falls to false, so items render as non-physical until the
        // container loads. For example, format "in_person" with allowVirtualMeetingRoom null still
        // counts as physical, because only true excludes it.
        return timeDateUseCase.formatLiveLabel(item, isPhysical)
    }

    fun isCurrentUser(userToCheck: String): Boolean {
        return user.value?.id.toString() == userToCheck
    }

    fun refreshContainers(): Job {
        return viewModelScope.launch {
            loadingLive.value = true
            containerRepository.refreshContainers()
            loadingLive.value = false
        }
    }

    fun trackScreenView(): Job {
        return viewModelScope.launch {
            cdpTrackingScreenViewUseCase.trackHome()
        }
    }
}
