package app.analytics

import app.api.RestApi
import at.intros.api.models.CDPAnalyticsEventPayload
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Posts analytics events through RestApi.trackEvent; the response is not used.
 */
class CdpTrackingRepositoryImpl(
    private val restApi: RestApi,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : CdpTrackingRepository {
    override suspend fun trackEvent(authorization: String, payload: CDPAnalyticsEventPayload) {
        withContext(ioCoroutineContext) { restApi.trackEvent(authorization, payload) }
    }
}
