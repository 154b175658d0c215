/*
 * Gives typed access to the password-creation login screen under a ConstraintLayout root. It
 * covers two password EditTexts and two TextInputLayout containers, the create-account button,
 * description, error, password-length and title text, two GripTintedImageView views, a logo and
 * four Guideline views. inflate builds the layout and passes its root to bind. bind resolves all
 * sixteen children in order and constructs the binding, or throws naming the first id it cannot
 * find. The class only holds the references and never reads or checks what the views contain.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenredor.ui.uicomponents.GripTintedImageView;

import events.grip.lbr1036.R;

public final class LoginCreatePasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GripTintedImageView backButton;

  @NonNull
  public final Button createAccountButton;

  /**
   * The container and the password field are separate lookups, so the layout must give each its
   * own id.
   */
  @NonNull
  public final TextInputLayout createPasswordContainer;

  @NonNull
  public final EditText createPasswordField;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline loginGuideline;

  @NonNull
  public final Guideline logoGuideline;

  @NonNull
  public final GripTintedImageView needHelpButton;

  @NonNull
  public final TextView passwordLengthText;

  @NonNull
  public final TextInputLayout repeatPasswordContainer;

  @NonNull
  public final EditText repeatPasswordField;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topLogo;

  /**
   * Private; only bind calls it. Argument order must match the field list, because several
   * arguments share a type and swapping two of them, such as the two password fields, would still
   * compile.
   */
  private LoginCreatePasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GripTintedImageView backButton, @NonNull Button createAccountButton,
      @NonNull TextInputLayout createPasswordContainer, @NonNull EditText createPasswordField,
      @NonNull TextView description, @NonNull TextView errorText, @NonNull Guideline leftGuideline,
      @NonNull Guideline loginGuideline, @NonNull Guideline logoGuideline,
      @NonNull GripTintedImageView needHelpButton, @NonNull TextView passwordLengthText,
      @NonNull TextInputLayout repeatPasswordContainer, @NonNull EditText repeatPasswordField,
      @NonNull Guideline rightGuideline, @NonNull TextView title, @NonNull ImageView topLogo) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.createAccountButton = createAccountButton;
    this.createPasswordContainer = createPasswordContainer;
    this.createPasswordField = createPasswordField;
    this.description = description;
    this.errorText = errorText;
    this.leftGuideline = leftGuideline;
    this.loginGuideline = loginGuideline;
    this.logoGuideline = logoGuideline;
    this.needHelpButton = needHelpButton;
    this.passwordLengthText = passwordLengthText;
    this.repeatPasswordContainer = repeatPasswordContainer;
    this.repeatPasswordField = repeatPasswordField;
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
  public static LoginCreatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params here; attaching is a separate, optional step
    // below.
    View root = inflater.inflate(R.layout.login_create_password_fragment, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCreatePasswordFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it on the first missing view. For
      // example, with repeatPasswordField missing, the search passes twelve earlier ids and stops
      // there.
      id = R.id.backButton;
      GripTintedImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.createAccountButton;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.createPasswordContainer;
      TextInputLayout createPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordContainer == null) {
        break missingId;
      }

      id = R.id.createPasswordField;
      EditText createPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordField == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.loginGuideline;
      Guideline loginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (loginGuideline == null) {
        break missingId;
      }

      id = R.id.logoGuideline;
      Guideline logoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (logoGuideline == null) {
        break missingId;
      }

      id = R.id.needHelpButton;
      GripTintedImageView needHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (needHelpButton == null) {
        break missingId;
      }

      id = R.id.passwordLengthText;
      TextView passwordLengthText = ViewBindings.findChildViewById(rootView, id);
      if (passwordLengthText == null) {
        break missingId;
      }

      // Checked before repeatPasswordField, so a layout lacking both reports this container.
      id = R.id.repeatPasswordContainer;
      TextInputLayout repeatPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordContainer == null) {
        break missingId;
      }

      id = R.id.repeatPasswordField;
      EditText repeatPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordField == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLogo;
      ImageView topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      // The root cast happens only after all sixteen lookups succeed.
      return new LoginCreatePasswordFragmentBinding((ConstraintLayout) rootView, backButton,
          createAccountButton, createPasswordContainer, createPasswordField, description,
          errorText, leftGuideline, loginGuideline, logoGuideline, needHelpButton,
          passwordLengthText, repeatPasswordContainer, repeatPasswordField, rightGuideline, title,
          topLogo);
    }
    // Reached only by a break; id then holds the first missing id, and the message carries its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
