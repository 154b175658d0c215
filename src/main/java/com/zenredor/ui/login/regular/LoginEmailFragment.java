/*
 * Runs the e-mail step on views from the layout binding. onCreateView inflates and keeps the
 * binding that every helper reads, and onViewCreated then styles the views, subscribes to the
 * shared view model and wires the listeners. Submitting trims the field, checks its form locally
 * and passes a well-formed address to the view model. The view model's success and failure
 * LiveData then drive navigation or the error state. The login button is disabled while the field
 * is blank or an error is shown, and typing non-blank text clears the error and enables it again.
 */
package com.zenredor.ui.login.regular;

import app.ui.binding.LoginEmailFragmentBinding;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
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
import androidx.navigation.fragment.FragmentKt;

import app.model.status.EmailCheckResult;

import com.zenredor.App;
import com.zenredor.ui.login.LoginViewModel;

import app.image.ImageLoader;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import model.AdInfoSource;

import app.ui.LiveDataUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;

/**
 * E-mail step of the regular login: the address is checked with the backend, then the password
 * step (an activated profile) or the badge step (a profile not activated yet) follows.
 */
public final class LoginEmailFragment extends HiltLoginEmailFragment {
    /**
     * Set in onCreateView; every helper below throws UninitializedPropertyAccessException if it
     * runs before that.
     */
    private LoginEmailFragmentBinding binding;
    /**
     * Scoped to the activity like the other login steps, so the view model is shared with them.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new OwnerStoreProducer(this), new CreationExtrasProducer(null, this), new FactoryProducer(this));

    /**
     * The first call creates or fetches the shared LoginViewModel through the lazy delegate, and
     * later calls return the same instance.
     */
    private final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Lato bold goes on the title and button and Lato regular on the field and the texts, then the
     * default tints are applied. Returns the binding so the steps can be chained.
     */
    private final LoginEmailFragmentBinding applyTheme() {
        LoginEmailFragmentBinding loginEmailFragmentBinding = this.binding;
        if (loginEmailFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginEmailFragmentBinding = null;
        }
        TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), loginEmailFragmentBinding.title, loginEmailFragmentBinding.loginButton);
        TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoRegular(), loginEmailFragmentBinding.emailField, loginEmailFragmentBinding.description, loginEmailFragmentBinding.errorText);
        ViewColors.setButtonsDefaultTint(loginEmailFragmentBinding.loginButton);
        ViewColors.setImageTintsDefault(loginEmailFragmentBinding.backButton, loginEmailFragmentBinding.needHelpButton);
        return loginEmailFragmentBinding;
    }

    /**
     * Only the view and the URL are given, so the image loader uses its defaults for every other
     * option.
     */
    private final void loadLogo(String url) {
        LoginEmailFragmentBinding loginEmailFragmentBinding = this.binding;
        if (loginEmailFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginEmailFragmentBinding = null;
        }
        ImageView imageView = loginEmailFragmentBinding.topLogo;
        Intrinsics.checkNotNullExpressionValue(imageView, "topLogo");
        ImageLoader.loadImageUrl$default(ImageLoader.INSTANCE, imageView, url, null, null, null, null, null, 124, null);
    }

    /**
     * Runs on each container status emission, so the title, description, hint and button label
     * always follow the latest AdInfoSource.
     */
    private final LoginEmailFragmentBinding bindTexts(AdInfoSource adInfoSource) {
        LoginEmailFragmentBinding loginEmailFragmentBinding = this.binding;
        if (loginEmailFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginEmailFragmentBinding = null;
        }
        loginEmailFragmentBinding.title.setText(adInfoSource.getTitle());
        loginEmailFragmentBinding.description.setText(adInfoSource.getDescription());
        loginEmailFragmentBinding.emailField.setHint(adInfoSource.getEmailHint());
        loginEmailFragmentBinding.loginButton.setText(adInfoSource.getLoginButtonText());
        return loginEmailFragmentBinding;
    }

    /**
     * Every observer is bound to the view lifecycle, so it stops when the view is destroyed and is
     * attached again for a new view.
     */
    private final LoginViewModel observeViewModel() {
        LoginViewModel viewModel = getViewModel();
        // The same AdInfoSource is also read directly from this LiveData by the error paths below,
        // for their message texts.
        viewModel.getContainerStatus().observe(getViewLifecycleOwner(), new LiveDataObserver(adInfoSource -> {
            bindTexts((AdInfoSource) adInfoSource);
            return Unit.INSTANCE;
        }));
        // Each String value is handed to loadLogo for the top image.
        viewModel.getAppState().observe(getViewLifecycleOwner(), new LiveDataObserver(logoUrl -> {
            loadLogo((String) logoUrl);
            return Unit.INSTANCE;
        }));
        // Each result leads on once per view, so a re-emitted check does not navigate twice.
        LiveDataUtilsKt.observeOnce(viewModel.getEmailCheckSuccess(), getViewLifecycleOwner(), email -> {
            navigateToPassword((String) email);
            return Unit.INSTANCE;
        });
        LiveDataUtilsKt.observeOnce(viewModel.getEmailCheckFailure(), getViewLifecycleOwner(), failure -> {
            onEmailCheckFailed((Pair) failure);
            return Unit.INSTANCE;
        });
        LiveDataUtilsKt.observeOnce(viewModel.getLoginErrorState(), getViewLifecycleOwner(), message -> {
            showError((String) message);
            return Unit.INSTANCE;
        });
        return viewModel;
    }

    /**
     * The checked address travels on as the password destination's argument.
     */
    private final void navigateToPassword(String email) {
        ViewExtensionsKt.navigateIfPossible(FragmentKt.findNavController(this), LoginEmailFragmentDirections.Companion.actionToLoginPasswordFragment(email));
    }

    /**
     * A profile that is not activated yet goes on to the badge step; every other result is shown
     * as an error under the field.
     */
    private final void onEmailCheckFailed(Pair failure) {
        // The pair carries the checked address first and the check result second.
        String email = (String) failure.getFirst();
        EmailCheckResult result = (EmailCheckResult) failure.getSecond();
        // The current texts are read once here. If none have arrived yet, showError gets null and
        // falls back again, which is still null, so the error text is set to null.
        AdInfoSource adInfoSource = (AdInfoSource) getViewModel().getContainerStatus().getValue();
        switch (result) {
            case EMAIL_FOUND_NOT_ACTIVATED:
                ViewExtensionsKt.navigateIfPossible(FragmentKt.findNavController(this), LoginEmailFragmentDirections.Companion.actionToLoginBadgeFragment(email));
                return;
            case EMAIL_NOT_FOUND:
                showError(adInfoSource != null ? adInfoSource.getUserNotFound() : null);
                return;
            case TOO_MANY_REQUESTS:
                showError(adInfoSource != null ? adInfoSource.getTooManyRequests() : null);
                return;
            // Any other result shows the container's generic error message, because showError
            // falls back on null.
            default:
                showError(null);
        }
    }

    /**
     * Opens the view model's support URL in the web view destination. The second argument is left
     * at its default.
     */
    private final void openSupport() {
        ViewExtensionsKt.navigateIfPossible(FragmentKt.findNavController(this), LoginEmailFragmentDirections.Companion.actionToWebViewFragment$default(LoginEmailFragmentDirections.Companion, getViewModel().getSupportUrl(), null, 2, null));
    }

    /**
     * Runs on every non-blank edit: it hides a visible error, enables the button with its default
     * tint and restores the normal field background. Example: after an error the button is
     * disabled, and typing one character enables it again.
     */
    private final LoginEmailFragmentBinding clearErrorState() {
        LoginEmailFragmentBinding loginEmailFragmentBinding = this.binding;
        if (loginEmailFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginEmailFragmentBinding = null;
        }
        TextView textView = loginEmailFragmentBinding.errorText;
        // 0 is View.VISIBLE and 8 is View.GONE, so the error text is removed from the layout and
        // takes no space.
        if (textView.getVisibility() == 0) {
            textView.setVisibility(8);
        }
        Button button = loginEmailFragmentBinding.loginButton;
        button.setEnabled(true);
        ViewColors.setButtonsDefaultTint(button);
        loginEmailFragmentBinding.emailField.setBackground(ResourcesCompat.getDrawable(getResources(), events.grip.lbr1036.R.drawable.login_edit_text_background, null));
        return loginEmailFragmentBinding;
    }

    // The login button stays disabled while the field is blank.
    private final Button getSubmitButton() {
        LoginEmailFragmentBinding loginEmailFragmentBinding = this.binding;
        if (loginEmailFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginEmailFragmentBinding = null;
        }
        Button button = loginEmailFragmentBinding.loginButton;
        button.setEnabled(false);
        return button;
    }

    /**
     * A null message falls back to the container's error message.
     */
    private final LoginEmailFragmentBinding showError(String str) {
        // Sets the text, shows it, switches the field to the error background and disables the
        // button. It stays disabled until an edit leaves non-blank text and clearErrorState runs.
        LoginEmailFragmentBinding loginEmailFragmentBinding = this.binding;
        if (loginEmailFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginEmailFragmentBinding = null;
        }
        // Example: an unknown result gives null here, so the container's errorMessage is shown
        // instead.
        if (str == null) {
            AdInfoSource adInfoSource = (AdInfoSource) getViewModel().getContainerStatus().getValue();
            str = adInfoSource != null ? adInfoSource.getErrorMessage() : null;
        }
        loginEmailFragmentBinding.errorText.setText(str);
        loginEmailFragmentBinding.errorText.setVisibility(0);
        loginEmailFragmentBinding.emailField.setBackground(ResourcesCompat.getDrawable(getResources(), events.grip.lbr1036.R.drawable.login_edit_text_error_background, null));
        getSubmitButton();
        return loginEmailFragmentBinding;
    }

    /**
     * A blank field submits nothing; an address that is not an e-mail address shows the invalid
     * e-mail message without asking the backend.
     */
    private final void submitEmail() {
        LoginEmailFragmentBinding loginEmailFragmentBinding = this.binding;
        if (loginEmailFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginEmailFragmentBinding = null;
        }
        // Surrounding spaces are trimmed before the checks, so an address typed with a trailing
        // space still passes and is sent without it.
        String email = StringsKt.trim((CharSequence) loginEmailFragmentBinding.emailField.getText().toString()).toString();
        // The button is disabled while the field is blank, but the keyboard's Done action still
        // reaches this method, so the blank case returns here without showing an error.
        if (StringsKt.isBlank(email)) {
            return;
        }
        // The whole trimmed text must match Android's e-mail pattern. A failing text never reaches
        // the view model.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            AdInfoSource adInfoSource = (AdInfoSource) getViewModel().getContainerStatus().getValue();
            showError(adInfoSource != null ? adInfoSource.getInvalidEmail() : null);
            return;
        }
        EditText editText = loginEmailFragmentBinding.emailField;
        Intrinsics.checkNotNullExpressionValue(editText, "emailField");
        // The keyboard is hidden only when a check is actually requested.
        ViewExtensionsKt.hideKeyboard(editText);
        // The result comes back through the emailCheckSuccess, emailCheckFailure or
        // loginErrorState observers set up in observeViewModel.
        getViewModel().checkEmail(email);
    }

    private final LoginEmailFragmentBinding setupListeners() {
        LoginEmailFragmentBinding loginEmailFragmentBinding = this.binding;
        if (loginEmailFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginEmailFragmentBinding = null;
        }
        // Back is passed to the activity's own back handling. When the fragment has no activity,
        // nothing happens.
        loginEmailFragmentBinding.backButton.setOnClickListener(view -> {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        loginEmailFragmentBinding.needHelpButton.setOnClickListener(view -> openSupport());
        loginEmailFragmentBinding.loginButton.setOnClickListener(view -> submitEmail());
        EditText editText = loginEmailFragmentBinding.emailField;
        Intrinsics.checkNotNullExpressionValue(editText, "emailField");
        // The keyboard's Done action submits exactly as the button does.
        ViewExtensionsKt.setOnEditorDone(editText, view -> {
            submitEmail();
            return Unit.INSTANCE;
        });
        // Only onTextChanged acts; the other two callbacks are required by TextWatcher and are
        // left empty.
        loginEmailFragmentBinding.emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Null or blank text disables the button. Any other text clears the error and
                // enables it. Example: after an error, typing "a" enables the button, and deleting
                // it disables the button again.
                if (text == null || StringsKt.isBlank(text)) {
                    LoginEmailFragment.this.getSubmitButton();
                } else {
                    LoginEmailFragment.this.clearErrorState();
                }
            }
        });
        return loginEmailFragmentBinding;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated without attaching it to the container, and the binding is kept for
        // every later helper.
        LoginEmailFragmentBinding inflate = LoginEmailFragmentBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The order is theme, observers, listeners and then disabling the button. The field starts
        // blank, so the button starts disabled until the text watcher sees non-blank text.
        Intrinsics.checkNotNullParameter(view, "view");
        applyTheme();
        observeViewModel();
        setupListeners();
        getSubmitButton();
    }
}
