/*
 * Fetches a single session by id from the same "session/{sessionId}" path as
 * ApiService.getSessionDetails, but without a locale parameter.
 */
package at.intros.api.service;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;

import at.intros.api.models.BaseModel;
import at.intros.api.models.EventProgramItem;

import annotations.ServiceMarker;

@ServiceMarker
public interface StopLightService {
    @ServiceMarker
    @GET("session/{sessionId}")
    Object getSession(@Path("sessionId") String sessionId, Continuation<? super Response<BaseModel<EventProgramItem>>> continuation);
}
