/*
 * Turns user actions into CDP analytics payloads and passes them to CdpTrackingRepository:
 * recommendation responses, meeting and feedback actions, session join and leave, chat sends and
 * filter applications. Each public record method picks a destination and an event name, then
 * delegates to one of four private track helpers. Each helper reads the user session and the
 * application config, drops the event without error if the user id, container id, app id or CDP
 * token is missing, then builds a payload and sends it with the token. The three payload builders
 * fill the same envelope fields and differ only in how they build meta. No state is kept between
 * calls.
 */
package app.analytics

import app.auth.UserRepository
import app.datefmt.EventDateProvider
import java.util.Locale
import java.util.TimeZone
import app.application.ApplicationRepository
import at.intros.api.models.CDPAnalyticsEventPayload
import java.util.UUID

/**
 * versionName ends up in every payload as "android_<versionName>". calendarUseCase formats the
 * current epoch millis into each payload's timestamp.
 */
class CdpEventTracker(
    private val cdpTrackingRepository: CdpTrackingRepository,
    private val applicationRepository: ApplicationRepository,
    private val userRepository: UserRepository,
    private val calendarUseCase: EventDateProvider,
    private val versionName: String
) : CdpTracker {

    /**
     * withMessage becomes meta with_message, 1 for true and 0 for false. The undo, block and flag
     * methods pass null instead, so their meta has no with_message key.
     */
    override suspend fun recordYesRecommendation(thingId: Long, utmSource: String, withMessage: Boolean) {
        trackRecommendationEvent(EventName.EVENT_NAME_YES, thingId, utmSource, withMessage)
    }

    override suspend fun recordUndoYes(thingId: Long, utmSource: String) {
        trackRecommendationEvent(EventName.EVENT_NAME_UNDO_YES, thingId, utmSource, null)
    }

    override suspend fun recordMeetingYes(utmSource: String) {
        trackFeedbackEvent(DestinationAction.ACTION_DESTINATION_MEETING, EventName.EVENT_NAME_YES, utmSource, null)
    }

    override suspend fun recordSessionUnJoin(sessionId: Long, utmSource: String) {
        // sessionId goes into trackUserEvent's userId parameter, so it becomes the payload's toId
        // and not its fromId.
        trackUserEvent(DestinationAction.ACTION_DESTINATION_SESSION, EventName.EVENT_NAME_UN_JOIN, sessionId, utmSource)
    }

    override suspend fun recordFilterApplication(
        filterDestination: DestinationAction,
        filtersMap: Map<String, List<Any>>,
        utmSource: String
    ) {
        trackFilterEvent(filterDestination, EventName.EVENT_NAME_APPLY_FILTERS, utmSource.toString(), filtersMap)
    }

    override suspend fun recordSessionJoin(sessionId: Long, utmSource: String) {
        trackUserEvent(DestinationAction.ACTION_DESTINATION_SESSION, EventName.EVENT_NAME_JOIN, sessionId, utmSource)
    }

    override suspend fun recordBlock(thingId: Long, utmSource: String) {
        trackRecommendationEvent(EventName.EVENT_NAME_BLOCK, thingId, utmSource, null)
    }

    override suspend fun recordMeetingNo(utmSource: String) {
        trackFeedbackEvent(DestinationAction.ACTION_DESTINATION_MEETING, EventName.EVENT_NAME_NO, utmSource, null)
    }

    override suspend fun recordFlag(thingId: Long, utmSource: String) {
        trackRecommendationEvent(EventName.EVENT_NAME_FLAG, thingId, utmSource, null)
    }

    override suspend fun recordMeetingUpdate(utmSource: String) {
        trackFeedbackEvent(DestinationAction.ACTION_DESTINATION_MEETING, EventName.EVENT_NAME_UPDATE, utmSource, null)
    }

    override suspend fun recordNoRecommendation(thingId: Long, utmSource: String, withMessage: Boolean) {
        trackRecommendationEvent(EventName.EVENT_NAME_NO, thingId, utmSource, withMessage)
    }

    override suspend fun recordMeetingCreate(utmSource: String) {
        trackFeedbackEvent(DestinationAction.ACTION_DESTINATION_MEETING, EventName.EVENT_NAME_CREATE, utmSource, null)
    }

    override suspend fun recordUndoNo(thingId: Long, utmSource: String) {
        trackRecommendationEvent(EventName.EVENT_NAME_UNDO_NO, thingId, utmSource, null)
    }

    override suspend fun recordMeetingFeedback(isButtonExpanded: Boolean) {
        // For example, recordMeetingFeedback(true) sends toId "meeting", toType from
        // ACTION_DESTINATION_FEEDBACK, event EVENT_NAME_CREATE and meta {extended_feedback: 1},
        // with no utm_source key.
        trackFeedbackEvent(DestinationAction.ACTION_DESTINATION_FEEDBACK, EventName.EVENT_NAME_CREATE, "meeting", isButtonExpanded)
    }

    override suspend fun recordSessionFeedback() {
        trackFeedbackEvent(DestinationAction.ACTION_DESTINATION_FEEDBACK, EventName.EVENT_NAME_CREATE, "session", false)
    }

    override suspend fun recordChatSent(sessionId: Long) {
        // Uses the same path as session join: sessionId becomes toId, and the literal "chat" is
        // stored as meta utm_source.
        trackUserEvent(DestinationAction.ACTION_DESTINATION_THING, EventName.EVENT_NAME_SEND_CHAT, sessionId, "chat")
    }

    /**
     * The userId parameter is the target id, not the acting user. The acting user always comes
     * from the session.
     */
    private suspend fun trackUserEvent(
        destination: DestinationAction?,
        event: EventName?,
        userId: Long?,
        utmSource: String?
    ) {
        val session = userRepository.getUserSession()
        val containerId = session?.currentContainerId?.toInt()
        val userIdFromSession = session?.userId
        val appConfig = applicationRepository.getApplicationConfig()
        val appId = appConfig?.appId
        val cdpToken = appConfig?.cdpToken
        
        // The event is only sent when all four values are present. Because of this check, the !!
        // operators below cannot throw on null.
        if (listOf(userIdFromSession, containerId, appId, cdpToken).any { it == null }) return
        
        // Argument mapping: the target id (userId) fills the builder's source slot and becomes
        // toId. utmSource fills the utmSource slot and goes into meta. isButtonExpanded is null,
        // so meta never has extended_feedback here.
        val payload = buildFeedbackPayload(
            appId!!, userIdFromSession!!, containerId!!, destination?.destination, event?.event, userId?.toString(), utmSource, null
        )
        cdpTrackingRepository.trackEvent("Basic: $cdpToken", payload)
    }

    /**
     * Unlike trackUserEvent, this passes utmSource into the builder's source slot, so it becomes
     * toId. The builder's utmSource is null, so meta holds only extended_feedback, and only when
     * isButtonExpanded is not null. The meeting events pass null, so their meta is empty.
     */
    private suspend fun trackFeedbackEvent(
        destination: DestinationAction?,
        event: EventName?,
        utmSource: String?,
        isButtonExpanded: Boolean?
    ) {
        val session = userRepository.getUserSession()
        val containerId = session?.currentContainerId?.toInt()
        val userId = session?.userId
        val appConfig = applicationRepository.getApplicationConfig()
        val appId = appConfig?.appId
        val cdpToken = appConfig?.cdpToken
        
        if (listOf(userId, containerId, appId, cdpToken).any { it == null }) return
        
        val payload = buildFeedbackPayload(appId!!, userId!!, containerId!!, destination?.destination, event?.event, utmSource, null, isButtonExpanded)
        cdpTrackingRepository.trackEvent("Basic: $cdpToken", payload)
    }

    private suspend fun trackFilterEvent(
        destination: DestinationAction?,
        event: EventName?,
        source: String?,
        context: Map<String, List<Any>>
    ) {
        val session = userRepository.getUserSession()
        val containerId = session?.currentContainerId?.toInt()
        val userId = session?.userId
        val appConfig = applicationRepository.getApplicationConfig()
        val appId = appConfig?.appId
        val cdpToken = appConfig?.cdpToken
        
        // The session and config are read once and shared by every filter entry below. An empty
        // filtersMap passes this check but sends nothing.
        if (listOf(userId, containerId, appId, cdpToken).any { it == null }) return
        
        // One event is sent per filter
        context.forEach { (filter, values) ->
            val payload = buildMapPayload(
                appId!!, userId!!, containerId!!, destination?.destination, event?.event, source, buildFilterProperties(filter, values)
            )
            // Each entry gets its own payload, with a new UUID and a new timestamp. For example, a
            // map with "city" and "topic" entries sends two events, whose meta are {filter:
            // "city", values: [...]} and {filter: "topic", values: [...]}.
            cdpTrackingRepository.trackEvent("Basic: $cdpToken", payload)
        }
    }

    /**
     * toType is fixed to ACTION_DESTINATION_THING, and thingId becomes toId. isRead carries the
     * caller's withMessage flag.
     */
    private suspend fun trackRecommendationEvent(
        event: EventName?,
        thingId: Long?,
        utmSource: String?,
        isRead: Boolean?
    ) {
        val session = userRepository.getUserSession()
        val containerId = session?.currentContainerId?.toInt()
        val userId = session?.userId
        val appConfig = applicationRepository.getApplicationConfig()
        val appId = appConfig?.appId
        val cdpToken = appConfig?.cdpToken
        
        if (listOf(userId, containerId, appId, cdpToken).any { it == null }) return
        
        // If utmSource is null, "recommendations" is used instead, so the message meta always has
        // a utm_source key.
        val payload = buildMessagePayload(
            appId!!, userId!!, containerId!!, DestinationAction.ACTION_DESTINATION_THING.destination, event?.event, thingId?.toString(), utmSource ?: "recommendations", isRead
        )
        cdpTrackingRepository.trackEvent("Basic: $cdpToken", payload)
    }

    private fun buildFeedbackPayload(
        appId: String?,
        userId: Long,
        containerId: Int,
        destination: String?,
        event: String?,
        source: String?,
        utmSource: String?,
        isButtonExpanded: Boolean?
    ): CDPAnalyticsEventPayload {
        // appId must be a decimal integer string, because it is parsed with toInt().
        // timezoneOffset converts the default zone's raw offset from milliseconds to minutes and
        // ignores daylight saving time. For example, UTC+5:30 gives 19800000 / 60000 = 330.
        return CDPAnalyticsEventPayload(
            uuid = UUID.randomUUID().toString(),
            appId = appId!!.toInt(),
            fromId = userId.toString(),
            toId = source,
            toType = destination,
            containerId = containerId,
            event = event,
            meta = buildFeedbackProperties(utmSource, isButtonExpanded),
            timestamp = calendarUseCase.getTrackingEventDate(System.currentTimeMillis()),
            timezone = TimeZone.getDefault().id,
            timezoneOffset = TimeZone.getDefault().rawOffset / 60000,
            locale = Locale.getDefault().toString(),
            version = "android_$versionName"
        )
    }

    /**
     * Uses the caller's properties map as meta unchanged. Only trackFilterEvent uses this builder,
     * so source here is the caller's utmSource string.
     */
    private fun buildMapPayload(
        appId: String?,
        userId: Long,
        containerId: Int,
        destination: String?,
        event: String?,
        source: String?,
        properties: Map<String, Any>
    ): CDPAnalyticsEventPayload {
        return CDPAnalyticsEventPayload(
            uuid = UUID.randomUUID().toString(),
            appId = appId!!.toInt(),
            fromId = userId.toString(),
            toId = source,
            toType = destination,
            containerId = containerId,
            event = event,
            meta = properties,
            timestamp = calendarUseCase.getTrackingEventDate(System.currentTimeMillis()),
            timezone = TimeZone.getDefault().id,
            timezoneOffset = TimeZone.getDefault().rawOffset / 60000,
            locale = Locale.getDefault().toString(),
            version = "android_$versionName"
        )
    }

    /**
     * Its utmSource parameter is non-nullable, because the caller has already replaced null with
     * "recommendations". Every other envelope field matches buildFeedbackPayload.
     */
    private fun buildMessagePayload(
        appId: String?,
        userId: Long,
        containerId: Int,
        destination: String?,
        event: String?,
        source: String?,
        utmSource: String,
        isRead: Boolean?
    ): CDPAnalyticsEventPayload {
        return CDPAnalyticsEventPayload(
            uuid = UUID.randomUUID().toString(),
            appId = appId!!.toInt(),
            fromId = userId.toString(),
            toId = source,
            toType = destination,
            containerId = containerId,
            event = event,
            meta = buildMessageProperties(utmSource, isRead),
            timestamp = calendarUseCase.getTrackingEventDate(System.currentTimeMillis()),
            timezone = TimeZone.getDefault().id,
            timezoneOffset = TimeZone.getDefault().rawOffset / 60000,
            locale = Locale.getDefault().toString(),
            version = "android_$versionName"
        )
    }

    /**
     * Booleans are stored as the integers 1 and 0, not as true and false. A null isRead leaves the
     * key out instead of writing 0.
     */
    private fun buildMessageProperties(utmSource: String, isRead: Boolean?): Map<String, Any> {
        val properties = HashMap<String, Any>()
        properties["utm_source"] = utmSource
        if (isRead != null) {
            properties["with_message"] = if (isRead) 1 else 0
        }
        return properties
    }

    /**
     * Each key is added only when its argument is not null, so both null inputs give an empty map
     * and not missing-value entries.
     */
    private fun buildFeedbackProperties(utmSource: String?, isButtonExpanded: Boolean?): Map<String, Any> {
        val properties = HashMap<String, Any>()
        if (utmSource != null) {
            properties["utm_source"] = utmSource
        }
        if (isButtonExpanded != null) {
            properties["extended_feedback"] = if (isButtonExpanded) 1 else 0
        }
        return properties
    }

    /**
     * The values list is placed in the map as it is, so the payload carries the same List instance
     * the caller passed in.
     */
    private fun buildFilterProperties(filter: String, values: List<Any>): HashMap<String, Any> = hashMapOf(
        "filter" to filter,
        "values" to values
    )
}
