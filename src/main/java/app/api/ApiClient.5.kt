package app.api

import app.callbacks.ApiErrorCallback
import at.intros.api.commons.execute
import at.intros.api.commons.executeBase
import at.intros.api.commons.executeBaseArray
import at.intros.api.service.ApiService
import at.intros.api.service.ContainerService
import at.intros.api.service.MeetingService
import at.intros.api.service.ThingService
import at.intros.api.service.TranslationsService
import at.intros.api.service.UserService
import java.time.OffsetDateTime

// Implements calls that fetch meeting dates, native lists, notifications, onboarding metadata,
// OTP tokens, pending meeting counts, permissions, prefiltered event program root filters,
// profile editing permissions, QR code scan IDs, SSO login info, schedules, session details
// and session scans, each by delegating to the matching service.
class ApiClient(
    private val app: Application,
    private val services: Services,
    settingsFactory: () -> AppSettings,
    private val hostFactory: () -> String,
    private val sessionStore: ApiErrorCallback
) : RestApi {

    /**
     * These services are declared here but never read; each call goes through its getter, such as
     * getContainerService(), instead.
     */
    private val translationsService: TranslationsService
    private val containerService: ContainerService

    /**
     * A null from or to bound is passed through unchanged; unlike getNativeList, blank strings are
     * not converted to null here.
     */
    override suspend fun getMeetingDates(eventId: Long, userId: String, from: String?, to: String?): Res<List<OffsetDateTime>> =
        executeBaseArray { getMeetingService().getMeetingDates(eventId, userId, from, to) }

    /**
     * Only order_field is required; every other filter may be null, and limit is passed through as
     * given, including null or zero.
     */
    override suspend fun getNativeList(
        activeId: Long,
        parentId: Long,
        parent: List<Long>?,
        search: String?,
        order_field: String,
        order_direction: String?,
        limit: Int?
    ): Res<List<Container>> =
        executeBaseArray {
            // Empty parent lists and null or blank search and sort-direction strings are all sent
            // as null, so the service receives either a real value or nothing at all, never an
            // empty one.
            getContainerService().getNativeList(
                activeId,
                parentId,
                parent.takeIf { !it.isNullOrEmpty() },
                search.takeIf { !it.isNullOrBlank() },
                order_field,
                order_direction.takeIf { !it.isNullOrBlank() },
                limit
            )
        }

    override suspend fun getNotifications(myUserID: Long): Res<List<Notification>> =
        executeBase { getUserService().getNotifications(myUserID) }

    /**
     * Returns the model type from the at.intros.api.model package, named in full, instead of a
     * type from this package.
     */
    override suspend fun getOnboardingMetadata(eventID: Long, langCode: Long): Res<List<at.intros.api.model.OnboardingMetadata>> =
        executeBaseArray { getApiService().getOnboardingMetadata(eventID, langCode) }

    override suspend fun getOtpToken(): Res<OtpToken> =
        executeBase { getThingService().getOtpToken() }

    override suspend fun getPendingMeetingCount(ID: Long, hash: String?): Res<PendingMeetingCount> =
        executeBase { getContainerService().getPendingMeetingCount(ID, hash) }

    /**
     * Uses execute instead of executeBase or executeBaseArray, so this response is unwrapped
     * differently from the other calls in this class.
     */
    override suspend fun getPermissions(): Res<List<String>> =
        execute { getUserService().getPermissions() }

    override suspend fun getPrefilteredEventProgramRootFilters(
        activeId: Long,
        parentId: Int,
        parent: Int,
        order_direction: String?
    ): Res<List<Container>> =
        executeBaseArray {
            // Unlike getNativeList, order_direction is forwarded exactly as received, even when it
            // is blank.
            getContainerService().getPrefilteredEventProgramRootFilters(
                activeId,
                parentId,
                parent,
                order_direction
            )
        }

    override suspend fun getProfileEditingPermission(eventID: Long, userID: Long, profileUserID: String?): Res<ProfileEditingPermissions> =
        executeBase { getContainerService().getProfileEditingPermission(eventID, userID, profileUserID) }

    override suspend fun getQRCodeScanId(eventID: Long): Res<QrCode> =
        executeBase { getUserService().getQRCodeScanId(eventID) }

    override suspend fun getSSOLoginInfo(): Res<SSOLoginInfo> =
        executeBase { getUserService().getSSOLoginInfo() }

    override suspend fun getSchedule(user: String, eventID: String): Res<List<Meeting>> =
        executeBaseArray { getApiService().getSchedule(user, eventID) }

    override suspend fun getSessionDetails(user: String, sessionId: String): Res<Meeting> =
        executeBase { getApiService().getSessionDetails(user, sessionId) }

    override suspend fun getSessionScans(meetingId: Long, user: String): Res<List<Long>> =
        executeBaseArray { getApiService().getSessionScans(meetingId, user) }

}
