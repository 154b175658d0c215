/*
 * Drives the email step of guest login: submitting a non-blank email hides the keyboard and asks
 * the activity-shared LoginViewModel for a password reset, and an anonymous-login button appears
 * when SSO is enabled. onCreateView stores the binding that every other method needs, and
 * onViewCreated then themes the views, subscribes to the view model, wires listeners and disables
 * the login button. Texts and the logo follow view-model LiveData. One-shot events either navigate
 * to the success screen or show an error. Footer links and the help button open a web view with a
 * URL and a title from the view model.
 */
package com.zenredor.ui.login.regular;

import app.ui.binding.LoginGuestEmailBinding;
import app.ui.binding.TermsFooterBinding;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.zenredor.App;
import com.zenredor.ui.login.LoginViewModel;

import app.image.ImageLoader;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import model.AdInfoSource;

import app.ui.LiveDataUtilsKt;
import app.ui.StringUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;

public final class LoginGuestEmailFragment extends HiltLoginGuestEmailFragment {
    /**
     * Set in onCreateView and read by every helper. Each helper throws
     * UninitializedPropertyAccessException while this is still null, so none may run before
     * inflation.
     */
    private LoginGuestEmailBinding binding;
    /**
     * Created on the first getViewModel call. The store, extras and factory all come from the
     * hosting activity, so this LoginViewModel is the activity's instance and outlives this
     * fragment's view.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new OwnerStoreProducer(this), new CreationExtrasProducer(null, this), new FactoryProducer(this));

    private final LoginGuestEmailBinding applyTheme() {
        LoginGuestEmailBinding loginGuestEmailBinding = this.binding;
        if (loginGuestEmailBinding == null) {
            // This call always throws, so the null assignment after it never takes effect; the
            // same guard recurs in every method that reads the binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginGuestEmailBinding = null;
        }
        // The bold face goes to the heading and both buttons; the regular face goes to the field,
        // the body text, the error text and the agreements text.
        TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), loginGuestEmailBinding.title, loginGuestEmailBinding.loginButton, loginGuestEmailBinding.loginAnonymouslyButton);
        TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoRegular(), loginGuestEmailBinding.emailField, loginGuestEmailBinding.description, loginGuestEmailBinding.errorText, loginGuestEmailBinding.userAgreementsLayout.userAgreements);
        return loginGuestEmailBinding;
    }

    private final void loadLogo(String url) {
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        LoginGuestEmailBinding loginGuestEmailBinding = this.binding;
        if (loginGuestEmailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginGuestEmailBinding = null;
        }
        ImageView imageView = loginGuestEmailBinding.topLogo;
        Intrinsics.checkNotNullExpressionValue(imageView, "topLogo");
        // Only the target view and the URL are given explicitly; every other optional argument is
        // passed as null.
        ImageLoader.loadImageUrl$default(imageLoader, imageView, url, null, null, null, null, null, 124, null);
    }

    /**
     * Runs on every containerStatus emission and rewrites all content texts and the agreements
     * footer, so a later value fully replaces an earlier one.
     */
    private final LoginGuestEmailBinding bindUser(AdInfoSource adInfoSource) {
        LoginGuestEmailBinding loginGuestEmailBinding = this.binding;
        if (loginGuestEmailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginGuestEmailBinding = null;
        }
        loginGuestEmailBinding.title.setText(adInfoSource.getTitle());
        loginGuestEmailBinding.description.setText(adInfoSource.getDescription());
        loginGuestEmailBinding.emailField.setHint(adInfoSource.getEmailHint());
        loginGuestEmailBinding.loginButton.setText(adInfoSource.getLoginButtonText());
        loginGuestEmailBinding.userAgreementsLayout.userAgreements.setText(StringUtilsKt.htmlToSpanned(adInfoSource.getUserAgreementsHtml()));
        String privacyLabel = adInfoSource.getPrivacyLabel();
        // The separator is added only when a privacy label is shown. For example, privacy
        // "Privacy" and terms "Terms" give "Privacy" and " | Terms ", while a blank privacy label
        // gives just "Terms ".
        String termsSeparator = StringsKt.isBlank(adInfoSource.getPrivacyLabel()) ^ true ? " | " : "";
        String termsLabel = adInfoSource.getTermsLabel();
        String termsText = termsSeparator + termsLabel + " ";
        String imprintText = "";
        // The support text exists only when the view model reports an SSO identity provider.
        // Otherwise the imprint view is emptied, though its click listener stays attached.
        if (getViewModel().hasSsoIdp()) {
            imprintText = " | " + adInfoSource.getSupportLabel() + " ";
        }
        TermsFooterBinding termsFooterBinding = loginGuestEmailBinding.userAgreementsLayout;
        termsFooterBinding.privacyPolicy.setText(privacyLabel);
        termsFooterBinding.termsAndCo.setText(termsText);
        termsFooterBinding.imprint.setText(imprintText);
        return loginGuestEmailBinding;
    }

    /**
     * Undoes showError. It hides the error text if it is visible (0 is View.VISIBLE, 8 is
     * View.GONE), re-enables the login button with its default tint, and restores the normal field
     * background.
     */
    private final LoginGuestEmailBinding clearErrorState() {
        LoginGuestEmailBinding loginGuestEmailBinding = this.binding;
        if (loginGuestEmailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginGuestEmailBinding = null;
        }
        TextView textView = loginGuestEmailBinding.errorText;
        Intrinsics.checkNotNullExpressionValue(textView, "errorText");
        if (textView.getVisibility() == 0) {
            TextView textView2 = loginGuestEmailBinding.errorText;
            Intrinsics.checkNotNullExpressionValue(textView2, "errorText");
            textView2.setVisibility(8);
        }
        Button button = loginGuestEmailBinding.loginButton;
        button.setEnabled(true);
        ViewColors.setButtonsDefaultTint(button);
        loginGuestEmailBinding.emailField.setBackground(ResourcesCompat.getDrawable(getResources(), events.grip.lbr1036.R.drawable.login_edit_text_background, null));
        return loginGuestEmailBinding;
    }

    // Disables the login button until a non-blank email is entered.
    private final Button getSubmitButton() {
        LoginGuestEmailBinding loginGuestEmailBinding = this.binding;
        if (loginGuestEmailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginGuestEmailBinding = null;
        }
        Button button = loginGuestEmailBinding.loginButton;
        // Besides the initial state, showError and the text watcher's blank branch also call this,
        // so both an error and an emptied field leave the button disabled and faded. Every caller
        // ignores the returned button.
        button.setEnabled(false);
        Intrinsics.checkNotNull(button);
        ViewExtensionsKt.tintBackgroundWithAlpha(button);
        return button;
    }

    /**
     * Forces the activity-scoped lazy on first use; every view-model read in this class goes
     * through here.
     */
    private final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Must run after onCreateView, because each subscription is tied to the view lifecycle and
     * ends when the view is destroyed.
     */
    private final LoginViewModel observeViewModel() {
        LoginViewModel viewModel = getViewModel();
        // Container content and the logo URL are reapplied on every emission through
        // LiveDataObserver.
        viewModel.getContainerStatus().observe(getViewLifecycleOwner(), new LiveDataObserver(adInfoSource -> {
            bindUser((AdInfoSource) adInfoSource);
            return Unit.INSTANCE;
        }));
        viewModel.getAppState().observe(getViewLifecycleOwner(), new LiveDataObserver(logoUrl -> {
            loadLogo((String) logoUrl);
            return Unit.INSTANCE;
        }));
        LiveData<Unit> emailErrorMutable = viewModel.getEmailErrorMutable();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The email result and both error events go through observeOnce instead of
        // LiveDataObserver. The email result navigates to the success screen, and a badge or login
        // error message is shown under the field.
        LiveDataUtilsKt.observeOnce(emailErrorMutable, viewLifecycleOwner, unit -> {
            navigateToNext();
            return Unit.INSTANCE;
        });
        LiveData<String> badgeMessageState = viewModel.getBadgeMessageState();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        LiveDataUtilsKt.observeOnce(badgeMessageState, viewLifecycleOwner2, message -> {
            showError((String) message);
            return Unit.INSTANCE;
        });
        LiveData<String> loginErrorState = viewModel.getLoginErrorState();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
        LiveDataUtilsKt.observeOnce(loginErrorState, viewLifecycleOwner3, message -> {
            showError((String) message);
            return Unit.INSTANCE;
        });
        // The value is unboxed, so it must be a non-null Boolean. It toggles only whether the
        // button is enabled; its visibility is set once in setupGuestUi.
        viewModel.getAccountCreatedState().observe(getViewLifecycleOwner(), new LiveDataObserver(isEnabled -> {
            LoginGuestEmailBinding loginGuestEmailBinding = this.binding;
            if (loginGuestEmailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                loginGuestEmailBinding = null;
            }
            loginGuestEmailBinding.loginAnonymouslyButton.setEnabled((Boolean) isEnabled);
            return Unit.INSTANCE;
        }));
        return viewModel;
    }

    private final void openSupport() {
        NavController navController = FragmentKt.findNavController(this);
        LoginGuestEmailFragmentDirections.Companion companion = LoginGuestEmailFragmentDirections.Companion;
        // Titles the web view with the support label, or with an empty title when no container
        // content has arrived or the label is null.
        String supportUrl = getViewModel().getSupportUrl();
        AdInfoSource adInfoSource = (AdInfoSource) getViewModel().getContainerStatus().getValue();
        String supportLabel;
        if (adInfoSource == null || (supportLabel = adInfoSource.getSupportLabel()) == null) {
            supportLabel = "";
        }
        ViewExtensionsKt.navigateIfPossible(navController, companion.actionToWebViewFragment(supportUrl, supportLabel));
    }

    private final void navigateToEmailLogin() {
        // Bound to the help button. It opens the same support URL as openSupport but passes no
        // label.
        ViewExtensionsKt.navigateIfPossible(FragmentKt.findNavController(this), LoginGuestEmailFragmentDirections.Companion.actionToWebViewFragment$default(LoginGuestEmailFragmentDirections.Companion, getViewModel().getSupportUrl(), null, 2, null));
    }

    private final void navigateToNext() {
        // Called only from the email-result subscription in observeViewModel.
        ViewExtensionsKt.navigateIfPossible(FragmentKt.findNavController(this), LoginGuestEmailFragmentDirections.Companion.actionToLoginSuccessScreen());
    }

    private final void openPrivacyPolicy() {
        NavController navController = FragmentKt.findNavController(this);
        LoginGuestEmailFragmentDirections.Companion companion = LoginGuestEmailFragmentDirections.Companion;
        // The privacy and terms links take their URLs from the view model's properties, unlike the
        // support link, and fall back to an empty title in the same way.
        String privacyUrl = getViewModel().getProperties().getPrivacyUrl();
        AdInfoSource adInfoSource = (AdInfoSource) getViewModel().getContainerStatus().getValue();
        String privacyLabel;
        if (adInfoSource == null || (privacyLabel = adInfoSource.getPrivacyLabel()) == null) {
            privacyLabel = "";
        }
        ViewExtensionsKt.navigateIfPossible(navController, companion.actionToWebViewFragment(privacyUrl, privacyLabel));
    }

    private final void openTermsOfService() {
        NavController navController = FragmentKt.findNavController(this);
        LoginGuestEmailFragmentDirections.Companion companion = LoginGuestEmailFragmentDirections.Companion;
        String termsUrl = getViewModel().getProperties().getAgreementUrl();
        AdInfoSource adInfoSource = (AdInfoSource) getViewModel().getContainerStatus().getValue();
        String termsLabel;
        if (adInfoSource == null || (termsLabel = adInfoSource.getTermsLabel()) == null) {
            termsLabel = "";
        }
        ViewExtensionsKt.navigateIfPossible(navController, companion.actionToWebViewFragment(termsUrl, termsLabel));
    }

    private final LoginGuestEmailBinding setupGuestUi() {
        LoginGuestEmailBinding loginGuestEmailBinding = this.binding;
        if (loginGuestEmailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginGuestEmailBinding = null;
        }
        ViewColors.setButtonsDefaultTint(loginGuestEmailBinding.loginButton);
        ViewColors.setButtonsDefaultTextColor(loginGuestEmailBinding.loginAnonymouslyButton);
        ViewColors.setButtonsDefaultTextSize(loginGuestEmailBinding.loginAnonymouslyButton);
        TextView textView = loginGuestEmailBinding.loginAnonymouslyButton;
        // Reads the container value present at setup time. If none has been posted yet, the text
        // here is null, and bindUser never sets this button's text later.
        AdInfoSource adInfoSource = (AdInfoSource) getViewModel().getContainerStatus().getValue();
        textView.setText(adInfoSource != null ? adInfoSource.getLoginAnonymouslyText() : null);
        // The button is shown only when SSO is enabled. orLabel copies this visibility, so it must
        // be set after this line.
        loginGuestEmailBinding.loginAnonymouslyButton.setVisibility(getViewModel().isSsoEnabled() ? 0 : 8);
        loginGuestEmailBinding.orLabel.setVisibility(loginGuestEmailBinding.loginAnonymouslyButton.getVisibility());
        return loginGuestEmailBinding;
    }

    private final LoginGuestEmailBinding setupListeners() {
        LoginGuestEmailBinding loginGuestEmailBinding = this.binding;
        if (loginGuestEmailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginGuestEmailBinding = null;
        }
        // Forwards to the activity's back handling, and does nothing once the fragment is
        // detached.
        loginGuestEmailBinding.backButton.setOnClickListener(view -> {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        loginGuestEmailBinding.needHelpButton.setOnClickListener(view -> navigateToEmailLogin());
        loginGuestEmailBinding.loginButton.setOnClickListener(view -> submitEmail());
        // Hands off straight to the view model; the outcome comes back through the observed
        // LiveData.
        loginGuestEmailBinding.loginAnonymouslyButton.setOnClickListener(view -> getViewModel().loginAnonymously());
        EditText editText = loginGuestEmailBinding.emailField;
        Intrinsics.checkNotNullExpressionValue(editText, "emailField");
        // Pressing done on the keyboard submits exactly as the login button does.
        ViewExtensionsKt.setOnEditorDone(editText, view -> {
            submitEmail();
            return Unit.INSTANCE;
        });
        loginGuestEmailBinding.emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            // The login button is only enabled while the field holds non-blank text.
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // For example, erasing the field down to "   " disables the button, while typing
                // "a" after an error removes the error styling and re-enables the button.
                if (text == null || StringsKt.isBlank(text)) {
                    LoginGuestEmailFragment.this.getSubmitButton();
                } else {
                    LoginGuestEmailFragment.this.clearErrorState();
                }
            }
        });
        // The imprint link opens the support page, not a separate imprint URL.
        TermsFooterBinding termsFooterBinding = loginGuestEmailBinding.userAgreementsLayout;
        termsFooterBinding.privacyPolicy.setOnClickListener(view -> openPrivacyPolicy());
        termsFooterBinding.termsAndCo.setOnClickListener(view -> openTermsOfService());
        termsFooterBinding.imprint.setOnClickListener(view -> openSupport());
        return loginGuestEmailBinding;
    }

    private final LoginGuestEmailBinding setupViews() {
        LoginGuestEmailBinding loginGuestEmailBinding = this.binding;
        if (loginGuestEmailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginGuestEmailBinding = null;
        }
        // Theming and guest-button setup run first, then the field gets its background, cursor
        // color and suppressed selection menu.
        applyTheme();
        setupGuestUi();
        ConstraintLayout root = loginGuestEmailBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewExtensionsKt.setGradientBackground(root);
        EditText editText = loginGuestEmailBinding.emailField;
        Intrinsics.checkNotNullExpressionValue(editText, "emailField");
        ViewExtensionsKt.disableSelectionActionMode(editText);
        EditText editText2 = loginGuestEmailBinding.emailField;
        Intrinsics.checkNotNullExpressionValue(editText2, "emailField");
        ViewExtensionsKt.setCursorColor(editText2);
        return loginGuestEmailBinding;
    }

    private final LoginGuestEmailBinding showError(String message) {
        LoginGuestEmailBinding loginGuestEmailBinding = this.binding;
        if (loginGuestEmailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginGuestEmailBinding = null;
        }
        TextView textView = loginGuestEmailBinding.errorText;
        // A null message falls back to the container's generic error text, which may itself be
        // null if no content has arrived.
        if (message == null) {
            AdInfoSource adInfoSource = (AdInfoSource) getViewModel().getContainerStatus().getValue();
            message = adInfoSource != null ? adInfoSource.getErrorMessage() : null;
        }
        textView.setText(message);
        loginGuestEmailBinding.errorText.setVisibility(0);
        loginGuestEmailBinding.emailField.setBackground(ResourcesCompat.getDrawable(getResources(), events.grip.lbr1036.R.drawable.login_edit_text_error_background, null));
        // The error leaves the button disabled until the field is edited to non-blank text, which
        // runs clearErrorState.
        getSubmitButton();
        return loginGuestEmailBinding;
    }

    private final Unit submitEmail() {
        LoginGuestEmailBinding loginGuestEmailBinding = this.binding;
        Unit unit = null;
        if (loginGuestEmailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginGuestEmailBinding = null;
        }
        String enteredText = loginGuestEmailBinding.emailField.getText().toString();
        String email = StringsKt.isBlank(enteredText) ^ true ? enteredText : null;
        if (email != null) {
            EditText editText = loginGuestEmailBinding.emailField;
            Intrinsics.checkNotNullExpressionValue(editText, "emailField");
            ViewExtensionsKt.hideKeyboard(editText);
            getViewModel().requestPasswordReset(email);
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment host adds the returned root itself.
        LoginGuestEmailBinding inflate = LoginGuestEmailBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Order matters: the views must be set up before subscriptions and listeners, and
        // getSubmitButton runs last so the screen opens with the login button disabled for the
        // empty field.
        setupViews();
        observeViewModel();
        setupListeners();
        getSubmitButton();
    }
}
