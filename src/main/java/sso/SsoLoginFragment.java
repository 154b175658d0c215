/*
 * Shows a full-screen dialog whose WebView loads a login URL with extra request headers. The URL
 * and headers come from fragment arguments that Companion.newInstance writes and lazy delegates
 * read once. onCreate picks who receives the result: the host context first, then the parent
 * fragment. onViewCreated fills the loading overlay from the activity-scoped LoginViewModel,
 * configures the WebView and attaches an SsoWebViewClient with this fragment as its
 * SsoWebCallback. When that client reports a token, a SAML token or a cancellation, the matching
 * method forwards it and then dismisses the dialog while the activity is still alive.
 */
package sso;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.zenredor.App;
import com.zenredor.data.AppConfig;
import com.zenredor.ui.login.LoginViewModel;

import app.ui.binding.LoginSsoDialogBinding;

import events.grip.lbr1036.R;

import app.image.ImageLoader;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import model.AdInfoSource;

import app.ui.TypefaceApplier;
import app.ui.ViewExtensionsKt;

/* ────────────────────────────────────────────────────────────────
 * 1. RESPONSIBILITY
 *  Full-screen dialog that hosts a WebView for SSO.
 *  Captures token or cancellation and delivers it to the registered
 *  SsoLoginCallback implementation.
 *
 * 2. ERROR HANDLING POLICY
 *  Dismissal is skipped if the activity is already finishing/destroyed.
 *
 * 3. STATE / RESOURCES
 *  Clears WebView caches.
 * ──────────────────────────────────────────────────────────────── */

public final class SsoLoginFragment extends DialogFragment implements SsoWebViewClient.SsoWebCallback {

    /**
     * Contract the host activity or parent fragment implements to receive the login outcome; the
     * web client lets at most one of these through for each client instance.
     */
    public interface SsoLoginCallback {
        void onSamlToken(String samlToken);
        void onCancelled();
        void onToken(String authorizationToken);
    }

    // Args
    private static final String ARG_IS_SAML = "arg_is_saml";
    /**
     * Bundle keys shared by newInstance, which writes them, and the read helpers, which read them;
     * changing a key on only one side makes the readers fall back to their defaults.
     */
    private static final String ARG_URL = "arg_url";
    private static final String ARG_HEADERS = "arg_headers";
    private static final String ARG_LOGO_URL = "arg_logo_url";

    // State
    private LoginSsoDialogBinding binding;
    /**
     * Receiver chosen in onCreate and cleared in onDestroy; while null, results are dropped, but
     * the dialog still tries to dismiss.
     */
    private SsoLoginCallback callback;

    // Grouped Lazy delegates
    private final Lazy samlEnabled = LazyKt.lazy(() -> readIsSaml(SsoLoginFragment.this));
    /**
     * Each argument is read from the Bundle on first access and cached, so later changes to the
     * arguments are not seen; newInstance sets the arguments before the fragment is returned.
     */
    private final Lazy url = LazyKt.lazy(() -> readUrl(SsoLoginFragment.this));
    private final Lazy logoUrl = LazyKt.lazy(() -> readLogoUrl(SsoLoginFragment.this));
    private final Lazy headers = LazyKt.lazy(() -> readHeaders(SsoLoginFragment.this));

    /**
     * Resolved from the activity's ViewModelStore, so this dialog shares one LoginViewModel
     * instance with the activity instead of owning its own; first access before the fragment is
     * attached makes requireActivity throw.
     */
    private final Lazy loginViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(LoginViewModel.class),
            new Function0<ViewModelStore>() {
                @Override
                public ViewModelStore invoke() {
                    return requireActivity().getViewModelStore();
                }
            },
            new Function0<CreationExtras>() {
                @Override
                public CreationExtras invoke() {
                    // no extras producer is supplied, so the activity's defaults are used
                    Function0 function0 = null;
                    CreationExtras defaultViewModelCreationExtras;
                    if (function0 != null) {
                        defaultViewModelCreationExtras = (CreationExtras) function0.invoke();
                        if (defaultViewModelCreationExtras != null) {
                            return defaultViewModelCreationExtras;
                        }
                    }
                    defaultViewModelCreationExtras = requireActivity().getDefaultViewModelCreationExtras();
                    return defaultViewModelCreationExtras;
                }
            },
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    return requireActivity().getDefaultViewModelProviderFactory();
                }
            });

    // --- Builders ---------------------------------------------------------------------------

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        /**
         * headers is copied into a HashMap so it can be stored with putSerializable; a null map
         * throws from the HashMap copy constructor. Example: newInstance(false, url, logo, {X=1})
         * stores arg_is_saml=false and arg_headers={X=1}.
         */
        public final DialogFragment newInstance(boolean samlEnabled, String url, String logoUrl, Map<String, String> headers) {
            Bundle args = new Bundle();
            args.putBoolean(ARG_IS_SAML, samlEnabled);
            args.putString(ARG_URL, url);
            args.putString(ARG_LOGO_URL, logoUrl);
            args.putSerializable(ARG_HEADERS, new HashMap<>(headers));
            SsoLoginFragment f = new SsoLoginFragment();
            f.setArguments(args);
            return f;
        }
    }

    /**
     * The casts unwrap the untyped Lazy values, and each target type matches what the matching
     * read helper returns.
     */
    private boolean isSaml() {
        return (boolean) samlEnabled.getValue();
    }

    private String getUrl() {
        return (String) url.getValue();
    }

    private String getLogoUrl() {
        return (String) logoUrl.getValue();
    }

    private Map<String, String> getHeaders() {
        return (Map<String, String>) headers.getValue();
    }

    private LoginViewModel getLoginViewModel() {
        return (LoginViewModel) loginViewModel.getValue();
    }

    // --- Init -------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle is called here, before the dialog is built, so the full-screen theme with no
        // title bar takes effect.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final Activity activity = getActivity();
        if (activity != null) {
            final Window window = activity.getWindow();
            // The flag lets the window draw its own status bar background, which is then set to
            // the configured primary colour; this changes the host activity's window, not only the
            // dialog's.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            ViewExtensionsKt.applyStatusBarColor(window, AppConfig.getInstance().getPrimaryColor());
        }
        Context context = getContext();
        // Lookup order is the host context first, then the parent fragment; the first one that
        // implements SsoLoginCallback wins.
        callback = context instanceof SsoLoginCallback ? (SsoLoginCallback) context : null;
        if (callback == null) {
            Fragment parent = getParentFragment();
            if (parent instanceof SsoLoginCallback) {
                callback = (SsoLoginCallback) parent;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept for onViewCreated and for ProgressChromeClient, which hides
        // binding.activityMainLoadingFl when loading completes.
        binding = LoginSsoDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destruction, WebView events still reach the callback methods, but nothing is
        // forwarded; only finishIfPossible runs.
        callback = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both loading texts come from the view model's current container status, read once here;
        // a null value leaves both TextViews empty, and later updates are not reflected.
        AdInfoSource titleSource = (AdInfoSource) getLoginViewModel().getContainerStatus().getValue();
        binding.loadingTitleTv.setText(titleSource != null ? titleSource.getTitle() : null);
        AdInfoSource titleLine1Source = (AdInfoSource) getLoginViewModel().getContainerStatus().getValue();
        binding.loadingTitleLine1Tv.setText(titleLine1Source != null ? titleLine1Source.getTitleLine1() : null);

        final Animation pulse = AnimationUtils.loadAnimation(getActivity(), R.anim.pulse);
        binding.activityMainLoadingEdgeIv.startAnimation(pulse);

        TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoRegular(), binding.loadingTitleTv);

        final WebView webView = binding.fragmentLoginWv;
        setupWebView(webView);
        // The WebView is configured before loadUrl so the very first request already goes through
        // SsoWebViewClient; the argument headers are sent with this initial request.
        webView.loadUrl(getUrl(), getHeaders());

        ImageLoader imageLoader = ImageLoader.INSTANCE;
        ImageView logoImage = binding.logoImage;
        // The logo URL falls back to an empty string when the argument is missing, so the loader
        // never receives null.
        ImageLoader.loadImageUrl$default(imageLoader, logoImage, getLogoUrl(), null, null,
                null, null, null, 124, null);
    }

    private void setupWebView(final WebView webView) {
        // History, form data, stored SSL decisions, find-in-page matches and the cache are cleared
        // before each setup so an earlier session's state doesn't carry into this login;
        // LOAD_NO_CACHE below also makes loads ignore cached responses.
        clearWebViewCache(webView);
        webView.requestFocus(View.FOCUS_DOWN);
        // An initial scale of 1, together with overview mode and a wide viewport, starts the page
        // zoomed out to fit the screen width.
        webView.setInitialScale(1);

        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true); // Enable Javascript
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(new ProgressChromeClient());
        // A new client is built each time the view is created, so its one-result guard starts
        // fresh; isSaml decides whether a callback token is reported as SAML or as an
        // authorization token.
        webView.setWebViewClient(new SsoWebViewClient(isSaml(), this, getLoginViewModel().getProperties()));
    }

    private void clearWebViewCache(WebView webView) {
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        webView.clearSslPreferences();
        webView.clearMatches();
    }

    // --- Callbacks --------------------------------------------------------------------------

    @Override
    public void onToken(String authorizationToken) {
        // Unlike the other two results, an authorization token first puts the view model into its
        // SSO loading state, then forwards the token and dismisses.
        getLoginViewModel().showSsoLoading();
        SsoLoginCallback cb = callback;
        if (cb != null) cb.onToken(authorizationToken);
        finishIfPossible();
    }

    @Override
    public void onCancelled() {
        SsoLoginCallback cb = callback;
        if (cb != null) cb.onCancelled();
        finishIfPossible();
    }

    @Override
    public void onSamlToken(String samlToken) {
        SsoLoginCallback cb = callback;
        if (cb != null) cb.onSamlToken(samlToken);
        finishIfPossible();
    }

    /**
     * Dismissal is tried only while an activity is attached and is neither finishing nor
     * destroyed. Any Throwable from dismiss, for example a commit after state was saved, is
     * swallowed so the result path never throws.
     */
    private void finishIfPossible() {
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            try {
                dismiss();
            } catch (Throwable ignored) {
                // a failed dismissal is ignored
            }
        }
    }

    // --- Progress Chrome --------------------------------------------------------------------

    public final class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress reaches 100 when a page finishes loading; the overlay is then hidden and is
            // not shown again for later redirects.
            if (newProgress == 100) {
                binding.activityMainLoadingFl.setVisibility(View.GONE);
            }
        }
    }

    /* ------------------------------------------------------------------
     * Argument readers
     * ------------------------------------------------------------------ */

    private static boolean readIsSaml(SsoLoginFragment fragment) {
        Bundle bundle = fragment.getArguments();
        // A missing bundle or key gives false, so the dialog defaults to authorization-token mode.
        return bundle != null && bundle.getBoolean(ARG_IS_SAML);
    }

    private static String readUrl(SsoLoginFragment fragment) {
        Bundle bundle = fragment.getArguments();
        String value = bundle != null ? bundle.getString(ARG_URL) : null;
        // A missing bundle or key becomes an empty string instead of null, so loadUrl always gets
        // a non-null URL.
        return value == null ? "" : value;
    }

    private static String readLogoUrl(SsoLoginFragment fragment) {
        Bundle bundle = fragment.getArguments();
        String value = bundle != null ? bundle.getString(ARG_LOGO_URL) : null;
        return value == null ? "" : value;
    }

    private static HashMap readHeaders(SsoLoginFragment fragment) {
        Bundle bundle = fragment.getArguments();
        Serializable raw = bundle != null ? bundle.getSerializable(ARG_HEADERS) : null;
        // Anything not stored as a HashMap, including a missing key, yields an empty map, so
        // loadUrl sends no extra headers.
        return raw instanceof HashMap ? (HashMap) raw : new HashMap<String, String>();
    }
}
