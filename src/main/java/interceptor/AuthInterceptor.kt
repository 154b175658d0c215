/*
 * Builds a copy of each request with headers from the settings, which are read fresh on every
 * call, so a new token applies to the next request; an optional value that is null leaves its
 * header untouched.
 */
package interceptor

import app.api.AppSettings
import errors.ApiErrorCallback
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's Authorization value (with the user's access token once signed in), the user
 * agent, the language and the device id to each request. A request that names its own
 * Authorization keeps it.
 */
class AuthInterceptor(private val appSettings: AppSettings, private val apiErrorCallback: ApiErrorCallback) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header("Authorization") == null) {
            val token = appSettings.accessToken
            // A token "abc" appends ", Bearer abc" to the base value; a null or empty token sends
            // the base value alone, which SessionInterceptor's Bearer check then passes over.
            builder.header("Authorization", appSettings.authorization + if (token.isNullOrEmpty()) "" else ", Bearer $token")
        }
        appSettings.userAgent?.let { builder.header("User-Agent", it) }
        appSettings.language?.let { builder.header("Accept-Language", it) }
        appSettings.androidId?.let { builder.header("X-Device-Id", it) }
        return chain.proceed(builder.build())
    }
}
