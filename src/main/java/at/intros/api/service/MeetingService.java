/*
 * Declares Retrofit suspend-style calls for the meeting lifecycle: finding meetings with a user,
 * fetching available dates, creating, rescheduling, answering, rating, reading one meeting and
 * requesting virtual-meeting details. Creation returns a MeetingId, and the later calls take a
 * meeting id as a String path segment.
 */
package at.intros.api.service;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import at.intros.api.models.BaseArrayModel;
import at.intros.api.models.BaseModel;
import at.intros.api.models.BodyFeedback;
import at.intros.api.models.MessageReturn;
import at.intros.api.models.VirtualMeetingInfo;
import at.intros.api.models.meeting.Meeting;
import at.intros.api.models.meeting.MeetingDate;
import at.intros.api.models.meeting.MeetingId;
import at.intros.api.models.postmodels.PostMeeting;
import at.intros.api.models.postmodels.PostMeetingAccept;
import at.intros.api.models.postmodels.PostMeetingReschedule;

public interface MeetingService {

  /**
   * The other party's thing id is sent as the search query value, not as a path segment.
   */
  @GET("meeting/thing/user_id")
  Object getMeetingWithUser(@Query("search") long thingId, @Query("container_id") long containerId,
      Continuation<? super Response<BaseArrayModel<Meeting>>> continuation);

  /**
   * meeting_ids and allowed_containers are single Strings, so several ids must be joined by the
   * caller before sending.
   */
  @GET("meeting/dates/thing/user_id/to_thing/{thingId}")
  Object getMeetingDates(
      @Path("thingId") long thingId,
      @Query("meeting_ids") String meetingId,
      @Query("tz") String timezone,
      @Query("allowed_containers") String containerId,
      Continuation<? super Response<BaseArrayModel<MeetingDate>>> continuation);

  /**
   * Returns a MeetingId inside BaseModel, while the other write calls return only MessageReturn.
   */
  @POST("meeting")
  @Headers({"Content-type: application/json"})
  Object postMeeting(@Body PostMeeting postMeeting,
      Continuation<? super Response<BaseModel<MeetingId>>> continuation);

  /**
   * PATCH on the meeting resource itself carries the reschedule body.
   */
  @PATCH("meeting/{meetingId}")
  @Headers({"Content-type: application/json"})
  Object patchMeeting(@Path("meetingId") String meetingId, @Body PostMeetingReschedule postMeetingReschedule,
      Continuation<? super Response<BaseModel<MessageReturn>>> continuation);

  /**
   * Sets one participant's status, addressed by both the meeting id and the thing id.
   */
  @PATCH("meeting/{meetingId}/thing/{thingId}/status")
  @Headers({"Content-type: application/json"})
  Object respondMeeting(
      @Path("meetingId") String meetingId,
      @Path("thingId") String thingId,
      @Body PostMeetingAccept postMeetingAccept,
      Continuation<? super Response<BaseModel<MessageReturn>>> continuation);

  /**
   * Rating is scoped to one participant thing; thingId is a long here while respondMeeting takes a
   * String.
   */
  @POST("meeting/{meeting_id}/thing/{thing_id}/feedback")
  @Headers({"Content-type: application/json"})
  Object sendMeetingRating(
      @Path("meeting_id") String meetingId,
      @Path("thing_id") long thingId,
      @Body BodyFeedback feedback,
      Continuation<? super Response<BaseModel<MessageReturn>>> continuation);

  /**
   * Uses POST despite the get-prefixed name, so it sends a request without a body rather than a
   * GET.
   */
  @POST("meeting/{meetingId}/virtual")
  Object getVirtualMeetingInfo(
      @Path("meetingId") String meetingId,
      Continuation<? super Response<BaseModel<VirtualMeetingInfo>>> continuation
  );

  /** One meeting with its attendees. */
  @GET("meeting/{meetingId}")
  Object getMeeting(
      @Path("meetingId") String meetingId,
      Continuation<? super Response<BaseModel<Meeting>>> continuation
  );

}
