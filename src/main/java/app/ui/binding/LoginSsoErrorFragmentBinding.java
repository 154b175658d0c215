/*
 * Binds the login_sso_error_fragment layout: title and description texts, a top logo, a help image
 * view, a login button, a continue-as-guest button and four guidelines. inflate creates the tree
 * and passes it to bind. bind checks ten ids in order and calls the private constructor only when
 * all are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenredor.ui.uicomponents.GripTintedImageView;

import events.grip.lbr1036.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginSsoErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueAsGuestButton;

  @NonNull
  public final TextView description;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind fail even
   * if no caller reads this field.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Guideline loginGuideline;

  @NonNull
  public final Guideline logoGuideline;

  /**
   * Typed as a custom image view type although named as a button; bind casts to that type, so the
   * layout must declare that class or a subclass.
   */
  @NonNull
  public final GripTintedImageView needHelpButton;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topLogo;

  private LoginSsoErrorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueAsGuestButton, @NonNull TextView description,
      @NonNull Guideline leftGuideline, @NonNull Button loginButton,
      @NonNull Guideline loginGuideline, @NonNull Guideline logoGuideline,
      @NonNull GripTintedImageView needHelpButton, @NonNull Guideline rightGuideline,
      @NonNull TextView title, @NonNull ImageView topLogo) {
    this.rootView = rootView;
    this.continueAsGuestButton = continueAsGuestButton;
    this.description = description;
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
  public static LoginSsoErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the inflater returns it; when attachToParent is true it is
    // added to parent here, so parent must not be null.
    View root = inflater.inflate(R.layout.login_sso_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSsoErrorFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Lookups follow constructor order; the first absent view ends the block with id left pointing
    // at it.
    missingId: {
      id = R.id.continueAsGuestButton;
      Button continueAsGuestButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (continueAsGuestButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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
      // A view with id needHelpButton that is not the custom type throws a ClassCastException
      // here, not the missing-view error.
      GripTintedImageView needHelpButton = (GripTintedImageView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpButton == null) {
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

      // The cast of rootView assumes the layout root is a ConstraintLayout.
      return new LoginSsoErrorFragmentBinding((ConstraintLayout) rootView, continueAsGuestButton,
          description, leftGuideline, loginButton, loginGuideline, logoGuideline, needHelpButton,
          rightGuideline, title, topLogo);
    }
    // With only topLogo absent, every earlier lookup succeeds and the message ends in id/topLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
