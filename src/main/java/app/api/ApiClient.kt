package app.api

import android.util.Base64
import at.intros.api.commons.executeBase
import at.intros.api.commons.executeBaseArray
import at.intros.api.models.BodyFeedback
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
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class ApiClient(
    private val restDataProvider: AppSettings,
    private val apiErrorCallback: ApiErrorCallback,
    networkInfo: NetworkInfo,
    loggingEnabled: Boolean,
    baseUrl: String = BASE_URL,
    translationsBaseUrl: String = TRANSLATIONS_BASE_URL,
    teamsBaseUrl: String = TEAMS_BASE_URL,
    analyticsBaseUrl: String = ANALYTICS_BASE_URL,
    stopLightBaseUrl: String = DEFAULT_STOP_LIGHT_BASE,
    logger: HttpLoggingInterceptor.Logger = HttpLoggingInterceptor.Logger.DEFAULT
) : RestApi {

    companion object {
        private const val BASE_URL = "https://api-prod.meetapp.example/1/"
        private const val TRANSLATIONS_BASE_URL = "https://cdn.meetapp.example/"
        private const val TEAMS_BASE_URL =  "https://teams-api.meetapp.example/1/"
        private const val ANALYTICS_BASE_URL = "https://analytics.meetapp.example/"

        private const val DEFAULT_STOP_LIGHT_BASE : String = "https://stoplight.io/mocks/meetapp/meetapp-internal-api-documentation:feature%2FPS-2017-multiple-sponsor/00000000/"
    }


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

    init {
        // One client is shared by all five Retrofit instances, so every service gets the same
        // interceptors and timeouts. Session header tracking is always switched on here.
        val httpClient = buildHttpClient(loggingEnabled, networkInfo, logger, true)

        val retrofit: Retrofit = Retrofit.Builder()
            .addConverterFactory(Rd.a_2.f(JsonProvider.instance.gson()))
            .baseUrl(baseUrl)
            .client(httpClient)
            .build()

        val retrofitTranslations: Retrofit = Retrofit.Builder()
            .addConverterFactory(Rd.a_2.f(JsonProvider.instance.gson()))
            .baseUrl(translationsBaseUrl)
            .client(httpClient)
            .build()

        val retrofitTeams: Retrofit = Retrofit.Builder()
            .addConverterFactory(Rd.a_2.f(JsonProvider.instance.gson()))
            .baseUrl(teamsBaseUrl)
            .client(httpClient)
            .build()

        val retrofitAnalytics: Retrofit = Retrofit.Builder()
            .addConverterFactory(Rd.a_2.f(JsonProvider.instance.gson()))
            .baseUrl(analyticsBaseUrl)
            .client(httpClient)
            .build()

        val retrofitStopLight = Retrofit.Builder()
            .addConverterFactory(Rd.a_2.f(JsonProvider.instance.gson()))
            .baseUrl(stopLightBaseUrl)
            .client(httpClient)
            .build()

        // Most services use the main base URL. TeamsLoginService does too, even though a separate
        // teams base exists; only TeamsService uses the teams base.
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
        return try {
            // A blank password drops the colon entirely, so "ann" with "" encodes just "ann",
            // while "ann" with "pw" encodes "ann:pw".
            val credentials = username + if (password.isNotBlank()) ":" + password else ""
            // NO_WRAP keeps the encoded value on one line. A line break inside a header value
            // would make the header malformed.
            val encoded = Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            // The Basic credentials are appended after the existing authorization value, separated
            // by ", ", rather than replacing it.
            restDataProvider.authorizationHeader() + ", Basic $encoded"
        } catch (e: Throwable) {
            // Any failure, including encoding, falls back to the unmodified authorization value,
            // so the request is still sent without the Basic part.
            e.printStackTrace()
            restDataProvider.authorizationHeader()
        }
    }

    private fun buildHttpClient(loggingEnabled: Boolean, networkInfo: NetworkInfo, loggingLogger: HttpLoggingInterceptor.Logger, trackSession: Boolean): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
        builder.a(NetworkInterceptor(networkInfo))
        builder .a(SessionInterceptor(apiErrorCallback))
        builder.a(AuthInterceptor(restDataProvider, apiErrorCallback))
        if (loggingEnabled) {
            val loggingInterceptor = HttpLoggingInterceptor(loggingLogger)
            // BODY level logs full request and response bodies. That includes passwords sent by
            // checkPassword and credentials in headers, so this must stay behind loggingEnabled.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

            builder.a(loggingInterceptor)

        }
        // Always true from the init block, so this branch currently runs for every client built
        // here.
        if (trackSession) {
            builder.a(HeadersInterceptor())
        }

        // All three limits are set to 35 seconds. A slow backend call fails once it exceeds the
        // matching limit.
        builder.c(35, TimeUnit.SECONDS)
            .M(35, TimeUnit.SECONDS)
            .K(35, TimeUnit.SECONDS)

        return builder.build()
    }

    /**
     * The token is used as given. An empty token yields "Bearer " with no value.
     */
    private fun buildBearer(token: String): String {
        return "Bearer $token"
    }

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

    override suspend fun getConfig(): Any  {
        return executeBase {
            // The authorization value is read at call time, so a changed value in AppSettings
            // takes effect on the next config call.
            apiService.configCall(restDataProvider.authorizationHeader())
        }
    }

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
     * Account deletion authenticates with the user's own username and password on top of the
     * current authorization value.
     */
    override suspend fun deleteUser2(username: String, password: String): Any  {
        return executeBase {
            thingService.deleteUser(
                buildBasicAuth(username, password)
            )
        }
    }

    override suspend fun getRootFilters(
        idEvent: Long,
        idList: Long,
        filterCodes: String,
        page: Int
    ): Any  {
        // executeBaseArray is used where the endpoint returns a list, unlike the single-object
        // calls that go through executeBase.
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
        return executeBaseArray ({
            // The service takes fCode before idList, the reverse of this method's parameter order.
            // Keep the positions matched to the service signature.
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

    override suspend fun deleteNote(
        eventId: Long,
        userId: Long,
        meetingId: Long,
        token: String,
        meetingNoteId: Long
    ): Any {
         return executeBase {

             // The bearer token is built per call from the passed token, not from AppSettings. The
             // note id comes before the authorization argument.
             teamsService.deleteNote(
                 eventId, userId, meetingId, meetingNoteId, buildBearer(token)
             )
         }
    }
}
