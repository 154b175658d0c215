package app.api

import at.intros.api.commons.executeBase
import at.intros.api.commons.executeBaseArray
import at.intros.api.models.BodyUserMetadataValues
import at.intros.api.models.ContactSharing
import at.intros.api.models.ContactSharingRequest
import at.intros.api.models.newlogin.BodyBadge
import at.intros.api.models.newlogin.BodyCreateAccount
import at.intros.api.models.newlogin.BodyEmail
import at.intros.api.models.postmodels.PostChatMessage
import at.intros.api.models.postmodels.PostManualSessionAdded
import at.intros.api.models.teams.LeadScoreCurrentScoreBody

// This section of the API client class holds the REST calls for user metadata,
// scheduling, lead scores, chat, contact sharing, accounts and badges.
// Used here, declared in other sections:
// fun getApiService(c: ApiClient): ApiService
// fun getChatService(c: ApiClient): ChatService
// fun getContainerService(c: ApiClient): ContainerService
// fun getTeamsService(c: ApiClient): TeamsService
// fun getThingService(c: ApiClient): ThingService
// fun getUserService(c: ApiClient): UserService
// fun bearerFor(c: ApiClient, s: String): String
internal class ApiClient : InternalRestApi {
    /**
     * The values list is wrapped in one body, so the whole set for this metadata id goes out in a
     * single request.
     */
    override suspend fun setUserMetadataValues(
        eventId: Long,
        userId: Long,
        metadataId: Long,
        values: List<String>
    ) = executeBase {
        val api = getThingService(this)
        api.setUserMetadataValuesNew(eventId, userId, metadataId, BodyUserMetadataValues(values))
    }

    /**
     * The flag reaches the service as a body field: "manual" when the session was added by hand,
     * otherwise null.
     */
    override suspend fun addToSchedule(sessionId: String, eventId: String, addedManually: Boolean) =
        executeBase {
            val api = getApiService(this)
            api.addToSchedule(
                sessionId, eventId, PostManualSessionAdded(
                    if (addedManually) "manual" else null
                )
            )
        }

    override suspend fun resendBadgeEmail(email: String) = executeBase {
        val api = getThingService(this)
        api.resendEmailWithBadgeId(BodyEmail(email))
    }

    override suspend fun updateLeadScore(
        userId: Long,
        otherProfileId: Long,
        eventId: Long,
        score: Float,
        existingScoringType: String
    ) = executeBase {
        val api = getTeamsService(this)
        // The scoring type goes through bearerFor before reaching the service, so the service
        // never receives the raw string.
        api.updateLeadScore(
            userId, otherProfileId, eventId, bearerFor(this, existingScoringType), LeadScoreCurrentScoreBody(score)
        )
    }

    /**
     * The answer uses the same PostChatMessage body as postChatMessage but is routed through the
     * container service with topic and session ids.
     */
    override suspend fun postAnswer(
        eventId: Long,
        topicId: String,
        sessionId: Long,
        answer: String
    ) = executeBase {
        val api = getContainerService(this)
        api.postAnswer(
            eventId, topicId, sessionId, PostChatMessage(answer)
        )
    }

    /**
     * Unlike most calls in this section, this one and the attendee filter lookup run through
     * executeBaseArray, because they return a list of filter values.
     */
    override suspend fun getEventProgramFilters(
        eventId: Long,
        filterName: String,
        count: Int,
        filterType: String,
        searchString: String
    ) = executeBaseArray {
        val api = getContainerService(this)
        api.getEventProgramFiltersValues(
            eventId, filterName, count, filterType, searchString
        )
    }

    override suspend fun setContactSharingInfo(eventId: Long, level: ContactSharing) =
        executeBase {
            val api = getUserService(this)
            api.setContactSharingInfoNew(eventId, ContactSharingRequest(level))
        }

    /**
     * Size is nullable and is handed to the service as given, so null is passed through rather
     * than replaced with a default.
     */
    override suspend fun getSessionAttendeeFilters(
        eventId: Long, filterName: String, filterType: String,
        from: Int, size: Int?, sessionId: String, searchString: String
    ) = executeBaseArray {
        val api = getContainerService(this)
        // the service takes the filter type before the filter name
        api.getSessionAttendeeFiltersValues(
            eventId, filterType, filterName, from, size, sessionId, searchString
        )
    }

    override suspend fun verifyEmail(email: String) = executeBase {
        val api = getUserService(this)
        api.verifyEmail(BodyEmail(email))
    }

    override suspend fun verifyBadge(badgeId: String, firstName: String) = executeBase {
        val api = getUserService(this)
        api.verifyBadge(BodyBadge(badgeId, firstName))
    }

    /**
     * The three arguments go into BodyCreateAccount in the same order they are received, so
     * swapping eventId and eventId2 at a call site changes the request.
     */
    override suspend fun createAccount(eventId: String, eventId2: String, passWord: String) =
        executeBase {
            val api = getUserService(this)
            api.createAccount(BodyCreateAccount(eventId, eventId2, passWord))
        }

    override suspend fun calendarSync(eventId: Long) = executeBase {
        val api = getThingService(this)
        api.calendarSync(eventId)
    }

    /**
     * Chat messages are scoped to an event only, with no topic or session id.
     */
    override suspend fun postChatMessage(eventId: Long, message: String) = executeBase {
        val api = getChatService(this)
        api.postChatMessages(
            eventId,
            PostChatMessage(message)
        )
    }
}
