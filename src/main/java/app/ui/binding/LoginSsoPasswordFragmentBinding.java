/*
 * Binds the login_sso_password_fragment layout: the same logo, guideline, title, description, help
 * and login views as the other login screens, plus email and password fields, a repeat-password
 * container, an error text and a back control. inflate builds the view tree and hands it to bind.
 * bind resolves fourteen ids in a fixed order; it stops at the first absent one and throws a
 * NullPointerException naming it, and otherwise passes every view to the private constructor. The
 * binding only holds references and sets no text, visibility or listeners.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputLayout;
import com.zenredor.ui.uicomponents.GripTintedImageView;

import events.grip.lbr1036.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginSsoPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a custom image view type rather than ImageView, matching the cast in bind.
   */
  @NonNull
  public final GripTintedImageView backButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Guideline loginGuideline;

  @NonNull
  public final Guideline logoGuideline;

  @NonNull
  public final GripTintedImageView needHelpButton;

  @NonNull
  public final EditText passwordField;

  /**
   * Holds the TextInputLayout wrapper, not an EditText; its text field is reached through that
   * wrapper, unlike emailField and passwordField, which are bound as EditText directly.
   */
  @NonNull
  public final TextInputLayout repeatPasswordContainer;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topLogo;

  /**
   * Private; only bind calls it, after all fourteen lookups have succeeded, so no field is ever
   * null.
   */
  private LoginSsoPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GripTintedImageView backButton, @NonNull TextView description,
      @NonNull EditText emailField, @NonNull TextView errorText, @NonNull Guideline leftGuideline,
      @NonNull Button loginButton, @NonNull Guideline loginGuideline,
      @NonNull Guideline logoGuideline, @NonNull GripTintedImageView needHelpButton,
      @NonNull EditText passwordField, @NonNull TextInputLayout repeatPasswordContainer,
      @NonNull Guideline rightGuideline, @NonNull TextView title, @NonNull ImageView topLogo) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.description = description;
    this.emailField = emailField;
    this.errorText = errorText;
    this.leftGuideline = leftGuideline;
    this.loginButton = loginButton;
    this.loginGuideline = loginGuideline;
    this.logoGuideline = logoGuideline;
    this.needHelpButton = needHelpButton;
    this.passwordField = passwordField;
    this.repeatPasswordContainer = repeatPasswordContainer;
    this.rightGuideline = rightGuideline;
    this.title = title;
    this.topLogo = topLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSsoPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself, which bind requires; parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.login_sso_password_fragment, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSsoPasswordFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it names the view that
    // was not found.
    missingId: {
      id = R.id.backButton;
      GripTintedImageView backButton = (GripTintedImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emailField;
      EditText emailField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginGuideline;
      Guideline loginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (loginGuideline == null) {
        break missingId;
      }

      id = R.id.logoGuideline;
      Guideline logoGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (logoGuideline == null) {
        break missingId;
      }

      id = R.id.needHelpButton;
      GripTintedImageView needHelpButton = (GripTintedImageView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpButton == null) {
        break missingId;
      }

      id = R.id.passwordField;
      EditText passwordField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.repeatPasswordContainer;
      // A TextInputLayout is expected at this id; another view type there throws a
      // ClassCastException instead of the missing-view error.
      TextInputLayout repeatPasswordContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordContainer == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLogo;
      ImageView topLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout fails the
      // cast here.
      return new LoginSsoPasswordFragmentBinding((ConstraintLayout) rootView, backButton,
          description, emailField, errorText, leftGuideline, loginButton, loginGuideline,
          logoGuideline, needHelpButton, passwordField, repeatPasswordContainer, rightGuideline,
          title, topLogo);
    }
    // If the layout lacks both errorText and title, this run reports only errorText, the earlier
    // lookup; the name has the form package:id/errorText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
