/*
 * Binds an already inflated ConstraintLayout that holds text views, image and layout children, and
 * a nested rating-buttons view. bind looks up the children in source order and stops at the first
 * absent id. It wraps the rating-buttons view in its own RatingButtonsLinearBinding. The root is
 * also exposed as container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.grip.lbr1036.R;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout existingFeedbackContainer;

  @NonNull
  public final TextView existingFeedbackDescription;

  @NonNull
  public final ImageView existingFeedbackIcon;

  @NonNull
  public final TextView feedbackLabel;

  @NonNull
  public final ConstraintLayout feedbackNotLeft;

  @NonNull
  public final TextView feedbackValue;

  /**
   * Bound from the view found under ratingButtonsContainer, so the id in an error for this field
   * differs from its name.
   */
  @NonNull
  public final RatingButtonsLinearBinding ratingButtons;

  /**
   * Same object as root, taken from a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  private FeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull ConstraintLayout existingFeedbackContainer,
      @NonNull TextView existingFeedbackDescription, @NonNull ImageView existingFeedbackIcon,
      @NonNull TextView feedbackLabel, @NonNull ConstraintLayout feedbackNotLeft,
      @NonNull TextView feedbackValue, @NonNull RatingButtonsLinearBinding ratingButtons,
      @NonNull ConstraintLayout container, @NonNull TextView title) {
    this.root = rootView;
    this.description = description;
    this.existingFeedbackContainer = existingFeedbackContainer;
    this.existingFeedbackDescription = existingFeedbackDescription;
    this.existingFeedbackIcon = existingFeedbackIcon;
    this.feedbackLabel = feedbackLabel;
    this.feedbackNotLeft = feedbackNotLeft;
    this.feedbackValue = feedbackValue;
    this.ratingButtons = ratingButtons;
    this.container = container;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * No inflate overload exists, so the caller must already hold the inflated layout and pass its
   * root here.
   */
  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each findChildViewById searches only descendants of the root, never the root itself. It
      // returns null when the root is not a ViewGroup, so such a root fails at this first id.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.existingFeedbackContainer;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here rather than returning null.
      ConstraintLayout existingFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (existingFeedbackContainer == null) {
        break missingId;
      }

      id = R.id.existingFeedbackDescription;
      TextView existingFeedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (existingFeedbackDescription == null) {
        break missingId;
      }

      id = R.id.existingFeedbackIcon;
      ImageView existingFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (existingFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.feedbackLabel;
      TextView feedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLabel == null) {
        break missingId;
      }

      id = R.id.feedbackNotLeft;
      ConstraintLayout feedbackNotLeft = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNotLeft == null) {
        break missingId;
      }

      id = R.id.feedbackValue;
      TextView feedbackValue = ViewBindings.findChildViewById(rootView, id);
      if (feedbackValue == null) {
        break missingId;
      }

      id = R.id.ratingButtonsContainer;
      View ratingButtons = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtons == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and leaves this method before title
      // is looked up.
      RatingButtonsLinearBinding binding_ratingButtons = RatingButtonsLinearBinding.bind(ratingButtons);

      // Runs after the nested bind and before the title lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FeedbackBinding((ConstraintLayout) rootView, description,
          existingFeedbackContainer, existingFeedbackDescription, existingFeedbackIcon,
          feedbackLabel, feedbackNotLeft, feedbackValue, binding_ratingButtons, container, title);
    }
    // Example: if title is absent, id holds R.id.title from the last assignment, and
    // getResourceName turns it into a package:type/entry name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
