/*
 * Holds the state of a detail screen for one connection and exposes it as read-only LiveData, each
 * backed by a private MutableLiveData. Each public action launches a coroutine in viewModelScope,
 * calls a suspend method on ConnectionSettingsApi or ConnectionApi, and passes method references
 * as callbacks that write the results back into those sources. Several actions read current values
 * (user, contact, translations, container), so loadThing and the translation and container streams
 * should have delivered data before answerSkip, notesRead or loadHybridStatus are called. The
 * header only emits after both the container flow and the user flow have produced a value.
 */
package app.thing.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import at.intros.api.models.Connection
import at.intros.api.models.ConnectionStatus
import at.intros.api.models.User
import checks.hasChatEnabled
import checks.hasLeadsEnabled
import checks.hasMeetingsEnabled
import app.containers.ContainerRepository
import app.connect2.ConnectionApi
import app.connect2.ConnectionSettingsApi
import app.connect2.ThingConnectionAndContact
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.analytics.CdpScreenViewTracker
import app.analytics.CdpTracker
import app.analytics.DetailUseCase
import app.translation.TranslationsRepository
import app.ui.parseColorOrDefault

class ThingViewModel(
  containerRepository: ContainerRepository,
  private val thingUseCase: ConnectionSettingsApi,
  private val cdpTrackingActionUseCase: CdpTracker,
  private val cdpTrackingScreenViewUseCaseImpl: CdpScreenViewTracker,
  private val cdpTrackingLeadNotesUseCase: DetailUseCase,
  private val thingRepository: ConnectionApi,
  translationsRepository: TranslationsRepository,
) : ViewModel() {

  /**
   * getContainerId and the is*Enabled checks read this value directly, so before it emits they
   * return 0L or false.
   */
  val container = containerRepository.getContainer()

  val translations = translationsRepository.getTranslations()

  /**
   * Only onContactSuccess writes here, and it may write null; answerSkip uses this value to choose
   * how to skip.
   */
  private val contactSource = MutableLiveData<ThingConnectionAndContact?>()
  val contact: LiveData<ThingConnectionAndContact?> = contactSource

  private val contactErrorSource = MutableLiveData<String>()
  val contactError: LiveData<String> = contactErrorSource

  private val connectionSource = MutableLiveData<Connection>()
  val connection: LiveData<Connection> = connectionSource

  private val connectionErrorSource = MutableLiveData<String>()
  val connectionError: LiveData<String> = connectionErrorSource

  private val userSource = MutableLiveData<User>()
  val user: LiveData<User> = userSource

  // Header data built from the current user and the container's theme colors
  val header: LiveData<ThingHeader> =
    combine(container.asFlow(), user.asFlow()) { currentContainer, currentUser ->
      ThingHeader(
        currentUser.pictureUrl,
        currentUser.name,
        parseColorOrDefault(currentContainer?.containerConfig?.primaryColor),
        parseColorOrDefault(currentContainer?.containerConfig?.secondaryColor),
      )
    }.asLiveData()

  /**
   * Filled by the status callback that loadHybridStatus passes to addUser; the pair's element
   * types are left unchecked.
   */
  private val userHybridStatusSource = MutableLiveData<Pair<*, *>>()
  val userHybridStatus: LiveData<Pair<*, *>> = userHybridStatusSource

  private val loadingSource = MutableLiveData<Boolean>()
  val loading: LiveData<Boolean> = loadingSource

  private val leadsSource = MutableLiveData<Boolean>()
  val leads: LiveData<Boolean> = leadsSource

  private val skipRemovedSource = MutableLiveData<Boolean>()
  val skipRemoved: LiveData<Boolean> = skipRemovedSource

  private val currentScoreSource = MutableLiveData<Int>()
  val currentScore: LiveData<Int> = currentScoreSource

  private val infoMessageSource = MutableLiveData<String?>()
  val infoMessage: LiveData<String?> = infoMessageSource

  /**
   * Kept private because it is only used as the trigger for interestedInMeeting.
   */
  private val answeredInterestedSource = MutableLiveData<Boolean>()

  /**
   * The user is read when the answered value arrives, not when the user changes. For example,
   * didAnswerYes == 1 with answered == false gives false, and so does a null user with answered ==
   * true.
   */
  val interestedInMeeting: LiveData<Boolean> =
    answeredInterestedSource.switchMap { answered ->
      MutableLiveData(user.value?.didAnswerYes == 1 && answered)
    }

  private val interestedSource = MutableLiveData<Unit>()
  val interested: LiveData<Unit> = interestedSource

  private val answeredWithMessageSource = MutableLiveData<Boolean>()
  val answeredWithMessage: LiveData<Boolean> = answeredWithMessageSource

  private val pendingMeetingsSource = MutableLiveData<Unit>()
  val pendingMeetings: LiveData<Unit> = pendingMeetingsSource

  private val meetingLimitSource = MutableLiveData<Int>()
  val meetingLimit: LiveData<Int> = meetingLimitSource

  private val userErrorSource = MutableLiveData<String>()
  val userError: LiveData<String> = userErrorSource

  private val errorSource = MutableLiveData<String>()
  val error: LiveData<String> = errorSource

  companion object

  /**
   * Always sends the literal answer "yes", and shows loading until the suspend call returns.
   */
  fun answerInterested(
    connectionId: Long,
    interested: Boolean,
    message: String,
  ): Job = viewModelScope.launch {
    loadingSource.value = true
    thingUseCase.answerSkipInterested(
      connectionId,
      "yes",
      interested,
      message,
      ::onConnectionChanged,
      ::onAnswerInterestedWithMessageSuccess,
      ::onError,
    )
    loadingSource.value = false
  }

  fun sendAnswer(
    connectionId: Long,
    answer: String,
    interested: Boolean,
  ): Job = viewModelScope.launch {
    loadingSource.value = true
    // The success callback only supplies a Boolean, so a lambda captures connectionId for
    // tracking.
    thingUseCase.updateConnection(
      connectionId,
      interested,
      answer,
      ::onConnectionChanged,
      { onInterestedAnswered(it, connectionId) },
      ::onError,
    )
    loadingSource.value = false
  }

  fun answerSkip(
    connectionId: Long,
    interested: Boolean,
  ): Job = viewModelScope.launch {
    loadingSource.value = true
    // The way a connection is skipped depends on its current status
    when (contact.value?.connection?.status) {
      // For a connected contact, an empty answer is sent; its success callback then updates the
      // connection in a second call.
      ConnectionStatus.CONNECTED ->
        thingUseCase.sendAnswer(connectionId, "", interested, ::onRemoveInterestedBlockedUser) {}
      // For an interested contact, "yes" is sent; its success callback records an undo-yes before
      // it updates the connection.
      ConnectionStatus.INTERESTED ->
        thingUseCase.sendAnswer(
          connectionId,
          "yes",
          interested,
          ::onRemoveInterestedBlockedUserSuccess,
        ) {}
      else ->
        thingUseCase.updateConnection(
          connectionId,
          interested,
          "",
          ::onConnectionChanged,
          { onAnswered() },
          ::onError,
        )
    }
    // Posted after whichever branch returns, whether or not its callbacks ran. A later
    // onConnectionChanged from a launched callback coroutine replaces it.
    onConnectionChanged(Connection(ConnectionStatus.SKIPPED))
    // Every skip is tracked as a "no" recommendation, whatever the previous status was.
    cdpTrackingActionUseCase.recordNoRecommendation(connectionId, "thing", false)
    loadingSource.value = false
  }

  /**
   * loadContact launches its own coroutine, so the refresh starts after markRead returns but is
   * not awaited here.
   */
  fun notesRead(connectionId: Long): Job = viewModelScope.launch {
    thingRepository.markRead(connectionId, ::onError)
    loadContact(connectionId)
  }

  /**
   * The flag is tracked once requestContact returns, whether or not the success callback fired.
   */
  fun flagUser(contactId: Long): Job = viewModelScope.launch {
    thingRepository.requestContact(contactId, ::onFlagUserSuccess)
    cdpTrackingActionUseCase.recordFlag(contactId, "thing")
  }

  /**
   * The success callback records an undo-yes or undo-no, depending on the interested flag, and
   * sets skipRemoved to true.
   */
  fun removeSkipInterested(
    connectionId: Long,
    answer: String,
  ): Job = viewModelScope.launch {
    loadingSource.value = true
    thingUseCase.uploadPhoto(
      connectionId,
      answer,
      ::onRemoveSkipInterestedSuccess,
    ) {}
    loadingSource.value = false
  }

  /**
   * A null id tracks nothing.
   */
  fun trackScreenView(connectionId: Long?): Job = viewModelScope.launch {
    if (connectionId != null) {
      cdpTrackingScreenViewUseCaseImpl.trackThing(connectionId)
    }
  }

  fun getContainerId(): Long = container.value?.id ?: 0L

  /**
   * Pending meetings take priority: when there are any, only pendingMeetings fires and the limit
   * is not published. A null result publishes neither, because errors go through onError.
   */
  fun checkMeetingLimit(): Job = viewModelScope.launch {
    val info = thingRepository.fetchConnection(::onError)
    if (info != null) {
      if (info.hasGotPendingMeetings()) {
        pendingMeetingsSource.value = Unit
      } else {
        meetingLimitSource.value = info.getPendingMeetingsLimit()
      }
    }
  }

  /**
   * Both loaders launch independent coroutines, so user and leads load concurrently and this job
   * completes without waiting for either.
   */
  fun loadThing(connectionId: Long): Job = viewModelScope.launch {
    loadUser(connectionId)
    loadLeads(connectionId)
  }

  /**
   * The virtual-access translation, or an empty string, is passed as the default, and
   * getAccessTranslation resolves the other access types.
   */
  fun loadHybridStatus(user: User): Job = viewModelScope.launch {
    thingUseCase.addUser(
      user,
      ::onUserHybridStatus,
      translations.value?.accessVirtual ?: "",
      ::getAccessTranslation,
    )
  }

  /**
   * The == true comparison turns a missing container into false.
   */
  fun isChatEnabled(): Boolean = container.value?.hasChatEnabled() == true

  fun isMeetingsEnabled(): Boolean = container.value?.hasMeetingsEnabled() == true

  fun isLeadsEnabled(): Boolean = container.value?.hasLeadsEnabled() == true

  /**
   * Reads the current user, so before loadUser has set it, null and false are sent for the swipe
   * flags.
   */
  private fun loadContact(connectionId: Long): Job = viewModelScope.launch {
    loadingSource.value = true
    thingUseCase.setCanSwipe(
      connectionId,
      user.value?.isCanSwipe,
      user.value?.isUser == true,
      ::onContactSuccess,
      {},
      {},
    )
    loadingSource.value = false
  }

  /**
   * Leads availability is posted through onLeadsSuccess, and the third callback records lead-notes
   * tracking.
   */
  private fun loadLeads(connectionId: Long): Job = viewModelScope.launch {
    thingUseCase.acceptInvite(
      connectionId,
      ::onLeadsSuccess,
      {},
      { onTeamLoginSuccess(connectionId) },
    )
  }

  /**
   * A null result leaves the previous user in place, and load errors go to userError.
   */
  private fun loadUser(connectionId: Long): Job = viewModelScope.launch {
    val loadedUser = thingUseCase.updateContact(
      connectionId,
      { _, message -> onUserLoadError(message) },
      ::onContactSuccess,
      {},
      {},
    )
    if (loadedUser != null) {
      userSource.value = loadedUser
    }
  }

  /**
   * answered is set before interested, so interestedInMeeting has already been recomputed when
   * observers of interested react.
   */
  private fun onInterestedAnswered(
    isInterested: Boolean,
    connectionId: Long,
  ): Job = viewModelScope.launch {
    answeredInterestedSource.value = isInterested
    interestedSource.value = Unit
    if (isInterested) {
      cdpTrackingActionUseCase.recordYesRecommendation(connectionId, "thing", false)
    } else {
      cdpTrackingActionUseCase.recordNoRecommendation(connectionId, "thing", false)
    }
  }

  /**
   * Runs as the success callback of the CONNECTED skip path and performs the actual connection
   * update.
   */
  private fun onRemoveInterestedBlockedUser(
    connectionId: Long,
    interested: Boolean,
  ): Job = viewModelScope.launch {
    thingUseCase.updateConnection(
      connectionId,
      interested,
      "",
      ::onConnectionChanged,
      { onAnswered() },
      ::onError,
    )
  }

  /**
   * The inner launch is a separate job in viewModelScope, so the Job returned here does not track
   * the update.
   */
  private fun onRemoveInterestedBlockedUserSuccess(
    connectionId: Long,
    interested: Boolean,
  ): Job = viewModelScope.launch {
    cdpTrackingActionUseCase.recordUndoYes(connectionId, "thing")
    viewModelScope.launch {
      thingUseCase.updateConnection(
        connectionId,
        interested,
        "",
        ::onConnectionChanged,
        { onAnswered() },
        ::onError,
      )
    }
  }

  /**
   * Tracks the undo, publishes the returned connection, then signals skipRemoved.
   */
  private fun onRemoveSkipInterestedSuccess(
    connection: Connection,
    interested: Boolean,
    connectionId: Long,
  ): Job = viewModelScope.launch {
    if (interested) {
      cdpTrackingActionUseCase.recordUndoYes(connectionId, "thing")
    } else {
      cdpTrackingActionUseCase.recordUndoNo(connectionId, "thing")
    }
    onConnectionChanged(connection)
    skipRemovedSource.value = true
  }

  private fun onTeamLoginSuccess(connectionId: Long): Job = viewModelScope.launch {
    cdpTrackingLeadNotesUseCase.trackLeadNotes(connectionId)
  }

  /**
   * postValue lets this run from callbacks off the main thread. The message is null when
   * translations have not loaded.
   */
  private fun onAnswered() {
    interestedSource.postValue(Unit)
    infoMessageSource.postValue(translations.value?.answerSentMessage)
  }

  /**
   * With postValue, several posts before the main thread runs deliver only the last one.
   */
  private fun onConnectionChanged(connection: Connection) {
    connectionSource.postValue(connection)
  }

  private fun onConnectionError(message: String) {
    connectionErrorSource.value = message
  }

  private fun onContactError(message: String) {
    contactErrorSource.value = message
  }

  /**
   * Uses setValue, so callers must be on the main thread.
   */
  private fun onContactSuccess(contact: ThingConnectionAndContact?) {
    contactSource.value = contact
  }

  private fun onCurrentScore(score: Int) {
    currentScoreSource.postValue(score)
  }

  /**
   * Shared failure sink for most API calls; it posts, so any thread may call it.
   */
  private fun onError(message: String) {
    errorSource.postValue(message)
  }

  private fun onFlagUserSuccess() {
    infoMessageSource.postValue(translations.value?.userFlaggedMessage)
  }

  private fun onLeadsSuccess(hasLeads: Boolean) {
    leadsSource.postValue(hasLeads)
  }

  private fun onUserLoadError(message: String) {
    userErrorSource.postValue(message)
  }

  /**
   * Uses setValue, so addUser must invoke this callback on the main thread.
   */
  private fun onUserHybridStatus(status: Pair<*, *>) {
    userHybridStatusSource.value = status
  }

  /**
   * Both sources receive the same value, which also recomputes interestedInMeeting.
   */
  private fun onAnswerInterestedWithMessageSuccess(answered: Boolean) {
    answeredInterestedSource.postValue(answered)
    answeredWithMessageSource.postValue(answered)
  }

  /**
   * Unknown types, and missing translations for known types, all fall back to the same English
   * default; for example, "in_person" with no translations loaded returns it.
   */
  private fun getAccessTranslation(translationType: String): String =
    when (translationType) {
      "hybrid" -> translations.value?.accessHybrid ?: "Available to meet virtually only"
      "in_person" -> translations.value?.accessInPerson ?: "Available to meet virtually only"
      "virtual" -> translations.value?.accessVirtual ?: "Available to meet virtually only"
      else -> "Available to meet virtually only"
    }
}
