package interceptor

import errors.ApiErrorCallback
import okhttp3.Interceptor
import okhttp3.Response

/** Reports a 401 reply (the user's session is no longer accepted) to the callback. */
class SessionInterceptor(private val apiErrorCallback: ApiErrorCallback) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401) {
            apiErrorCallback.onUnauthorized()
        }
        return response
    }
}
