/*
 * Binds the notifications_onboarding_fragment layout: a ConstraintLayout root with a continue
 * button, icon, title, description, info label and a top guideline. inflate builds the tree and
 * passes its root to bind, which resolves the six children in order and returns the holder only
 * when all are present, otherwise throwing a NullPointerException that names the missing ID.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import events.grip.lbr1036.R;

public final class NotificationsOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final ImageView onboardingIcon;

  @NonNull
  public final TextView title;

  /**
   * A Guideline is a ConstraintLayout helper, yet it is looked up and required like any visible
   * child, so removing it from the layout breaks bind.
   */
  @NonNull
  public final Guideline topGuideline;

  private NotificationsOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull TextView description, @NonNull TextView infoLabel,
      @NonNull ImageView onboardingIcon, @NonNull TextView title, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.description = description;
    this.infoLabel = infoLabel;
    this.onboardingIcon = onboardingIcon;
    this.title = title;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; when attachToParent is true the
    // root is added to parent afterwards.
    View root = inflater.inflate(R.layout.notifications_onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, so with both continueButton and title missing only
      // continueButton is reported.
      id = R.id.continueButton;
      Button continueButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.infoLabel;
      TextView infoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.onboardingIcon;
      ImageView onboardingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingIcon == null) {
        break missingId;
      }

      // R.id.title is also used by the custom field bindings; each binding searches only under the
      // root it is given, so the shared ID does not clash.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root; the six found views go straight into the
      // final fields.
      return new NotificationsOnboardingBinding((ConstraintLayout) rootView, continueButton,
          description, infoLabel, onboardingIcon, title, topGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
