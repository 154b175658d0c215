/*
 * Binds the password login layout, rooted in a ConstraintLayout, to typed fields. inflate creates
 * the tree from login_password_fragment and hands it to bind, which fetches fourteen required
 * children by id in declaration order. The set mixes platform widgets, four Guidelines, a Material
 * TextInputLayout, an EditText password field, and GripTintedImageView and GripTextView widgets.
 * The first missing id ends the lookup with a NullPointerException naming it; on success getRoot
 * returns the root that was bound.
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
import com.zenredor.ui.uicomponents.GripTextView;
import com.zenredor.ui.uicomponents.GripTintedImageView;

import events.grip.lbr1036.R;

public final class LoginPasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GripTintedImageView backButton;

  public final TextView dontKnowPasswordLabel;

  public final TextView errorText;

  public final Guideline leftGuideline;

  public final Button loginButton;

  public final Guideline loginGuideline;

  public final Guideline logoGuideline;

  public final GripTintedImageView needHelpButton;

  public final TextInputLayout passwordContainer;

  public final EditText passwordField;

  public final GripTextView passwordResetLink;

  public final Guideline rightGuideline;

  public final TextView title;

  public final ImageView topLogo;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null once an
   * instance exists.
   */
  private LoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull GripTintedImageView backButton, @NonNull TextView dontKnowPasswordLabel,
      @NonNull TextView errorText, @NonNull Guideline leftGuideline, @NonNull Button loginButton,
      @NonNull Guideline loginGuideline, @NonNull Guideline logoGuideline,
      @NonNull GripTintedImageView needHelpButton, @NonNull TextInputLayout passwordContainer,
      @NonNull EditText passwordField, @NonNull GripTextView passwordResetLink,
      @NonNull Guideline rightGuideline, @NonNull TextView title, @NonNull ImageView topLogo) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dontKnowPasswordLabel = dontKnowPasswordLabel;
    this.errorText = errorText;
    this.leftGuideline = leftGuideline;
    this.loginButton = loginButton;
    this.loginGuideline = loginGuideline;
    this.logoGuideline = logoGuideline;
    this.needHelpButton = needHelpButton;
    this.passwordContainer = passwordContainer;
    this.passwordField = passwordField;
    this.passwordResetLink = passwordResetLink;
    this.rightGuideline = rightGuideline;
    this.title = title;
    this.topLogo = topLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout params for the root even when not attaching. With attachToParent true
   * it must be non-null, since the root is added with addView before bind runs.
   */
  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attachment means a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Checks run in field order and stop at the first null, so with dontKnowPasswordLabel and
   * topLogo both missing only dontKnowPasswordLabel is named.
   */
  @NonNull
  public static LoginPasswordBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backButton;
      GripTintedImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dontKnowPasswordLabel;
      TextView dontKnowPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (dontKnowPasswordLabel == null) {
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

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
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

      id = R.id.passwordContainer;
      // Typed as TextInputLayout: a view of another type under this id makes the assignment throw
      // ClassCastException instead of the missing-view exception.
      TextInputLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.passwordField;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.passwordResetLink;
      // GripTextView must match the type of the view with this id for the same reason, or
      // ClassCastException is thrown here.
      GripTextView passwordResetLink = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetLink == null) {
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

      // Requires a ConstraintLayout root. The arguments follow the constructor order, and many
      // share a type, so a swap would still compile.
      return new LoginPasswordBinding((ConstraintLayout) rootView, backButton, dontKnowPasswordLabel,
          errorText, leftGuideline, loginButton, loginGuideline, logoGuideline, needHelpButton,
          passwordContainer, passwordField, passwordResetLink, rightGuideline, title, topLogo);
    }
    // id still holds the lookup that failed, turned into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
