/*
 * Declares one suspending send taking an authorization string and payload, returning the
 * CDPAnalyticsResponse wrapped in NetworkResponse.
 */
package app.analytics

import at.intros.api.NetworkResponse
import at.intros.api.models.CDPAnalyticsEventPayload
import at.intros.api.models.CDPAnalyticsResponse

/** Sends the app's analytics events to the CDP. */
interface CdpTrackingRepository {
    suspend fun trackEvent(authorization: String, payload: CDPAnalyticsEventPayload): NetworkResponse<CDPAnalyticsResponse>
}
