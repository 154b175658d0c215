/*
 * Declares a Retrofit call that posts one analytics event as JSON to the relative path "event" and
 * suspends until the Response arrives.
 */
package at.intros.api.service;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import at.intros.api.models.CDPAnalyticsEventPayload;
import at.intros.api.models.CDPAnalyticsResponse;

public interface AnalyticsService {

    /**
     * The token travels in a header named "Authentication", not "Authorization".
     */
    @POST("event")
    @Headers({"Content-type: application/json"})
    Object trackEvent(@Header("Authentication") String authentication, @Body CDPAnalyticsEventPayload payload, Continuation<? super Response<CDPAnalyticsResponse>> continuation);

}
