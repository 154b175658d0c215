/*
 * Passes every request through unchanged and looks only at the response; codes other than 401, 402
 * and 403 are not reported, and the response is always returned as is.
 */
package interceptor

import errors.ApiErrorCallback
import okhttp3.Interceptor
import okhttp3.Response

/** Reports a 401 (session no longer accepted), 402 (sign-in required) or 403 (not allowed) reply to the callback. */
class SessionInterceptor(private val apiErrorCallback: ApiErrorCallback) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The header is read from the response's request, the request as it was sent.
        val response = chain.proceed(chain.request())
        // Only a reply to a request made with the user's session is the user's (a sign-out call once the token is gone is not).
        if (response.request.header("Authorization")?.contains("Bearer ") == true) when (response.code) {
            401 -> apiErrorCallback.onUnauthorized()
            402 -> apiErrorCallback.onAccessRequired()
            403 -> apiErrorCallback.onForbidden()
        }
        return response
    }
}
