/*
 * The screen implements this and receives the full URL string of each intercepted link.
 */
package webview

/** Where CustomWebViewClient sends the links a page navigates to. */
interface NavigationCallback {
    fun onNavigate(url: String)
}
