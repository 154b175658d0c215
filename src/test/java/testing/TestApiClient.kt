/*
 * Builds an ApiClient whose settings, error callback and network info are fixed objects. Only the
 * access token, the connected flag and the 401 handler come from lambdas, and each lambda is
 * called every time the client asks. The defaults give no token, a network that is always
 * connected, and a handler that does nothing.
 */
package testing

import app.api.ApiClient
import app.api.AppSettings
import app.api.NetworkInfo
import errors.ApiErrorCallback

/**
 * The app's REST client as the tests build it (the backend stand-in's system properties point it
 * at the stand-in): [token] gives the access token, [connected] the network state, and
 * [onUnauthorized] hears the client's 401 callback.
 */
fun testApiClient(
    token: () -> String? = { null },
    connected: () -> Boolean = { true },
    onUnauthorized: () -> Unit = {},
) = ApiClient(object : AppSettings {
    override fun getLanguage() = "en"
    override fun getAndroidId() = "device-1"
    override fun getAuthorization() = "App test"
    override fun getAccessToken(): String? = token()
    override fun getUserAgent() = "Events/test"
}, object : ApiErrorCallback {
    override fun onUnauthorized() = onUnauthorized()
}, object : NetworkInfo {
    override fun onResult() {}
    // Never cancelled, and results are not reported anywhere.
    override fun isCancelled() = false
    override fun isConnected() = connected()
}, false)
