package app.api

import app.callbacks.ApiErrorCallback
import at.intros.api.commons.executeBase
import at.intros.api.commons.executeBaseArray
import at.intros.api.models.newlogin.BodyContainerId
import at.intros.api.models.postmodels.PostPhoneNumber
import at.intros.api.models.postmodels.PostSSOLogin
import at.intros.api.models.postmodels.PostSSOLoginNew
import at.intros.api.service.AnalyticsService
import at.intros.api.service.ApiService
import at.intros.api.service.ChatService
import at.intros.api.service.ContainerService
import at.intros.api.service.TeamsLoginService
import at.intros.api.service.TeamsService
import at.intros.api.service.TranslationsService
import at.intros.api.service.UserService

/**
 * Implements RestApi by delegating each call to one service and wrapping it in executeBase or
 * executeBaseArray; calls that take a token pass it through bearerFor.
 */
class ApiClient constructor(private val session: AppSettings, private val sessionStore: ApiErrorCallback, private val apiService: ApiService, private val translationsService: TranslationsService, private val containerService: ContainerService, private val chatService: ChatService, private val userService: UserService, private val teamsLoginService: TeamsLoginService, private val teamsService: TeamsService, private val analyticsService: AnalyticsService) : RestApi {
    /**
     * A null token is not rejected; it is interpolated, so the header becomes "Bearer null".
     */
    private fun bearerFor(jwtToken: String?) = "Bearer $jwtToken"

    override suspend fun getTeamDetails(teamId: Long, token: String) =
        executeBaseArray {
            teamsService.getTeamDetails(teamId, bearerFor(token))
        }

    override suspend fun getThing(containerId: Long, thingId: Long) =
        executeBase { containerService.getThing(containerId, thingId) }

    override suspend fun getVirtualMeetingInfo(meetingId: String) =
        executeBase { meetingService.getVirtualMeetingInfo(meetingId) }

    override suspend fun globalSearch(userId: Long, query: String, page: Int) =
        executeBaseArray { containerService.globalSearch(userId, query, page) }

    override suspend fun deleteUserMetadataValues(
        userId: Long,
        thingId: Long,
        valueId: Long
    ) = executeBase {
        thingService.deleteUserMetadataValuesNew(userId, thingId, valueId)
    }

    override suspend fun updatePhoneNumber(userId: Long, phone: String) =
        executeBase { thingService.updatePhoneNumberNew(userId, PostPhoneNumber(phone)) }

    override suspend fun getNotes(eventId: Long, sessionId: Long, teamId: Long, page: Int, token: String) =
        executeBase {
            // The fourth argument is fixed at 1 and is not taken from the caller; only page
            // varies.
            teamsService.getNotes(eventId, sessionId, teamId, page, 1, bearerFor(token))
        }

    /**
     * A null containerId is still wrapped in BodyContainerId, so a body is always sent.
     */
    override suspend fun anonymousLogin(containerId: Int?) =
        executeBase { userService.anonymousLogin(body = BodyContainerId(containerId)) }

    override suspend fun getSessionAttendeeList(
        sessionId: Long,
        page: Int,
        pageSize: Int,
        userId: String,
        searchText: String?,
        filters: List<String>?,
        sortBy: String?,
        sortOrder: String?
    ) = executeBaseArray {
        // Blank search text, blank sort field, empty sort order and an empty filter list are sent
        // as null rather than as empty values. Note that sortOrder only checks for empty, so "  "
        // is still sent.
        containerService.getSessionAttendeeList(
            sessionId,
            userId,
            if (searchText.isNullOrBlank()) null else searchText,
            if (filters.isNullOrEmpty()) null else filters,
            page,
            pageSize,
            if (sortBy.isNullOrBlank()) null else sortBy,
            if (sortOrder.isNullOrEmpty()) null else sortOrder
        )
    }

    override suspend fun loginSsoProprietary(login: PostSSOLogin) =
        executeBase { userService.loginSsoProprietary(login) }

    override suspend fun loginSsoSaml(pssoln: PostSSOLoginNew) =
        executeBase { userService.loginSsoSaml(pssoln) }

    override suspend fun logout() =
        executeBase { userService.logout() }

    override suspend fun getSessionSponsor(sessionId: String) =
        executeBaseArray { apiService.getSessionSponsor(sessionId) }

    /**
     * Unlike getTeamDetails and getNotes, this token is passed as given, without the "Bearer "
     * prefix.
     */
    override suspend fun getSessionScansSponsored(sessionId: Long, token: String) =
        executeBaseArray { apiService.getSessionScansSponsored(sessionId, token) }
}
