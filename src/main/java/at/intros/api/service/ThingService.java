/*
 * Declares Retrofit endpoints for a thing's profile, picture, metadata values, connections and
 * account, plus calendar, container and value-list lookups. Each method takes a Kotlin
 * Continuation and returns Object, so Retrofit runs it as a suspend call and resumes the caller
 * with the raw Response around a BaseModel or BaseArrayModel. Several routes come twice: once with
 * a literal user_id segment, and once scoped by container and thing ids.
 */
package at.intros.api.service;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryName;

import at.intros.api.models.BaseArrayModel;
import at.intros.api.models.BaseModel;
import at.intros.api.models.BodyUserMetadataSingleValue;
import at.intros.api.models.BodyUserMetadataValues;
import at.intros.api.models.CalendarResponse;
import at.intros.api.models.Container;
import at.intros.api.models.ImageUpload;
import at.intros.api.models.MessageReturn;
import at.intros.api.models.OtpTokenResponse;
import at.intros.api.models.User;
import at.intros.api.models.cpf.CpfData;
import at.intros.api.models.newlogin.BodyEmail;
import at.intros.api.models.postmodels.PostMe;
import at.intros.api.models.postmodels.PostPhoneNumber;

import okhttp3.MultipartBody;

/**
 * API services interface using retrofit2 for rest api calls
 */
public interface ThingService {

    /**
     * Retrofit throws before sending if the boxed mutualId is null, since path values may not be
     * null. The JSON content-type is set even though no body is sent.
     */
    @Headers({"Content-type: application/json"})
    @DELETE("thing/{thing_id}/mutual/{to_thing_id}")
    Object deleteConnection(@Path("thing_id") long thingId, @Path("to_thing_id") Long mutualId, Continuation<? super Response<BaseModel<MessageReturn>>> continuation);

    @GET("thing/{thingId}/calendar/subscribe")
    Object calendarSync(@Path("thingId") long thingId, Continuation<? super Response<BaseModel<CalendarResponse>>> continuation);

    /**
     * Overloaded with the next method: this form sets no Authorization header itself and deletes
     * through the literal thing/user_id path, while the other passes a one-time token explicitly
     * to a different route.
     */
    @Headers({"Content-type: application/json"})
    @DELETE("thing/user_id")
    Object deleteUser(Continuation<? super Response<BaseModel<MessageReturn>>> continuation);

    @Headers({"Content-type: application/json"})
    @DELETE("user/account/delete")
    Object deleteUser(@Header("Authorization") String oneTimeToken, Continuation<? super Response<BaseModel<MessageReturn>>> continuation);

    /**
     * The plain form reads the literal thing/user_id route, while the overload below reads the
     * same profile within one container.
     */
    @GET("thing/user_id")
    Object getMe(Continuation<? super Response<BaseModel<User>>> continuation);

    @GET("container/{containerId}/thing/user_id")
    Object getMe(@Path("containerId") long containerId, Continuation<? super Response<BaseModel<User>>> continuation);

    @GET("user/otp")
    Object getOtpToken(Continuation<? super Response<BaseModel<OtpTokenResponse>>> continuation);

    /**
     * Same PATCH route as updatePhoneNumberNew; the two differ only in the body type serialized as
     * JSON, and both return the updated User.
     */
    @Headers({"Content-type: application/json"})
    @PATCH("container/{containerId}/thing/user_id/profile")
    Object patchMe(@Path("containerId") long containerId, @Body PostMe postMe, Continuation<? super Response<BaseModel<User>>> continuation);

    @GET("thing/user_id/container")
    Object getContainers(Continuation<? super Response<BaseArrayModel<Container>>> continuation);


    @Multipart
    @POST("thing/user_id/picture")
    Object userPostImage(@Part MultipartBody.Part file, Continuation<? super Response<BaseModel<ImageUpload>>> continuation);

    @Multipart
    @POST("container/{containerId}/thing/{thingId}/picture")
    Object userPostImage(@Path("containerId") long containerId, @Path("thingId") long thingId, @Part MultipartBody.Part file, Continuation<? super Response<BaseModel<ImageUpload>>> continuation);

    /**
     * No body is declared, so the POST is sent with an empty one, and the reply payload is typed
     * loosely as Object.
     */
    @Headers({"Content-type: application/json"})
    @POST("thing/user_id/device-tags")
    Object postOneSignalExternalUserId(Continuation<? super Response<BaseModel<Object>>> continuation);

    /**
     * Reads the metadata values as plain strings from the route that the PUT and DELETE methods
     * below also use.
     */
    @GET("container/{containerId}/thing/{thingId}/metadata/{metadataId}/values")
    @Headers({"Content-type: application/json"})
    Object getUserMetadataValuesNew(@Path("containerId") long containerId, @Path("thingId") long thingId, @Path("metadataId") long metadataId, Continuation<? super Response<BaseArrayModel< String>>> continuation);

    @Headers({"Content-type: application/json"})
    @POST("thing/register/remind")
    Object resendEmailWithBadgeId(@Body BodyEmail body, Continuation<? super Response<BaseModel<MessageReturn>>> continuation);

    /**
     * Shares its route with the next PUT; the body class the caller builds decides whether one
     * value or several are sent.
     */
    @Headers({"Content-type: application/json"})
    @PUT("container/{containerId}/thing/{thingId}/metadata/{metadataId}/values")
    Object setUserMetadataSingleValueNew(@Path("containerId") long containerId, @Path("thingId") long thingId, @Path("metadataId") long metadataId, @Body BodyUserMetadataSingleValue metadataSingleValue, Continuation<? super Response<BaseModel<MessageReturn>>> continuation);

    @Headers({"Content-type: application/json"})
    @PUT("container/{containerId}/thing/{thingId}/metadata/{metadataId}/values")
    Object setUserMetadataValuesNew(@Path("containerId") long containerId, @Path("thingId") long thingId, @Path("metadataId") long metadataId, @Body BodyUserMetadataValues metadataValues, Continuation<? super Response<BaseModel<MessageReturn>>> continuation);

    @DELETE("container/{containerId}/thing/{thingId}/metadata/{metadataId}/values")
    @Headers({"Content-type: application/json"})
    Object deleteUserMetadataValuesNew(@Path("containerId") long containerId, @Path("thingId") long thingId, @Path("metadataId") long metadataId, Continuation<? super Response<BaseModel<MessageReturn>>> continuation);

    @Headers({"Content-type: application/json"})
    @PATCH("container/{containerId}/thing/user_id/profile")
    Object updatePhoneNumberNew(@Path("containerId") long containerId, @Body PostPhoneNumber postPhoneNumber, Continuation<? super Response<BaseModel<User>>> continuation);

    /**
     * queryParameters is appended after ? as a bare query name, and encoded = true stops Retrofit
     * from percent-encoding it again, so the caller passes ready text. For example,
     * "search=ab&page=2" yields values?search=ab&page=2. A null value adds no query.
     */
    @GET("metadata/{metadata_id}/container/{container_id}/values")
    Object getCpfDataValues(@Path("metadata_id") long metadataId, @Path("container_id") long containerId, @QueryName(encoded = true) String queryParameters, Continuation<? super Response<BaseArrayModel<CpfData>>> continuation);

    @POST("user/flag/thing/{thing_id}")
    Object flagUser(@Path("thing_id") long thingId, Continuation<? super Response<BaseModel<Object>>> continuation);
}
