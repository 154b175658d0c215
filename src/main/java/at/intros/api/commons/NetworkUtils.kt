package at.intros.api.commons

import android.content.Context
import app.util2.AppUtils

/**
 * Network helpers the screens call: whether the device is online (AppUtils' check) and a web
 * address with its scheme.
 */
object NetworkUtils {

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = AppUtils.isNetworkAvailable(context)

    // An address typed without a scheme gets "https://".
    @JvmStatic
    fun addProtocolToUrlIfNeeded(url: String?): String? =
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"
}
