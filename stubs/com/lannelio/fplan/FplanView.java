// Stand-in for the floor-plan SDK's (outside renderer, not served) view: a WebView that loads the
// event's plan page and reports its events through FplanJsBridge (named "fplanView" in the page)
// and FplanWebViewClient.
package com.lannelio.fplan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.util2.AppUtils;
import config.Configuration;
import config.ConsentSettings;

public class FplanView extends FrameLayout implements FplanController {
    private WebView webView;
    private LoadState state = LoadState.Initializing;
    private ConsentSettings settings;
    private Configuration configuration;

    public FplanView(Context context) {
        super(context);
    }

    public FplanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the plan at url; its events reach the settings' listeners. */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void init(String url, ConsentSettings settings) {
        this.settings = settings;
        this.configuration = AppUtils.createDefaultConfig();
        this.state = LoadState.Initializing;
        webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new FplanJsBridge(webView, this), "fplanView");
        webView.setWebViewClient(new FplanWebViewClient(webView, this, getContext()));
        addView(webView);
        webView.loadUrl(url + AppUtils.buildConsentParam(url, settings));
    }

    /** Stops the page. */
    public void clear() {
        if (webView != null) webView.stopLoading();
    }

    /** Releases the web view. */
    public void destroy() {
        if (webView != null) {
            removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public LoadState getState() {
        return state;
    }

    @Override
    public void setState(LoadState state) {
        this.state = state;
    }

    @Override
    public Configuration getConfiguration() {
        return configuration;
    }

    @Override
    public ConsentSettings getSettings() {
        return settings;
    }

    @Override
    public Thread getDownloadZipFileThread() {
        return null;
    }

    @Override
    public String getZipDirectoryPath() {
        return null;
    }
}
