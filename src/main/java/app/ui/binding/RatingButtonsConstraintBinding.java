/*
 * Wraps an already inflated rating bar laid out in a ConstraintLayout, with three TextView choices
 * (good, bad, didn't happen) and two separators. There is no inflate method, so callers must pass
 * the root of that bar to bind. bind looks up five children and builds the holder only when every
 * one of them exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class RatingButtonsConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ratingButtonsBad;

  /**
   * This is the same object as the root: bind assigns the cast root here instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout ratingButtonsContainer;

  @NonNull
  public final TextView ratingButtonsDidntHappen;

  @NonNull
  public final TextView ratingButtonsGood;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  private RatingButtonsConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ratingButtonsBad, @NonNull ConstraintLayout ratingButtonsContainer,
      @NonNull TextView ratingButtonsDidntHappen, @NonNull TextView ratingButtonsGood,
      @NonNull View separator1, @NonNull View separator2) {
    this.rootView = rootView;
    this.ratingButtonsBad = ratingButtonsBad;
    this.ratingButtonsContainer = ratingButtonsContainer;
    this.ratingButtonsDidntHappen = ratingButtonsDidntHappen;
    this.ratingButtonsGood = ratingButtonsGood;
    this.separator1 = separator1;
    this.separator2 = separator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingButtonsConstraintBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ratingButtonsBad;
      TextView ratingButtonsBad = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsBad == null) {
        break missingId;
      }

      // The container is the root view itself, not a child; findChildViewById does not match the
      // view it is given, so a lookup by the container's own id would find nothing. No id is set
      // for this step, so it never reports a missing view, but a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout ratingButtonsContainer = (ConstraintLayout) rootView;

      id = R.id.ratingButtonsDidntHappen;
      TextView ratingButtonsDidntHappen = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsDidntHappen == null) {
        break missingId;
      }

      // The lookup order is bad, didn't happen, good, then the two separators, so a layout missing
      // several of these reports the earliest one in that order.
      id = R.id.ratingButtonsGood;
      TextView ratingButtonsGood = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsGood == null) {
        break missingId;
      }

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

      return new RatingButtonsConstraintBinding((ConstraintLayout) rootView, ratingButtonsBad,
          ratingButtonsContainer, ratingButtonsDidntHappen, ratingButtonsGood, separator1,
          separator2);
    }
    // If, say, separator2 is absent, id still holds R.id.separator2 and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
