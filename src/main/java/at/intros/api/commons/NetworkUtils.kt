package at.intros.api.commons

import android.content.Context
import app.util2.AppUtils

/** Whether the device is online: an active, connected and validated network with internet. */
object NetworkUtils {
    fun isNetworkAvailable(context: Context): Boolean = AppUtils.isNetworkAvailable(context)
}
