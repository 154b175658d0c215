package app.swipe

import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.analytics.CdpScreenViewTracker
import app.analytics.CdpTracker
import app.auth.UserRepository
import app.matches.MessageUseCase
import app.chat.ChatStateChecks
import app.connect2.ConnectionApi
import app.connect2.ConnectionSettingsApi
import app.containers.ContainerRepository
import app.model.session.ThingEntity
import app.translation.TranslationsRepository
import at.intros.api.models.User
import com.zenredor.App
import com.zenredor.data.AppConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * SwipeViewModel. Holds cards, message state, and dialogs text for the UI.
 */
class SwipeViewModel(
    userRepository: UserRepository,
    containerRepository: ContainerRepository,
    private val swipeUseCase: MessageUseCase,
    private val thingRepository: ConnectionApi,
    private val thingUseCase: ConnectionSettingsApi,
    private val cdpTrackingScreenViewUseCase: CdpScreenViewTracker,
    private val cdpTrackingActionUseCase: CdpTracker,
    translationsRepository: TranslationsRepository
) : ViewModel() {

    // --- Swipe UI state for messages/dialogs ---

    /** Tracks if this is the app's first swipe to the left. */
    private var firstLeftSwipe: Boolean = true
    /** Tracks if this is the app's first swipe to the right. */
    private var firstRightSwipe: Boolean = true
    /** Where the swipe initiated from (if any), for analytics. */
    var pendingSource: String? = null
    /** The intro message typed in the comment sheet, sent with the next answer. */
    private var introMessage: String? = null

    // --- Live data for UI binding ---
    val translations = translationsRepository.getTranslations()
    /**
     * Read from .value by meetingAccess, containerId, isContainerActive and
     * getRecommendationTexts; those calls see null until this LiveData has delivered a value.
     */
    val container = containerRepository.getContainer()
    val userLiveData: LiveData<ThingEntity?> = userRepository.getUserLiveData()

    /** Cards list and events exposed to the UI. */
    private val mutableCards = MutableLiveData<ArrayList<User>>()
    val cards: LiveData<ArrayList<User>> = mutableCards

    /** Dialog shown after the first swipe in each direction. */
    private val mutableMessage = MutableLiveData<SwipeDialogTextHolder?>()
    /**
     * Repeated posts of an equal dialog value reach observers only once.
     */
    val message = mutableMessage.distinctUntilChanged()
    private val mutableRecommendation = MutableLiveData<Pair<User, Long>?>()
    val recommendation: LiveData<Pair<User, Long>?> = mutableRecommendation
    private val mutableError = MutableLiveData<String?>()
    val error: LiveData<String?> = mutableError

    /** Meeting access of [thing] (in-person/virtual/hybrid), else the container's, else empty. */
    fun meetingAccess(thing: User): String {
        val groups = thing.groups
        if (groups?.isNotEmpty() == true) {
            // Only the first group that has one of the three meeting access values and is not
            // speed networking counts; later matching groups are ignored.
            val group = groups.firstOrNull { isMeetingAccess(it.access) && it.isNotSpeedNetworking }
            if (group?.access != null) return group.access!!
        }
        // Fallback when no group qualifies: the container default counts only when it is itself a
        // meeting access value, otherwise an empty string is returned.
        val access = container.value?.defaultAccess
        return if(access != null && isMeetingAccess(access)){
            access
        }else{
            ""
        }
    }

    val containerId: String?
        get() = container.value?.format

    fun trackScreen() = viewModelScope.launch {
        cdpTrackingScreenViewUseCase.trackRecommendations()
    }

    /** Load cards. */
    fun loadCards() =
        viewModelScope.launch {
            // The current list, or an empty one before any load, is passed in so the use case
            // receives the cards already shown.
            swipeUseCase.fetchCards(cards.value ?: ArrayList(), { onCardsLoaded(it) }, { onError(it) })
        }

    /** Keeps the intro message to send with the next swipe answer. */
    fun saveMessage(message: String) {
        introMessage = message
    }

    /** Reset the swipe stack. */
    fun resetStack() {
        swipeUseCase.reset()
    }

    private fun isMeetingAccess(access: String?): Boolean {
        return access == "hybrid" || access == "virtual" || access == "in_person"
    }

    private fun sendRecommendation(userId: Long?, action: String?): Job {
        return viewModelScope.launch() {
            if(userId != null) {
                // Any non-null source marks the answer as coming from a recommendation; the source
                // is cleared afterwards even when userId is null.
                val isFromRecommendation = pendingSource != null
                if(action == "yes") {
                    cdpTrackingActionUseCase.recordYesRecommendation(userId, "recommendations", isFromRecommendation)
                }else{
                    cdpTrackingActionUseCase.recordNoRecommendation(userId, "recommendations", isFromRecommendation)
                }
            }
            pendingSource = null
        }
    }

    private fun onCardsLoaded(users: ArrayList<User>) {
        mutableCards.value = users
    }

    private fun onError(message: String) {
        mutableError.value = message
    }

    private fun buildSwipeNotification(firstSwipe: String, nameUser: String?) {
        // Without loaded translations no dialog is published, although the first-swipe flag has
        // already been saved.
        val translations = this.translations.value ?: return
        val userName = nameUser ?: ""

        // Decide which title to use
        val title = if (firstSwipe == "FIRST_SWIPE_LEFT") {
            translations.leftTitle
        } else {
            translations.rightTitle
        }

        // Decide which body text to use
        val textTemplate = if (firstSwipe == "FIRST_SWIPE_LEFT") {
            translations.leftText
        } else {
            translations.rightText
        }

        // Every "%@" in the template is replaced by the swiped user's name, or by an empty string
        // when the name is null.
        val body = textTemplate.replace("%@", userName)

        val commonTitle = translations.commonTitle

        // Button label to show
        val ctaTitle = if (firstSwipe == "FIRST_SWIPE_LEFT") {
            translations.leftButton
        } else {
            translations.rightButton
        }

        // Publish notification state to UI
        mutableMessage.value = SwipeDialogTextHolder(
            title,
            body,
            commonTitle,
            ctaTitle,
            (firstSwipe == "FIRST_SWIPE_LEFT")
        )
    }

    // --- Swipe persistence and message handling ---
    private fun saveFirstSwipe(swipe: String, nameUser: String?) {
        // Update flags for future swipes.
        when (swipe) {
            "FIRST_SWIPE_LEFT" -> {
                // The in-memory flag is cleared before the preference write so another swipe in
                // this session skips the dialog too.
                firstLeftSwipe = false
            }
            "FIRST_SWIPE_RIGHT" -> {
                firstRightSwipe = false
            }
        }
        // Persist the flag to avoid repeating first-swipe dialogs.
        App.instance.secretPreferences.edit {
            // The key matches the one read in loadFirstSwipeFlags; false means the dialog for that
            // direction has already been shown.
            putBoolean(swipe, false)
        }
        buildSwipeNotification(swipe, nameUser)
    }

    private fun handleFirstLeftSwipe(swipedUser: User) {
        // Only swipes after the first one send an answer; the first swipe in each direction shows
        // the dialog and sends nothing.
        if (!firstLeftSwipe) {
            this.sendSwipeAnswer("no", swipedUser)
        } else {
            saveFirstSwipe("FIRST_SWIPE_LEFT", swipedUser.name)
        }
    }

    private fun handleFirstRightSwipe(swipedUser: User) {
        if (!firstRightSwipe) {
            this.sendSwipeAnswer("yes", swipedUser)
        } else {
            saveFirstSwipe("FIRST_SWIPE_RIGHT", swipedUser.name)
        }
    }

    private fun sendSwipeAnswer(action: String, swipedUser: User): Job {
        return viewModelScope.launch {
            // Remove the swiped card locally before network call.
            val updated = mutableCards.value
            // The card is removed from the same list instance and that list is set again, so
            // observers receive the shortened list before the network call.
            updated?.remove(swipedUser)
            mutableCards.value = updated
            // A user without an id is removed locally but never sent to the server.
            val userId = swipedUser.id ?: return@launch
            // The recommendation tracking runs only in onSuccess, so pendingSource stays set until
            // a call succeeds.
            thingUseCase.answerSkipInterested(
                userId,
                action,
                true,
                introMessage.orEmpty().also { introMessage = null },
                {},
                {
                    sendRecommendation(swipedUser.id, action)
                },
                this@SwipeViewModel::onError
            )
            // Show a recommendation for a "yes" answer when didAnswerYes is 1.
            if (action == "yes" && swipedUser.didAnswerYes == 1) {
                // Without a loaded container no recommendation is published.
                container.value?.let { container ->
                    mutableRecommendation.value = Pair(swipedUser, container.id)
                }
            }
        }
    }

    fun onSwipe(user: User, firstSwipe: String) {
        // Any other value is ignored, so no answer is sent and no dialog appears.
        when (firstSwipe) {
            "FIRST_SWIPE_LEFT" -> handleFirstLeftSwipe(user)
            "FIRST_SWIPE_RIGHT" -> handleFirstRightSwipe(user)
        }
    }

    fun loadFirstSwipeFlags() {
        // Defaults to true, so on a fresh install both first-swipe dialogs are still due.
        firstLeftSwipe = App.instance.secretPreferences.getBoolean("FIRST_SWIPE_LEFT", true)
        firstRightSwipe = App.instance.secretPreferences.getBoolean("FIRST_SWIPE_RIGHT", true)
    }

    val isContainerActive: Boolean
        /** True if current container is active. */
        get() {
            val container = container.value
            return container != null && ChatStateChecks.isAccessible(container)
        }

    fun getRecommendationTexts(): Pair<String, String> {
        val translation = this.translations.value ?: return Pair("", "")
        // With no cards left the texts are returned unchanged, keeping any "[app_name]"
        // placeholder.
        if(cards.value?.isEmpty() == true) {
            val title = translation.recommendationTitle
            val desc = translation.recommendationText
            return Pair(title, desc)
        }
        // The configured application name takes precedence; the container display name, or an
        // empty string, is used only when it is null.
        var applicationName: String? = AppConfig.getInstance().applicationName
        if(applicationName != null) {
            var title = translation.recommendationTitle
            var desc = translation.recommendationText
            title = title.replace("[app_name]", applicationName)
            desc = desc.replace("[app_name]", applicationName)
            return Pair(title, desc)
        }else{
            var title = translation.recommendationTitle
            var desc = translation.recommendationText
            applicationName = container.value?.displayName ?: ""
            title = title.replace("[app_name]", applicationName)
            desc = desc.replace("[app_name]", applicationName)
            return Pair(title, desc)
        }
    }

    // The swipe screen's names for the members above.
    val loadingTexts: Pair<String, String> get() = getRecommendationTexts()

    fun startSession() = trackScreen()

    fun resetSwipeDeck() = resetStack()

    fun recommendationContainerId(): String? = containerId

    fun isSwipeLimited(): Boolean = !isContainerActive

    fun userLabel(user: User): String = meetingAccess(user)

    fun refresh() = loadCards()

/**
 * The block ends without emitting when the current user or its id is missing, or when the API
 * returns null.
 */
fun observeMeetingLimit(user: User): LiveData<Pair<Int, User?>> = liveData {
    // This LiveData represents the current user; if not available, there's nothing to emit.
    val myThing = userLiveData.value ?: return@liveData

    // Current user id as String. If null, we cannot call the API.
    val myThingId = myThing.id?.toString() ?: return@liveData

    // Fetch meeting limit info from the backend. May return null.
    val meetingLimitInfo = thingRepository.updateMessage(myThingId, this@SwipeViewModel::onError)

    // Only emit if the API returned a non-null value.
    if (meetingLimitInfo != null) {
        // Pair: first = pending meetings limit, second = [user] if there are pending meetings.
        emit(
            Pair(
                first = meetingLimitInfo.getPendingMeetingsLimit(),
                second = if (meetingLimitInfo.hasGotPendingMeetings()) user else null
            )
        )
    }
}
/**
 * Empty companion object.
 */
companion object

}
