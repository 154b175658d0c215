/*
 * Runs a login step where the user types a badge ID, submits it to the activity-scoped
 * LoginViewModel, and reacts to the result. Screen texts and the logo come from view-model
 * LiveData, and a text watcher enables the submit button only for non-blank input. Submission
 * passes the input and the email argument to verifyBadge. The result arrives as a Pair: success
 * navigates to password creation with the returned token, and each error shows a message from the
 * current screen texts. All view work goes through the binding set in onCreateView.
 */
package com.zenredor.ui.login.badge;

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
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.zenredor.App;
import com.zenredor.ui.login.LoginViewModel;

import app.ui.binding.LoginBadgeFragmentBinding;

import app.image.ImageLoader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import model.AdInfoSource;

import app.model.status.BadgeVerifyResult;

import app.ui.LiveDataUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;

public final class LoginBadgeFragment extends HiltLoginBadgeFragment {
   /**
    * Set in onCreateView; each helper throws UninitializedPropertyAccessException if it runs
    * before that.
    */
   private LoginBadgeFragmentBinding binding;
   private final Lazy badgeIdDelegate;
   /**
    * The three suppliers take the store, extras and factory from the host activity, so this
    * LoginViewModel is the activity's instance, shared with anything else using that store, and it
    * is created on the first getViewModel call.
    */
   private final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
           Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreSupplier(this),
           new CreationExtrasSupplier(null, this), new ViewModelFactorySupplier(this));

   public LoginBadgeFragment() {
      LoginBadgeFragment fragment = this;
      // Lazy, so the argument bundle is read on first use rather than in the constructor;
      // requireArguments throws IllegalStateException if no arguments were supplied.
      this.badgeIdDelegate = LazyKt.lazy(() -> readBadgeIdArgument(fragment));
   }

   /**
    * Parses the bundle into LoginBadgeFragmentArgs and returns its email value, which the rest of
    * the fragment uses as its badge ID.
    */
   private static final String readBadgeIdArgument(LoginBadgeFragment fragment) {
      LoginBadgeFragmentArgs.Companion companion = LoginBadgeFragmentArgs.Companion;
      Bundle arguments = fragment.requireArguments();
      Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments(...)");
      return companion.fromBundle(arguments).getEmail();
   }

   private final String getBadgeId() {
      return (String) this.badgeIdDelegate.getValue();
   }

   private final LoginViewModel getViewModel() {
      return (LoginViewModel) this.viewModelDelegate.getValue();
   }

   /**
    * Sends the badge ID together with the verify token from a VERIFIED result to the
    * create-password destination.
    */
   private final void navigateToVerification(String verifyToken) {
      NavController navController = FragmentKt.findNavController(this);
      String badgeId = this.getBadgeId();
      ViewExtensionsKt.navigateIfPossible(navController,
              LoginBadgeFragmentDirections.Companion.actionToLoginCreatePassword(badgeId, verifyToken));
   }

   /**
    * Copies each screen text from the AdInfoSource into its view, including the field's hint; runs
    * whenever container status emits.
    */
   private final LoginBadgeFragmentBinding bindBadge(AdInfoSource badge) {
      LoginBadgeFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      binding.title.setText(badge.getTitle());
      binding.description.setText(badge.getDescription());
      binding.dontKnowBadgeIdLabel.setText(badge.getDontKnowBadgeIdText());
      binding.requestReminderLabel.setText(badge.getRequestReminderText());
      binding.loginButton.setText(badge.getLoginButtonText());
      binding.badgeIdField.setHint(badge.getBadgeIdHint());
      return binding;
   }

   /**
    * The Pair's first item is the BadgeVerifyResult, and for VERIFIED its second item is the
    * token. Error results look up their message in the current container-status texts. If those
    * texts or the message are null, an empty message is shown but the error styling still applies;
    * for example, BADGE_CLAIMED with a null claimed message leaves blank error text and still
    * disables the button. Results without a case change nothing.
    */
   private final Object handleBadgeState(Pair badgeState) {
      BadgeVerifyResult result = (BadgeVerifyResult) badgeState.getFirst();
      switch (result) {
         case VERIFIED:
            this.navigateToVerification((String) badgeState.getSecond());
            return Unit.INSTANCE;
         case BADGE_NOT_FOUND: {
            String message = "";
            AdInfoSource texts = (AdInfoSource) this.getViewModel().getContainerStatus().getValue();
            if (texts != null) {
               String notFoundMessage = texts.getNotFoundMessage();
               if (notFoundMessage != null) {
                  message = notFoundMessage;
               }
            }

            return this.showError(message);
         }
         case BADGE_CLAIMED: {
            String message = "";
            AdInfoSource texts = (AdInfoSource) this.getViewModel().getContainerStatus().getValue();
            if (texts != null) {
               String claimedMessage = texts.getClaimedMessage();
               if (claimedMessage != null) {
                  message = claimedMessage;
               }
            }

            return this.showError(message);
         }
         case ERROR_NETWORK: {
            String message = "";
            AdInfoSource texts = (AdInfoSource) this.getViewModel().getContainerStatus().getValue();
            if (texts != null) {
               String networkErrorMessage = texts.getNetworkErrorMessage();
               if (networkErrorMessage != null) {
                  message = networkErrorMessage;
               }
            }

            return this.showError(message);
         }
         default:
            return Unit.INSTANCE;
      }
   }

   /**
    * Opens the web-view destination with the view model's support URL; wired to the need-help
    * button.
    */
   private final void navigateToNextStep() {
      NavController navController = FragmentKt.findNavController(this);
      String supportUrl = this.getViewModel().getSupportUrl();
      ViewExtensionsKt.navigateIfPossible(navController, LoginBadgeFragmentDirections.Companion.actionToWebView$default(
              LoginBadgeFragmentDirections.Companion, supportUrl, null, 2, null));
   }

   /**
    * Hides the keyboard first, then sends the text to verifyBadge only if it is not blank; a field
    * holding only spaces hides the keyboard and sends nothing.
    */
   private final LoginBadgeFragmentBinding submitBadgeId() {
      LoginBadgeFragmentBinding binding = this.binding;
      String badgeInput = null;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      EditText field = binding.badgeIdField;
      Intrinsics.checkNotNullExpressionValue(field, "badgeIdField");
      ViewExtensionsKt.hideKeyboard(field);
      String text = binding.badgeIdField.getText().toString();
      if (!StringsKt.isBlank(text)) {
         badgeInput = text;
      }

      if (badgeInput != null) {
         this.getViewModel().verifyBadge(badgeInput, this.getBadgeId());
      }

      return binding;
   }

   /**
    * Asks the view model to send a badge reminder for the email argument, passing true; the
    * outcome comes back through the reminder-state observer registered in observeViewModel.
    */
   private final void verifyBadge() {
      this.getViewModel().sendBadgeReminder(this.getBadgeId(), true);
   }

   /**
    * Applies fonts first, then sets the gradient background, turns off the field's selection
    * action mode, sets its cursor colour, and gives the submit and back buttons their default
    * tints.
    */
   private final LoginBadgeFragmentBinding setupViews() {
      LoginBadgeFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      this.applyTheme();
      ConstraintLayout root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      ViewExtensionsKt.setGradientBackground(root);
      EditText field = binding.badgeIdField;
      Intrinsics.checkNotNullExpressionValue(field, "badgeIdField");
      ViewExtensionsKt.disableSelectionActionMode(field);
      ViewColors.setButtonsDefaultTint(binding.loginButton);
      ViewColors.setImageTintsDefault(binding.backButton);
      EditText lengthField = binding.badgeIdField;
      Intrinsics.checkNotNullExpressionValue(lengthField, "badgeIdField");
      ViewExtensionsKt.setCursorColor(lengthField);
      return binding;
   }

   /**
    * All five observers use the view lifecycle owner, so they stop with the view rather than with
    * the fragment. Container status and app state use plain observers for the texts and logo;
    * verification results and login errors go through observeOnce, and reminder results go through
    * observeOnceAgain.
    */
   private final LoginViewModel observeViewModel() {
      LoginViewModel vm = this.getViewModel();
      vm.getContainerStatus().observe(this.getViewLifecycleOwner(),
              new FunctionObserver(value -> onBadgeChanged(this, (AdInfoSource) value)));
      vm.getAppState().observe(this.getViewLifecycleOwner(),
              new FunctionObserver(value -> onLogoChanged(this, (String) value)));
      LifecycleOwner owner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(owner, "getViewLifecycleOwner(...)");
      LiveDataUtilsKt.observeOnce(vm.getEmailErrorState(), owner, value -> onBadgeStateChanged(this, (Pair) value));
      owner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(owner, "getViewLifecycleOwner(...)");
      LiveDataUtilsKt.observeOnce(vm.getLoginErrorState(), owner, value -> onLoginError(this, (String) value));
      owner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(owner, "getViewLifecycleOwner(...)");
      LiveDataUtilsKt.observeOnceAgain(vm.getBadgeReminderState(), owner, value -> onReminderSent(this, (Boolean) value));
      return vm;
   }

   private static final Unit onBadgeChanged(LoginBadgeFragment fragment, AdInfoSource badge) {
      // Throws NullPointerException if container status emits null.
      Intrinsics.checkNotNull(badge);
      fragment.bindBadge(badge);
      return Unit.INSTANCE;
   }

   private static final Unit onLogoChanged(LoginBadgeFragment fragment, String logoUrl) {
      fragment.loadTopLogo(logoUrl);
      return Unit.INSTANCE;
   }

   private static final Unit onBadgeStateChanged(LoginBadgeFragment fragment, Pair it) {
      Intrinsics.checkNotNullParameter(it, "it");
      fragment.handleBadgeState(it);
      return Unit.INSTANCE;
   }

   private static final Unit onLoginError(LoginBadgeFragment fragment, String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      fragment.showError(it);
      return Unit.INSTANCE;
   }

   /**
    * Only a true result moves on, to the email-link destination with the badge ID; false leaves
    * the screen as it is.
    */
   private static final Unit onReminderSent(LoginBadgeFragment fragment, boolean sent) {
      if (sent) {
         FragmentKt.findNavController(fragment).navigate(
                 LoginBadgeFragmentDirections.Companion.actionToLoginEmailLink(fragment.getBadgeId()));
      }
      return Unit.INSTANCE;
   }

   /**
    * Loads the app-state logo URL into the top logo view through the shared ImageLoader.
    */
   private final void loadTopLogo(String logoUrl) {
      ImageLoader loader = ImageLoader.INSTANCE;
      LoginBadgeFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      ImageView topLogo = binding.topLogo;
      Intrinsics.checkNotNullExpressionValue(topLogo, "topLogo");
      ImageLoader.loadImageUrl$default(loader, topLogo, logoUrl, null, null, null, null, null, 124, null);
   }

   /**
    * Disables the submit button and tints its background with alpha; used at start, on blank input
    * and by showError.
    */
   private final Button disableSubmitButton() {
      LoginBadgeFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      Button button = binding.loginButton;
      button.setEnabled(false);
      Intrinsics.checkNotNull(button);
      ViewExtensionsKt.tintBackgroundWithAlpha(button);
      Intrinsics.checkNotNullExpressionValue(button, "apply(...)");
      return button;
   }

   /**
    * Undoes showError: hides the error text if visible, re-enables the submit button with its
    * default tint, and restores the field's normal background.
    */
   private final LoginBadgeFragmentBinding resetErrorState() {
      LoginBadgeFragmentBinding body = this.binding;
      if (body == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         body = null;
      }

      View errorView = body.errorText;
      Intrinsics.checkNotNullExpressionValue(errorView, "errorText");
      // 0 and 8 are View.VISIBLE and View.GONE.
      if (errorView.getVisibility() == 0) {
         View hiddenView = body.errorText;
         Intrinsics.checkNotNullExpressionValue(hiddenView, "errorText");
         hiddenView.setVisibility(8);
      }

      Button button = body.loginButton;
      button.setEnabled(true);
      ViewColors.setButtonsDefaultTint(button);
      body.badgeIdField.setBackground(ResourcesCompat.getDrawable(this.getResources(),
              events.grip.lbr1036.R.drawable.login_edit_text_background, null));
      return body;
   }

   /**
    * Shows the message, swaps in the error background and disables the submit button until the
    * next non-blank text change re-enables it.
    */
   private final LoginBadgeFragmentBinding showError(String error) {
      LoginBadgeFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      this.disableSubmitButton();
      binding.errorText.setText(error);
      binding.errorText.setVisibility(0);
      binding.badgeIdField.setBackground(ResourcesCompat.getDrawable(this.getResources(),
              events.grip.lbr1036.R.drawable.login_edit_text_error_background, null));
      return binding;
   }

   /**
    * Called by the text watcher for null or blank text.
    */
   public static final Button onInputInvalid(LoginBadgeFragment fragment) {
      return fragment.disableSubmitButton();
   }

   /**
    * Called by the text watcher on every change that leaves non-blank text, so each such keystroke
    * runs resetErrorState again.
    */
   public static final LoginBadgeFragmentBinding onInputValid(LoginBadgeFragment fragment) {
      return fragment.resetErrorState();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without attaching to the container, because the fragment manager adds the
      // returned root itself.
      LoginBadgeFragmentBinding inflated = LoginBadgeFragmentBinding.inflate(inflater, container, false);
      this.binding = inflated;
      if (inflated == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         inflated = null;
      }

      ConstraintLayout root = inflated.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.setupViews();
      this.observeViewModel();
      this.setupListeners();
      this.disableSubmitButton();
   }

   private final LoginBadgeFragmentBinding setupListeners() {
      LoginBadgeFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      LoginBadgeFragment fragment = this;
      binding.backButton.setOnClickListener(view -> onBackClick(fragment, view));
      binding.needHelpButton.setOnClickListener(view -> onNeedHelpClick(fragment, view));
      binding.requestReminderLabel.setOnClickListener(view -> onRequestReminderClick(fragment, view));
      binding.loginButton.setOnClickListener(view -> onLoginClick(fragment, view));
      EditText field = binding.badgeIdField;
      Intrinsics.checkNotNullExpressionValue(field, "badgeIdField");
      // The keyboard's done action calls submitBadgeId directly, so it does not depend on whether
      // the button is enabled.
      ViewExtensionsKt.setOnEditorDone(field, view -> onEditorDone(this, (View) view));
      binding.badgeIdField.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Null or blank text disables submission; any other text clears the error state and
            // re-enables the button.
            if (s != null && !StringsKt.isBlank(s)) {
               LoginBadgeFragment.onInputValid(LoginBadgeFragment.this);
            } else {
               LoginBadgeFragment.onInputInvalid(LoginBadgeFragment.this);
            }
         }
      });
      return binding;
   }

   private static final void onRequestReminderClick(LoginBadgeFragment fragment, View view) {
      fragment.verifyBadge();
   }

   private static final void onLoginClick(LoginBadgeFragment fragment, View view) {
      fragment.submitBadgeId();
   }

   private static final Unit onEditorDone(LoginBadgeFragment fragment, View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      fragment.submitBadgeId();
      return Unit.INSTANCE;
   }

   private static final void onBackClick(LoginBadgeFragment fragment, View view) {
      // Does nothing when the fragment is no longer attached to an activity.
      ComponentActivity activity = fragment.getActivity();
      if (activity != null) {
         activity.onBackPressed();
      }
   }

   private static final void onNeedHelpClick(LoginBadgeFragment fragment, View view) {
      fragment.navigateToNextStep();
   }

   private final LoginBadgeFragmentBinding applyTheme() {
      LoginBadgeFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      App.Companion companion = App.Companion;
      // Bold Lato goes on the title and button, and regular Lato on the field, the description,
      // the error text and both labels; both faces come from the App instance.
      TypefaceApplier.applyTypeface(companion.getInstance().getLatoBold(), new TextView[]{binding.title, binding.loginButton});
      TypefaceApplier.applyTypeface(companion.getInstance().getLatoRegular(), new TextView[]{binding.badgeIdField, binding.description, binding.errorText, binding.dontKnowBadgeIdLabel, binding.requestReminderLabel});
      return binding;
   }
}
