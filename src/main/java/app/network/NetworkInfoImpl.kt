/*
 * Answers connection questions by asking ConnectivityManager's deprecated activeNetworkInfo on
 * each call. isCancelled is simply the negation of isConnected.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import app.api.NetworkInfo
import errors.ApiErrorCallback

/** The device's connection state, read from the ConnectivityManager on each call. */
class NetworkInfoImpl(private val context: Context, private val apiErrorCallback: ApiErrorCallback) : NetworkInfo {

    @Suppress("DEPRECATION")
    override fun isConnected(): Boolean {
        // A missing service or no active network both give false, so isCancelled then reports
        // true.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** A request that finds no connection is given up. */
    override fun isCancelled(): Boolean = !isConnected()

    /** The state is read on demand, so a finished request leaves nothing to update. */
    override fun onResult() {
    }
}
