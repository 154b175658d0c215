/*
 * Runs the password step of email login: it reads the email from the fragment arguments, lets the
 * user type a password, and sends both to a LoginViewModel taken from the host activity. Layout is
 * built in onCreateView, then onViewCreated runs view setup, view-model observers and input
 * listeners in that order, and every helper uses the one stored binding. Results arrive only
 * through LiveData: one stream opens the success screen, one shows an error, and one opens the
 * email-link screen after a badge reminder. A text watcher toggles the submit button between
 * disabled and enabled as the field goes blank or not.
 */
package com.zenredor.ui.login.regular;

import app.ui.binding.LoginPasswordBinding;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.ComponentActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.fragment.NavHostFragment;

import com.zenredor.App;
import com.zenredor.ui.login.LoginViewModel;

import events.grip.lbr1036.R;

import app.image.ImageLoader;

import model.AdInfoSource;

import app.ui.LiveDataUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;


/**
 * Login step that takes the password for an email passed in through the fragment arguments. Every
 * helper reads this.binding, so none may run before onCreateView has assigned it.
 */
public final class LoginPasswordFragment extends HiltLoginPasswordFragment {

    /**
     * Null until onCreateView assigns it; onViewCreated, the listeners and the observer callbacks
     * all read it afterwards.
     */
    private LoginPasswordBinding binding;
    /**
     * The view model's store, extras and factory all come from requireActivity() of this fragment.
     * LoginSuccessScreen builds its LoginViewModel the same way.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProducer(this), new CreationExtrasProducer(null, this), new ViewModelFactoryProducer(this));
    // region Lifecycle
    private final Lazy email = LazyKt.lazy(() -> readEmailArgument(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        LoginPasswordBinding binding = this.binding = LoginPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // setupViews runs first and leaves the submit button disabled, so it stays that way until
        // the text watcher added in setupListeners sees non-blank input.
        setupViews();
        observeViewModel();
        setupListeners();
    }

    private LoginViewModel observeViewModel() {
        final LoginViewModel singInViewModel = getViewModel();
        // Observers are bound to getViewLifecycleOwner, so LiveData removes them when this view is
        // destroyed and a recreated view registers fresh ones.
        singInViewModel.getContainerStatus().observe(getViewLifecycleOwner(), new LoginPasswordFragment.LiveDataObserver(given0 -> onStateChanged(this, (AdInfoSource) given0)));
        singInViewModel.getAppState().observe(getViewLifecycleOwner(), new LoginPasswordFragment.LiveDataObserver(given0 -> onLogoChanged(this, (String) given0)));
        // Any value on getEmailErrorMutable opens the success screen through onNextClick; the Unit
        // payload itself is ignored.
        LiveDataUtilsKt.observeOnce(singInViewModel.getEmailErrorMutable(), getViewLifecycleOwner(), given0 -> onNextClick(this, (Unit) given0));
        LiveDataUtilsKt.observeOnce(
                singInViewModel.getLoginErrorState(),
                getViewLifecycleOwner(),
                given0 -> onErrorMessage(this, (String) given0)
        );
        // A true value opens the email-link screen for this email, and a false value changes
        // nothing (see onSuccessChanged).
        LiveDataUtilsKt.observeOnceAgain(
                singInViewModel.getBadgeReminderState(),
                getViewLifecycleOwner(),
                given0 -> onSuccessChanged(this, (Boolean) given0)
        );
        return singInViewModel;
    }

    /**
     * Applies typefaces, background and tints, then ends by disabling the submit button.
     */
    private LoginPasswordBinding setupViews() {
        LoginPasswordBinding binding = this.binding;
        applyThemeColors();

        ConstraintLayout constraintLayout = binding.getRoot();
        ViewExtensionsKt.setGradientBackground(constraintLayout);

        EditText passwordField = binding.passwordField;
        ViewExtensionsKt.disableSelectionActionMode(passwordField);

        Button nextButton = binding.loginButton;
        ViewColors.setButtonsDefaultTint(nextButton);
        ViewColors.setImageTintsDefault(binding.backButton);
        // The cursor colour is set on the password field, the only text field this screen has.
        EditText emailField = binding.passwordField;
        ViewExtensionsKt.setCursorColor(emailField);
        disableSubmitButton();
        return binding;
    }

    private LoginPasswordBinding applyThemeColors() {
        LoginPasswordBinding binding = this.binding;
        App.Companion companion = App.Companion;
        // Title and submit button get the bold face, and the four text views below get the regular
        // face, both read from the App instance.
        TypefaceApplier.applyTypeface(companion.getInstance().getLatoBold(), binding.title, binding.loginButton);
        TypefaceApplier.applyTypeface(
                companion.getInstance().getLatoRegular(),
                binding.passwordField,
                binding.errorText,
                binding.dontKnowPasswordLabel,
                binding.passwordResetLink
        );
        return binding;
    }
    // endregion
    // region Actions

    private void attemptLogin() {
        // The login button and the keyboard's next action on the password field both lead here.
        LoginPasswordBinding binding = this.binding;
        EditText passwordField = binding.passwordField;
        ViewExtensionsKt.hideKeyboard(passwordField);

        // The password goes to the view model exactly as typed, with no trimming; the outcome
        // comes back through the loginErrorState or getEmailErrorMutable observer.
        getViewModel().loginWithEmail(getEmail(), binding.passwordField.getText().toString());

    }

    private void openNextScreen() {
        // Navigates directly, unlike navigateToVerification, which goes through
        // navigateIfPossible.
        NavHostFragment.findNavController(this)
                .navigate(LoginPasswordFragmentDirections.Companion.actionToLoginSuccessScreen());
    }

    private void navigateToVerification() {
        // In the $default call the mask 2 sets bit 1, so the second destination argument keeps its
        // default and only the support URL is passed.
        ViewExtensionsKt.navigateIfPossible(NavHostFragment.findNavController(this), LoginPasswordFragmentDirections.Companion
                .actionToWebViewFragment$default(LoginPasswordFragmentDirections.Companion, getViewModel().getSupportUrl(), null, 2, null));
    }

    /**
     * Runs on every change that leaves non-blank text, and undoes showError: it hides the error,
     * re-enables and re-tints the button, and restores the normal field background.
     */
    private LoginPasswordBinding clearError() {
        LoginPasswordBinding binding = this.binding;
        View errorTextView = binding.errorText;
        // The visibility check makes repeated calls while the user types cheap no-ops for the
        // error view.
        if (errorTextView.getVisibility() == View.VISIBLE) {
            errorTextView.setVisibility(View.GONE);
        }
        Button nextButton = binding.loginButton;
        nextButton.setEnabled(true);
        ViewColors.setButtonsDefaultTint(nextButton);

        EditText passwordField = binding.passwordField;
        passwordField.setBackground(ResourcesCompat.getDrawable(
                getResources(), R.drawable.login_edit_text_background, null
        ));
        return binding;
    }

    private Button disableSubmitButton() {
        LoginPasswordBinding binding = this.binding;
        Button submit = binding.loginButton;
        submit.setEnabled(false);
        ViewExtensionsKt.tintBackgroundWithAlpha(submit);
        return submit;
    }

    /**
     * The button is disabled here, so after an error the user must edit the field, which makes the
     * watcher call clearError, before submitting again.
     */
    private LoginPasswordBinding showError(String message) {
        LoginPasswordBinding binding = this.binding;
        disableSubmitButton();

        binding.errorText.setText(message);
        binding.errorText.setVisibility(View.VISIBLE);
        EditText passwordField = binding.passwordField;
        passwordField.setBackground(ResourcesCompat.getDrawable(
                getResources(), R.drawable.login_edit_text_error_background, null
        ));
        return binding;
    }

    private void resendVerification() {
        // Sends the reminder with false as the second argument; the result returns through
        // getBadgeReminderState and onSuccessChanged.
        getViewModel().sendBadgeReminder(getEmail(), false);
    }

    private LoginPasswordBinding setupListeners() {
        LoginPasswordBinding binding = this.binding;

        binding.backButton.setOnClickListener(view -> {
            ComponentActivity activity = getActivity();
            // If getActivity() returns null, tapping back does nothing.
            if (activity != null) {
                activity.onBackPressed();
            }
        });

        binding.needHelpButton.setOnClickListener(view -> navigateToVerification());

        binding.loginButton.setOnClickListener(view -> attemptLogin());
        EditText passwordField = binding.passwordField;
        // The callback returns Unit.INSTANCE because setOnEditorNext takes a Kotlin function that
        // must return Unit.
        ViewExtensionsKt.setOnEditorNext(passwordField, given0 -> {
            attemptLogin();
            return Unit.INSTANCE;
        });
        binding.passwordResetLink.setOnClickListener(view -> resendVerification());

        EditText emailField = binding.passwordField;
        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // there is nothing to do here
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Null or whitespace-only text counts as empty: for example "   " disables the
                // button, while " a" enables it and clears the error.
                if (s != null && !StringsKt.isBlank(s)) {
                    onNonEmptyInput(LoginPasswordFragment.this);
                } else {
                    onEmptyInput(LoginPasswordFragment.this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // there is nothing to do here
            }
        });

        return binding;
    }

    // endregion
    // region State

    private String getEmail() {
        // The lazy runs readEmailArgument on its first read only, and requireArguments throws
        // IllegalStateException if the fragment has no arguments.
        return (String) email.getValue();
    }

    private LoginViewModel getViewModel() {
        // The first read creates or fetches the view model from the activity's store, so fragments
        // of the same activity that ask for LoginViewModel get the same instance.
        return (LoginViewModel) viewModel.getValue();
    }
    // endregion
    // region Results

    private LoginPasswordBinding applyUiState(AdInfoSource uiState) {
        // Fills every label from the state object; the error text set here is shown only when
        // showError makes the view visible, and showError replaces it with its own message.
        LoginPasswordBinding binding = this.binding;
        binding.title.setText(uiState.getPasswordTitle());
        binding.loginButton.setText(uiState.getLoginButtonText());
        binding.errorText.setText(uiState.getPasswordErrorText());
        binding.passwordField.setHint(uiState.getPasswordHint());
        binding.dontKnowPasswordLabel.setText(uiState.getDontKnowPasswordText());
        binding.passwordResetLink.setText(uiState.getPasswordResetText());
        return binding;
    }

    private void loadLogo(String logoUrl) {
        LoginPasswordBinding binding = this.binding;
        // The mask 124 is 4+8+16+32+64, bits 2 to 6, so the five trailing options keep their
        // defaults and only the view and the URL are passed.
        ImageLoader.loadImageUrl$default(ImageLoader.INSTANCE, binding.topLogo, logoUrl, null, null, null, null, null, 124, null);

    }

    // endregion
    // region Binding

    private static Unit onSuccessChanged(LoginPasswordFragment loginPasswordFragment, boolean bool) {
        // The value arrives boxed from LiveData and is unboxed into this parameter, so a null
        // value would throw NullPointerException.
        if (bool) {
            NavHostFragment.findNavController(loginPasswordFragment).navigate(LoginPasswordFragmentDirections.Companion.actionToEmailLinkFragment(loginPasswordFragment.getEmail()));
        }
        return Unit.INSTANCE;
    }

    private static Unit onLogoChanged(LoginPasswordFragment loginPasswordFragment, String logoUrl) {
        loginPasswordFragment.loadLogo(logoUrl);
        return Unit.INSTANCE;
    }

    private static Unit onStateChanged(LoginPasswordFragment loginPasswordFragment, AdInfoSource uiState) {
        loginPasswordFragment.applyUiState(uiState);
        return Unit.INSTANCE;
    }

    private static Unit onNextClick(LoginPasswordFragment loginPasswordFragment, Unit unit) {
        loginPasswordFragment.openNextScreen();
        return Unit.INSTANCE;
    }

    private static Unit onErrorMessage(LoginPasswordFragment loginPasswordFragment, String message) {
        loginPasswordFragment.showError(message);
        return Unit.INSTANCE;
    }

    /**
     * Called from the text watcher when input is null or blank; it returns the disabled button.
     */
    public static final Button onEmptyInput(LoginPasswordFragment fragment) {
        return fragment.disableSubmitButton();
    }

    /**
     * Called from the text watcher when input has non-blank text; it returns the binding from
     * clearError.
     */
    public static final LoginPasswordBinding onNonEmptyInput(LoginPasswordFragment fragment) {
        return fragment.clearError();
    }

    /**
     * Reads the email from requireArguments() through LoginPasswordFragmentArgs.fromBundle each time it is
     * called.
     */
    private static String readEmailArgument(LoginPasswordFragment loginPasswordFragment) {
        LoginPasswordFragmentArgs.Companion companion = LoginPasswordFragmentArgs.Companion;
        Bundle arguments = loginPasswordFragment.requireArguments();
        return companion.fromBundle(arguments).getEmail();
    }

    // endregion
    public static final class ViewModelStoreProducer extends Lambda implements Function0 {

        /**
         * The owning fragment; the activity lookup happens at invoke time, not at construction
         * time.
         */
        final Fragment fragment;

        public ViewModelStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        /**
         * This producer and ViewModelFactoryProducer both resolve through fragment.requireActivity(), so the
         * store and the factory come from the same object.
         */
        @Override
        public final ViewModelStore invoke() {
            return fragment.requireActivity().getViewModelStore();
        }
    }

    public static final class ViewModelFactoryProducer extends Lambda implements Function0 {
        final Fragment fragment;

        public ViewModelFactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer; onChanged passes each value to the
     * function unchecked, and the lambdas cast it to the expected type.
     */
    static final class LiveDataObserver implements Observer, FunctionAdapter {

        LiveDataObserver(Function1 function) {
            super();
            this.function = function;
        }

        private final Function1 function;

        @Override
        public final void onChanged(Object obj) {
            function.invoke(obj);
        }

        @Override
        public final Function getFunctionDelegate() {
            return function;
        }

        @Override
        public final boolean equals(Object obj) {
            // This is true only when the other object implements both Observer and FunctionAdapter and Intrinsics.areEqual
            // reports the two functions as equal.
            return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }

        @Override
        public final int hashCode() {
            // Uses the same delegate that equals compares, so two adapters that are equal also
            // share a hash code.
            return getFunctionDelegate().hashCode();
        }
    }

    public static final class CreationExtrasProducer extends Lambda implements Function0 {

        /**
         * May be null, and the fragment's view-model lazy passes null here.
         */
        final Function0 producer;

        final Fragment fragment;

        public CreationExtrasProducer(
                Function0 function,
                Fragment fragment
        ) {
            super(0);
            this.producer = function;
            this.fragment = fragment;
        }

        @Override
        public final CreationExtras invoke() {
            Function0 function = producer;
            // A non-null extras value from the producer wins. Here the producer is always null, so
            // the fallback to requireActivity().getDefaultViewModelCreationExtras() is always used.
            if (function != null) {
                CreationExtras creationExtras = (CreationExtras) function.invoke();
                if (creationExtras != null) {
                    return creationExtras;
                }
            }
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
