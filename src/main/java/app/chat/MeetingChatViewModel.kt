/*
 * Holds the state for a chat screen tied to meetings and connection requests. Each public call
 * either launches a coroutine in viewModelScope or returns a fresh liveData block on the IO
 * dispatcher, calls an injected repository and posts the result into a private MutableLiveData
 * that is exposed read-only. The accept, decline and invite answers share callbacks that post the
 * success flag, the changed connection and error text. Connection pairs read user.value at the
 * moment they are posted, so calling loadUser first decides whether they carry a user. Meeting
 * join and leave raise the busy flag around the repository call and record analytics on success.
 */
package app.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.analytics.CdpTracker
import app.auth.UserRepository
import chat.CacheStore
import chat.ChatFeed
import app.connect2.ConnectionApi
import app.containers.ContainerRepository
import app.datefmt.TimeDateUseCase
import app.meetings.GalleryConfig
import app.translation.TranslationsRepository
import at.intros.api.models.Connection
import at.intros.api.models.User
import at.intros.api.models.meeting.Meeting
import at.intros.api.models.meeting.MeetingLimitInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeetingChatViewModel(
    private val chatUseCase: ChatFeed,
    private val thingRepository: ConnectionApi,
    containerRepository: ContainerRepository,
    userRepository: UserRepository,
    private val chatRepository: CacheStore,
    private val meetingRepository: GalleryConfig,
    private val cdpTrackingActionUseCase: CdpTracker,
    private val timeDateUseCase: TimeDateUseCase,
    translationsRepository: TranslationsRepository
) : ViewModel() {

    val translations = translationsRepository.getTranslations()
    /**
     * Read by formatMeetingTime to decide whether session formatting applies.
     */
    val container = containerRepository.getContainer()
    val currentUser = userRepository.getUserLiveData()

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    private val _messages = MutableLiveData<List<*>>()
    val messages: LiveData<List<*>> = _messages
    private val _user = MutableLiveData<User>()
    val user: LiveData<User> = _user
    // Connection paired with the user loaded at that moment
    private val _connection = MutableLiveData<Pair<Connection, User?>>()
    val connection: LiveData<Pair<Connection, User?>> = _connection
    // Result of sending together with the sent text
    private val _sentMessages = MutableLiveData<Pair<Any?, String>>()
    val sentMessages: LiveData<Pair<Any?, String>> = _sentMessages
    private val _meetingInfo = MutableLiveData<Any?>()
    val meetingInfo: LiveData<Any?> = _meetingInfo
    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error
    private val _messagesLoading = MutableLiveData<Boolean>()
    val messagesLoading: LiveData<Boolean> = _messagesLoading
    private val _busy = MutableLiveData<Boolean>()
    val busy: LiveData<Boolean> = _busy

    /**
     * A null id returns before any request. A null result leaves the current user value unchanged,
     * and the progress callback is ignored.
     */
    fun loadUser(userId: Long?) = viewModelScope.launch {
        userId ?: return@launch
        val loadedUser = thingRepository.syncTags(userId) { _, _ -> }
        loadedUser?.let { _user.postValue(it) }
    }

    fun loadChatMessages(userId: Long) = viewModelScope.launch {
        // postValue is used throughout, so these methods may run off the main thread; the flag
        // brackets only the fetch below.
        _messagesLoading.postValue(true)
        _messages.postValue(chatRepository.getChatMessages(userId))
        _messagesLoading.postValue(false)
    }

    fun loadConnection(userId: Long) = viewModelScope.launch {
        val loadedConnection = thingRepository.unfollowUser(userId) { }
        // The paired user is whatever user.value holds when the connection arrives; it is null if
        // loadUser has not finished.
        loadedConnection?.let { _connection.postValue(Pair(it, user.value)) }
    }

    fun loadMeetingInfo(userId: Long) = viewModelScope.launch {
        _meetingInfo.postValue(chatUseCase.getMeetingInfo(userId))
    }

    fun acceptRequest(userId: Long?) = viewModelScope.launch {
        userId ?: return@launch
        // Accepting sends "yes" with an empty message; on success the loading flag receives the
        // reported boolean rather than a spinner state.
        thingRepository.answerSkipInterested(
            userId,
            "yes", "",
            ::onAnswerSuccess,
            ::onConnectionChanged,
            ::onError
        )
    }

    fun declineRequest(userId: Long?) = viewModelScope.launch {
        userId ?: return@launch
        // Same call as acceptRequest, but with "no".
        thingRepository.answerSkipInterested(
            userId,
            "no", "",
            ::onAnswerSuccess,
            ::onConnectionChanged,
            ::onError
        )
    }

    fun respondToInvite(userId: Long?, message: String) =
        viewModelScope.launch {
            userId ?: return@launch
            // Unlike acceptRequest, success runs refreshChat instead of onAnswerSuccess, so
            // loading is not updated here.
            thingRepository.answerSkipInterested(
                userId,
                "yes",
                message,
                { refreshChat(userId) },
                ::onConnectionChanged,
                ::onError
            )
        }

    fun resetBusy() {
        _busy.postValue(false)
    }

    /**
     * Each call builds a new LiveData whose block runs once observed. Only an exact true counts as
     * joined, so a null or false result both emit false; the tracking lambda is handed to the
     * repository to run on join.
     */
    fun observeMeetingJoin(meetingId: String): LiveData<Boolean> = liveData(Dispatchers.IO) {
        _busy.postValue(true)
        val joined = meetingRepository.joinMeeting(meetingId, true, { trackMeetingJoined(meetingId) }, {})
        emit(joined == true)
        _busy.postValue(false)
    }

    fun observeLeaveMeeting(meetingId: String): LiveData<Boolean> = liveData(Dispatchers.IO) {
        _busy.postValue(true)
        val left = meetingRepository.leaveMeeting(meetingId, { trackMeetingLeft(meetingId) }, {})
        emit(left == true)
        _busy.postValue(false)
    }

    fun sendChatMessage(text: String, userId: Long) = viewModelScope.launch {
        _messagesLoading.postValue(true)
        // The send result is posted before the list reload, paired with the text so observers can
        // tell which message it belongs to.
        _sentMessages.postValue(Pair(chatRepository.sendMessage(userId, text), text))
        _messages.postValue(chatRepository.getChatMessages(userId))
        _messagesLoading.postValue(false)

        // Tracking runs after the loading flag is cleared and does not delay the reloaded list.
        cdpTrackingActionUseCase.recordChatSent(userId)
    }

    fun observeUser(userId: Long?): LiveData<User?> = liveData(Dispatchers.IO) {
        // With a null id the block ends without emitting, so observers receive no value at all.
        userId ?: return@liveData
        emit(
            thingRepository.syncTags(userId) { _, _ -> }
        )
    }

    fun observeMeetingLimit(): LiveData<MeetingLimitInfo?> = liveData(Dispatchers.IO) {
        // Emits whatever the repository returns, typed as MeetingLimitInfo?.
        emit(thingRepository.fetchConnection { })
    }

    private fun onAnswerSuccess(success: Boolean) {
        _loading.postValue(success)
    }

    private fun onConnectionChanged(connection: Connection) {
        // Shares the user pairing rule of loadConnection.
        _connection.postValue(Pair(connection, user.value))
    }

    private fun onError(error: String) {
        _error.postValue(error)
    }

    // Reloads user and messages after an invite answer, then tracks the message
    private fun refreshChat(userId: Long) = viewModelScope.launch {
        // loadUser and loadChatMessages each launch their own coroutine, so both reloads run
        // concurrently and tracking is recorded without waiting for them.
        loadUser(userId)
        loadChatMessages(userId)
        cdpTrackingActionUseCase.recordChatSent(userId)
    }

    fun formatMeetingTime(meeting: Meeting): String {
        // An unloaded container counts as having no sessions.
        val hasSessions = container.value?.isHasSessions == true
        return timeDateUseCase.formatMeetingDate(meeting, hasSessions)
    }

    private fun trackMeetingLeft(meetingId: String) = viewModelScope.launch {
        // Launched in viewModelScope, so recording is independent of the liveData block whose
        // callback triggers it.
        cdpTrackingActionUseCase.recordMeetingNo(meetingId)
    }

    private fun trackMeetingJoined(meetingId: String) = viewModelScope.launch {
        cdpTrackingActionUseCase.recordMeetingYes(meetingId)
    }

}
