/*
 * Shows the SSO email-and-password login screen, driven by a LoginViewModel scoped to the host
 * activity. When the view is created it styles the views, subscribes to the screen text, logo and
 * login error, and wires the buttons and fields. It then starts with the login button disabled.
 * Editing either field hides the error and enables login only when both fields hold text.
 * Submitting reaches the view model only when neither field is blank. An emitted error disables
 * the button and paints both fields with the error background.
 */
package com.zenredor.ui.login.ssopass;

import app.ui.binding.LoginSsoPasswordFragmentBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.zenredor.App;
import com.zenredor.ui.login.LoginViewModel;

import app.image.ImageLoader;

import app.ui.LiveDataUtilsKt;
import app.ui.StringUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.Unit;

import model.AdInfoSource;

/**
 * Fragment for the SSO login password screen.
 */
public final class LoginSsoPasswordFragment extends HiltFragmentBase {

    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    private LoginSsoPasswordFragmentBinding binding;
    /**
     * Store, extras and factory all come from the host activity, so this view model is shared with
     * the activity and outlives the fragment's view. It is created on the first getValue.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(LoginViewModel.class),
            new ViewModelStoreProvider(this),
            new CreationExtrasProvider(null, this),
            new ViewModelFactoryProvider(this)
    );
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // A length-changing edit resets the fields: typing one character gives before 0 and
            // count 1. Replacing one character with another (before 1, count 1) leaves the error
            // showing.
            if (before != count) {
                resetFieldState();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    static {
        $stable = 8;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every later method reads views through this binding, so they may only run after
        // onCreateView.
        binding = LoginSsoPasswordFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupViews();
        observeViewModel();
        setListeners();
        // Runs last, overriding the default tint applied in setupViews. The button stays disabled
        // until a text change enables it.
        disableLoginButton();
    }

    private void setupViews() {
        applyThemeColors();

        ViewExtensionsKt.setGradientBackground(binding.getRoot());
        ViewExtensionsKt.disableSelectionActionMode(binding.emailField);
        ViewExtensionsKt.disableSelectionActionMode(binding.passwordField);
        ViewColors.setButtonsDefaultTint(binding.loginButton);
        ViewColors.setImageTintsDefault(binding.backButton);
        ViewExtensionsKt.setCursorColor(binding.emailField);
        ViewExtensionsKt.setCursorColor(binding.passwordField);
    }

    private LoginViewModel observeViewModel() {
        final LoginViewModel viewModel = getViewModel();
        // All observers are tied to the view lifecycle, so they are dropped with the view and
        // registered again each time onViewCreated runs.
        viewModel.getContainerStatus().observe(getViewLifecycleOwner(),
                new FunctionObserver(state -> onStateChanged((AdInfoSource) state)));
        viewModel.getAppState().observe(getViewLifecycleOwner(),
                new FunctionObserver(logoUrl -> onLogoChanged((String) logoUrl)));

        LiveData<String> loginError = viewModel.getLoginErrorState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The error stream goes through the observeOnce helper instead of observe, so its delivery
        // follows that helper's rules.
        LiveDataUtilsKt.observeOnce(loginError, viewLifecycleOwner, error -> onErrorChanged((String) error));

        return viewModel;
    }

    private void setListeners() {
        binding.backButton.setOnClickListener(this::navigateBack);
        binding.needHelpButton.setOnClickListener(this::onWebViewClick);
        binding.loginButton.setOnClickListener(this::onLoginClick);
        // The keyboard's done action on the password field submits the same way as the login
        // button.
        ViewExtensionsKt.setOnEditorDone(
                binding.passwordField,
                view -> onPasswordEditorAction((View) view)
        );
        binding.emailField.addTextChangedListener(textWatcher);
        binding.passwordField.addTextChangedListener(textWatcher);
    }

    private void applyThemeColors() {
        App.Companion companion = App.Companion;
        TypefaceApplier.applyTypeface(
                companion.getInstance().getLatoBold(),
                binding.title,
                binding.loginButton
        );
        TypefaceApplier.applyTypeface(
                companion.getInstance().getLatoRegular(),
                binding.description,
                binding.emailField,
                binding.passwordField,
                binding.errorText
        );
    }

    private void onWebViewClick(View ignoredView) {
        openWebView();
    }

    private void onLoginClick(View ignoredView) {
        attemptLogin();
    }

    private Unit onPasswordEditorAction(View ignoredView) {
        attemptLogin();
        return Unit.INSTANCE;
    }

    private void navigateBack(View ignoredView) {
        // getActivity is null once the fragment is detached, and the click then does nothing.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private Unit onStateChanged(AdInfoSource adInfo) {
        bindUi(adInfo);
        return Unit.INSTANCE;
    }

    private Unit onLogoChanged(String logoUrl) {
        loadLogo(logoUrl);
        return Unit.INSTANCE;
    }

    private Unit onErrorChanged(String errorMessage) {
        showError(errorMessage);
        return Unit.INSTANCE;
    }

    private void loadLogo(String logoUrl) {
        // Only the target view and the URL are passed explicitly. The remaining options are left
        // null for the helper to fill in.
        ImageLoader.loadImageUrl$default(
                ImageLoader.INSTANCE,
                binding.topLogo,
                logoUrl,
                null,
                null,
                null,
                null,
                null,
                124,
                null
        );
    }

    private void openWebView() {
        NavController navController = NavHostFragment.findNavController(this);
        // The support URL is read at tap time, so the view model's current value is used.
        String url = getViewModel().getSupportUrl();
        // mask 2 leaves the title at its default
        NavDirections action = LoginSsoPasswordFragmentDirections.ActionsFactory.actionToWebView$default(
                LoginSsoPasswordFragmentDirections.actions, url, null, 2, null);
        ViewExtensionsKt.navigateIfPossible(navController, action);
    }

    private void attemptLogin() {
        ViewExtensionsKt.hideKeyboard(binding.passwordField);
        String email = binding.emailField.getText().toString();
        // Blank means empty or whitespace only. For example, "  " in either field skips the login
        // call. The email is passed untrimmed, and the password is read again from its field.
        String emailToUse = StringsKt.isBlank(email)
                || StringsKt.isBlank(binding.passwordField.getText().toString()) ? null : email;
        if (emailToUse != null) {
            getViewModel().loginWithSsoEmailPassword(
                    emailToUse,
                    binding.passwordField.getText().toString()
            );
        }
    }

    private void resetFieldState() {
        // 0 and 8 are View.VISIBLE and View.GONE, so a shown error is hidden on the first
        // qualifying edit.
        if (binding.errorText.getVisibility() == 0) {
            binding.errorText.setVisibility(8);
        }
        // This checks length, not blankness. A field holding only spaces enables the button, while
        // attemptLogin still skips the call.
        boolean hasText = binding.passwordField.getText().toString().length() > 0
                && binding.emailField.getText().toString().length() > 0;
        setLoginButtonEnabled(hasText);
        // Both fields return to the normal background, undoing what showError set.
        binding.passwordField.setBackground(
                ResourcesCompat.getDrawable(
                        getResources(),
                        events.grip.lbr1036.R.drawable.login_edit_text_background,
                        null));
        binding.emailField.setBackground(
                ResourcesCompat.getDrawable(
                        getResources(),
                        events.grip.lbr1036.R.drawable.login_edit_text_background,
                        null));
    }

    private void showError(String errorMessage) {
        // The button stays disabled until the user edits a field, which runs resetFieldState.
        clearLoginButton();
        // A null message is shown as empty text, but the error view still becomes visible.
        binding.errorText.setText(errorMessage != null ? errorMessage : "");
        binding.errorText.setVisibility(0);
        binding.passwordField.setBackground(
                ResourcesCompat.getDrawable(
                        getResources(),
                        events.grip.lbr1036.R.drawable.login_edit_text_error_background,
                        null));
        binding.emailField.setBackground(
                ResourcesCompat.getDrawable(
                        getResources(),
                        events.grip.lbr1036.R.drawable.login_edit_text_error_background,
                        null));
    }

    private void bindUi(AdInfoSource data) {
        String string;
        String header = data.getHeaderText();
        // An empty or whitespace-only header falls back to the login header string resource.
        if (!StringsKt.isBlank(header)) {
            string = header;
        } else {
            string = null;
        }
        if (string == null) {
            string = getString(events.grip.lbr1036.R.string.grip_login_header);
        }
        binding.title.setText(string);
        bindDescription(data);
        binding.loginButton.setText(data.getButtonText());
        // The email hint is chosen each time state arrives, depending on whether the view model
        // currently has an SSO config.
        binding.emailField.setHint(getViewModel().hasSsoConfig() ? data.getSsoHint() : data.getEmailHint());
        binding.passwordField.setHint(data.getPasswordHint());
        // This sets only the text. Visibility is controlled by showError and resetFieldState.
        binding.errorText.setText(data.getErrorText());
    }

    private TextView bindDescription(AdInfoSource data) {
        String string;
        String text = data.getDescriptionText();
        if (!StringsKt.isBlank(text)) {
            string = text;
        } else {
            string = null;
        }
        if (string == null) {
            String str = getString(events.grip.lbr1036.R.string.grip_login_description);
            // The fallback replaces every "[community_name]" case-sensitively. For example,
            // "Welcome to [community_name]" with application name "Runners Club" becomes "Welcome
            // to Runners Club".
            str = StringsKt.replace(
                    str,
                    "[community_name]",
                    getViewModel().getProperties().applicationName,
                    false
            );
            string = str;
        }
        // The text is parsed as HTML, and LinkMovementMethod makes its links tappable, colored
        // with the configured primary color.
        binding.description.setText(
                StringUtilsKt.htmlToSpanned(string)
        );
        binding.description.setLinkTextColor(getViewModel().getProperties().getPrimaryColor());
        binding.description.setMovementMethod(LinkMovementMethod.getInstance());
        return binding.description;
    }

    /**
     * The tint follows the state: an enabled button gets the default tint, and a disabled one gets
     * the alpha-tinted background.
     */
    private Button setLoginButtonEnabled(boolean enabled) {
        Button loginButton = binding.loginButton;
        if (enabled) {
            loginButton.setEnabled(true);
            ViewColors.setButtonsDefaultTint(loginButton);
        } else {
            loginButton.setEnabled(false);
            ViewExtensionsKt.tintBackgroundWithAlpha(loginButton);
        }
        return loginButton;
    }

    /**
     * Same steps as setLoginButtonEnabled(false); this one sets the initial state.
     */
    private Button disableLoginButton() {
        Button loginButton = binding.loginButton;
        loginButton.setEnabled(false);
        ViewExtensionsKt.tintBackgroundWithAlpha(loginButton);
        return loginButton;
    }

    /**
     * Same steps again; this one is used when an error is shown.
     */
    private Button clearLoginButton() {
        Button loginButton = binding.loginButton;
        loginButton.setEnabled(false);
        ViewExtensionsKt.tintBackgroundWithAlpha(loginButton);
        return loginButton;
    }

    private LoginViewModel getViewModel() {
        // The first call creates or fetches the view model through providers that call
        // requireActivity, so the fragment must be attached.
        return (LoginViewModel) this.viewModel.getValue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
