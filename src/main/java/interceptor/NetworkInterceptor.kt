/*
 * Checks connectivity before every request; when offline, the IOException reaches the caller as a
 * transport failure and nothing is sent over the network.
 */
package interceptor

import app.api.NetworkInfo
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/** Fails a request at once, as a network error, while the device has no connection. */
class NetworkInterceptor(private val networkInfo: NetworkInfo) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!networkInfo.isConnected()) {
            throw IOException("No network connection")
        }
        return chain.proceed(chain.request())
    }
}
