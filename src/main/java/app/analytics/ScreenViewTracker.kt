/*
 * Sends "view" analytics events to the CDP backend when a tracked screen or item is opened. Each
 * public call reads the current user session and application config, and sends only if user id,
 * container id, app id and CDP token are all present. The repository receives the payload together
 * with an authorization header built from the token. Screens share one path that uses the screen
 * name as the destination, while item views record the item id in the metadata.
 */
package app.analytics

import app.analytics.ScreenName.*
import app.auth.UserRepository
import app.datefmt.EventDateProvider
import app.application.ApplicationRepository
import at.intros.api.models.CDPAnalyticsEventPayload
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Screen view analytics: builds a CDP view payload and sends it through the repository.
 */
class ScreenViewTracker(
    private val repository: CdpTrackingRepository,
    private val applicationRepository: ApplicationRepository,
    private val userRepository: UserRepository,
    private val calendarUseCase: EventDateProvider,
    private val versionName: String,
) : CdpScreenViewTracker {

    /**
     * appId must be a numeric string, because toInt() throws NumberFormatException otherwise. The
     * offset is rawOffset converted from milliseconds to minutes, so UTC+2 gives 7200000 / 60000 =
     * 120; rawOffset ignores daylight saving.
     */
    private fun buildScreenPayload(
        appId: String,
        userId: Long,
        containerId: Int,
        screenName: String,
        params: Map<String, Any>?,
    ) = CDPAnalyticsEventPayload(
        uuid = UUID.randomUUID().toString(),
        appId = appId.toInt(),
        fromId = userId.toString(),
        toId = screenName,
        toType = DestinationAction.ACTION_DESTINATION_SCREEN.destination,
        containerId = containerId,
        event = EventName.EVENT_NAME_VIEW.event,
        meta = params,
        timestamp = calendarUseCase.getTrackingEventDate(System.currentTimeMillis()),
        timezone = TimeZone.getDefault().id,
        timezoneOffset = TimeZone.getDefault().rawOffset / 60000,
        locale = Locale.getDefault().toString(),
        version = "android_$versionName",
    )

    /**
     * The destination fields are fixed constants, and the item id goes into the metadata as a
     * string under "visited_thing_id", so 42 becomes "42".
     */
    private fun buildThingPayload(
        appId: String,
        userId: Long,
        containerId: Int,
        visitedThingId: Long,
    ) = CDPAnalyticsEventPayload(
        uuid = UUID.randomUUID().toString(),
        appId = appId.toInt(),
        fromId = userId.toString(),
        toId = DestinationAction.ACTION_DESTINATION_THING.destination,
        toType = DestinationAction.ACTION_DESTINATION_SCREEN.destination,
        containerId = containerId,
        event = EventName.EVENT_NAME_VIEW.event,
        meta = mapOf("visited_thing_id" to visitedThingId.toString()),
        timestamp = calendarUseCase.getTrackingEventDate(System.currentTimeMillis()),
        timezone = TimeZone.getDefault().id,
        timezoneOffset = TimeZone.getDefault().rawOffset / 60000,
        locale = Locale.getDefault().toString(),
        version = "android_$versionName",
    )

    /**
     * Returns null rather than an empty map when there is no id, so the event then carries no
     * metadata. For example, 7 gives {"native_list_id": 7}, with the id kept as a Long.
     */
    private fun nativeListParams(nativeListId: Long?): Map<String, Any>? =
        nativeListId?.let { mapOf("native_list_id" to it) }

    /**
     * The session and config are read on every call, so a change of container shows up in the next
     * event.
     */
    private suspend fun trackScreen(screen: ScreenName, nativeListId: Long?) {
        val userSession = userRepository.getUserSession()
        val containerId = userSession?.currentContainerId?.toInt()
        val userId = userSession?.userId
        val appConfig = applicationRepository.getApplicationConfig()
        val appId = appConfig?.appId
        val cdpToken = appConfig?.cdpToken
        // If any value is missing, the call returns without sending or reporting anything. This
        // guard is what makes the non-null assertions below hold.
        if (listOf(userId, containerId, appId, cdpToken).any { it == null }) return
        val authorizationHeader = "Basic: $cdpToken"
        val payload = buildScreenPayload(
            appId = appId!!,
            userId = userId!!,
            containerId = containerId!!,
            screenName = screen.screen,
            params = nativeListParams(nativeListId),
        )
        // Nothing here catches exceptions from trackEvent, so they reach the caller.
        repository.trackEvent(authorizationHeader, payload)
    }

    /**
     * Only the native list screen passes an id; every other screen method passes null.
     */
    override suspend fun trackNativeList(listId: Long) = trackScreen(SCREEN_NAME_NATIVE_LIST, listId)
    override suspend fun trackConnections() = trackScreen(SCREEN_NAME_CONNECTIONS, null)
    override suspend fun trackSkippedList() = trackScreen(SCREEN_NAME_SKIPPED_LIST, null)
    override suspend fun trackHome() = trackScreen(SCREEN_NAME_HOME, null)

    /**
     * Runs the same session and config checks as trackScreen but builds the item payload, which
     * has no screen name.
     */
    override suspend fun trackThing(thingId: Long) {
        val userSession = userRepository.getUserSession()
        val containerId = userSession?.currentContainerId?.toInt()
        val userId = userSession?.userId
        val appConfig = applicationRepository.getApplicationConfig()
        val appId = appConfig?.appId
        val cdpToken = appConfig?.cdpToken
        if (listOf(userId, containerId, appId, cdpToken).any { it == null }) return
        val authorizationHeader = "Basic: $cdpToken"
        val payload = buildThingPayload(
            appId = appId!!,
            userId = userId!!,
            containerId = containerId!!,
            visitedThingId = thingId,
        )
        repository.trackEvent(authorizationHeader, payload)
    }

    override suspend fun trackContainer() = trackScreen(SCREEN_NAME_CONTAINER, null)
    override suspend fun trackEventAgenda() = trackScreen(SCREEN_NAME_EVENT_AGENDA, null)
    override suspend fun trackScannedList() = trackScreen(SCREEN_NAME_SCANNED_LIST, null)
    override suspend fun trackInterestedInYou() = trackScreen(SCREEN_NAME_INTERESTED_IN_YOU, null)
    override suspend fun trackRecommendations() = trackScreen(SCREEN_NAME_RECOMMENDATIONS, null)
    override suspend fun trackScannedYouList() = trackScreen(SCREEN_NAME_SCANNED_YOU_LIST, null)
    override suspend fun trackInterested() = trackScreen(SCREEN_NAME_INTERESTED, null)
    override suspend fun trackSchedule() = trackScreen(SCREEN_NAME_SCHEDULE, null)
}
