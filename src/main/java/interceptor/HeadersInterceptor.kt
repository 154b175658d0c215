/*
 * Sets Accept on a copy of each request, replacing any Accept value the caller gave, and then
 * passes it on.
 */
package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Asks every endpoint for JSON. */
class HeadersInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
