/*
 * Watches WebView traffic for the outcome of a single-sign-on login and reports one result to an
 * SsoWebCallback. In non-SAML mode, shouldInterceptRequest remembers the latest Referer header.
 * When a request to user/ssologin appears, it reads the code parameter from that referer and posts
 * it to the view's thread. shouldOverrideUrlLoading matches navigations against the configured
 * ssoCallbackUrl and turns its token or error parameters into a result. Every result passes
 * through the deliver methods, whose shared handled flag lets only the first one reach the
 * callback.
 */
package sso;

import kotlin.text.StringsKt;

import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenredor.data.AppConfig;

import java.util.Locale;

/* ────────────────────────────────────────────────────────────────
 * 1. RESPONSIBILITY
 *  WebViewClient that intercepts requests and redirects to deliver:
 *  - authorization token
 *  - SAML token
 *  or a cancellation.
 *
 * 2. THREADING
 *  synchronized blocks make the deliver methods report at most one
 *  result.
 *
 * 3. STATE / RESOURCES
 *  WebView caches are explicitly cleared in the hosting fragment.
 * ──────────────────────────────────────────────────────────────── */

public final class SsoWebViewClient extends WebViewClient {

    public static final Companion Companion = new Companion();

    public interface SsoWebCallback {
        void onToken(String authorizationToken);
        void onCancelled();
        void onSamlToken(String samlToken);
    }

    private final boolean samlMode;
    private final SsoWebCallback callback;
    private final AppConfig properties;
    /**
     * Set by the first deliver call and never reset, so this client reports at most one result in
     * its lifetime.
     */
    private boolean handled;
    // last Referer header seen; the authorization code is read from it
    private String referer;

    public SsoWebViewClient(boolean samlMode, SsoWebCallback callback, AppConfig properties) {
        this.samlMode = samlMode;
        this.callback = callback;
        this.properties = properties;
    }

    private void deliverToken(String token) {
        // The flag is checked and set under the lock so that a token posted from the interception
        // path and a result from shouldOverrideUrlLoading cannot both get through.
        synchronized (this) {
            if (!handled) {
                handled = true;
                callback.onToken(token);
            }
        }
    }

    private void deliverSamlToken(String token) {
        synchronized (this) {
            if (!handled) {
                handled = true;
                callback.onSamlToken(token);
            }
        }
    }

    private void deliverCancel() {
        synchronized (this) {
            if (!handled) {
                handled = true;
                callback.onCancelled();
            }
        }
    }

    private static void stopAndHide(WebView webView) {
        webView.stopLoading();
        webView.setVisibility(View.GONE);
    }

    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(final WebView view, WebResourceRequest request) {
        if (!samlMode) {
            final String stringBuilder = request.getUrl().toString();
            String refererHeader = request.getRequestHeaders().get("Referer");
            // A request without a Referer keeps the previous value, so the code may come from an
            // earlier page's referer.
            referer = refererHeader == null ? referer : refererHeader;
            if (StringsKt.contains(stringBuilder, "user/ssologin", false)) {
                final String sanitizedAuthorizationToken = this.referer != null
                        ? new UrlQuerySanitizer(this.referer).getValue("code") : null;
                final Handler handler = view.getHandler();
                if (handler != null) {
                    // Stopping and hiding the WebView are posted to its handler because this
                    // method runs off the view's thread; when the view has no handler, nothing is
                    // stopped.
                    handler.post(() -> stopAndHide(view));
                }
                if (sanitizedAuthorizationToken != null) {
                    // This runs on a WebView thread; the token is delivered on the main thread.
                    view.post(() -> deliverToken(sanitizedAuthorizationToken));
                }
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
        final String string;
        string = webResourceRequest.getUrl().toString();
        // With no callback URL configured, every navigation reports a cancellation (only the first
        // gets through) and is then allowed to load.
        if (TextUtils.isEmpty(properties.ssoCallbackUrl)) {
            deliverCancel();
            return false;
        }
        Locale locale = Locale.ROOT;
        String urlLower = string.toLowerCase(locale);
        String callbackUrl = properties.ssoCallbackUrl;
        String callbackLower = callbackUrl.toLowerCase(locale);
        if (StringsKt.startsWith(urlLower, callbackLower, false)) {
            Uri uri = Uri.parse(string);
            String queryParameter = uri != null ? uri.getQueryParameter("error") : null;
            if (queryParameter != null && StringsKt.equals(uri.getQueryParameter("error"), "access_denied", true)) {
                deliverCancel();
                return false;
            }
            String token = uri != null ? uri.getQueryParameter("token") : null;
            if (token == null) {
                if (queryParameter != null) {
                    deliverCancel();
                }
                return true;
            }
            if (samlMode) {
                deliverSamlToken(token);
            } else {
                deliverToken(token);
            }
            return true;
        }
        return false;
    }

    public static final class Companion {
        private Companion() {}
    }
}
