/*
 * Declares Retrofit endpoints for login and logout, SSO, guest and anonymous sign-in,
 * registration, email and badge verification, passwords, notifications, permissions and contact
 * sharing. All but the last method take a Kotlin Continuation, so Retrofit runs them as suspend
 * calls and resumes with the raw Response. The last returns a Call that the caller must execute or
 * enqueue.
 */
package at.intros.api.service;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import at.intros.api.models.BaseModel;
import at.intros.api.models.ContactSharingInfo;
import at.intros.api.models.ContactSharingRequest;
import at.intros.api.models.GuestUser;
import at.intros.api.models.NotificationsArrayModel;
import at.intros.api.models.SSOLoginInfo;
import at.intros.api.models.User;
import at.intros.api.models.newlogin.BodyBadge;
import at.intros.api.models.newlogin.BodyContainerId;
import at.intros.api.models.newlogin.BodyCreateAccount;
import at.intros.api.models.newlogin.BodyEmail;
import at.intros.api.models.newlogin.BodyPassword;
import at.intros.api.models.newlogin.BodyRegisterGuest;
import at.intros.api.models.newlogin.BodyResponseCreateAccount;
import at.intros.api.models.newlogin.BodyResponseCreatePassword;
import at.intros.api.models.newlogin.BodyResponseGuestLogin;
import at.intros.api.models.newlogin.BodyResponseNewLogin;
import at.intros.api.models.newlogin.BodyResponseQRCodeScanId;
import at.intros.api.models.postmodels.PostNotificationAction;
import at.intros.api.models.postmodels.PostSSOLogin;
import at.intros.api.models.postmodels.PostSSOLoginNew;
import at.intros.api.models.userfeed.ApplicationPermissions;

/**
 * API services interface using retrofit2 for rest api calls
 */
public interface UserService {

    /**
     * The one-time token goes into the Authorization header as given, with no prefix added here.
     * guestLogin below does the same against the guest route and returns the same response type.
     */
    @Headers({"Content-type: application/json"})
    @POST("user/account/login")
    Object login(@Header("Authorization") String oneTimeToken, Continuation<? super Response<BaseModel<BodyResponseNewLogin>>> continuation);

    @Headers({"Content-type: application/json"})
    @POST("user/account/login/guest")
    Object guestLogin(@Header("Authorization") String oneTimeToken, Continuation<? super Response<BaseModel<BodyResponseNewLogin>>> continuation);

    /**
     * Sends no body and reports the outcome as a Boolean inside the BaseModel.
     */
    @POST("user/account/logout")
    @Headers({"Content-type: application/json"})
    Object logout(Continuation<? super Response<BaseModel<Boolean>>> continuation);

    /**
     * Two SSO routes exist: this one takes a PostSSOLoginNew and the next takes a PostSSOLogin on
     * a different path, and both return the User.
     */
    @Headers({"Content-type: application/json"})
    @POST("user/account/ssologin")
    Object loginSsoSaml(@Body PostSSOLoginNew postSSOLogin, Continuation<? super Response<BaseModel<User>>> continuation);


    @Headers({"Content-type: application/json"})
    @POST("user/ssologin")
    Object loginSsoProprietary(@Body PostSSOLogin postSSOLogin, Continuation<? super Response<BaseModel<User>>> continuation);

    /**
     * container_id is a primitive long, so the query parameter is always sent, for example
     * container_id=42.
     */
    @GET("user/notification")
    @Headers({"Content-type: application/json"})
    Object getNotifications(@Query("container_id") long containerId, Continuation<? super Response<BaseModel<NotificationsArrayModel>>> continuation);

    @GET("user/settings/container/{containerId}/contact_sharing")
    @Headers({"Content-type: application/json"})
    Object getContactSharingInfo(@Path("containerId") long containerId, Continuation<? super Response<BaseModel<ContactSharingInfo>>> continuation);

    @GET("user/saml/login_request")
    @Headers({"Content-type: application/json"})
    Object getSSOLoginInfo(Continuation<? super Response<BaseModel<SSOLoginInfo>>> continuation);

    @Headers({"Content-type: application/json"})
    @POST("user/account/register")
    Object registerGuestUser(@Body BodyRegisterGuest body, Continuation<? super Response<BaseModel<BodyResponseGuestLogin>>> continuation);

    /**
     * Email verification has a user route and a guest route that take the same BodyEmail; they
     * differ only in returning User or GuestUser.
     */
    @Headers({"Content-type: application/json"})
    @POST("user/email/verify")
    Object verifyEmail(@Body BodyEmail body, Continuation<? super Response<BaseModel<User>>> continuation);

    @Headers({"Content-type: application/json"})
    @POST("user/email/verify/guest")
    Object verifyGuestEmail(@Body BodyEmail body, Continuation<? super Response<BaseModel<GuestUser>>> continuation);

    /**
     * Same PATCH route as setContactSharingInfo below; this form suspends instead of returning a
     * Call.
     */
    @Headers({"Content-type: application/json"})
    @PATCH("user/settings/container/{containerId}/contact_sharing")
    Object setContactSharingInfoNew(@Path("containerId") long containerId, @Body ContactSharingRequest post, Continuation<? super Response<BaseModel<String>>> continuation);

    /**
     * Unlike the other replies, the permissions body is parsed straight into
     * ApplicationPermissions without a BaseModel wrapper.
     */
    @GET("user/permission")
    @Headers({"Content-type: application/json"})
    Object getPermissions(Continuation<? super Response<ApplicationPermissions>> continuation);

    /**
     * The payload is typed as Object, so no fixed reply shape is parsed.
     */
    @Headers({"Content-type: application/json"})
    @POST("user/registration/verify")
    Object verifyBadge(@Body BodyBadge body, Continuation<? super Response<BaseModel<Object>>> continuation);

    @GET("user/container/{containerId}/scan")
    @Headers({"Content-type: application/json"})
    Object getQRCodeScanId(@Path("containerId") long containerId, Continuation<? super Response<BaseModel<BodyResponseQRCodeScanId>>> continuation);
 
    @Headers({"Content-type: application/json"})
    @POST("user/account/create")
    Object createAccount(@Body BodyCreateAccount body, Continuation<? super Response<BaseModel<BodyResponseCreateAccount>>> continuation);

    @Headers({"Content-type: application/json"})
    @POST("user/password/reset")
    Object sendPasswordResetLink(@Body BodyEmail body, Continuation<? super Response<BaseModel<Object>>> continuation);

    /**
     * Posts the password body to the quality route and parses the reply as
     * BodyResponseCreatePassword.
     */
    @Headers({"Content-type: application/json"})
    @POST("user/password/quality")
    Object checkPassword(@Body BodyPassword body, Continuation<? super Response<BaseModel<BodyResponseCreatePassword>>> continuation);

    /**
     * notificationId is a boxed Long, and a null value makes Retrofit throw before sending, since
     * path values may not be null.
     */
    @Headers({"Content-type: application/json"})
    @POST("user/notification/{notification_id}")
    Object postNotificationAction(@Path("notification_id") Long notificationId, @Body PostNotificationAction postNotificationAction, Continuation<? super Response<BaseModel<Object>>> continuation);

    /**
     * Signs in with only the container id in the body and returns the same login response type as
     * login.
     */
    @Headers({"Content-type: application/json"})
    @POST("user/login/anonymous")
    Object anonymousLogin(@Body BodyContainerId bodyContainerId, Continuation<? super Response<BaseModel<BodyResponseNewLogin>>> continuation);

    /**
     * Returns a Call instead of suspending, so it can be used from code outside coroutines.
     * Nothing is sent until the caller invokes execute or enqueue, and each Call can run only
     * once.
     */
    @Headers({"Content-type: application/json"})
    @PATCH("user/settings/container/{containerId}/contact_sharing")
    Call<BaseModel<String>> setContactSharingInfo(@Path("containerId") long containerId, @Body ContactSharingRequest post);
}
