/*
 * Shows a screen where the user enters a new password twice, with texts, hints and logo taken from
 * the shared LoginViewModel. onViewCreated styles the views, subscribes to the view model, then
 * wires listeners. Tapping create-account or pressing done runs submit, which shows an error
 * unless both entries match and are non-blank, and otherwise passes the password to
 * validatePassword. A badge-claimed event then calls createAccount with the email and badge-id
 * arguments, while other events show an error or open the success screen. Edits to either field
 * hide the error and restore the normal field backgrounds.
 */
package com.zenredor.ui.login.badge;

import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;
import app.ui.TypefaceApplier;
import app.ui.LiveDataUtilsKt;
import app.ui.binding.LoginCreatePasswordFragmentBinding;

import com.zenredor.App;
import com.zenredor.ui.login.LoginViewModel;

import events.grip.lbr1036.R;

import app.image.ImageLoader;

import model.AdInfoSource;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Locale;

public final class LoginCreatePasswordFragment extends HiltLoginCreatePasswordFragment {
    /**
     * Set in onCreateView. Every helper below reads it and throws an uninitialized-property error
     * if called before that.
     */
    private LoginCreatePasswordFragmentBinding binding;

    /**
     * Resolved on first access from the activity's ViewModelStore, so this LoginViewModel is the
     * instance shared with other screens of the same activity, not one scoped to this fragment.
     */
    private final Lazy viewModel$delegate;
    /**
     * Both values are read lazily from the navigation arguments on first use. requireArguments
     * throws if the fragment has no arguments.
     */
    private final Lazy email$delegate;
    private final Lazy token$delegate;

    public LoginCreatePasswordFragment() {
        super();
        // The store, extras and factory all come from the activity, so this fragment's own
        // getDefaultViewModelProviderFactory is not used here.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class),
                new ViewModelStoreProvider(this), new CreationExtrasProvider(null, this),
                new ViewModelFactoryProvider(this));
        this.email$delegate = LazyKt.lazy(() -> LoginCreatePasswordFragment.readEmailArg(this));
        this.token$delegate = LazyKt.lazy(() -> LoginCreatePasswordFragment.readTokenArg(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = LoginCreatePasswordFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Views are styled and the submit button disabled before the observers bind any text. The
        // listeners are attached last.
        setupViews();
        observeViewModel();
        setupListeners();
    }

    private LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    private String getEmail() {
        return (String) this.email$delegate.getValue();
    }

    private String getToken() {
        return (String) this.token$delegate.getValue();
    }

    private LoginCreatePasswordFragmentBinding applyTheme() {
        LoginCreatePasswordFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        App.Companion companion = App.Companion;
        TypefaceApplier.applyTypeface(companion.getInstance().getLatoBold(), binding.title, binding.createAccountButton);
        TypefaceApplier.applyTypeface(companion.getInstance().getLatoRegular(), binding.description, binding.createPasswordField, binding.repeatPasswordField, binding.errorText, binding.passwordLengthText);
        return binding;
    }

    private LoginCreatePasswordFragmentBinding setupViews() {
        LoginCreatePasswordFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        applyTheme();
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewExtensionsKt.setGradientBackground(root);
        EditText createPasswordField = binding.createPasswordField;
        Intrinsics.checkNotNullExpressionValue(createPasswordField, "createPasswordField");
        ViewExtensionsKt.disableSelectionActionMode(createPasswordField);
        EditText repeatPasswordField = binding.repeatPasswordField;
        Intrinsics.checkNotNullExpressionValue(repeatPasswordField, "repeatPasswordField");
        ViewExtensionsKt.disableSelectionActionMode(repeatPasswordField);
        ViewColors.setButtonsDefaultTint(binding.createAccountButton);
        ViewColors.setImageTintsDefault(binding.backButton);
        // The button starts disabled. Only clearError can enable it again, because the other
        // callers of setSubmitEnabled pass false.
        setSubmitEnabled(false);
        EditText createPasswordField2 = binding.createPasswordField;
        Intrinsics.checkNotNullExpressionValue(createPasswordField2, "createPasswordField");
        ViewExtensionsKt.setCursorColor(createPasswordField2);
        EditText repeatPasswordField2 = binding.repeatPasswordField;
        Intrinsics.checkNotNullExpressionValue(repeatPasswordField2, "repeatPasswordField");
        ViewExtensionsKt.setCursorColor(repeatPasswordField2);
        return binding;
    }

    private LoginCreatePasswordFragmentBinding setupListeners() {
        LoginCreatePasswordFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                LoginCreatePasswordFragment.onBackClicked(LoginCreatePasswordFragment.this, view);
            }
        });
        // The help button goes through onNextClicked, which opens the support URL in the web view.
        binding.needHelpButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                LoginCreatePasswordFragment.onNextClicked(LoginCreatePasswordFragment.this, view);
            }
        });
        binding.createAccountButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                LoginCreatePasswordFragment.onSubmitClicked(LoginCreatePasswordFragment.this, view);
            }
        });
        EditText repeatPasswordField = binding.repeatPasswordField;
        Intrinsics.checkNotNullExpressionValue(repeatPasswordField, "repeatPasswordField");
        // Pressing done on the keyboard in the repeat field runs the same submit as the
        // create-account button.
        ViewExtensionsKt.setOnEditorDone(repeatPasswordField, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            submit();
            return Unit.INSTANCE;
        });
        binding.createPasswordField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the error on inserts and deletes. A replacement of equal length, such as
                // one character swapped for another (before 1, count 1), does not clear it.
                if (before != count) {
                    LoginCreatePasswordFragment.this.clearError();
                }
            }
        });
        binding.repeatPasswordField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (before != count) {
                    LoginCreatePasswordFragment.this.clearError();
                }
            }
        });
        return binding;
    }

    /**
     * Hands off to the activity's back handling. Nothing happens if the fragment is detached.
     */
    private static final void onBackClicked(LoginCreatePasswordFragment fragment, View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private static final void onNextClicked(LoginCreatePasswordFragment fragment, View view) {
        fragment.navigateToHelp();
    }

    private static final void onSubmitClicked(LoginCreatePasswordFragment fragment, View view) {
        fragment.submit();
    }

    private LoginViewModel observeViewModel() {
        LoginViewModel viewModel = getViewModel();
        // Each container status rebinds every text on the screen. Its error text is also the
        // message submit shows for a bad password.
        viewModel.getContainerStatus().observe(getViewLifecycleOwner(), new FunctionObserver(state -> {
            bindState((AdInfoSource) state);
            return Unit.INSTANCE;
        }));
        // Values from the app state are treated as the logo URL.
        viewModel.getAppState().observe(getViewLifecycleOwner(), new FunctionObserver(url -> {
            loadLogo((String) url);
            return Unit.INSTANCE;
        }));
        LiveData badgeClaimed = viewModel.getBadgeClaimedState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // When the badge-claimed state emits, the typed password is sent with the email and token
        // arguments to create the account.
        LiveDataUtilsKt.observeOnce(badgeClaimed, viewLifecycleOwner, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            submitCredentials();
            return Unit.INSTANCE;
        });
        LiveData ssoError = viewModel.getSsoErrorState();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        // SSO errors are shown in the error text, with the first letter capitalised by showError.
        LiveDataUtilsKt.observeOnce(ssoError, viewLifecycleOwner2, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            showError((String) it);
            return Unit.INSTANCE;
        });
        LiveData ssoLoading = viewModel.getSsoLoadingState();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
        // The SSO loading state moves the user on to the success screen.
        LiveDataUtilsKt.observeOnce(ssoLoading, viewLifecycleOwner3, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            navigateToNext();
            return Unit.INSTANCE;
        });
        LiveData containerId = viewModel.getContainerIdState();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "getViewLifecycleOwner(...)");
        // Values from the container-id state are also shown as error text.
        LiveDataUtilsKt.observeOnce(containerId, viewLifecycleOwner4, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            showError((String) it);
            return Unit.INSTANCE;
        });
        return viewModel;
    }

    private LoginCreatePasswordFragmentBinding bindState(AdInfoSource state) {
        LoginCreatePasswordFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.title.setText(state.getTitle());
        binding.description.setText(state.getDescription());
        binding.createAccountButton.setText(state.getCreateAccountText());
        // The error text is set here even while it is hidden. showError later overwrites it with
        // whatever message it is given.
        binding.errorText.setText(state.getErrorText());
        binding.passwordLengthText.setText(state.getPasswordLengthText());
        binding.createPasswordField.setHint(state.getCreatePasswordHint());
        binding.repeatPasswordField.setHint(state.getRepeatPasswordHint());
        return binding;
    }

    private void loadLogo(String logoUrl) {
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        LoginCreatePasswordFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        ImageView topLogo = binding.topLogo;
        Intrinsics.checkNotNullExpressionValue(topLogo, "topLogo");
        // Kotlin's default-argument bridge reads 124 as bits 2 to 6 set, so the five arguments
        // passed as null take their defaults.
        ImageLoader.loadImageUrl$default(imageLoader, topLogo, logoUrl, null, null, null, null, null, 124, null);
    }

    private EditText submit() {
        LoginCreatePasswordFragmentBinding binding = this.binding;
        String password = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        EditText createPasswordField = binding.createPasswordField;
        Intrinsics.checkNotNull(createPasswordField);
        ViewExtensionsKt.hideKeyboard(createPasswordField);
        String password2 = createPasswordField.getText().toString();
        LoginCreatePasswordFragmentBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        // updateErrorState already shows or clears the error for this pair. The branch below only
        // decides whether to call the view model.
        updateErrorState(password2, binding2.repeatPasswordField.getText().toString());
        String password3 = createPasswordField.getText().toString();
        // Only a non-blank password equal to its repeat goes on. For example, "abc"/"abc" calls
        // validatePassword, while "abc"/"abd" or "  "/"  " shows the status error text, or an
        // empty message if no status has arrived yet.
        if (!StringsKt.isBlank(password3)) {
            LoginCreatePasswordFragmentBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding3 = null;
            }
            if (Intrinsics.areEqual(password3, binding3.repeatPasswordField.getText().toString())) {
                password = password3;
            }
        }
        if (password != null) {
            getViewModel().validatePassword(createPasswordField.getText().toString());
        } else {
            AdInfoSource adInfoSource = (AdInfoSource) getViewModel().getContainerStatus().getValue();
            String errorText;
            if (adInfoSource == null || (errorText = adInfoSource.getErrorText()) == null) {
                errorText = "";
            }
            showError(errorText);
        }
        Intrinsics.checkNotNullExpressionValue(createPasswordField, "apply(...)");
        return createPasswordField;
    }

    private void submitCredentials() {
        LoginViewModel viewModel = getViewModel();
        String email = getEmail();
        LoginCreatePasswordFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // The password is read from the field at this moment, so an edit made between submit and
        // the badge-claimed event is what gets sent.
        viewModel.createAccount(email, binding.createPasswordField.getText().toString(), getToken());
    }

    private void navigateToNext() {
        NavController navController = NavHostFragment.findNavController(this);
        LoginCreatePasswordFragmentDirections.Companion companion = LoginCreatePasswordFragmentDirections.Companion;
        // Navigates directly, unlike navigateToHelp, which goes through navigateIfPossible.
        navController.navigate(companion.actionToLoginSuccessScreen());
    }

    private void navigateToHelp() {
        NavController navController = NavHostFragment.findNavController(this);
        LoginCreatePasswordFragmentDirections.Companion companion = LoginCreatePasswordFragmentDirections.Companion;
        // The second direction argument keeps its default value.
        ViewExtensionsKt.navigateIfPossible(navController, LoginCreatePasswordFragmentDirections.Companion.actionToWebView$default(companion, getViewModel().getSupportUrl(), null, 2, null));
    }

    private LoginCreatePasswordFragmentBinding clearError() {
        LoginCreatePasswordFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        TextView errorText = binding.errorText;
        Intrinsics.checkNotNullExpressionValue(errorText, "errorText");
        // 0 and 8 are View.VISIBLE and View.GONE, so the error view is hidden only when it is
        // showing.
        if (errorText.getVisibility() == 0) {
            TextView errorText2 = binding.errorText;
            Intrinsics.checkNotNullExpressionValue(errorText2, "errorText");
            errorText2.setVisibility(8);
        }
        boolean areEnabled = binding.createAccountButton.getText().toString().length() > 0 && binding.repeatPasswordField.getText().toString().length() > 0;
        setSubmitEnabled(areEnabled);
        // Both fields return to the normal background, which undoes showError.
        binding.createPasswordField.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.login_edit_text_background, null));
        binding.repeatPasswordField.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.login_edit_text_background, null));
        return binding;
    }

    private LoginCreatePasswordFragmentBinding showError(String message) {
        LoginCreatePasswordFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // Submitting stays disabled until a later edit runs clearError.
        setSubmitEnabled(false);
        TextView errorText = binding.errorText;
        // Capitalises the first character using the default locale, so "passwords differ" becomes
        // "Passwords differ". A first character that is uppercase or not a letter is kept, and an
        // empty message is set as it is.
        errorText.setText(message.length() > 0 ? (Character.isLowerCase(message.charAt(0)) ? CharsKt.titlecase(message.charAt(0), Locale.getDefault()) : String.valueOf(message.charAt(0))) + message.substring(1) : message);
        binding.errorText.setVisibility(0);
        binding.createPasswordField.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.login_edit_text_error_background, null));
        binding.repeatPasswordField.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.login_edit_text_error_background, null));
        return binding;
    }

    private Object updateErrorState(String password, String repeatPassword) {
        LoginCreatePasswordFragmentBinding result;
        // Uses the same rule as submit. A blank password, such as only spaces, or a mismatched
        // pair shows the error. Anything else runs clearError, which also re-evaluates the button.
        if (StringsKt.isBlank(password) || !Intrinsics.areEqual(password, repeatPassword)) {
            AdInfoSource adInfoSource = (AdInfoSource) getViewModel().getContainerStatus().getValue();
            String errorText;
            if (adInfoSource == null || (errorText = adInfoSource.getErrorText()) == null) {
                errorText = "";
            }
            result = showError(errorText);
        } else {
            result = clearError();
        }
        return result;
    }

    private Button setSubmitEnabled(boolean enabled) {
        LoginCreatePasswordFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        Button createAccountButton = binding.createAccountButton;
        // When enabled, the button gets the default tint. When disabled, its background is tinted
        // with alpha.
        if (enabled) {
            createAccountButton.setEnabled(true);
            ViewColors.setButtonsDefaultTint(createAccountButton);
        } else {
            createAccountButton.setEnabled(false);
            Intrinsics.checkNotNull(createAccountButton);
            ViewExtensionsKt.tintBackgroundWithAlpha(createAccountButton);
        }
        Intrinsics.checkNotNullExpressionValue(createAccountButton, "apply(...)");
        return createAccountButton;
    }

    private static final String readEmailArg(LoginCreatePasswordFragment fragment) {
        LoginCreatePasswordFragmentArgs.Companion companion = LoginCreatePasswordFragmentArgs.Companion;
        Bundle requireArguments = fragment.requireArguments();
        Intrinsics.checkNotNullExpressionValue(requireArguments, "requireArguments(...)");
        return companion.fromBundle(requireArguments).getEmail();
    }

    /**
     * The token later passed to createAccount is the badgeId navigation argument, parsed from the
     * same bundle as the email.
     */
    private static final String readTokenArg(LoginCreatePasswordFragment fragment) {
        LoginCreatePasswordFragmentArgs.Companion companion = LoginCreatePasswordFragmentArgs.Companion;
        Bundle requireArguments = fragment.requireArguments();
        Intrinsics.checkNotNullExpressionValue(requireArguments, "requireArguments(...)");
        return companion.fromBundle(requireArguments).getBadgeId();
    }
}
