package at.intros.api

import at.intros.api.commons.execute
import at.intros.api.models.CDPAnalyticsResponse
import retrofit2.Response

/**
 * Runs an analytics call. The analytics endpoint answers without the usual envelope, so its
 * reply is handed back as it comes.
 */
suspend fun executeAnalytics(call: suspend () -> Response<CDPAnalyticsResponse>): NetworkResponse<CDPAnalyticsResponse> =
    execute(call)
