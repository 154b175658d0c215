/*
 * Binds a LinearLayout-rooted layout of text entries and separator views to typed fields. Only
 * bind is offered, so the view must already be inflated elsewhere. bind checks each child in order
 * and throws a NullPointerException naming the first id it cannot find. Once all children are
 * found, it calls the private constructor. The container field and getRoot return the same
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class MoreRecommendationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentMoreRecommendationsTv;

  @NonNull
  public final TextView interested;

  @NonNull
  public final TextView interestedInYou;

  /**
   * container is the root view itself, not a separate child, so code that changes it also changes
   * what getRoot() returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final TextView skipped;

  private MoreRecommendationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentMoreRecommendationsTv, @NonNull TextView interested,
      @NonNull TextView interestedInYou, @NonNull LinearLayout container,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separator4, @NonNull TextView skipped) {
    this.rootView = rootView;
    this.fragmentMoreRecommendationsTv = fragmentMoreRecommendationsTv;
    this.interested = interested;
    this.interestedInYou = interestedInYou;
    this.container = container;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.skipped = skipped;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreRecommendationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fragmentMoreRecommendationsTv;
      TextView fragmentMoreRecommendationsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreRecommendationsTv == null) {
        break missingId;
      }

      id = R.id.interested;
      TextView interested = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (interested == null) {
        break missingId;
      }

      id = R.id.interestedInYou;
      TextView interestedInYou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (interestedInYou == null) {
        break missingId;
      }

      // There is no lookup here: findChildViewById searches only below the root, so it could not
      // return the root, and the root is taken directly. id keeps R.id.interestedInYou across this
      // step, which is harmless because nothing here can break.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.skipped;
      TextView skipped = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skipped == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, and both casts need it to be a
      // LinearLayout; otherwise a ClassCastException is thrown.
      return new MoreRecommendationsBinding((LinearLayout) rootView, fragmentMoreRecommendationsTv,
          interested, interestedInYou, container, separator1, separator2, separator3, separator4,
          skipped);
    }
    // Example: if separator2 and skipped are both missing, the break comes at separator2, so only
    // its name, package:id/separator2, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
