/*
 * Sends each start-up report through sendCdpEvent as a CDP event without a target, differing only
 * in the event name; every one carries the device model, OS release and API level from DeviceInfo
 * as meta.
 */
package app.analytics

import app.application.ApplicationRepository
import app.auth.UserRepository
import app.datefmt.EventDateProvider

/**
 * The app's start reported to the CDP through the tracking repository: the app info on every
 * start, the first open once, and the main info once the containers are loaded.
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

    /**
     * Nothing here records that an event was sent, so every call of trackFirstAppOpen sends
     * another first_app_open event.
     */
    private suspend fun trackApp(event: String) = sendCdpEvent(
        repository, applicationRepository, userRepository, calendarUseCase, versionName, event, null, null,
        mapOf("device_model" to DeviceInfo.deviceModel, "os_version" to DeviceInfo.osVersion, "api_level" to DeviceInfo.apiLevel)
    )
}
