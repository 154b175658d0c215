package app.analytics

import app.application.ApplicationRepository
import app.auth.UserRepository
import app.datefmt.EventDateProvider
import at.intros.api.models.CDPAnalyticsEventPayload
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * The app's start reported to the CDP through the tracking repository: the app info on every
 * start, the first open once, and the main info once the containers are loaded. Like the other
 * trackers, nothing is sent without a session user, container, app id and CDP token.
 */
class CdpTrackingAppInfoUseCaseImpl(
    private val repository: CdpTrackingRepository,
    private val applicationRepository: ApplicationRepository,
    private val userRepository: UserRepository,
    private val calendarUseCase: EventDateProvider,
    private val versionName: String
) : CdpTrackingAppInfoUseCase {

    override suspend fun trackAppInfo() = trackApp("app_info")

    override suspend fun trackFirstAppOpen() = trackApp("first_app_open")

    override suspend fun cdpTrackAppMainInfo() = trackApp("app_main_info")

    private suspend fun trackApp(event: String) {
        val session = userRepository.getUserSession()
        val containerId = session?.currentContainerId?.toInt()
        val userId = session?.userId
        val appConfig = applicationRepository.getApplicationConfig()
        val appId = appConfig?.appId
        val cdpToken = appConfig?.cdpToken
        if (listOf(userId, containerId, appId, cdpToken).any { it == null }) return
        val timeZone = TimeZone.getDefault()
        val payload = CDPAnalyticsEventPayload(
            uuid = UUID.randomUUID().toString(),
            appId = appId!!.toInt(),
            fromId = userId!!.toString(),
            toId = null,
            toType = null,
            containerId = containerId!!,
            event = event,
            meta = mapOf(
                "device_model" to DeviceInfo.deviceModel,
                "os_version" to DeviceInfo.osVersion,
                "api_level" to DeviceInfo.apiLevel
            ),
            timestamp = calendarUseCase.getTrackingEventDate(System.currentTimeMillis()),
            timezone = timeZone.id,
            timezoneOffset = timeZone.getOffset(System.currentTimeMillis()) / 1000,
            locale = Locale.getDefault().toString(),
            version = "android_$versionName"
        )
        repository.trackEvent("Basic: $cdpToken", payload)
    }
}
