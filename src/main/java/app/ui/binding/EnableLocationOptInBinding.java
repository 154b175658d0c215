/*
 * Binds the location opt-in screen. inflate creates the layout's view tree and passes it to bind,
 * which looks up five required children by id and fails with a NullPointerException naming the
 * first missing one. Otherwise bind wraps the children and the ConstraintLayout root in an
 * immutable holder. The public fields give callers direct typed access, including a Lottie
 * animation view, and getRoot returns the bound root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import events.grip.lbr1036.R;

public final class EnableLocationOptInBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView changeLaterLabel;

  public final Button continueButton;

  public final TextView enableLocationDescription;

  public final TextView enableLocationTitle;

  public final LottieAnimationView loadingAnimation;

  private EnableLocationOptInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeLaterLabel, @NonNull Button continueButton,
      @NonNull TextView enableLocationDescription, @NonNull TextView enableLocationTitle,
      @NonNull LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.changeLaterLabel = changeLaterLabel;
    this.continueButton = continueButton;
    this.enableLocationDescription = enableLocationDescription;
    this.enableLocationTitle = enableLocationTitle;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation always passes attachToParent false, so the root gets layout params from parent but
   * is not added during inflation. The method then adds it itself when asked, so parent must be
   * non-null whenever attachToParent is true or addView throws.
   */
  @NonNull
  public static EnableLocationOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enable_location_opt_in_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a child is missing the exception is thrown with the
    // root already in parent.
    return bind(root);
  }

  /**
   * Checks ids in field order; with both the title and the animation absent the message names the
   * title, since the block exits at the first null.
   */
  @NonNull
  public static EnableLocationOptInBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.change_later_label;
      TextView changeLaterLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeLaterLabel == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.enable_location_description;
      TextView enableLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationDescription == null) {
        break missingId;
      }

      id = R.id.enable_location_title;
      TextView enableLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationTitle == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new EnableLocationOptInBinding((ConstraintLayout) rootView, changeLaterLabel,
          continueButton, enableLocationDescription, enableLocationTitle, loadingAnimation);
    }
    // id holds whichever lookup failed; getResourceName resolves it to the package:type/entry name
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
