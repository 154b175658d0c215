/*
 * Declares Retrofit suspend-style calls for team features at an event: contact status lookup,
 * paged notes with create and delete, lead score updates and team details. Every call takes the
 * team token as an explicit Authorization header argument. Ids are passed as long path segments,
 * and the notes and score calls are keyed by a contact_id under the team and event.
 */
package at.intros.api.service;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import at.intros.api.models.BaseArrayModel;
import at.intros.api.models.BaseModel;
import at.intros.api.models.teams.LeadScoreCurrentScoreBody;
import at.intros.api.models.teams.LeadScoreUpdatedModel;
import at.intros.api.models.teams.NoteBody;
import at.intros.api.models.teams.NoteData;
import at.intros.api.models.teams.TeamContactID;
import at.intros.api.models.teams.TeamDetails;

import java.util.List;

public interface TeamsService {

    /**
     * Looks up contact status for an event thing. It has no contact_id segment, unlike every later
     * call except getTeamDetails.
     */
    @GET("team/{team_id}/event/{event_id}/event_thing/{event_thing_id}/contact/status")
    @Headers({"Content-type: application/json"})
    Object getContactID(
            @Path("team_id") long teamId,
            @Path("event_id") long eventId,
            @Path("event_thing_id") long eventThingId,
            @Header("Authorization") String teamToken,
            Continuation<? super Response<BaseModel<TeamContactID>>> continuation
    );


    /**
     * page and active are primitive ints, so both are always sent. The body is a BaseModel holding
     * a List, not a BaseArrayModel.
     */
    @GET("team/{team_id}/event/{event_id}/contact/{contact_id}/notes")
    @Headers({"Content-type: application/json"})
    Object getNotes(
            @Path("team_id") long teamId,
            @Path("event_id") long eventId,
            @Path("contact_id") long contactId,
            @Query("page") int page,
            @Query("active") int active,
            @Header("Authorization") String teamToken,
            Continuation<? super Response<BaseModel<List<NoteData>>>> continuation
    );


    /**
     * Posts the note as the JSON body and returns the stored NoteData.
     */
    @POST("team/{team_id}/event/{event_id}/contact/{contact_id}/notes")
    @Headers({"Content-type: application/json"})
    Object createNote(
            @Path("team_id") long teamId,
            @Path("event_id") long eventId,
            @Path("contact_id") long contactId,
            @Header("Authorization") String teamToken,
            @Body NoteBody note,
            Continuation<? super Response<BaseModel<NoteData>>> continuation
    );


    /**
     * The note_id segment picks the note to delete; the response still carries a NoteData body.
     */
    @DELETE("team/{team_id}/event/{event_id}/contact/{contact_id}/notes/{note_id}")
    @Headers({"Content-type: application/json"})
    Object deleteNote(
            @Path("team_id") long teamId,
            @Path("event_id") long eventId,
            @Path("contact_id") long contactId,
            @Path("note_id") long noteId,
            @Header("Authorization") String teamToken,
            Continuation<? super Response<BaseModel<NoteData>>> continuation
    );


    /**
     * PATCH on current_score sends the new score as the body and returns the updated model.
     */
    @PATCH("team/{team_id}/event/{event_id}/contact/{contact_id}/current_score")
    @Headers({"Content-type: application/json"})
    Object updateLeadScore(
            @Path("team_id") long teamId,
            @Path("event_id") long eventId,
            @Path("contact_id") long contactId,
            @Header("Authorization") String teamToken,
            @Body LeadScoreCurrentScoreBody leadScoreBody,
            Continuation<? super Response<BaseModel<LeadScoreUpdatedModel>>> continuation
    );


    /**
     * Keyed only by container id and token, and returns a list, so several teams may come back.
     */
    @GET("team/detail")
    @Headers({"Content-type: application/json"})
    Object getTeamDetails(@Query("container_id") long containerId, @Header("Authorization") String teamToken,
            Continuation<? super Response<BaseArrayModel<TeamDetails>>> continuation);


}
