/*
 * Implements RestApi by turning each call into a request on one of several Retrofit service
 * interfaces, wrapped in the executeBase, executeBaseArray, execute or executeAnalytics helpers.
 * All wiring happens once, in init: one OkHttp client carries the network, session, auth, optional
 * logging and header interceptors, and five Retrofit instances over that client, one per base URL,
 * produce the eleven service objects. After construction every method can use its service
 * directly, with no further setup or call order. Some calls build credentials on the spot, with
 * buildBasicAuth for login-style endpoints and buildBearer for team tokens. Many later methods are
 * alternate names that forward to the same endpoints as earlier ones, sometimes reordering,
 * converting or defaulting their arguments.
 */
package app.api

import android.util.Base64
import at.intros.api.commons.executeBase
import at.intros.api.commons.executeBaseArray
import at.intros.api.models.BodyFeedback
import at.intros.api.models.ExtendedFeedbackItem
import at.intros.api.models.BodyUserMetadataSingleValue
import at.intros.api.models.newlogin.BodyEmail
import at.intros.api.models.newlogin.BodyPassword
import at.intros.api.service.AnalyticsService
import at.intros.api.service.ApiService
import at.intros.api.service.ChatService
import at.intros.api.service.ContainerService
import at.intros.api.service.MeetingService
import at.intros.api.service.StopLightService
import at.intros.api.service.TeamsLoginService
import at.intros.api.service.TeamsService
import at.intros.api.service.ThingService
import at.intros.api.service.TranslationsService
import at.intros.api.service.UserService
import errors.ApiErrorCallback
import json.JsonProvider
import interceptor.AuthInterceptor
import interceptor.HeadersInterceptor
import interceptor.NetworkInterceptor
import interceptor.SessionInterceptor
import at.intros.api.commons.execute
import at.intros.api.executeAnalytics
import at.intros.api.models.BodyUserMetadataValues
import at.intros.api.models.CDPAnalyticsEventPayload
import at.intros.api.models.ContactSharing
import at.intros.api.models.ContactSharingRequest
import at.intros.api.models.OnboardingSeenInfo
import at.intros.api.models.newlogin.BodyBadge
import at.intros.api.models.newlogin.BodyContainerId
import at.intros.api.models.newlogin.BodyCreateAccount
import at.intros.api.models.newlogin.BodyRegisterGuest
import at.intros.api.models.postmodels.PostChatMessage
import at.intros.api.models.postmodels.PostManualSessionAdded
import at.intros.api.models.postmodels.PostMe
import at.intros.api.models.postmodels.PostMeeting
import at.intros.api.models.postmodels.PostMeetingAccept
import at.intros.api.models.postmodels.PostMeetingReschedule
import at.intros.api.models.postmodels.PostNotificationAction
import at.intros.api.models.postmodels.PostPhoneNumber
import at.intros.api.models.postmodels.PostSSOLogin
import at.intros.api.models.postmodels.PostSSOLoginNew
import at.intros.api.models.postmodels.PostScanId
import at.intros.api.models.postmodels.SessionScanId
import at.intros.api.models.teams.LeadScoreCurrentScoreBody
import at.intros.api.models.teams.NoteBody
import at.intros.api.models.teams.TeamContainerID
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiClient @JvmOverloads constructor(
    private val restDataProvider: AppSettings,
    private val apiErrorCallback: ApiErrorCallback,
    networkInfo: NetworkInfo,
    loggingEnabled: Boolean,
    baseUrl: String = System.getProperty("app.api.BASE_URL", BASE_URL),
    translationsBaseUrl: String = System.getProperty("app.api.TRANSLATIONS_BASE_URL", TRANSLATIONS_BASE_URL),
    teamsBaseUrl: String = System.getProperty("app.api.TEAMS_BASE_URL", TEAMS_BASE_URL),
    analyticsBaseUrl: String = System.getProperty("app.api.ANALYTICS_BASE_URL", ANALYTICS_BASE_URL),
    stopLightBaseUrl: String = System.getProperty("app.api.DEFAULT_STOP_LIGHT_BASE", DEFAULT_STOP_LIGHT_BASE),
    logger: HttpLoggingInterceptor.Logger = HttpLoggingInterceptor.Logger.DEFAULT
) : RestApi {

    /**
     * Fallback base URLs read only through the constructor defaults. Retrofit's baseUrl rejects a
     * URL whose path does not end in "/", so any replacement, whether a constant or a system
     * property, must keep the trailing slash.
     */
    companion object {
        private const val BASE_URL = "https://api-prod.meetapp.example/1/"
        private const val TRANSLATIONS_BASE_URL = "https://cdn.meetapp.example/"
        private const val TEAMS_BASE_URL =  "https://teams-api.meetapp.example/1/"
        private const val ANALYTICS_BASE_URL = "https://analytics.meetapp.example/"

        /**
         * The fallback for stopLightBaseUrl, used only to build the Retrofit instance behind
         * stopLightService.
         */
        private const val DEFAULT_STOP_LIGHT_BASE : String = "https://stoplight.io/mocks/meetapp/meetapp-internal-api-documentation:feature%2FPS-2017-multiple-sponsor/00000000/"
    }

    /**
     * All eleven service fields are vals assigned exactly once in init, so they are never null
     * after construction. Their base URL comes from the Retrofit instance that created them, not
     * from the interface type.
     */
    private val apiService: ApiService
    private val translationsService: TranslationsService
    private val thingService: ThingService
    private val containerService: ContainerService
    private val chatService: ChatService
    private val meetingService: MeetingService
    private val userService: UserService
    private val teamsLoginService: TeamsLoginService
    private val teamsService: TeamsService
    private val analyticsService: AnalyticsService
    private val stopLightService : StopLightService

    /**
     * A single OkHttpClient is built first and handed to all five Retrofit builders, so every
     * backend shares the same interceptors, timeouts and connection pool.
     */
    init {
        // trackSession is passed as true here, which is the only call to buildHttpClient, so
        // HeadersInterceptor is always installed.
        val httpClient = buildHttpClient(loggingEnabled, networkInfo, logger, true)

        // The main Retrofit instance. Each builder below asks JsonProvider for its Gson when it is
        // built, so all five convert JSON through the same JsonProvider configuration and differ
        // only in base URL.
        val retrofit: Retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(JsonProvider.instance.gson()))
            .baseUrl(baseUrl)
            .client(httpClient)
            .build()

        // Backs only translationsService; the two translation downloads are the only calls that
        // reach this base URL.
        val retrofitTranslations: Retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(JsonProvider.instance.gson()))
            .baseUrl(translationsBaseUrl)
            .client(httpClient)
            .build()

        // Backs only teamsService, so note, lead score, contact id and team detail calls go to the
        // teams host, while teamLogin goes to the main host through teamsLoginService.
        val retrofitTeams: Retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(JsonProvider.instance.gson()))
            .baseUrl(teamsBaseUrl)
            .client(httpClient)
            .build()

        // Backs only analyticsService, which trackEvent uses through executeAnalytics.
        val retrofitAnalytics: Retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(JsonProvider.instance.gson()))
            .baseUrl(analyticsBaseUrl)
            .client(httpClient)
            .build()

        val retrofitStopLight = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(JsonProvider.instance.gson()))
            .baseUrl(stopLightBaseUrl)
            .client(httpClient)
            .build()

        // Seven services share the main Retrofit instance: apiService, thingService,
        // containerService, chatService, meetingService, userService and teamsLoginService. Moving
        // one of them to another host means creating it from a different Retrofit instance here.
        apiService = retrofit.create(ApiService::class.java)
        translationsService = retrofitTranslations.create(TranslationsService::class.java)
        thingService = retrofit.create(ThingService::class.java)
        containerService = retrofit.create(ContainerService::class.java)
        chatService = retrofit.create(ChatService::class.java)
        meetingService = retrofit.create(MeetingService::class.java)
        userService = retrofit.create(UserService::class.java);
        teamsLoginService = retrofit.create(TeamsLoginService::class.java)
        teamsService = retrofitTeams.create(TeamsService::class.java)
        analyticsService = retrofitAnalytics.create(AnalyticsService::class.java)
        stopLightService = retrofitStopLight.create(StopLightService::class.java)
    }

    // Appends HTTP Basic credentials to the current authorization value; on failure the plain value is used.
    private fun buildBasicAuth(username: String, password: String): String {
        // The try covers both building and encoding the credentials. Any Throwable is printed and
        // the plain stored authorization is returned, so the request still goes out, just without
        // the Basic part.
        return try {
            val credentials = username + if (password.isNotBlank()) ":" + password else ""
            // NO_WRAP keeps the Base64 output on one line; the default flags would insert line
            // breaks, and those cannot appear in a header value.
            val encoded = Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            // Both schemes share one header value: whatever restDataProvider.authorization holds,
            // then a comma, then "Basic " and the encoded credentials. The stored authorization is
            // read at call time, so later changes to it are picked up.
            restDataProvider.authorization + ", Basic $encoded"
        } catch (e: Throwable) {
            e.printStackTrace()
            restDataProvider.authorization
        }
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so each request passes
     * NetworkInterceptor, SessionInterceptor, AuthInterceptor, the optional logger and finally
     * HeadersInterceptor. Changing the order changes what each later interceptor sees.
     */
    private fun buildHttpClient(loggingEnabled: Boolean, networkInfo: NetworkInfo, loggingLogger: HttpLoggingInterceptor.Logger, trackSession: Boolean): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
        // The network check is added first, so it sees each call before the session, auth and
        // logging interceptors run.
        builder.addInterceptor(NetworkInterceptor(networkInfo))
        // The session and auth interceptors receive the same apiErrorCallback instance that the
        // constructor keeps, so both report to one callback.
        builder.addInterceptor(SessionInterceptor(apiErrorCallback))
        builder.addInterceptor(AuthInterceptor(restDataProvider, apiErrorCallback))
        // With logging off, no logging interceptor is created, and the logger argument goes
        // unused.
        if (loggingEnabled) {
            val loggingInterceptor = HttpLoggingInterceptor(loggingLogger)
            // BODY level logs the request and response lines, headers and full bodies.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

            // The logger is added before HeadersInterceptor, so a logged request does not show the
            // headers that HeadersInterceptor adds afterwards. Only the response side reflects the
            // whole chain.
            builder.addInterceptor(loggingInterceptor)

        }
        // With trackSession false, HeadersInterceptor would be skipped; the only caller passes
        // true.
        if (trackSession) {
            builder.addInterceptor(HeadersInterceptor())
        }

        // Connect, read and write each time out after 35 seconds, separately. A slow upload can
        // therefore take longer than 35 seconds in total, as long as no single wait exceeds the
        // limit.
        builder.connectTimeout(35, TimeUnit.SECONDS)
            .readTimeout(35, TimeUnit.SECONDS)
            .writeTimeout(35, TimeUnit.SECONDS)

        return builder.build()
    }

    /**
     * Prefixes the token with the Bearer scheme, for example "abc" becomes "Bearer abc". It does
     * not check for a prefix already present, so a token that is already "Bearer abc" would become
     * "Bearer Bearer abc".
     */
    private fun buildBearer(token: String): String {
        return "Bearer $token"
    }

    /**
     * Sets one user metadata value. The same endpoint and body type serve setSharingName further
     * down.
     */
    override suspend fun setUserMetadata(
        idEvent: Long,
        idUser: Long,
        idThing: Long,
        value: String
    ): Any {
        return executeBase {
            thingService.setUserMetadataSingleValueNew(
                idEvent,
                idUser,
                idThing,
                BodyUserMetadataSingleValue(value)
            )
        }
    }

    /**
     * The only call here that passes the stored authorization to the service explicitly, read when
     * the call runs.
     */
    override suspend fun getConfig(): Any  {
        return executeBase {
            apiService.configCall(restDataProvider.authorization)
        }
    }

    /**
     * Sends a plain rating: the second BodyFeedback field is null. submitFeedbackItems uses the
     * same endpoint with a list of feedback ids in that slot.
     */
    override suspend fun sendSessionRating(eventId: String, ratingId: Long, rating: Int): Any  {
        return executeBase {
            apiService.sendSessionRating(
                eventId,
                ratingId,
                BodyFeedback(rating, null)
            )
        }
    }

    override suspend fun requestPasswordReset(email: String): Any  {
        return executeBase {
            userService.sendPasswordResetLink(
                BodyEmail(email)
            )
        }
    }

    override suspend fun checkPassword(
        password: String
    ): Any  {
        return executeBase {
            userService.checkPassword(
                BodyPassword(password)
            )
        }
    }

    /**
     * Unlike deleteUser below, this passes a combined header built by buildBasicAuth, so the
     * username and password travel with the delete request.
     */
    override suspend fun deleteUser2(username: String, password: String): Any  {
        return executeBase {
            thingService.deleteUser(
                buildBasicAuth(username, password)
            )
        }
    }

    /**
     * Uses executeBaseArray like the other list and filter calls. fetchItemsForOwner later calls
     * the same endpoint with its own argument names.
     */
    override suspend fun getRootFilters(
        idEvent: Long,
        idList: Long,
        filterCodes: String,
        page: Int
    ): Any  {
        return executeBaseArray ({
                containerService.getNativeListRootFilters(
                idEvent,
                idList,
                filterCodes,
                    page
            )
        })
    }

    override suspend fun getFilterValues(
        idEvent: Long,
        idList: String,
        fCode: String,
        page: Int,
        size: Int?,
        sort: String?,
        order: String?
    ): Any  {
        // The argument order differs from this method's parameters: fCode goes into the second
        // slot and idList into the third.
        return executeBaseArray ({
            containerService.getNativeListFiltersValues(
                idEvent,
                fCode,
                idList,
                page,
                size,
                sort,
                order
            )
        })
    }

    /**
     * The service receives meetingNoteId before the header, and the raw token is turned into a
     * Bearer value only here. syncTeam reaches the same endpoint.
     */
    override suspend fun deleteNote(
        eventId: Long,
        userId: Long,
        meetingId: Long,
        token: String,
        meetingNoteId: Long
    ): Any {
         return executeBase {

             teamsService.deleteNote(
                 eventId, userId, meetingId, meetingNoteId, buildBearer(token)
             )
         }
    }

    /**
     * Sends the whole list in one body. updateSharedGroups reuses this method after converting its
     * Long ids to strings.
     */
    override suspend fun setUserMetadataValues(
        eventId: Long,
        userId: Long,
        metadataId: Long,
        values: List<String>
    ) = executeBase {
        val api = thingService
        api.setUserMetadataValuesNew(eventId, userId, metadataId, BodyUserMetadataValues(values))
    }

    /**
     * The body carries "manual" when addedManually is true and null otherwise, so callers cannot
     * send any other marker. submitSessionScan and registerSession both forward here.
     */
    override suspend fun addToSchedule(sessionId: String, eventId: String, addedManually: Boolean) =
        executeBase {
            val api = apiService
            api.addToSchedule(
                sessionId, eventId, PostManualSessionAdded(
                    if (addedManually) "manual" else null
                )
            )
        }

    override suspend fun resendBadgeEmail(email: String) = executeBase {
        val api = thingService
        api.resendEmailWithBadgeId(BodyEmail(email))
    }

    override suspend fun updateLeadScore(
        userId: Long,
        otherProfileId: Long,
        eventId: Long,
        score: Float,
        existingScoringType: String
    ) = executeBase {
        val api = teamsService
        // The scoring type goes through buildBearer before reaching the service, so the service
        // never receives the raw string.
        api.updateLeadScore(
            userId, otherProfileId, eventId, buildBearer(existingScoringType), LeadScoreCurrentScoreBody(score)
        )
    }

    override suspend fun postAnswer(
        eventId: Long,
        topicId: String,
        sessionId: Long,
        answer: String
    ) = executeBase {
        val api = containerService
        api.postAnswer(
            eventId, topicId, sessionId, PostChatMessage(answer)
        )
    }

    /**
     * Arguments pass through in order. getEventProgramFilters returns through executeBaseArray,
     * unlike the single-object calls around it.
     */
    override suspend fun getEventProgramFilters(
        eventId: Long,
        filterName: String,
        count: Int,
        filterType: String,
        searchString: String
    ) = executeBaseArray {
        val api = containerService
        api.getEventProgramFiltersValues(
            eventId, filterName, count, filterType, searchString
        )
    }

    override suspend fun setContactSharingInfo(eventId: Long, level: ContactSharing) =
        executeBase {
            val api = userService
            api.setContactSharingInfoNew(eventId, ContactSharingRequest(level))
        }

    override suspend fun getSessionAttendeeFilters(
        eventId: Long, filterName: String, filterType: String,
        from: Int, size: Int?, sessionId: String, searchString: String
    ) = executeBaseArray {
        val api = containerService
        // the service takes the filter type before the filter name
        api.getSessionAttendeeFiltersValues(
            eventId, filterType, filterName, from, size, sessionId, searchString
        )
    }

    override suspend fun verifyEmail(email: String) = executeBase {
        val api = userService
        api.verifyEmail(BodyEmail(email))
    }

    /**
     * Both badge fields are nullable and go into BodyBadge unchanged.
     */
    override suspend fun verifyBadge(badgeId: String?, firstName: String?) = executeBase {
        val api = userService
        api.verifyBadge(BodyBadge(badgeId, firstName))
    }

    /**
     * The three strings go into BodyCreateAccount by position, in the order eventId, eventId2,
     * passWord. checkCredentials fills the same three slots with its own values.
     */
    override suspend fun createAccount(eventId: String, eventId2: String, passWord: String) =
        executeBase {
            val api = userService
            api.createAccount(BodyCreateAccount(eventId, eventId2, passWord))
        }

    override suspend fun calendarSync(eventId: Long) = executeBase {
        val api = thingService
        api.calendarSync(eventId)
    }

    override suspend fun postChatMessage(eventId: Long, message: String) = executeBase {
        val api = chatService
        api.postChatMessages(
            eventId,
            PostChatMessage(message)
        )
    }

    /**
     * userId may be null and is handed to the service as is.
     */
    override suspend fun deleteConnection(connectionId:Long, userId:Long?) = executeBase {
        thingService.deleteConnection(connectionId,userId)
    }

    override suspend fun deleteUser() = executeBase {
        thingService.deleteUser()
    }

    /**
     * Translations use the plain execute helper rather than executeBase. Both translation methods
     * go to the translations base URL.
     */
    override suspend fun downloadDefaultTranslations (locale: String, country: String) = execute {
        translationsService.downloadDefaultTranslations(locale,country)
    }

    override suspend fun downloadPreferredTranslations (locale: String,country: String, platform:String)= execute {
        translationsService.downloadPreferredTranslations(locale,country,platform)
    }

    /**
     * The answer string is wrapped in PostMeetingAccept and posted to the meeting identified by
     * userId and key.
     */
    override suspend fun respondMeeting(userId:String, key:String, answer: String) = executeBase {
        meetingService.respondMeeting(userId, key, PostMeetingAccept(answer))
    }

    /**
     * All three ids are Longs, including searchText, and pass through unchanged.
     */
    override suspend fun getUserMetadataValues(userId:Long, key:Long, searchText:Long) = executeBaseArray  {
        thingService.getUserMetadataValuesNew(userId, key, searchText)
    }

    override suspend fun getAvailableEventProgramFiltersWithSearchText(eventId:Long,groupId:String,searchText:String)=executeBaseArray {
        containerService.getAvailableEventProgramFiltersWithSearchText(eventId,groupId,searchText)
    }

    override suspend fun getAvailableNativeListFiltersWithSearchText(userId:Long,filterId:String,filter:String,listIds:String,searchText: String) = executeBaseArray {
        containerService.getAvailableNativeListFiltersWithSearchText(userId,filterId,filter,listIds,searchText)
    }

    override suspend fun getAvailableSessionAttendeeListFiltersWithSearchText(userId:Long,filterId:String,filter:String, searchText:String) = executeBaseArray {
        containerService.getAvailableSessionAttendeeListFiltersWithSearchText(userId,filterId,filter,searchText)
    }

    override suspend fun getChatMessages(roomId:Long ) = executeBaseArray {
        chatService.getChatMessages(roomId)
    }

    override suspend fun getChatList(userId:Long, key:String,roomId:Int) = executeBaseArray {
        chatService.getChatList(userId, key,roomId)
    }

    /**
     * A single-object call on the container service. Note that the parameter called key goes into
     * the second slot.
     */
    override suspend fun getConnectionToUser(userId:Long, key:Long, eventId:Long) = executeBase {
        containerService.getConnectionToUser(userId, key,eventId)
    }

    /**
     * The raw token passes through buildBearer before reaching teamsService, so callers should pass
     * the token alone, not an already prefixed header value.
     */
    override suspend fun getContactID(eventId:Long, userId:Long,key:Long,token: String) = executeBase {
        teamsService.getContactID(eventId, userId, key, buildBearer(token))
    }

    override suspend fun getContactInfo(idContact: Long, idEvent: Long) = executeBase { containerService.getContactInfo(idContact, idEvent) }

    override suspend fun getContactSharingInfo(idContact: Long) = executeBase { userService.getContactSharingInfo(idContact) }

    override suspend fun getContainerAds(containerId: Long) = executeBaseArray { containerService.getContainerAds(containerId) }

    /**
     * idSession is an Int here, while most other session ids in this class are Long or String.
     */
    override suspend fun getEventProgramRootFilters(idEvent: Long, idSession: Int, mode: String) = executeBaseArray { containerService.getEventProgramRootFilters(idEvent, idSession, mode) }

    override suspend fun getContainerJoined(containerId: Long) = executeBase { containerService.getContainerJoined(containerId) }

    override suspend fun getContainers() = executeBaseArray { thingService.getContainers() }

    override suspend fun getBelvaVoState(idEvent: Long, idContact: Long) = executeBase { containerService.getBelvaVoState(idEvent, idContact) }

    /**
     * The extendedFeedbackOptions collection goes to the service unchanged; no filtering or empty
     * check happens here.
     */
    override suspend fun getExtendedFeedbackItems(clientFeedbackFolder: Long, messageToId: String, extendedFeedbackOptions: Collection<String>) = executeBaseArray { apiService.getExtendedFeedbackItems(clientFeedbackFolder, messageToId, extendedFeedbackOptions) }

    /**
     * All filter arguments except idEvent and idOption are nullable and pass through untouched.
     * Compare getNativeList, which nulls blank values itself.
     */
    override suspend fun getFilteredEventProgram(idEvent: Long, idOption: Int, dateTimeTo: List<String>?, dateTimeFrom: String?, productAndIds: String?, productOrIds: String?, hideInvisible: Int?) = executeBaseArray { apiService.getFilteredEventProgram(idEvent, idOption, dateTimeTo, dateTimeFrom, productAndIds, productOrIds, hideInvisible) }

    override suspend fun getHomeFeed(containerId: Long) = executeBaseArray { apiService.getHomeFeed(containerId) }

    /**
     * The order differs from the parameters: type goes first, then idEvent, searchString and
     * resultType.
     */
    override suspend fun getInterestedSearchList(searchString: String, idEvent: Long, type: String, resultType: Int) = executeBaseArray { containerService.getInterestedSearchList(type, idEvent, searchString, resultType) }

    override suspend fun getDynamicList(listKey: String) = executeBaseArray { apiService.getDynamicList(listKey) }

    override suspend fun getEventProgram(idEvent: Long, dateTimeTo: List<String>?, dateTimeFrom: String?, productAndIds: String?, productOrIds: String?, hideInvisible: Int?) = executeBaseArray { apiService.getEventProgram(idEvent, dateTimeTo, dateTimeFrom, productAndIds, productOrIds,hideInvisible) }

    override suspend fun getMatches2(idEvent: Long) = executeBaseArray { containerService.getMatches2(idEvent) }

    /**
     * Like the translations and getPermissions, this uses execute rather than executeBase.
     */
    override suspend fun getContainerConfig(containerId: String) = execute { apiService.getContainerConfig(containerId) }

    override suspend fun getMeetingDates(eventId: Long, userId: String, from: String?, to: String?) =
        executeBaseArray { meetingService.getMeetingDates(eventId, userId, from, to) }

    /**
     * Before the call, empty or absent values are normalised to null: an empty parent list, a
     * blank search and a blank order_direction are all sent as null. For example search "  "
     * becomes null, while order_field and limit always pass as given.
     */
    override suspend fun getNativeList(
        activeId: Long,
        parentId: Long,
        parent: List<String>?,
        search: String?,
        order_field: String,
        order_direction: String?,
        limit: Int?
    ) =
        executeBaseArray {
            containerService.getNativeList(
                activeId,
                parentId,
                parent.takeIf { !it.isNullOrEmpty() },
                search.takeIf { !it.isNullOrBlank() },
                order_field,
                order_direction.takeIf { !it.isNullOrBlank() },
                limit
            )
        }

    override suspend fun getNotifications(myUserID: Long) =
        executeBase { userService.getNotifications(myUserID) }

    override suspend fun getOnboardingMetadata(eventID: Long, langCode: Long) =
        executeBaseArray { apiService.getOnboardingMetadata(eventID, langCode) }

    override suspend fun getOtpToken() =
        executeBase { thingService.getOtpToken() }

    /**
     * ID and hash pass to the container service unchanged, and the result is a single object.
     */
    override suspend fun getPendingMeetingCount(ID: Long, hash: String) =
        executeBase { containerService.getPendingMeetingCount(ID, hash) }

    /**
     * Uses execute rather than executeBase, like getContainerConfig and the translation downloads.
     */
    override suspend fun getPermissions() =
        execute { userService.getPermissions() }

    override suspend fun getPrefilteredEventProgramRootFilters(
        activeId: Long,
        parentId: Int,
        parent: Int,
        order_direction: String?
    ) =
        executeBaseArray {
            containerService.getPrefilteredEventProgramRootFilters(
                activeId,
                parentId,
                parent,
                order_direction
            )
        }

    override suspend fun getProfileEditingPermission(eventID: Long, userID: Long, profileUserID: String?) =
        executeBase { containerService.getProfileEditingPermission(eventID, userID, profileUserID) }

    override suspend fun getQRCodeScanId(eventID: Long) =
        executeBase { userService.getQRCodeScanId(eventID) }

    override suspend fun getSSOLoginInfo() =
        executeBase { userService.getSSOLoginInfo() }

    override suspend fun getSchedule(user: String, eventID: String) =
        executeBaseArray { apiService.getSchedule(user, eventID) }

    override suspend fun getSessionDetails(user: String, sessionId: String) =
        executeBase { apiService.getSessionDetails(user, sessionId) }

    override suspend fun getSessionScans(meetingId: Long, user: String) =
        executeBaseArray { apiService.getSessionScans(meetingId, user) }

    /**
     * Unlike the other team calls, the team details come back through executeBaseArray. The token
     * is still wrapped by buildBearer.
     */
    override suspend fun getTeamDetails(teamId: Long, token: String) =
        executeBaseArray {
            teamsService.getTeamDetails(teamId, buildBearer(token))
        }

    /**
     * The order is swapped: thingId is passed before containerId.
     */
    override suspend fun getThing(containerId: Long, thingId: Long) =
        executeBase { containerService.getThing(thingId, containerId) }

    override suspend fun getVirtualMeetingInfo(meetingId: String) =
        executeBase { meetingService.getVirtualMeetingInfo(meetingId) }

    override suspend fun getMeeting(meetingId: String) =
        executeBase { meetingService.getMeeting(meetingId) }

    override suspend fun globalSearch(userId: Long, query: String, page: Int) =
        executeBaseArray { containerService.globalSearch(userId, query, page) }

    override suspend fun deleteUserMetadataValues(
        userId: Long,
        thingId: Long,
        valueId: Long
    ) = executeBase {
        thingService.deleteUserMetadataValuesNew(userId, thingId, valueId)
    }

    override suspend fun updatePhoneNumber(userId: Long, phone: String) =
        executeBase { thingService.updatePhoneNumberNew(userId, PostPhoneNumber(phone)) }

    override suspend fun getNotes(eventId: Long, sessionId: Long, teamId: Long, page: Int, token: String) =
        executeBase {
            // A fixed 1 is passed between page and the header, so callers cannot change that
            // argument. getTeamNotes sends the same call with its own parameter names.
            teamsService.getNotes(eventId, sessionId, teamId, page, 1, buildBearer(token))
        }

    /**
     * containerId may be null. loginWithNumericId sends the same body to the same endpoint.
     */
    override suspend fun anonymousLogin(containerId: Int?) =
        executeBase { userService.anonymousLogin(BodyContainerId(containerId)) }

    override suspend fun getSessionAttendeeList(
        sessionId: Long,
        page: Int,
        pageSize: Int,
        userId: String,
        searchText: String?,
        filters: List<String>?,
        sortBy: String?,
        sortOrder: String?
    ) = executeBaseArray {
        // Besides nulling the optional values, the arguments are reordered: userId moves before
        // the search text, and page and pageSize move after the filters. sortBy is nulled when
        // blank but sortOrder only when empty, so a sortOrder of " " is still sent, while a sortBy
        // of " " becomes null.
        containerService.getSessionAttendeeList(
            sessionId,
            userId,
            if (searchText.isNullOrBlank()) null else searchText,
            if (filters.isNullOrEmpty()) null else filters,
            page,
            pageSize,
            if (sortBy.isNullOrBlank()) null else sortBy,
            if (sortOrder.isNullOrEmpty()) null else sortOrder
        )
    }

    override suspend fun loginSsoProprietary(login: PostSSOLogin) =
        executeBase { userService.loginSsoProprietary(login) }

    override suspend fun loginSsoSaml(pssoln: PostSSOLoginNew) =
        executeBase { userService.loginSsoSaml(pssoln) }

    override suspend fun logout() =
        executeBase { userService.logout() }

    override suspend fun getSessionSponsor(sessionId: String) =
        executeBaseArray { apiService.getSessionSponsor(sessionId) }

    /**
     * The token is passed as given, with no Bearer prefix added here.
     */
    override suspend fun getSessionScansSponsored(sessionId: Long, token: String) =
        executeBaseArray { apiService.getSessionScansSponsored(sessionId, token) }

    override suspend fun getMetadataValues(
        etag: String,
        valueFrom: Long,
        valueTo: Long
    ) = executeBaseArray {
        apiService.getMetadataValuesNew(etag, valueFrom, valueTo)
    }

    override suspend fun createNote(
        containerId: Long,
        userId: Long,
        targetId: Long,
        text: String,
        token: String
    ) = executeBase {
        // Only this call turns the caller's raw token into an authorization header with buildBearer,
        // while postBannerAdClick and removeFromSchedule pass their token through unchanged.
        teamsService.createNote(containerId, userId, targetId, buildBearer(token), NoteBody(text))
    }

    override suspend fun sendMeetingRating(
        id: String,
        sessionAttendeeId: Long,
        rating: Int,
        tags: List<Int>
    ) = executeBase {
        // The tags are copied into a new mutable list for BodyFeedback, so the caller's list is
        // not the one placed in the body.
        meetingService.sendMeetingRating(id, sessionAttendeeId, BodyFeedback(rating, tags.toMutableList()))
    }

    override suspend fun flagUser(containerId: Long) = executeBase {
        thingService.flagUser(containerId)
    }

    override suspend fun patchMe(
        containerId: Long,
        me: PostMe
    ) = executeBase {
        thingService.patchMe(containerId, me)
    }

    override suspend fun patchMeeting(
        id: String,
        reschedule: PostMeetingReschedule
    ) = executeBase {
        meetingService.patchMeeting(id, reschedule)
    }

    override suspend fun postBannerAdClick(
        containerId: Long,
        campaignId: Long,
        impressionId: Long,
        token: String,
        adTagUrl: String
    ) = executeBase {
        // The token goes to the container service unchanged, with no buildBearer wrapping.
        containerService.postBannerAdClick(containerId, campaignId, impressionId, token, adTagUrl)
    }

    override suspend fun postMeeting(meeting: PostMeeting) = executeBase {
        meetingService.postMeeting(meeting)
    }

    override suspend fun postNotificationAction(id: Long?, action: PostNotificationAction) = executeBase {
        userService.postNotificationAction(id, action)
    }

    override suspend fun putOnboardingSeen(containerId: Long, userId: Long, info: OnboardingSeenInfo) = executeBase {
        containerService.putOnboardingSeen(containerId, userId, info)
    }

    override suspend fun verifyGuestEmail(email: String) = executeBase {
        userService.verifyGuestEmail(BodyEmail(email))
    }

    override suspend fun getSessionAttendeeListRootFilters(
        containerId: Long,
        sessionId: String,
        track: Int
    ) = executeBaseArray {
        containerService.getSessionAttendeeListRootFilters(containerId, sessionId, track)
    }

    override suspend fun registerGuestUser(guest: BodyRegisterGuest) = executeBase {
        userService.registerGuestUser(guest)
    }

    override suspend fun removeFromSchedule(id: String, token: String) = executeBase {
        // As with postBannerAdClick, the token is passed as received.
        apiService.removeFromSchedule(id, token)
    }

    override suspend fun removeInterestedSwipe(
        containerId: Long,
        itemId: Long,
        userId: Long
    ) = executeBase {
        containerService.removeInterestedSwipe(
            containerId,
            itemId,
            userId
        )
    }

    override suspend fun removeSkippedSwipe(
        containerId: Long,
        itemId: Long,
        userId: Long
    ) = executeBase {
        containerService.removeSkippedSwipe(
            containerId,
            itemId,
            userId
        )
    }

    override suspend fun teamLogin(teamId: Long) =
        executeBase { teamsLoginService.teamLogin(TeamContainerID(teamId)) }

    override suspend fun skipRecommendedSession(sessionId: String) =
        executeBase { apiService.skipRecommendedSession(sessionId) }

    /**
     * The scan answer comes back through executeBaseArray. getBarcodes forwards here, and
     * getFilteredBarcodes calls the same service method with an extra true argument.
     */
    override suspend fun postScanIds(id: String, token: String, scanId: String) =
        executeBaseArray { containerService.postScanIds(id, token, PostScanId(scanId)) }

    // Analytics calls go through their own helper instead of executeBase
    override suspend fun trackEvent(
        eventName: String,
        payload: CDPAnalyticsEventPayload
    ) = executeAnalytics { analyticsService.trackEvent(eventName, payload) }

    /**
     * The email and password become the Basic part of a combined header built on top of the stored
     * authorization. If encoding fails, only the stored authorization is sent.
     */
    override suspend fun login(
        email: String,
        password: String
    ) = executeBase { userService.login(buildBasicAuth(email, password)) }

    override suspend fun userPostImage(
        userID: Long,
        imageType: Long,
        image: MultipartBody.Part
    ) = executeBase { thingService.userPostImage(userID, imageType, image) }

    override suspend fun getMe(userID: Long) =
        executeBase { thingService.getMe(userID) }

    /**
     * A null password becomes an empty one, which buildBasicAuth treats as blank, so the
     * credentials are the email alone with no colon.
     */
    override suspend fun guestLogin(
        email: String,
        password: String?
    ) = executeBase { userService.guestLogin(buildBasicAuth(email, password ?: "")) }

    /**
     * The meeting with a user comes back through executeBaseArray, as a list.
     */
    override suspend fun getMeetingWithUser(
        userID: Long,
        meetingId: Long
    ) = executeBaseArray {
        meetingService.getMeetingWithUser(
            userID,
            meetingId
        )
    }

    /**
     * code, sessionId and eventId are packed into one SessionScanId body under the id path value.
     * getThingName forwards here.
     */
    override suspend fun postSessionScanId(
        id: String,
        code: String,
        sessionId: Long,
        eventId: Long
    ) = executeBase {
        containerService.postSessionScanId(
            id,
            SessionScanId(code, sessionId, eventId)
        )
    }

    /**
     * chatType and the message are posted for the given user and meeting. answerSkipInterested
     * forwards here, passing its own thingId as userID.
     */
    override suspend fun postAnswerManual(
        userID: Long,
        meetingId: Long,
        chatType: String,
        message: String
    ) = executeBase {
        containerService.postAnswerManual(
            userID,
            meetingId,
            chatType,
            PostChatMessage(message)
        )
    }

    /** The login screen's email check: the account behind the email, or a failure status. */
    override suspend fun checkEmail(email: String?) = executeBase {
        // The same endpoint as verifyEmail, but it accepts a null email and places it in BodyEmail
        // without conversion.
        userService.verifyEmail(BodyEmail(email))
    }

    override suspend fun checkCredentials(username: String?, password: String?, containerId: String?) = executeBase {
        // Each null becomes an empty string before packing. username fills the first
        // BodyCreateAccount slot, password the second and containerId the third.
        userService.createAccount(BodyCreateAccount(username.orEmpty(), password.orEmpty(), containerId.orEmpty()))
    }

    override suspend fun resendActivation(email: String?) = executeBase {
        // The same endpoint as resendBadgeEmail; a null email goes into the body unchanged.
        thingService.resendEmailWithBadgeId(BodyEmail(email))
    }

    override suspend fun requestVerificationEmail(email: String?) = executeBase {
        // The same call as requestPasswordReset, only with a nullable email.
        userService.sendPasswordResetLink(BodyEmail(email))
    }

    override suspend fun getGuestUser(email: String?) = executeBase {
        // The same endpoint as verifyGuestEmail.
        userService.verifyGuestEmail(BodyEmail(email))
    }

    override suspend fun loginWithNumericId(containerId: Int?) = executeBase {
        // The same endpoint and body as anonymousLogin.
        userService.anonymousLogin(BodyContainerId(containerId))
    }

    override suspend fun createPassword(password: String?) = executeBase {
        // The same endpoint as checkPassword, with a null password replaced by an empty string.
        userService.checkPassword(BodyPassword(password.orEmpty()))
    }

    override suspend fun loginWithEmail(email: String?, password: String?) = executeBase {
        // Identical to login once nulls are turned into empty strings. A null password is then
        // blank, so no colon is added.
        userService.login(buildBasicAuth(email.orEmpty(), password.orEmpty()))
    }

    /** A guest without a password signs in with the email alone. */
    override suspend fun getLoginToken(email: String?) = executeBase {
        // The password slot is always empty here, so buildBasicAuth encodes the email alone, and a
        // null email is encoded as empty.
        userService.guestLogin(buildBasicAuth(email.orEmpty(), ""))
    }

    /** The signed-in user as one event (container) sees them. */
    override suspend fun getUser(containerId: Long) = executeBase {
        // The same service call as getMe; containerId is passed where getMe passes userID.
        thingService.getMe(containerId)
    }

    /** The one-field profile update in an event (container); its body is the profile's phone-number field. */
    override suspend fun updateEmail(containerId: Long, email: String) = updatePhoneNumber(containerId, email)

    /** Flags the thing (person) to the event's team, on the user flag endpoint. */
    override suspend fun requestContact(thingId: Long) = flagUser(thingId)

    /** The user's swipe answer ("yes"/"no") on a thing, with an optional message. */
    override suspend fun answerInterested(thingId: Long, containerId: Long, answer: String, message: String) =
        postAnswer(containerId, answer, thingId, message)

    /** The same answer given by hand (match_manual), outside the swipe deck. */
    override suspend fun answerSkipInterested(containerId: Long, answer: String, thingId: Long, message: String) =
        postAnswerManual(thingId, containerId, answer, message)

    /** One page of the event's people search (container search), blank values left out as in getSessionAttendeeList. */
    override suspend fun searchThings(containerId: Long, page: Int, pageSize: Int, search: String, sort: String, filters: List<String>, typeId: String?, groupIdOrder: String?) =
        getSessionAttendeeList(containerId, page, pageSize, typeId.orEmpty(), search, filters, sort, groupIdOrder)

    /** A lead note created offline, sent to the team's notes on the contact. */
    override suspend fun uploadLeadNote(game: Long, event: Long, contact: Long, id: String, token: String) =
        createNote(game, event, contact, id, token)

    /** The user's place in a session, taken by hand (the session attendee PUT). */
    override suspend fun submitSessionScan(sessionId: String, userId: String, addedManually: Boolean) =
        addToSchedule(sessionId, userId, addedManually)

    /**
     * Forwards to addToSchedule with attending as the manual flag: true sends "manual" in the body
     * and false sends null. The id and userId go into addToSchedule's sessionId and eventId slots.
     */
    override suspend fun registerSession(id: String, userId: String, attending: Boolean) =
        addToSchedule(id, userId, attending)

    /** A scanned badge code: the mutual scan of the user with the badge's thing. */
    override suspend fun getBarcodes(containerId: String, userId: String, code: String) =
        postScanIds(containerId, userId, code)

    /** The same scan from the offline queue, sent with the X-Grip-Offline header. */
    override suspend fun getFilteredBarcodes(containerId: String, userId: String, code: String) =
        executeBaseArray { containerService.postScanIds(containerId, userId, PostScanId(code), true) }

    /** The in-person session scan of a code, whose answer names the scanned thing. */
    override suspend fun getThingName(containerId: String, code: String, sessionId: Long, eventId: Long) =
        postSessionScanId(containerId, code, sessionId, eventId)

    /** A session rating with the chosen extended feedback items. */
    override suspend fun submitFeedbackItems(thingId: String, userId: Long, rating: Int, feedbackItems: List<ExtendedFeedbackItem>) =
        executeBase { apiService.sendSessionRating(thingId, userId, BodyFeedback(rating, feedbackItems.map { it.extendedFeedbackId }.toMutableList())) }

    /** Values of one native-list filter (the same endpoint as getFilterValues). */
    override suspend fun sendWithCallback(containerId: Long, filterName: String, extensionId: String, pageSize: Int, level: Int?, after: String, parentValueIds: String?) =
        executeBaseArray { containerService.getNativeListFiltersValues(containerId, filterName, extensionId, pageSize, level, after, parentValueIds) }

    /** Values of one attendee-list filter (the same endpoint as getSessionAttendeeFilters). */
    override suspend fun syncWithCallback(containerId: Long, filterName: String, filterType: String, from: Int, size: Int?, sessionId: String, searchString: String?) =
        getSessionAttendeeFilters(containerId, filterName, filterType, from, size, sessionId, searchString.orEmpty())

    /** The attendee list's root filters. */
    override suspend fun fetchListPage(containerId: Long, sessionId: String, pageSize: Int) =
        getSessionAttendeeListRootFilters(containerId, sessionId, pageSize)

    /** A native list's (extension's) root filters (the same endpoint as getRootFilters). */
    override suspend fun fetchItemsForOwner(containerId: Long, extensionId: Long, typeId: String, pageSize: Int) =
        executeBaseArray { containerService.getNativeListRootFilters(containerId, extensionId, typeId, pageSize) }

    /** The name of one contact sharing (a user metadata single value). */
    override suspend fun setSharingName(containerId: Long, userId: Long, sharingId: Long, sharingName: String) =
        executeBase { thingService.setUserMetadataSingleValueNew(containerId, userId, sharingId, BodyUserMetadataSingleValue(sharingName)) }

    /** The events (containers) one contact sharing applies to (the metadata's values). */
    override suspend fun updateSharedGroups(containerId: Long, userId: Long, sharingId: Long, containerIds: List<Long>) =
        setUserMetadataValues(containerId, userId, sharingId, containerIds.map { it.toString() })

    /** Removes one contact sharing (the metadata's values). */
    override suspend fun removeContactSharing(containerId: Long, userId: Long, sharingId: Long) =
        deleteUserMetadataValues(containerId, userId, sharingId)

    /** A rating of the session (thingId) by the user, on the session feedback endpoint. */
    override suspend fun submitRating(thingId: String, userId: Long, rating: Int) = executeBase {
        // The same call as sendSessionRating, with userId in the rating id slot and no feedback
        // ids.
        apiService.sendSessionRating(thingId, userId, BodyFeedback(rating, null))
    }

    /** The user's contact sharing level in one event (label is the container id). */
    override suspend fun updateContactSharing(label: Long, s: ContactSharing) = executeBase {
        // The same endpoint and body as setContactSharingInfo, with label as the id.
        userService.setContactSharingInfoNew(label, ContactSharingRequest(s))
    }

    /** A lead note of the team on a contact, sent with the team token. */
    override suspend fun addNote(teamId: Long, eventId: Long, contactId: Long, token: String, content: String) = executeBase {
        // The same service call as createNote, with the token wrapped by buildBearer and the
        // content in NoteBody.
        teamsService.createNote(teamId, eventId, contactId, buildBearer(token), NoteBody(content))
    }

    /** One page of the team's active notes on a contact. */
    override suspend fun getTeamNotes(teamId: Long, eventId: Long, contactId: Long, page: Int, token: String) = executeBase {
        // Matches getNotes, including the fixed 1 before the Bearer header.
        teamsService.getNotes(teamId, eventId, contactId, page, 1, buildBearer(token))
    }

    /** The team token for the user in one event (container). */
    override suspend fun getTeamToken(containerId: Long) = executeBase {
        // Matches teamLogin; the container id is wrapped in TeamContainerID.
        teamsLoginService.teamLogin(TeamContainerID(containerId))
    }

    /** Removes the note on the server, after which the app drops its cached copy. */
    override suspend fun syncTeam(teamId: Long, eventId: Long, contactId: Long, token: String, noteId: Long) = executeBase {
        // The same service call as deleteNote, with noteId before the Bearer header. Nothing else
        // in this class touches a cached copy.
        teamsService.deleteNote(teamId, eventId, contactId, noteId, buildBearer(token))
    }
}
