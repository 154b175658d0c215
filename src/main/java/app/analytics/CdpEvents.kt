/*
 * Builds and sends one CDP analytics payload for the trackers in this package. It reads the
 * session and app config first and returns without sending when the user id, container id, app id
 * or CDP token is missing; otherwise it stamps a fresh UUID, the default time zone and locale, and
 * the app version.
 */
package app.analytics

import app.application.ApplicationRepository
import app.auth.UserRepository
import app.datefmt.EventDateProvider
import at.intros.api.models.CDPAnalyticsEventPayload
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Sends one CDP event from the signed-in user in the current container. Like the other trackers,
 * nothing is sent without a session user, container, app id and CDP token.
 */
internal suspend fun sendCdpEvent(
    repository: CdpTrackingRepository,
    applicationRepository: ApplicationRepository,
    userRepository: UserRepository,
    calendarUseCase: EventDateProvider,
    versionName: String,
    event: String,
    toType: String?,
    toId: String?,
    meta: Map<String, Any>?
) {
    val session = userRepository.getUserSession()
    val containerId = session?.currentContainerId?.toInt()
    val userId = session?.userId
    val appConfig = applicationRepository.getApplicationConfig()
    val appId = appConfig?.appId
    val cdpToken = appConfig?.cdpToken
    // This check is what keeps the !! assertions below from throwing.
    if (listOf(userId, containerId, appId, cdpToken).any { it == null }) return
    // getOffset returns milliseconds for the current instant, daylight saving included, so one
    // hour ahead gives 3600000 and is sent as 3600 seconds.
    val timeZone = TimeZone.getDefault()
    val payload = CDPAnalyticsEventPayload(
        uuid = UUID.randomUUID().toString(),
        appId = appId!!.toInt(),
        fromId = userId!!.toString(),
        toId = toId,
        toType = toType,
        containerId = containerId!!,
        event = event,
        meta = meta,
        timestamp = calendarUseCase.getTrackingEventDate(System.currentTimeMillis()),
        timezone = timeZone.id,
        timezoneOffset = timeZone.getOffset(System.currentTimeMillis()) / 1000,
        locale = Locale.getDefault().toString(),
        version = "android_$versionName"
    )
    repository.trackEvent("Basic: $cdpToken", payload)
}
