/*
 * Holds the same kind of rating bar as a LinearLayout whose three choices are ImageViews and which
 * has no separators. Only bind is offered, so the caller supplies an inflated root. bind resolves
 * three children, reuses the root as the container, and throws a NullPointerException naming the
 * first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class RatingButtonsLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ratingButtonsBad;

  /**
   * Refers to the same object that getRoot returns, since bind assigns it from the root.
   */
  @NonNull
  public final LinearLayout ratingButtonsContainer;

  @NonNull
  public final ImageView ratingButtonsDidntHappen;

  @NonNull
  public final ImageView ratingButtonsGood;

  private RatingButtonsLinearBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ratingButtonsBad, @NonNull LinearLayout ratingButtonsContainer,
      @NonNull ImageView ratingButtonsDidntHappen, @NonNull ImageView ratingButtonsGood) {
    this.rootView = rootView;
    this.ratingButtonsBad = ratingButtonsBad;
    this.ratingButtonsContainer = ratingButtonsContainer;
    this.ratingButtonsDidntHappen = ratingButtonsDidntHappen;
    this.ratingButtonsGood = ratingButtonsGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingButtonsLinearBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ratingButtonsBad;
      ImageView ratingButtonsBad = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsBad == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because the child search does not match the
      // root view itself; a root that is not a LinearLayout fails this cast before the remaining
      // lookups run.
      LinearLayout ratingButtonsContainer = (LinearLayout) rootView;

      id = R.id.ratingButtonsDidntHappen;
      ImageView ratingButtonsDidntHappen = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsDidntHappen == null) {
        break missingId;
      }

      id = R.id.ratingButtonsGood;
      ImageView ratingButtonsGood = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsGood == null) {
        break missingId;
      }

      // Reached only when the bad, didn't happen and good views were all found.
      return new RatingButtonsLinearBinding((LinearLayout) rootView, ratingButtonsBad,
          ratingButtonsContainer, ratingButtonsDidntHappen, ratingButtonsGood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
