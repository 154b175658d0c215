/*
 * BaseFragment casts its generated component to this type and calls it once after attach.
 */
package webview;

import com.zenredor.ui.main.other.webvew.WebViewFragment;

/** Member injection into WebViewFragment; the fragment component implements it. */
public interface WebViewFragmentInjector {
    void injectWebViewFragment(WebViewFragment fragment);
}
