/*
 * Intercepts every navigation the page starts and reports main-frame load errors through the two
 * constructor callbacks.
 */
package webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Sends each link the page opens to the screen (onNavigate), and tells it when the main page
 * could not be loaded so it can show or hide its no-connection box.
 */
class CustomWebViewClient(
    private val showHideNoConnection: () -> Unit,
    private val navigationCallback: NavigationCallback
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        navigationCallback.onNavigate(request.url.toString())
        // True keeps the web view from loading the link itself, so only the callback decides where
        // it goes.
        return true
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Errors of subresources such as images are ignored, and only a failed page load reaches
        // the callback.
        if (request.isForMainFrame) {
            showHideNoConnection()
        }
    }
}
