package app.api

import at.intros.api.commons.executeBase
import at.intros.api.commons.executeBaseArray
import at.intros.api.executeAnalytics
import at.intros.api.models.CDPAnalyticsEventPayload
import at.intros.api.models.postmodels.PostChatMessage
import at.intros.api.models.postmodels.PostScanId
import at.intros.api.models.postmodels.SessionScanId
import at.intros.api.models.teams.TeamContainerID
import at.intros.api.service.TranslationsService
import at.intros.api.service.ContainerService
import callbacks.ApiErrorCallback
import vd.z_2

/**
 * Implementation of the [RestApi].
 */
class ApiClient(
        val session: AppSettings,
        private val sessionStore: ApiErrorCallback,
        private val translationsService: TranslationsService,
        private val containerService: ContainerService
) : RestApi {

    /**
     * The companion object is empty here.
     */
    companion object

    /**
     * Each swipe removal names the container, item and user in this order, matching the
     * removeSkippedSwipe call below.
     */
    override suspend fun removeInterestedSwipe(
        containerId: Long,
        itemId: Long,
        userId: Long
    ) = executeBase {
        containerService.removeInterestedSwipe(
            containerId,
            itemId,
            userId
        )
    }

    override suspend fun removeSkippedSwipe(
        containerId: Long,
        itemId: Long,
        userId: Long
    ) = executeBase {
        containerService.removeSkippedSwipe(
            containerId,
            itemId,
            userId
        )
    }

    override suspend fun teamLogin(teamId: Long) =
        executeBase { teamsLoginService.teamLogin(TeamContainerID(teamId)) }

    override suspend fun skipRecommendedSession(sessionId: String) =
        executeBase { apiService.skipRecommendedSession(sessionId) }

    /**
     * This call and getMeetingWithUser go through executeBaseArray rather than executeBase, so
     * their results are handled by the array helper. Swapping the helper on either side changes
     * how the response is processed.
     */
    override suspend fun postScanIds(id: String, token: String, scanId: String) =
        executeBaseArray { containerService.postScanIds(id, token, PostScanId(scanId)) }

    // Analytics calls go through their own helper instead of executeBase
    override suspend fun trackEvent(
        eventName: String,
        payload: CDPAnalyticsEventPayload
    ) = executeAnalytics { analyticsService.trackEvent(eventName, payload) }

    /**
     * The email and password are merged by combineCredentials before the request and are never
     * sent as separate arguments.
     */
    override suspend fun login(
        email: String,
        password: String
    ) = executeBase { userService.login(combineCredentials(email, password)) }

    override suspend fun userPostImage(
        userID: Long,
        imageType: Long,
        image: z_2.c_2
    ) = executeBase { thingService.userPostImage(userID, imageType, image) }

    override suspend fun getMe(userID: Long) =
        executeBase { thingService.getMe(userID) }

    /**
     * A null password is sent as an empty string, so guest login always passes two credential
     * parts to combineCredentials, the same shape as login.
     */
    override suspend fun guestLogin(
        email: String,
        password: String?
    ) = executeBase { userService.guestLogin(combineCredentials(email, password ?: "")) }

    override suspend fun getMeetingWithUser(
        userID: Long,
        meetingId: Long
    ) = executeBaseArray {
        meetingService.getMeetingWithUser(
            userID,
            meetingId
        )
    }

    /**
     * The session code, session id and event id travel together in one SessionScanId body. Only
     * the scan id string goes as its own argument.
     */
    override suspend fun postSessionScanId(
        id: String,
        code: String,
        sessionId: Long,
        eventId: Long
    ) = executeBase {
        containerService.postSessionScanId(
            id,
            SessionScanId(code, sessionId, eventId)
        )
    }

    /**
     * The message text is wrapped in PostChatMessage. The user, meeting and chat type are passed
     * as separate arguments beside it.
     */
    override suspend fun postAnswerManual(
        userID: Long,
        meetingId: Long,
        chatType: String,
        message: String
    ) = executeBase {
        containerService.postAnswerManual(
            userID,
            meetingId,
            chatType,
            PostChatMessage(message)
        )
    }
}
