/*
 * Forwards each call unchanged to RestApi.trackEvent after switching to an injected coroutine
 * context, Dispatchers.IO by default.
 */
package app.analytics

import app.api.RestApi
import at.intros.api.NetworkResponse
import at.intros.api.models.CDPAnalyticsEventPayload
import at.intros.api.models.CDPAnalyticsResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Posts each event through the REST client's analytics call, on the IO context. */
class CdpTrackingRepositoryImpl(
    private val restApi: RestApi,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : CdpTrackingRepository {

    override suspend fun trackEvent(
        authorization: String,
        payload: CDPAnalyticsEventPayload
    ): NetworkResponse<CDPAnalyticsResponse> = withContext(ioCoroutineContext) {
        // The authorization string fills RestApi's eventName parameter; withContext hands the
        // response back on the caller's own context.
        restApi.trackEvent(authorization, payload)
    }
}
