/*
 * Binds the login_fragment layout into typed fields: a guest button, a login button, a logo, a
 * welcome label with its guideline, and an included terms footer. inflate creates the view
 * unattached, optionally adds it to parent, then calls bind. bind checks six ids in order; the
 * footer container is wrapped by TermsFooterBinding.bind as soon as it is found. A
 * NullPointerException naming the first missing id stops construction, and the root must be a
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenredor.ui.uicomponents.GripTextView;

import events.grip.lbr1036.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button continueAsGuestButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logoImage;

  /**
   * Wrapper built by TermsFooterBinding.bind for the child with id userAgreementsLayout; the raw
   * footer view is not kept.
   */
  @NonNull
  public final TermsFooterBinding userAgreements;

  /**
   * The custom GripTextView type comes from the lookup's generic result, so a view of another
   * class under welcomeLabel fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final GripTextView welcomeLabel;

  @NonNull
  public final Guideline welcomeLabelGuideline;

  private LoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueAsGuestButton, @NonNull Button loginButton,
      @NonNull ImageView logoImage, @NonNull TermsFooterBinding userAgreements,
      @NonNull GripTextView welcomeLabel, @NonNull Guideline welcomeLabelGuideline) {
    this.root = rootView;
    this.continueAsGuestButton = continueAsGuestButton;
    this.loginButton = loginButton;
    this.logoImage = logoImage;
    this.userAgreements = userAgreements;
    this.welcomeLabel = welcomeLabel;
    this.welcomeLabelGuideline = welcomeLabelGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; attachToParent must then be false, since addView is called on parent
    // without a check.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id below.
    int id;
    // A break from this labeled block leaves id on the lookup that failed, which the code after
    // the block turns into the error.
    missingId: {
      id = R.id.continueAsGuestButton;
      Button continueAsGuestButton = ViewBindings.findChildViewById(rootView, id);
      if (continueAsGuestButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.userAgreementsLayout;
      View userAgreementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementsLayout == null) {
        break missingId;
      }
      // Runs as soon as the footer container is found, before welcomeLabel and
      // welcomeLabelGuideline are looked up.
      TermsFooterBinding userAgreements = TermsFooterBinding.bind(userAgreementsLayout);

      id = R.id.welcomeLabel;
      GripTextView welcomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLabel == null) {
        break missingId;
      }

      id = R.id.welcomeLabelGuideline;
      Guideline welcomeLabelGuideline = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLabelGuideline == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded; the root cast fails with
      // ClassCastException if it is not a ConstraintLayout.
      return new LoginFragmentBinding((ConstraintLayout) rootView, continueAsGuestButton,
          loginButton, logoImage, userAgreements, welcomeLabel, welcomeLabelGuideline);
    }
    // Reports the resource name, not the raw integer; for example, a missing logo ends the message
    // with id/logoImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
