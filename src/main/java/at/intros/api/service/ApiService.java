/*
 * Declares the main Retrofit endpoints for sessions, program search, schedule, config, home feed,
 * session scans, onboarding metadata, extended feedback and paged dynamic lists. Each method takes
 * a Continuation as its last parameter, so it is called as a suspending function that yields a
 * Retrofit Response. Most bodies are wrapped in BaseModel for one item or BaseArrayModel for
 * lists. Relative paths resolve against the Retrofit base URL, except getDynamicList, whose @Url
 * argument supplies the address itself.
 */
package at.intros.api.service;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import at.intros.api.models.BaseArrayModel;
import at.intros.api.models.BaseModel;
import at.intros.api.models.BodyFeedback;
import at.intros.api.models.ConfigResult;
import at.intros.api.models.EventProgramItem;
import at.intros.api.models.ExtendedFeedbackItem;
import at.intros.api.models.MessageReturn;
import at.intros.api.models.NativeListModel;
import at.intros.api.models.ScheduleItem;
import at.intros.api.models.SessionScanItem;
import at.intros.api.models.SessionSpecialSponsor;
import at.intros.api.models.containerConfig.ContainerConfigResponse;
import at.intros.api.models.cpf.CpfData;
import at.intros.api.models.cpf.CpfDataValue;
import at.intros.api.models.postmodels.PostManualSessionAdded;
import at.intros.api.models.userfeed.UserfeedItem;

import java.util.Collection;
import java.util.List;

public interface ApiService {

  /**
   * Both path placeholders are filled from the arguments; the rating payload is sent as the JSON
   * body.
   */
  @POST("session/{session_id}/thing/{thing_id}/feedback")
  @Headers({"Content-type: application/json"})
  Object sendSessionRating(@Path("session_id") String sessionId,
      @Path("thing_id") long thingId,
      @Body BodyFeedback bodyFeedback,
      Continuation<? super Response<BaseModel<MessageReturn>>> continuation);

  /**
   * Locale is sent as a query parameter here; getMetadataValuesNew sends it as a header instead.
   */
  @GET("session/{sessionId}")
  @Headers({"Content-type: application/json"})
  Object getSessionDetails(
      @Path("sessionId") String sessionId,
      @Query("locale") String locale,
      Continuation<? super Response<BaseModel<EventProgramItem>>> continuation);

  /**
   * Returns a list wrapper, so a session may yield zero, one or several sponsors.
   */
  @GET("session/{sessionId}/sponsor")
  @Headers({"Content-type: application/json"})
  Object getSessionSponsor(@Path("sessionId") String sessionId,
      Continuation<? super Response<BaseArrayModel<SessionSpecialSponsor>>> continuation);

  @GET("container/{containerId}/search/session?sort=date_start&order=asc")
  @Headers({"Content-type: application/json"})
  Object getEventProgram(
      @Path("containerId") long containerId,
      @Query("filters") List<String> filterParams,
      @Query("locale") String locale,
      @Query("timezone") String timezoneId,
      @Query("search") String search,
      @Query("no_cache") Integer noCache,
      Continuation<? super Response<BaseArrayModel<EventProgramItem>>> continuation);

  /**
   * Same query set as getEventProgram, but scoped by an extra extensionId path segment.
   */
  @GET("container/{containerId}/search/extension/{extensionId}?sort=date_start&order=asc")
  @Headers({"Content-type: application/json"})
  Object getFilteredEventProgram(
      @Path("containerId") long containerId,
      @Path("extensionId") int extensionId,
      @Query("filters") List<String> filterParams,
      @Query("locale") String locale,
      @Query("timezone") String timezoneId,
      @Query("search") String search,
      @Query("no_cache") Integer noCache,
      Continuation<? super Response<BaseArrayModel<EventProgramItem>>> continuation);

  @POST("session/{sessionId}/recommendation/skip")
  @Headers({"Content-type: application/json"})
  Object skipRecommendedSession(@Path("sessionId") String sessionId,
      Continuation<? super Response<BaseModel<MessageReturn>>> continuation);

  /**
   * "user_id" is a literal path segment, not a placeholder. Unlike most other calls, the container
   * id is passed here as a String.
   */
  @GET("schedule/thing/user_id")
  @Headers({"Content-type: application/json"})
  Object getSchedule(@Query("container_id") String containerId, @Query("tz") String timezone,
      Continuation<? super Response<BaseArrayModel<ScheduleItem>>> continuation);



  /**
   * PUT adds the session for the given thing and DELETE at the same path removes it; only adding
   * carries a body.
   */
  @PUT("session/{sessionId}/attendee/attendee/{thingId}")
  @Headers({"Content-type: application/json"})
  Object addToSchedule(@Path("sessionId") String sessionId, @Path("thingId") String thingId,
      @Body PostManualSessionAdded postManualSessionAdded, Continuation<? super Response<BaseModel<MessageReturn>>> continuation);

  /**
   * Mirrors addToSchedule's path exactly, so the two must be changed together.
   */
  @DELETE("session/{sessionId}/attendee/attendee/{thingId}")
  @Headers({"Content-type: application/json"})
  Object removeFromSchedule(
      @Path("sessionId") String sessionId,
      @Path("thingId") String thingId,
      Continuation<? super Response<BaseModel<MessageReturn>>> continuation);

  /**
   * The only call here that takes the Authorization header as an argument; it sends no
   * Content-type header because there is no body.
   */
  @GET("config")
  Object configCall(@Header("Authorization") String authHeader,
      Continuation<? super Response<BaseModel<ConfigResult>>> continuation);

  /**
   * Returns ContainerConfigResponse directly rather than inside BaseModel, so it is parsed
   * differently from configCall on the same path.
   */
  @Headers({"Content-type: application/json"})
  @GET("config")
  Object getContainerConfig(
      @Query("container_name") String container, Continuation<? super Response<ContainerConfigResponse>> continuation);

  // region HomeFeed
  @GET("userfeed/container/{containerId}/thing/user_id")
  Object getHomeFeed(@Path("containerId") long containerId, Continuation<? super Response<BaseArrayModel<UserfeedItem>>> continuation);
  // endregion

  @GET("session/container/{containerId}/lite")
  @Headers({"Content-type: application/json"})
  Object getSessionScans(@Path("containerId") long containerId, @Query("locale") String locale,
      Continuation<? super Response<BaseArrayModel<SessionScanItem>>> continuation);

  /**
   * Same endpoint as getSessionScans with filter=sponsored fixed in the path.
   */
  @GET("session/container/{containerId}/lite?filter=sponsored")
  @Headers({"Content-type: application/json"})
  Object getSessionScansSponsored(
      @Path("containerId") long containerId,
      @Query("locale") String locale, Continuation<? super Response<BaseArrayModel<SessionScanItem>>> continuation);

  /**
   * Returns CpfData definitions whose metadataValues are still unset. getMetadataValuesNew returns
   * the CpfDataValue element type that CpfData.setMetadataValues accepts.
   */
  @GET("metadata/container/{containerId}/type/{userTypeId}")
  @Headers({"Content-type: application/json"})
  Object getOnboardingMetadata(
      @Path("containerId") long containerId,
      @Path("userTypeId") long userTypeId,
      Continuation<? super Response<BaseArrayModel<CpfData>>> continuation);

  /**
   * return_value_key=1 is fixed in the path, and the locale goes in an Accept-language header.
   */
  @GET("metadata/{metadataId}/container/{containerId}/values?return_value_key=1")
  @Headers({"Content-type: application/json"})
  Object getMetadataValuesNew(@Header("Accept-language") String localeCode,
      @Path("metadataId") long metadataId, @Path("containerId") long containerId,
      Continuation<? super Response<BaseArrayModel<CpfDataValue>>> continuation);

  /**
   * encoded = false lets Retrofit URL-encode the values. Each entry of ids is sent as a separate
   * object_type_id parameter, so an empty collection sends none.
   */
  @GET("extended_feedback/meeting/container/{containerId}")
  Object getExtendedFeedbackItems(
          @Path(value = "containerId", encoded = false) long containerId,
          @Query(value = "subject_type_id", encoded = false) String thingId,
          @Query(value = "object_type_id", encoded = false) Collection<String> ids,
          Continuation<? super Response<BaseArrayModel<ExtendedFeedbackItem>>> continuation);

  @GET
  Object getDynamicList(
          @Url String dynamicUrl,
          @Query("page") int page,
          Continuation<? super Response<BaseArrayModel<NativeListModel.NativeListUser>>> continuation
  );

  /**
   * Overload without paging; it sends the dynamic URL unchanged.
   */
  @GET
  Object getDynamicList(
      @Url String dynamicUrl,
      Continuation<? super Response<BaseArrayModel<NativeListModel.NativeListUser>>> continuation);
}
