/*
 * Declares the Retrofit endpoints for one container of the API. They cover attendee, native-list
 * and event-program search with their filter values, match answers and swipe removal, banner ads,
 * profile data for a thing, QR-style scans and the pending meeting limit. Every path carries the
 * container id, and every method is a suspend call returning a Response. The caller therefore
 * checks the HTTP status and body itself rather than catching an exception for error codes. No
 * state is shared between calls, so they can be made in any order.
 */
package at.intros.api.service

import at.intros.api.models.Answer
import at.intros.api.models.BannerAdInfo
import at.intros.api.models.BaseArrayModel
import at.intros.api.models.BaseModel
import at.intros.api.models.Connection
import at.intros.api.models.Container
import at.intros.api.models.FilterValue
import at.intros.api.models.BelvaVoInfo
import at.intros.api.models.MessageReturn
import at.intros.api.models.NativeListModel
import at.intros.api.models.OnboardingSeenInfo
import at.intros.api.models.ProfileEditingPermissionModel
import at.intros.api.models.RootFilterValue
import at.intros.api.models.Scan
import at.intros.api.models.SessionScanResponse
import at.intros.api.models.ThingContactInfo
import at.intros.api.models.User
import at.intros.api.models.meeting.MeetingLimitInfo
import at.intros.api.models.postmodels.PostChatMessage
import at.intros.api.models.postmodels.PostScanId
import at.intros.api.models.postmodels.SessionScanId
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so each resolves against the base URL of the Retrofit instance that
 * builds this service. No call here adds authentication, so any such header must come from that
 * instance's client.
 */
interface ContainerService {
    /* Searched filter values during searching */
    @Headers("Content-type: application/json")
    @GET("container/{containerId}/search/filter/{filterName}/value")
    suspend fun getSessionAttendeeFiltersValues(@Path("containerId") containerId: Long, @Path("filterName") filterName: String, @Query("sessions_attending") sessionsAttending: String, @Query("pageSize") pageSize: Int?, @Query("level") level: Int?, @Query("after") after: String?, @Query("parent_value_ids") parentValueIds: String?): Response<BaseArrayModel<FilterValue>>

    /**
     * Retrofit expands the filters list into one repeated filters parameter per element. Any
     * nullable argument passed as null is left out of the query entirely, while pageSize and
     * sessionsAttending are always sent.
     */
    @Headers("Content-type: application/json")
    @GET("container/{containerId}/search")
    suspend fun getSessionAttendeeList(@Path("containerId") containerId: Long, @Query("sessions_attending") sessionsAttending: String, @Query("search") search: String?, @Query("filters") filters: List<String>?, @Query("page") page: Int?, @Query("pageSize") pageSize: Int, @Query("sort") sort: String?, @Query("group_id_order") groupIdOrder: String?): Response<BaseArrayModel<NativeListModel.NativeListUser>>

    /**
     * Fetches the top-level filters for the attendee search; a null pageSize drops the parameter
     * and leaves the page size to the server.
     */
    @Headers("Content-type: application/json")
    @GET("container/{containerId}/search/profile/filter/value")
    suspend fun getSessionAttendeeListRootFilters(@Path("containerId") containerId: Long, @Query("sessions_attending") sessionsAttending: String, @Query("pageSize") pageSize: Int?): Response<BaseArrayModel<RootFilterValue>>

    /**
     * Uses the same path template as getSessionAttendeeFiltersValues but has no paging or level
     * parameters. The filterId is placed in the path URL-encoded and the typed text goes into
     * search.
     */
    @GET("container/{containerId}/search/filter/{filterId}/value")
    suspend fun getAvailableSessionAttendeeListFiltersWithSearchText(@Path("containerId") containerId: Long, @Path("filterId") filterId: String, @Query("sessions_attending") sessionsAttending: String, @Query("search") searchedText: String): Response<BaseArrayModel<FilterValue>>

    /**
     * Native-list counterpart of the search above, scoped by extension_id and type_id as strings
     * instead of sessions_attending.
     */
    @GET("container/{containerId}/search/filter/{filterId}/value")
    suspend fun getAvailableNativeListFiltersWithSearchText(@Path("containerId") containerId: Long, @Path("filterId") filterId: String, @Query("extension_id") extensionId: String, @Query("type_id") typeId: String, @Query("search") searchedText: String): Response<BaseArrayModel<FilterValue>>

    /**
     * Unlike the attendee search, this call sends a required locale and no pageSize. Null filters,
     * search, sort or page are omitted from the query.
     */
    @Headers("Content-type: application/json")
    @GET("container/{containerId}/search/extension/{extensionId}")
    suspend fun getNativeList(@Path("containerId") containerId: Long, @Path("extensionId") extensionId: Long, @Query("filters") filters: List<String>?, @Query("search") search: String?, @Query("locale") locale: String, @Query("sort") sort: String?, @Query("page") page: Int?): Response<BaseArrayModel<NativeListModel.NativeListUser>>

    /**
     * The extension id is a path segment here, while the filter-value calls pass it as the
     * extension_id query string.
     */
    @Headers("Content-type: application/json")
    @GET("container/{containerId}/search/extension/{extensionId}/filter/value")
    suspend fun getNativeListRootFilters(@Path("containerId") containerId: Long, @Path("extensionId") extensionId: Long, @Query("type_id") typeId: String, @Query("pageSize") pageSize: Int?): Response<BaseArrayModel<RootFilterValue>>

    /**
     * Pages through the values of one filter. Passing after = null on the first request omits the
     * cursor, and the cursor from the previous page is passed on later ones; level and
     * parent_value_ids are likewise dropped when null.
     */
    @Headers("Content-type: application/json")
    @GET("container/{containerId}/search/filter/{filterName}/value")
    suspend fun getNativeListFiltersValues(@Path("containerId") containerId: Long, @Path("filterName") filterName: String, @Query("extension_id") extensionId: String, @Query("pageSize") pageSize: Int?, @Query("level") level: Int?, @Query("after") after: String?, @Query("parent_value_ids") parentValueIds: String?): Response<BaseArrayModel<FilterValue>>

    /* Match data */

    @GET("container/{containerId}/thing/user_id/match")
    suspend fun getMatches2(@Path("containerId") containerId: Long): Response<BaseArrayModel<User>>

    /**
     * The parameter order is thingId, toThingId, containerId, which differs from the path order.
     * Retrofit binds by name, but positional callers must follow this signature.
     */
    @GET("container/{containerId}/thing/{thingId}/match/{toThingId}/status")
    suspend fun getConnectionToUser(@Path("thingId") thingId: Long, @Path("toThingId") toThingId:Long, @Path("containerId") containerId: Long): Response<BaseModel<Connection>>

    /* Search */

    @GET("container/{containerId}/thing/user_id/{type}")
    suspend fun getInterestList(@Path("type") type: String, @Path("containerId") containerId: Long, @Query("page") page: Int): Response<BaseArrayModel<User>>

    /**
     * Same endpoint as getInterestList with an added search term; type fills the path segment
     * verbatim, so it must match a list name the server knows.
     */
    @GET("container/{containerId}/thing/user_id/{type}")
    suspend fun getInterestedSearchList(@Path("type") type: String, @Path("containerId") containerId: Long, @Query("search") searchedText: String, @Query("page") pageId: Int): Response<BaseArrayModel<User>>


    /**
     * Removes a stored "no" answer from myThingId to otherThingId; the answer is fixed in the
     * path, unlike postAnswer where the caller supplies it.
     */
    @DELETE("container/{containerId}/thing/{my_thing_id}/match/no/to_thing/{other_thing_id}")
    suspend fun removeSkippedSwipe(@Path("my_thing_id") myThingId: Long, @Path("other_thing_id") otherThingId: Long, @Path("containerId") containerId: Long): Response<BaseModel<MessageReturn>>

    /**
     * Same as removeSkippedSwipe but clears a "yes" answer.
     */
    @DELETE("container/{containerId}/thing/{my_thing_id}/match/yes/to_thing/{other_thing_id}")
    suspend fun removeInterestedSwipe(@Path("my_thing_id") myThingId: Long, @Path("other_thing_id") otherThingId: Long, @Path("containerId") containerId: Long): Response<BaseModel<MessageReturn>>

    /**
     * The "match-fix: 1" header is sent on every call. The answer goes into the path as given, so
     * the caller supplies the exact path segment. Without a message the body is an empty object.
     */
    @Headers("Content-type: application/json", "match-fix: 1")
    @POST("container/{containerId}/thing/user_id/match/{answer}/to_thing/{thingId}")
    suspend fun postAnswer(@Path("containerId") containerId: Long, @Path("answer") answer: String, @Path("thingId") thingId: Long, @Body message: PostChatMessage = PostChatMessage(null)): Response<BaseModel<Answer>>

    /**
     * Posts to match_manual instead of match. thingId comes first here, unlike postAnswer, so
     * positional arguments are not interchangeable between the two.
     */
    @Headers("Content-type: application/json", "match-fix: 1")
    @POST("container/{containerId}/thing/user_id/match_manual/{answer}/to_thing/{thingId}")
    suspend fun postAnswerManual(@Path("thingId") thingId: Long, @Path("containerId") containerId: Long, @Path("answer") answer: String, @Body message: PostChatMessage = PostChatMessage(null)): Response<BaseModel<Answer>>

    /**
     * A null timezone is omitted from the query, while pageSize must always be given.
     */
    @Headers("Content-type: application/json")
    @GET("container/{containerId}/search/session/filter/value")
    suspend fun getEventProgramRootFilters(
        @Path("containerId") containerId: Long,
        @Query("pageSize") pageSize: Int,
        @Query("timezone") timezone: String?
    ): Response<BaseArrayModel<RootFilterValue>>

    /**
     * Every argument is non-null, so after and timezone are always sent; a first-page request
     * still needs some after value from the caller.
     */
    @Headers("Content-type: application/json")
    @GET("container/{containerId}/search/filter/{filterName}/value")
    suspend fun getEventProgramFiltersValues(
        @Path("containerId") containerId: Long,
        @Path("filterName") filterName: String,
        @Query("pageSize") pageSize: Int,
        @Query("after") after: String,
        @Query("timezone") timezone: String
    ): Response<BaseArrayModel<FilterValue>>

    /**
     * Sends only the search text, without timezone or paging, against the shared filter-value
     * path.
     */
    @GET("container/{containerId}/search/filter/{filterId}/value")
    suspend fun getAvailableEventProgramFiltersWithSearchText(
        @Path("containerId") containerId: Long,
        @Path("filterId") filterId: String,
        @Query("search") searchedText: String
    ): Response<BaseArrayModel<FilterValue>>

    /**
     * Shares its path with getNativeListRootFilters but sends a timezone instead of type_id, and
     * takes the extension id as an Int.
     */
    @Headers("Content-type: application/json")
    @GET("container/{containerId}/search/extension/{extensionId}/filter/value")
    suspend fun getPrefilteredEventProgramRootFilters(
        @Path("containerId") containerId: Long,
        @Path("extensionId") extensionId: Int,
        @Query("pageSize") pageSize: Int,
        @Query("timezone") timezone: String?
    ): Response<BaseArrayModel<RootFilterValue>>

    /**
     * Items are typed as Any, so their shape is whatever the converter produces, and callers must
     * inspect each element before use.
     */
    @Headers("Content-type: application/json")
    @GET("container/{containerId}/search/global")
    suspend fun globalSearch(@Path("containerId") containerId: Long, @Query("search") searchedText: String, @Query("page") pageId: Int): Response<BaseArrayModel<Any>>

    /**
     * Loads the container itself, with no query parameters.
     */
    @GET("container/{containerId}")
    suspend fun getContainerJoined(@Path("containerId") containerId: Long): Response<BaseModel<Container>>

    /**
     * Returns the banner ads configured for the container.
     */
    @Headers("Content-type: application/json")
    @GET("container/{containerId}/ad")
    suspend fun getContainerAds(@Path("containerId") containerId: Long): Response<BaseArrayModel<BannerAdInfo>>

    /**
     * Records an ad click with no request body. contentType becomes a path segment and source a
     * query parameter, and the response is a MessageReturn.
     */
    @Headers("Content-type: application/json")
    @POST("container/{containerId}/ad/{adId}/thing/{thingId}/{contentType}/click")
    suspend fun postBannerAdClick(
        @Path("containerId") containerId: Long,
        @Path("adId") adId: Long,
        @Path("thingId") thingId: Long,
        @Path("contentType") contentType: String,
        @Query("source") source: String
    ): Response<BaseModel<MessageReturn>>


    /**
     * Fetches a single thing as a User model.
     */
    @GET("container/{containerId}/thing/{thingId}")
    suspend fun getThing(@Path("thingId") thingId: Long, @Path("containerId") containerId: Long): Response<BaseModel<User>>

    /**
     * Contact details live on a separate sub-resource from getThing, so they need their own call.
     */
    @GET("container/{containerId}/thing/{thingId}/contact_details")
    @Headers("Content-type: application/json")
    suspend fun getContactInfo(@Path("thingId") thingId: Long, @Path("containerId") containerId: Long): Response<BaseModel<ThingContactInfo>>

    /**
     * Sends the onboarding state as a JSON body via PUT; the response payload is untyped.
     */
    @PUT("container/{containerId}/thing/{thingId}/onboarding")
    @Headers("Content-type: application/json")
    suspend fun putOnboardingSeen(
        @Path("containerId") containerId: Long,
        @Path("thingId") thingId: Long,
        @Body info: OnboardingSeenInfo
    ): Response<BaseModel<Any>>

    /**
     * Reads the thing's mode endpoint into a BelvaVoInfo.
     */
    @GET("container/{containerId}/thing/{thingId}/mode")
    suspend fun getBelvaVoState(@Path("containerId") containerId: Long, @Path("thingId") thingId: Long): Response<BaseModel<BelvaVoInfo>>

    /**
     * The locale is sent as Accept-Language, and Retrofit omits the header when it is null.
     */
    @GET("container/{containerId}/thing/{thingId}/permission/edit/detail")
    @Headers("Content-type: application/json")
    suspend fun getProfileEditingPermission(
        @Path("containerId") containerId: Long,
        @Path("thingId") thingId: Long,
        @Header("Accept-Language") locale: String?
    ): Response<BaseModel<ProfileEditingPermissionModel>>

    /**
     * Both ids are strings here rather than Long. X-Grip-Offline is sent only when the flag is
     * non-null, as true or false, and the response is a list of Scan results.
     */
    @Headers("Content-Type: application/json")
    @POST("container/{containerId}/thing/{thing_id}/mutual/scan")
    suspend fun postScanIds(
        @Path("containerId") containerId: String,
        @Path("thing_id") thing_id: String,
        @Body id: PostScanId,
        @Header("X-Grip-Offline") isFromOfflineSource: Boolean? = null,
    ): Response<BaseArrayModel<Scan>>

    /**
     * Posts a session scan id as the body; only the container appears in the path.
     */
    @Headers("Content-Type: application/json")
    @POST("container/{containerId}/session-in-person-scan")
    suspend fun postSessionScanId(
        @Path("containerId") containerId: String,
        @Body sessionScanId: SessionScanId,
    ): Response<BaseModel<SessionScanResponse>>

    /**
     * Unlike the other thing endpoints, thingId is a String here, and the response reports the
     * pending meeting limit.
     */
    @Headers("Content-type: application/json")
    @GET("container/{containerId}/thing/{thingId}/meeting/pending_limit")
    suspend fun getPendingMeetingCount(@Path("containerId") containerId: Long, @Path("thingId") thingId: String): Response<BaseModel<MeetingLimitInfo>>


}
