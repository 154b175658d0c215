/*
 * Holds typed references to every bound view of the badge login screen under a ConstraintLayout
 * root. These are the badge id input, the login button, several text labels, a logo, two
 * GripTintedImageView views and four Guideline views. inflate builds the screen from its layout
 * and passes the root to bind. bind finds the fourteen children in a fixed order and builds the
 * binding, or throws a NullPointerException naming the first id it could not find. Field values
 * never change after construction.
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

import com.zenredor.ui.uicomponents.GripTextView;
import com.zenredor.ui.uicomponents.GripTintedImageView;

import events.grip.lbr1036.R;

public final class LoginBadgeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GripTintedImageView backButton;

  @NonNull
  public final EditText badgeIdField;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView dontKnowBadgeIdLabel;

  @NonNull
  public final TextView errorText;

  /**
   * Guidelines are bound like any other child, so removing one from the layout makes bind throw
   * even though a Guideline draws nothing.
   */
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

  /**
   * Typed as GripTextView, so the view under this id must be that class or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final GripTextView requestReminderLabel;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topLogo;

  /**
   * Private; bind is the only caller and passes each child only after its null check.
   */
  private LoginBadgeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GripTintedImageView backButton, @NonNull EditText badgeIdField,
      @NonNull TextView description, @NonNull TextView dontKnowBadgeIdLabel,
      @NonNull TextView errorText, @NonNull Guideline leftGuideline, @NonNull Button loginButton,
      @NonNull Guideline loginGuideline, @NonNull Guideline logoGuideline,
      @NonNull GripTintedImageView needHelpButton,
      @NonNull GripTextView requestReminderLabel, @NonNull Guideline rightGuideline,
      @NonNull TextView title, @NonNull ImageView topLogo) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.badgeIdField = badgeIdField;
    this.description = description;
    this.dontKnowBadgeIdLabel = dontKnowBadgeIdLabel;
    this.errorText = errorText;
    this.leftGuideline = leftGuideline;
    this.loginButton = loginButton;
    this.loginGuideline = loginGuideline;
    this.logoGuideline = logoGuideline;
    this.needHelpButton = needHelpButton;
    this.requestReminderLabel = requestReminderLabel;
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
  public static LoginBadgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching: the inflater still uses parent for layout params, and the
    // attach below happens only when asked.
    View root = inflater.inflate(R.layout.login_badge_fragment, parent, false);
    // A true flag with a null parent reaches addView on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBadgeFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves id on the first missing view.
      // For example, with errorText and topLogo both absent, the search stops at errorText and the
      // message names it.
      id = R.id.backButton;
      GripTintedImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.badgeIdField;
      EditText badgeIdField = ViewBindings.findChildViewById(rootView, id);
      if (badgeIdField == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dontKnowBadgeIdLabel;
      TextView dontKnowBadgeIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (dontKnowBadgeIdLabel == null) {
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

      id = R.id.requestReminderLabel;
      GripTextView requestReminderLabel = ViewBindings.findChildViewById(rootView, id);
      if (requestReminderLabel == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // Ids such as title and backButton also appear in the other login bindings, but each lookup
      // searches only under this rootView, so the same id elsewhere does not interfere.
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

      // The ConstraintLayout cast comes after all lookups, so a wrong root type surfaces as a
      // ClassCastException only when every child exists.
      return new LoginBadgeFragmentBinding((ConstraintLayout) rootView, backButton, badgeIdField,
          description, dontKnowBadgeIdLabel, errorText, leftGuideline, loginButton, loginGuideline,
          logoGuideline, needHelpButton, requestReminderLabel, rightGuideline, title, topLogo);
    }
    // getResourceName yields the package:id/entry form, so the message names the view, for example
    // an entry ending in id/errorText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
