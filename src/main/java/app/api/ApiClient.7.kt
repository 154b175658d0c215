package app.api

import at.intros.api.commons.executeBase
import at.intros.api.commons.executeBaseArray
import at.intros.api.models.BodyFeedback
import at.intros.api.models.OnboardingSeenInfo
import at.intros.api.models.newlogin.BodyEmail
import at.intros.api.models.newlogin.BodyRegisterGuest
import at.intros.api.models.postmodels.PostMe
import at.intros.api.models.postmodels.PostMeeting
import at.intros.api.models.postmodels.PostMeetingReschedule
import at.intros.api.models.postmodels.PostNotificationAction
import at.intros.api.models.teams.NoteBody
import at.intros.api.service.ApiService
import at.intros.api.service.ContainerService
import at.intros.api.service.StopLightService
import at.intros.api.service.TranslationsService
import app.callback.ApiErrorCallback

/**
 * Implements RestApi by passing each call to one of the injected services, wrapped in executeBase
 * for one object or executeBaseArray for a list.
 */
class ApiClient(
    private val session: AppSettings,
    private val sessionStore: ApiErrorCallback,
    private val apiService: ApiService,
    private val translationsService: TranslationsService,
    private val containerService: ContainerService,
    private val stopLightService: StopLightService
) : RestApi {

    /**
     * This empty companion object gives other code something to attach extension members to.
     */
    companion object;

    override suspend fun verifyEmail(email: String) = executeBase {
        getUserService().verifyEmail(BodyEmail(email))
    }


    /**
     * All four ids go straight through, and sklId stays an Int while the others are Long.
     */
    override suspend fun getStopLightMarkers(
        containerId: Long,
        dayId: Long,
        slotId: Long,
        sklId: Int
    ) = executeBaseArray {
        stopLightService.getStopLightMarkers(containerId, dayId, slotId, sklId)
    }

    /**
     * lastUpdate is forwarded as given, so which translations come back since that point is up to
     * the translations service.
     */
    override suspend fun getTranslations(
        containerId: Long,
        lastUpdate: Long
    ) = executeBaseArray {
        translationsService.getTranslationsNew(containerId, lastUpdate)
    }

    /**
     * etag and the valueFrom to valueTo range are sent unchanged, and nothing here checks that
     * valueFrom is not above valueTo.
     */
    override suspend fun getMetadataValues(
        etag: String,
        valueFrom: Long,
        valueTo: Long
    ) = executeBaseArray {
        apiService.getMetadataValuesNew(etag, valueFrom, valueTo)
    }

    override suspend fun getImpactRatingSummaryData() = executeBase {
        apiService.getImpactRatingSummaryData()
    }

    override suspend fun createNote(
        containerId: Long,
        userId: Long,
        targetId: Long,
        text: String,
        token: String
    ) = executeBase {
        // Only this call turns the caller's raw token into an authorization header with bearerFor,
        // while postBannerAdClick and removeFromSchedule pass their token through unchanged.
        getTeamsService().createNote(containerId, userId, targetId, bearerFor(token), NoteBody(text))
    }

    override suspend fun sendMeetingRating(
        id: String,
        sessionAttendeeId: Long,
        rating: Int,
        tags: List<String>
    ) = executeBase {
        getMeetingService().sendMeetingRating(id, sessionAttendeeId, BodyFeedback(rating, tags))
    }

    override suspend fun flagUser(containerId: Long) = executeBase {
        getThingService().flagUser(containerId)
    }



    override suspend fun getVideoMeetingInfo(meetingId: Long) = executeBase {
        containerService.fetchVideoMeetingInfo(meetingId)
    }

    override suspend fun patchMe(
        containerId: Long,
        me: PostMe
    ) = executeBase {
        getThingService().patchMe(containerId, me)
    }

    override suspend fun patchMeeting(
        id: String,
        reschedule: PostMeetingReschedule
    ) = executeBase {
        getMeetingService().patchMeeting(id, reschedule)
    }

    override suspend fun postBannerAdClick(
        containerId: Long,
        campaignId: Long,
        impressionId: Long,
        token: String,
        adTagUrl: String
    ) = executeBase {
        // The ad tag URL and token go to the service exactly as given, with no encoding or checks
        // in this class.
        containerService.postBannerAdClick(containerId, campaignId, impressionId, token, adTagUrl)
    }

    override suspend fun postMeeting(meeting: PostMeeting) = executeBase {
        getMeetingService().postMeeting(meeting)
    }


    /**
     * A null id is handed on to the user service as is, with no check here.
     */
    override suspend fun postNotificationAction(id: Long?, action: PostNotificationAction) = executeBase {
        getUserService().postNotificationAction(id, action)
    }

    override suspend fun putOnboardingSeen(containerId: Long, userId: Long, info: OnboardingSeenInfo) = executeBase {
        containerService.putOnboardingSeen(containerId, userId, info)
    }

    override suspend fun verifyGuestEmail(email: String) = executeBase {
        getUserService().verifyGuestEmail(BodyEmail(email))
    }


    override suspend fun getSessionAttendeeListRootFilters(
        containerId: Long,
        sessionId: String,
        track: Int
    ) = executeBaseArray {
        containerService.getSessionAttendeeListRootFilters(containerId, sessionId, track)
    }

    override suspend fun registerGuestUser(guest: BodyRegisterGuest) = executeBase {
        getUserService().registerGuestUser(guest)
    }

    override suspend fun removeFromSchedule(id: String, token: String) = executeBase {
        // This goes through apiService, not the meeting service, so scheduling changes are split
        // across two services.
        apiService.removeFromSchedule(id, token)
    }
}
