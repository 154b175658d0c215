/*
 * Typed wrapper for the email login screen under a ConstraintLayout root. It exposes the email
 * EditText, the login button, title, description and error text, a logo, two GripTintedImageView
 * views and four Guideline views. inflate builds the layout and hands its root to bind. bind looks
 * up the twelve children in a fixed order and constructs the binding, or throws a
 * NullPointerException naming the first id that is absent.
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

import com.zenredor.ui.uicomponents.GripTintedImageView;

import events.grip.lbr1036.R;

public final class LoginEmailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GripTintedImageView backButton;

  @NonNull
  public final TextView description;

  /**
   * Declared EditText, so a view under this id that is not an EditText fails with a
   * ClassCastException in bind rather than a missing-view error.
   */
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
  public final Guideline rightGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topLogo;

  private LoginEmailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GripTintedImageView backButton, @NonNull TextView description,
      @NonNull EditText emailField, @NonNull TextView errorText, @NonNull Guideline leftGuideline,
      @NonNull Button loginButton, @NonNull Guideline loginGuideline,
      @NonNull Guideline logoGuideline, @NonNull GripTintedImageView needHelpButton,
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
  public static LoginEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the root
    // yet.
    View root = inflater.inflate(R.layout.login_email_fragment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginEmailFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // Lookups run in declaration order with id set before each, so after a break it names the
      // first absent view. For example, a layout without loginButton reports loginButton even if
      // title is also missing.
      id = R.id.backButton;
      GripTintedImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emailField;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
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

      // Casting the root last means a wrong root type is only noticed once all twelve children are
      // found.
      return new LoginEmailFragmentBinding((ConstraintLayout) rootView, backButton, description,
          emailField, errorText, leftGuideline, loginButton, loginGuideline, logoGuideline,
          needHelpButton, rightGuideline, title, topLogo);
    }
    // getResourceName maps the int id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
