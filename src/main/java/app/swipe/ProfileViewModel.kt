/*
 * loadProfile reads the session, asks the backend for the pending-meeting info, and posts exactly
 * one of two signals. sendMessage answers the match. Both return their Job, so callers can wait on
 * it or cancel it. A missing session, container or user id, or a response that is not a success,
 * ends the coroutine silently and posts nothing.
 */
package app.swipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.RestApi
import app.auth.UserRepository
import app.container.ContainerEntity
import app.containers.ContainerRepository
import app.translation.TranslationsRepository
import at.intros.api.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.AdInfoSource

/**
 * The match dialog's state: theme and texts, whether the user may still request a meeting (else
 * the meeting limit to show), and sending the suggested message to the matched user.
 */
class ProfileViewModel(
    private val userRepository: UserRepository,
    private val restApi: RestApi,
    containerRepository: ContainerRepository,
    translationsRepository: TranslationsRepository,
) : ViewModel() {

    val container: LiveData<ContainerEntity> = containerRepository.getContainer()

    val translations: LiveData<AdInfoSource> = translationsRepository.getTranslations()

    private val _meetingLimit = MutableLiveData<Int>()
    val meetingLimit: LiveData<Int> = _meetingLimit

    /**
     * The emission itself is the signal; the Unit value carries nothing.
     */
    private val _showRequestMeeting = MutableLiveData<Unit>()
    val showRequestMeeting: LiveData<Unit> = _showRequestMeeting

    /** Checks the user's pending-meeting allowance for a meeting request with [userId]. */
    fun loadProfile(userId: Long?): Job = viewModelScope.launch {
        val session = userRepository.getUserSession() ?: return@launch
        val containerId = session.currentContainerId ?: return@launch
        // userId only gates the call. The backend is asked with the session's own userId.
        if (userId == null) return@launch
        val response = restApi.getPendingMeetingCount(containerId, session.userId.toString())
        // Errors are dropped without any signal.
        val info = (response as? NetworkResponse.Success)?.data ?: return@launch
        // Pending meetings show the request screen; otherwise the limit is posted. The two are
        // never both posted by one call.
        if (info.hasGotPendingMeetings()) {
            _showRequestMeeting.value = Unit
        } else {
            _meetingLimit.value = info.getPendingMeetingsLimit()
        }
    }

    /**
     * Sends [message] to the matched user as the answer to the match. The dialog closes as soon as
     * it asks, clearing this view model, so the send runs outside viewModelScope.
     */
    fun sendMessage(userId: Long?, message: String): Job = CoroutineScope(Dispatchers.Main.immediate).launch {
        // The scope is not tied to any lifecycle, so the coroutine runs until answerInterested
        // returns.
        val containerId = userRepository.getUserSession()?.currentContainerId ?: return@launch
        if (userId == null) return@launch
        // The answer is always "yes" with the given message, and the response is ignored.
        restApi.answerInterested(userId, containerId, "yes", message)
    }
}
