/*
 * Drives the floor-plan WebView's page lifecycle. When a page starts loading, it replaces fetch so
 * that file: pages read through the bridge, and when loading finishes it installs JavaScript
 * handlers that forward floor-plan events to window.fplanView. Errors on the main page URL while
 * the controller is still Initializing switch the state to Error and are reported on a new thread.
 * Because the bridge acts only while Initializing, a page that failed never later reports itself
 * as configured. Every navigation is handed to an external viewer instead.
 */
package com.lannelio.fplan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import config.ConsentSettings;

public class FplanWebViewClient extends WebViewClient {
    private final WebView webView;
    private final FplanController controller;
    private final Context context;

    public FplanWebViewClient(WebView webView, FplanController controller, Context context) {
        this.webView = webView;
        this.controller = controller;
        this.context = context;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.post(this::injectBridgeScripts);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The fetch override is set at page start, ahead of the bridge handlers, so that fetch
        // calls made while the page loads can go through it.
        webView.post(this::injectFetchOverride);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only failures of the main page URL count, compared case-insensitively. Errors for
        // sub-resources with other URLs are ignored.
        if (!(view.getUrl() != null && view.getUrl().equalsIgnoreCase(request.getUrl().toString()))) return;

        // Only the first error during Initializing is reported, because the state then moves to
        // Error. Later errors, and any after Inited, are ignored.
        if (controller.getState() == LoadState.Initializing) {
            controller.setState(LoadState.Error);

            ConsentSettings settings = controller.getSettings();
            if (settings != null && settings.getListener() != null) {
                new Thread(() -> notifyWebError( settings, error)).start();
            }
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (!(view.getUrl() != null && view.getUrl().equalsIgnoreCase(request.getUrl().toString()))) return;

        if (controller.getState() == LoadState.Initializing) {
            controller.setState(LoadState.Error);

            ConsentSettings settings = controller.getSettings();
            if (settings != null && settings.getListener() != null) {
                new Thread(() -> notifyHttpError(settings, errorResponse)).start();
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Each navigation request goes to an ACTION_VIEW intent, and returning true keeps the
        // WebView from loading it. If no app can handle the intent, the exception is printed and
        // nothing opens.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private void injectBridgeScripts() {
        try {
            // The script waits for the page's ___fp.ready promise before calling the bridge;
            // callOnFpConfigured ignores the fixed argument string. Optional chaining turns every
            // call into a no-op when window.fplanView is absent.
            String js = String.format("___fp.ready.then(() => window.fplanView?.callOnFpConfigured(\"FLOOR PLAN CONFIGURED\"));");
            webView.evaluateJavascript(js, null);

            // Each handler is set in its own try, so a Java-side failure does not skip the rest.
            // Script errors inside the page are not reported back, since no result callback is
            // given.
            try {
                // Only the target's id, name, externalId and layer name and description are
                // serialised. A missing target gives undefined fields rather than a script error.
                js = String.format("window.___fp.onBoothClick =  (e) => window.fplanView?.callOnBoothClick(JSON.stringify({id: e?.target?.id, name: e?.target?.name, externalId: e?.target?.externalId, layer: {name: e?.target?.layer?.name, description: e?.target?.layer?.description}}));");
                webView.evaluateJavascript(js, null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                // A null event reaches the bridge as null, which becomes a null Direction for the
                // listener.
                js = String.format("window.___fp.onDirection = (e) => window.fplanView?.callOnDirection(e != null ? JSON.stringify(e) : null);");
                webView.evaluateJavascript(js, null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                js = String.format("window.___fp.onDetails = (e) => window.fplanView?.callOnDetails(e != null ? JSON.stringify(e) : null);");
                webView.evaluateJavascript(js, null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                js = String.format("window.___fp.onBookmarkClick = (e) => window.fplanView?.callOnBookmarkClick(e != null ? JSON.stringify(e) : null);");
                webView.evaluateJavascript(js, null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                js = String.format("window.___fp.onExhibitorCustomButtonClick = function(e) {e?.preventDefault(); window.fplanView?.callOnExhibitorCustomButtonClick(e != null ? JSON.stringify(e) : null);}");
                webView.evaluateJavascript(js, null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                // preventDefault runs before the bridge call. Only id and url are sent, which are
                // the keys notifyFestDirections reads.
                js = String.format("window.___fp.onDirectionsClick = function(e) {e?.preventDefault(); window.fplanView?.callOnFestDirectionsClick(e != null ? JSON.stringify({id:e.id,url:e.url}) : null);}");
                webView.evaluateJavascript(js, null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                js = String.format("window.___fp.onMoreDetailsClick  = (e) => window.fplanView?.callOnFestMoreDetailsClick(e != null ? JSON.stringify({id:e.id}) : null);");
                webView.evaluateJavascript(js, null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // For pages loaded from file:, fetch reads the files through the bridge's readFile.
    private void injectFetchOverride() {
        try {
            // window.origFetch keeps the page's fetch for non-file pages. On file: pages, readFile
            // is called synchronously and the result is an object with only json(). A refused or
            // missing file gives null, and JSON.parse(null) resolves to null. Only the url
            // argument is used in either branch.
            final String js = "window.origFetch = window.fetch;\n" +
                    "      window.fetch = async function (url) {\n" +
                    "        if (location.protocol == 'file:') {\n" +
                    "          const result = window.fplanView?.readFile(url);\n" +
                    "          return {\n" +
                    "            json: async function () {\n" +
                    "              return JSON.parse(result);\n" +
                    "            }\n" +
                    "          };\n" +
                    "        }\n" +
                    "        return await window.origFetch(url);\n" +
                    "      };";
            webView.evaluateJavascript(js, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void notifyWebError(ConsentSettings settings, WebResourceError error) {
        try {
            // Network failures carry the platform's negative ERROR_ codes, while notifyHttpError
            // passes an HTTP status such as 404 to the same onError, so the sign tells the two
            // apart.
            settings.getListener().onError(error.getErrorCode(), error.getDescription().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void notifyHttpError(ConsentSettings settings, WebResourceResponse errorResponse) {
        try {
            settings.getListener().onError(errorResponse.getStatusCode(), errorResponse.getReasonPhrase());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
