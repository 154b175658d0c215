package app.analytics

import at.intros.api.models.CDPAnalyticsEventPayload

/**
 * Sends one analytics event, with its authorization value, to the CDP analytics endpoint.
 */
interface CdpTrackingRepository {
    suspend fun trackEvent(authorization: String, payload: CDPAnalyticsEventPayload)
}
