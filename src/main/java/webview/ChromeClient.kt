/*
 * Every permission request is passed to the screen first. A camera or microphone request then also
 * signals an online session, and a cancelled request is reported as denied. For an upload, the
 * screen first gets the page's callback, then the path of a new cache file, then the chooser
 * intent, so it holds all three when the chooser returns.
 */
package webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.FileProvider
import java.io.File

/**
 * The web view's chrome client: camera and microphone requests of an online session go to the
 * screen, which asks for the Android permissions; a file upload opens a chooser of the gallery
 * and the camera, whose photo is written to a file the screen then hands to the page.
 */
class ChromeClient(
    private val context: Context,
    private val callback: ChromeClientCallback
) : WebChromeClient() {

    override fun onPermissionRequest(request: PermissionRequest) {
        callback.onPermissionRequest(request)
        if (request.resources.any {
                it == PermissionRequest.RESOURCE_VIDEO_CAPTURE || it == PermissionRequest.RESOURCE_AUDIO_CAPTURE
            }) {
            callback.onOnlineSession()
        }
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest) {
        callback.onPermissionDenied(request)
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        callback.onFilePathCallback(filePathCallback)
        // Each opening of the chooser creates a new empty file in the cache directory as the
        // camera's target.
        val photo = File.createTempFile("upload", ".jpg", context.cacheDir)
        callback.onFilePathSelected("file:" + photo.absolutePath)
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.packageName + ".provider", photo))
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The page's own chooser intent is the main choice, and the camera intent is added as an
        // extra initial choice.
        val chooser = Intent.createChooser(fileChooserParams.createIntent(), null)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
        callback.onFileChooserIntent(chooser)
        // True means the chooser is handled here, and the stored callback is answered later by the
        // screen.
        return true
    }
}
