/*
 * Drives the login screen: onCreateView inflates the binding, then onViewCreated styles the views,
 * subscribes to the LoginViewModel's live data and wires click listeners, in that order. Container
 * status updates rebind texts and legal links, app state values load the logo, and one-off events
 * either open the SSO dialog or move on to the event picker. Clicks start the login path chosen by
 * the view model's login type, open the SAML guest email screen, or open web pages for privacy,
 * terms and imprint. The SSO callback methods pass returned tokens to the view model, or navigate
 * to the SSO error screen on cancel.
 */
package com.zenredor.ui.login.regular;

import app.ui.binding.LoginFragmentBinding;
import app.ui.binding.TermsFooterBinding;
import app.image.ImageLoader;
import model.AdInfoSource;
import sso.SsoLoginFragment;
import app.ui.ContextUtilsKt;
import app.ui.LiveDataUtilsKt;
import app.ui.StringUtilsKt;
import app.ui.TypefaceUtilsKt;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;

import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.util2.AppUtils;

import com.zenredor.App;
import com.zenredor.ui.launcher.LoginTypeResolver;
import com.zenredor.ui.login.LoginViewModel;
import com.zenredor.ui.uicomponents.GripTextView;

import java.util.Map;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Login screen
 */
public final class LoginFragment extends Fragment implements SsoLoginFragment.SsoLoginCallback {

    /**
     * Set in onCreateView. Every helper throws an uninitialized-property exception while it is
     * still null, so none of them may run before the view is created.
     */
    private LoginFragmentBinding binding;
    /**
     * Created on the first getViewModel call. The store, extras and factory all come from the host
     * activity, so the LoginViewModel instance is scoped to the activity and shared with other
     * fragments that request it there. The first read must happen while the fragment is attached,
     * because each provider calls requireActivity.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(LoginViewModel.class),
            new LoginFragment$ViewModelStoreProvider(this),
            new LoginFragment$CreationExtrasProvider(null, this),
            new LoginFragment$ViewModelFactoryProvider(this));
    public static final int PADDING_DP = 8;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Applies the default button tint, the guest button's text colour and size, and the separator
     * backgrounds. It then shows the secondary button only when SAML or SSO is enabled: 0 is
     * View.VISIBLE and 8 is View.GONE, so with both disabled the button takes no space. bindUser
     * leaves the button's text empty in that same case.
     */
    private final LoginFragmentBinding applyButtonVisibility() {
        LoginFragmentBinding $this$applyButtonVisibility_u24lambda_u2d5 = this.binding;
        if ($this$applyButtonVisibility_u24lambda_u2d5 == null) {
            // throwUninitializedPropertyAccessException does not return, so a null binding ends
            // the call here; the same check opens each helper below.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            $this$applyButtonVisibility_u24lambda_u2d5 = null;
        }
        ViewColors.setButtonsDefaultTint($this$applyButtonVisibility_u24lambda_u2d5.loginButton);
        ViewColors.setButtonsDefaultTextColor($this$applyButtonVisibility_u24lambda_u2d5.continueAsGuestButton);
        ViewColors.setButtonsDefaultTextSize($this$applyButtonVisibility_u24lambda_u2d5.continueAsGuestButton);
        ViewColors viewColors = ViewColors.INSTANCE;
        View[] viewArr = new View[2];
        TermsFooterBinding termsFooterBinding = $this$applyButtonVisibility_u24lambda_u2d5.userAgreements;
        viewArr[0] = termsFooterBinding.privacyPolicyTermsAndCoSeparator;
        viewArr[1] = termsFooterBinding.termsAndCoImprintSeparator;
        viewColors.setBackgroundDefault(viewArr);
        $this$applyButtonVisibility_u24lambda_u2d5.continueAsGuestButton.setVisibility(getViewModel().isSamlEnabled() || getViewModel().isSsoEnabled() ? 0 : 8);
        return $this$applyButtonVisibility_u24lambda_u2d5;
    }

    /**
     * Returns null without touching the view when no URL is available. Otherwise it starts loading
     * the image into logoImage through ImageLoader, leaves the remaining arguments null, and
     * returns Unit.
     */
    private final Unit loadLogo(String url) {
        if (url == null) {
            return null;
        }
        ImageLoader instance = ImageLoader.INSTANCE;
        LoginFragmentBinding loginFragmentBinding = this.binding;
        if (loginFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginFragmentBinding = null;
        }
        ImageView logoImage = loginFragmentBinding.logoImage;
        Intrinsics.checkNotNullExpressionValue(logoImage, "logoImage");
        ImageLoader.loadImageUrl$default(instance, logoImage, url, null, null, null, null, 
                null, 124, null);
        return Unit.INSTANCE;
    }

    /**
     * Registers observers against getViewLifecycleOwner, so they are dropped when the view is
     * destroyed and added again on the next onViewCreated; this requires onCreateView to have run.
     * Container status and app state get standing observers wrapped in
     * LoginFragment$LiveDataObserver, while the SSO dialog and save events go through
     * LiveDataUtilsKt.observeOnce.
     */
    private final LoginViewModel observeViewModel() {
        LoginViewModel vm = getViewModel();

        vm.getContainerStatus().observe(getViewLifecycleOwner(), new LoginFragment$LiveDataObserver(
                given -> observeViewModel$lambda$3(this, (AdInfoSource) given)));

        vm.getAppState().observe(getViewLifecycleOwner(), new LoginFragment$LiveDataObserver(
                given -> observeViewModel$lambda$4(this, (String) given)));

        LiveDataUtilsKt.observeOnce(vm.getSsoDialogState(), getViewLifecycleOwner(),
                given -> observeViewModel$lambda$5(this, (Triple) given));
        LiveDataUtilsKt.observeOnce(vm.getSaveStatus(), getViewLifecycleOwner(),
                given -> observeViewModel$lambda$6(this, (Unit) given));

        return vm;
    }

    /**
     * Fills the screen texts from the container status: the login label, the agreements HTML as
     * spans, and the welcome label from buildDescription. The secondary button shows SAML text
     * when SAML is enabled, otherwise SSO text when SSO is enabled, otherwise an empty string,
     * which matches the visibility rule in applyButtonVisibility.
     */
    private final LoginFragmentBinding bindUser(AdInfoSource source) {
        LoginFragmentBinding $this$bindUser_u24lambda_u2d2 = this.binding;
        if ($this$bindUser_u24lambda_u2d2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            $this$bindUser_u24lambda_u2d2 = null;
        }
        $this$bindUser_u24lambda_u2d2.loginButton.setText(source.getLoginButtonText());
        $this$bindUser_u24lambda_u2d2.userAgreements.userAgreements.setText(StringUtilsKt.htmlToSpanned(source.getUserAgreementsText()));
        $this$bindUser_u24lambda_u2d2.welcomeLabel.setText(buildDescription(source));
        // LinkMovementMethod makes the link spans in the welcome label respond to taps; their
        // colour is the properties' primary colour.
        $this$bindUser_u24lambda_u2d2.welcomeLabel.setMovementMethod(LinkMovementMethod.getInstance());
        $this$bindUser_u24lambda_u2d2.welcomeLabel.setLinkTextColor(getViewModel().getProperties().getPrimaryColor());
        $this$bindUser_u24lambda_u2d2.continueAsGuestButton.setText(getViewModel().isSamlEnabled() ? source.getSamlButtonText() : getViewModel().isSsoEnabled() ? source.getSsoButtonText() : "");
        bindLegalLinks(source);
        return $this$bindUser_u24lambda_u2d2;
    }

    /**
     * Static styling in a fixed order: typefaces, root background, footer underlines, then button
     * colours and visibility. It runs before observers are registered, so bindUser always writes
     * into views that are already styled.
     */
    private final LoginFragmentBinding setupViews() {
        LoginFragmentBinding loginFragmentBinding = this.binding;
        if (loginFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginFragmentBinding = null;
        }
        LoginFragmentBinding $this$setupViews_u24lambda_u2d3 = loginFragmentBinding;
        applyTheme();
        applyInsets();
        styleLegalLinks();
        applyButtonVisibility();
        return $this$setupViews_u24lambda_u2d3;
    }

    /**
     * Sets the footer texts and shows each separator only when the texts on both sides are
     * non-blank, reading them back from the views just set. Example: privacy 'Privacy' with terms
     * '' gives 8 (gone) for the first separator, and terms 'Terms' with imprint 'Imprint' gives 0
     * (visible) for the second. The imprint text is set only when hasSsoIdp() is true; otherwise
     * it is empty, which also hides the second separator.
     */
    private final TermsFooterBinding bindLegalLinks(AdInfoSource source) {
        int termsImprintVisibility;
        CharSequence termsText;
        LoginFragmentBinding loginFragmentBinding = this.binding;
        if (loginFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginFragmentBinding = null;
        }
        TermsFooterBinding $this$bindLegalLinks_u24lambda_u2d4 = loginFragmentBinding.userAgreements;
        $this$bindLegalLinks_u24lambda_u2d4.privacyPolicy.setText(source.getPrivacyPolicyText());
        $this$bindLegalLinks_u24lambda_u2d4.termsAndCo.setText(source.getTermsText());
        View view = $this$bindLegalLinks_u24lambda_u2d4.privacyPolicyTermsAndCoSeparator;
        CharSequence text = $this$bindLegalLinks_u24lambda_u2d4.privacyPolicy.getText();
        int privacyTermsVisibility = 8;
        if (text != null && !StringsKt.isBlank(text) && (termsText = $this$bindLegalLinks_u24lambda_u2d4.termsAndCo.getText()) != null && !StringsKt.isBlank(termsText)) {
            privacyTermsVisibility = 0;
        }
        view.setVisibility(privacyTermsVisibility);
        $this$bindLegalLinks_u24lambda_u2d4.imprint.setText(getViewModel().hasSsoIdp() ? source.getImprintText() : "");
        View view2 = $this$bindLegalLinks_u24lambda_u2d4.termsAndCoImprintSeparator;
        CharSequence text2 = $this$bindLegalLinks_u24lambda_u2d4.termsAndCo.getText();
        if (text2 == null || StringsKt.isBlank(text2)) {
            termsImprintVisibility = 8;
        } else {
            CharSequence text3 = $this$bindLegalLinks_u24lambda_u2d4.imprint.getText();
            if (text3 == null || StringsKt.isBlank(text3)) {
                termsImprintVisibility = 8;
            } else {
                termsImprintVisibility = 0;
            }
        }
        view2.setVisibility(termsImprintVisibility);
        return $this$bindLegalLinks_u24lambda_u2d4;
    }

    /**
     * Only underlines the privacy, terms and imprint labels, so it can run before any text is
     * bound.
     */
    private final TermsFooterBinding styleLegalLinks() {
        LoginFragmentBinding loginFragmentBinding = this.binding;
        if (loginFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginFragmentBinding = null;
        }
        TermsFooterBinding $this$styleLegalLinks_u24lambda_u2d6 = loginFragmentBinding.userAgreements;
        GripTextView gripTextView = $this$styleLegalLinks_u24lambda_u2d6.privacyPolicy;
        Intrinsics.checkNotNullExpressionValue(gripTextView, "privacyPolicy");
        ViewExtensionsKt.setUnderline(gripTextView);
        GripTextView gripTextView2 = $this$styleLegalLinks_u24lambda_u2d6.termsAndCo;
        Intrinsics.checkNotNullExpressionValue(gripTextView2, "termsAndCo");
        ViewExtensionsKt.setUnderline(gripTextView2);
        GripTextView gripTextView3 = $this$styleLegalLinks_u24lambda_u2d6.imprint;
        Intrinsics.checkNotNullExpressionValue(gripTextView3, "imprint");
        ViewExtensionsKt.setUnderline(gripTextView3);
        return $this$styleLegalLinks_u24lambda_u2d6;
    }

    /**
     * Case-sensitive literal replace that inserts an inline green style before every ' href'. For
     * example, '<a href="x">' becomes '<a style="color:green;" href="x">'. An href without a
     * leading space, or in another letter case, is left unchanged.
     */
    private final String highlightLinks(String raw) {
        return StringsKt.replace(raw, " href", " style=\"color:green;\" href", false);
    }

    /**
     * Replaces every '[app_name]' in the welcome text with the application name and converts the
     * HTML to spans. Only a blank result takes the second branch, which repeats the replacement
     * and passes it through highlightLinks; a non-blank result is used without the green style.
     */
    private final Spanned buildDescription(AdInfoSource source) {
        String description = StringsKt.replace(source.getWelcomeText(), "[app_name]", getViewModel().getProperties().applicationName, false);
        if (StringsKt.isBlank(description)) {
            description = null;
        }
        if (description == null) {
            String welcomeText = source.getWelcomeText();
            String appName = getViewModel().getProperties().applicationName;
            Intrinsics.checkNotNullExpressionValue(appName, "appName");
            description = highlightLinks(StringsKt.replace(welcomeText, "[app_name]", appName, false));
        }
        return StringUtilsKt.htmlToSpanned(description);
    }

    /**
     * Reading the lazy creates the view model on first use, so this inherits the field's attach
     * requirement.
     */
    private final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel.getValue();
    }

    /**
     * Handles the secondary button. With SAML enabled it navigates to the guest email screen;
     * otherwise it calls onAccountRequested, which is the SSO case whenever the button is visible.
     */
    private final void onPrimaryAction() {
        if (getViewModel().isSamlEnabled()) {
            ViewExtensionsKt.navigateIfPossible(NavHostFragment.findNavController(this), LoginFragmentDirections.Companion.actionToLoginGuestEmailFragment());
        } else {
            getViewModel().onAccountRequested();
        }
    }

    /**
     * Handles the login button. Without a network it shows a toast and stops, returning null only
     * when the fragment has no activity; otherwise the view model's login type selects the path.
     */
    private final Unit performLogin() {
        if (!AppUtils.isNetworkAvailable(getContext())) {
            FragmentActivity it = getActivity();
            if (it == null) {
                return null;
            }
            // The toast message comes from the current container status, falling back to the fixed
            // English text when there is no status or it has no error message.
            AdInfoSource adInfoSource = (AdInfoSource) getViewModel().getContainerStatus().getValue();
            String errorMessage = adInfoSource == null ? null : adInfoSource.getErrorMessage();
            if (errorMessage == null) {
                errorMessage = "An error occurred. Please check your internet connection.";
            }
            ContextUtilsKt.showToast(it, errorMessage);
            return Unit.INSTANCE;
        }
        LoginTypeResolver.LoginType loginType = getViewModel().getDefaultProperties();
        // REGULAR and SSO_PASS navigate to their own screens, SSO asks the view model to load SSO
        // login info, and UNKNOWN does nothing.
        switch (loginType) {
            case REGULAR:
                ViewExtensionsKt.navigateIfPossible(NavHostFragment.findNavController(this), LoginFragmentDirections.Companion.actionToLoginEmailFragment());
                return Unit.INSTANCE;
            case SSO:
                getViewModel().loadSsoLoginInfo();
                return Unit.INSTANCE;
            case SSO_PASS:
                ViewExtensionsKt.navigateIfPossible(NavHostFragment.findNavController(this), LoginFragmentDirections.Companion.actionToLoginSsoPassFragment());
                return Unit.INSTANCE;
            case UNKNOWN:
                return Unit.INSTANCE;
            // Reached only by an enum constant not listed above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Target of the save status event: moves to the event picker screen.
     */
    private final void navigateHome() {
        ViewExtensionsKt.navigateIfPossible(NavHostFragment.findNavController(this), LoginFragmentDirections.Companion.actionToEventPickerFragment());
    }

    /**
     * Opens the imprint URL from the view model properties in the web view screen. The title is
     * the current container status's imprint text, or empty when no status has arrived yet.
     */
    private final void openImprint() {
        NavController navController = NavHostFragment.findNavController(this);
        String url = getViewModel().getProperties().getImprintUrl();
        AdInfoSource source = (AdInfoSource) getViewModel().getContainerStatus().getValue();
        String title;
        if (source == null || (title = source.getImprintText()) == null) {
            title = "";
        }
        ViewExtensionsKt.navigateIfPossible(navController, LoginFragmentDirections.Companion.actionToWebViewFragment(url, title));
    }

    /**
     * Same pattern as openImprint, using the privacy URL and the privacy policy text as title.
     */
    private final void openPrivacy() {
        NavController navController = NavHostFragment.findNavController(this);
        String url = getViewModel().getProperties().getPrivacyUrl();
        AdInfoSource source = (AdInfoSource) getViewModel().getContainerStatus().getValue();
        String title;
        if (source == null || (title = source.getPrivacyPolicyText()) == null) {
            title = "";
        }
        ViewExtensionsKt.navigateIfPossible(navController, LoginFragmentDirections.Companion.actionToWebViewFragment(url, title));
    }

    /**
     * Same pattern as openImprint, using the agreement URL and the terms text as title.
     */
    private final void openTerms() {
        NavController navController = NavHostFragment.findNavController(this);
        String url = getViewModel().getProperties().getAgreementUrl();
        AdInfoSource source = (AdInfoSource) getViewModel().getContainerStatus().getValue();
        String title;
        if (source == null || (title = source.getTermsText()) == null) {
            title = "";
        }
        ViewExtensionsKt.navigateIfPossible(navController, LoginFragmentDirections.Companion.actionToWebViewFragment(url, title));
    }

    /**
     * Sets the gradient background on the root layout through ViewExtensionsKt; nothing else is
     * changed here.
     */
    private final LoginFragmentBinding applyInsets() {
        LoginFragmentBinding $this$applyInsets_u24lambda_u2d1 = this.binding;
        if ($this$applyInsets_u24lambda_u2d1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            $this$applyInsets_u24lambda_u2d1 = null;
        }
        ConstraintLayout root = $this$applyInsets_u24lambda_u2d1.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewExtensionsKt.setGradientBackground(root);
        return $this$applyInsets_u24lambda_u2d1;
    }

    /**
     * Typefaces come from the App singleton: Lato bold for the welcome label and both buttons,
     * Lato regular for the agreements text.
     */
    private final LoginFragmentBinding applyTheme() {
        LoginFragmentBinding $this$applyTheme_u24lambda_u2d0 = this.binding;
        if ($this$applyTheme_u24lambda_u2d0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            $this$applyTheme_u24lambda_u2d0 = null;
        }
        TypefaceUtilsKt.applyTypeface(App.Companion.getInstance().getLatoBold(), $this$applyTheme_u24lambda_u2d0.welcomeLabel, $this$applyTheme_u24lambda_u2d0.loginButton, $this$applyTheme_u24lambda_u2d0.continueAsGuestButton);
        TypefaceUtilsKt.applyTypeface(App.Companion.getInstance().getLatoRegular(), $this$applyTheme_u24lambda_u2d0.userAgreements.userAgreements);
        return $this$applyTheme_u24lambda_u2d0;
    }

    /**
     * Attaches one listener per tappable view. Each lambda forwards to a static helper that calls
     * the matching instance method, so every listener keeps a reference to this fragment.
     */
    private final LoginFragmentBinding bindClicks() {
        LoginFragmentBinding $this$bindClicks_u24lambda_u2d7 = this.binding;
        if ($this$bindClicks_u24lambda_u2d7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            $this$bindClicks_u24lambda_u2d7 = null;
        }
        $this$bindClicks_u24lambda_u2d7.loginButton.setOnClickListener(view -> onLoginClick$lambda$7$lambda$6(this, view));
        $this$bindClicks_u24lambda_u2d7.continueAsGuestButton.setOnClickListener(view -> onPrimaryButtonClick$lambda$7$lambda$6(this, view));
        TermsFooterBinding $this$bindClicks_u24lambda_u2d7_u24lambda_u2d7 = $this$bindClicks_u24lambda_u2d7.userAgreements;
        $this$bindClicks_u24lambda_u2d7_u24lambda_u2d7.privacyPolicy.setOnClickListener(view -> onPrivacyClick$lambda$7$lambda$6(this, view));
        $this$bindClicks_u24lambda_u2d7_u24lambda_u2d7.termsAndCo.setOnClickListener(view -> onTermsClick$lambda$7$lambda$6(this, view));
        $this$bindClicks_u24lambda_u2d7_u24lambda_u2d7.imprint.setOnClickListener(view -> onImprintClick$lambda$7$lambda$6(this, view));
        return $this$bindClicks_u24lambda_u2d7;
    }

    private static final void onLoginClick$lambda$7$lambda$6(LoginFragment loginFragment, View it) {
        loginFragment.performLogin();
    }

    private static final void onPrimaryButtonClick$lambda$7$lambda$6(LoginFragment loginFragment, View it) {
        loginFragment.onPrimaryAction();
    }

    private static final void onPrivacyClick$lambda$7$lambda$6(LoginFragment loginFragment, View it) {
        loginFragment.openPrivacy();
    }

    private static final void onTermsClick$lambda$7$lambda$6(LoginFragment loginFragment, View it) {
        loginFragment.openTerms();
    }

    private static final void onImprintClick$lambda$7$lambda$6(LoginFragment loginFragment, View it) {
        loginFragment.openImprint();
    }

    /**
     * Container status observer: rebinds all texts on each new value.
     */
    private static final Unit observeViewModel$lambda$3(LoginFragment this$0, AdInfoSource bundle) {
        this$0.bindUser(bundle);
        return Unit.INSTANCE;
    }

    /**
     * App state observer: each value is treated as a logo URL, and null skips loading.
     */
    private static final Unit observeViewModel$lambda$4(LoginFragment this$0, String logoUrl) {
        this$0.loadLogo(logoUrl);
        return Unit.INSTANCE;
    }

    /**
     * Builds the SSO dialog from the event triple (Boolean, String, Map) plus the app state's
     * current value, and shows it in the child fragment manager under the tag 'login_sso_dialog'.
     * The casts throw ClassCastException if the triple holds other types.
     */
    private static final Unit observeViewModel$lambda$5(LoginFragment this$0, Triple it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SsoLoginFragment.Companion
                .newInstance(
                        ((Boolean) it.getFirst()),
                        ((String) it.getSecond()),
                        ((String) this$0.getViewModel().getAppState().getValue()),
                        ((Map) it.getThird())
                )
                .show(this$0.getChildFragmentManager(), "login_sso_dialog");
        return Unit.INSTANCE;
    }

    /**
     * Save event: any emission navigates home; the Unit payload carries no data.
     */
    private static final Unit observeViewModel$lambda$6(LoginFragment this$0, Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.navigateHome();
        return Unit.INSTANCE;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself. The binding is stored before any helper can read it.
        LoginFragmentBinding loginFragmentBindingInflate = LoginFragmentBinding.inflate(inflater, container, false);
        this.binding = loginFragmentBindingInflate;
        if (loginFragmentBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginFragmentBindingInflate = null;
        }
        ConstraintLayout root = loginFragmentBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Styling comes first, then observers, which need getViewLifecycleOwner and so can only be
        // registered once onCreateView has returned a view, then click listeners.
        setupViews();
        observeViewModel();
        bindClicks();
    }

    @Override
    public void onSamlToken(String authorizationToken) {
        // SAML token callback: rejects a null token, then passes it to loginWithSamlToken.
        Intrinsics.checkNotNullParameter(authorizationToken, "authorizationToken");
        getViewModel().loginWithSamlToken(authorizationToken);
    }

    @Override
    public void onCancelled() {
        // Cancel callback: navigates to the SSO error screen.
        ViewExtensionsKt.navigateIfPossible(NavHostFragment.findNavController(this), LoginFragmentDirections.Companion.actionToLoginSsoErrorFragment());
    }

    @Override
    public void onToken(String authorizationToken) {
        // SSO token callback: rejects a null token, then passes it to loginWithSsoToken.
        Intrinsics.checkNotNullParameter(authorizationToken, "authorizationToken");
        getViewModel().loginWithSsoToken(authorizationToken);
    }
}
