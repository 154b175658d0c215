/*
 * Implemented by the screen that holds the web view. For each upload, ChromeClient calls
 * onFilePathCallback, onFilePathSelected and onFileChooserIntent in that order.
 */
package webview

import android.content.Intent
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback

/** What ChromeClient asks of its screen: permissions for an online session and file uploads. */
interface ChromeClientCallback {
    fun onPermissionRequest(request: PermissionRequest)
    /**
     * Receives a file: path to the photo target, not its content URI.
     */
    fun onFilePathSelected(path: String)
    fun onFilePathCallback(callback: ValueCallback<Array<Uri>>)
    fun onFileChooserIntent(intent: Intent)
    fun onOnlineSession()
    fun onPermissionDenied(request: PermissionRequest)
}
