/*
 * Wraps the views of the dialog_meeting_rating_extended_feedback layout in one object so callers
 * reach each child through a typed field instead of repeated lookups. Callers either inflate the
 * layout, which then hands the new root to bind, or call bind directly on a view they already
 * inflated. bind resolves every child by id and binds the nested rating-buttons container through
 * RatingButtonsBinding before it builds the instance. The root must be a CardView, and that same
 * object is exposed both by getRoot and as cardView. If any required child is absent, no binding
 * is built and a NullPointerException names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import events.grip.lbr1036.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExtendedFeedbackDialogBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; bind passes the same object in as cardView.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final View buttonsSeparator;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  /**
   * Filled from the view whose id is extendedFeedbackOptionsContainer, so the field name and the
   * layout id differ.
   */
  @NonNull
  public final RecyclerView extendedFeedbackOptions;

  /**
   * Filled from the id extendedFeedbackOptionsContainerScroll.
   */
  @NonNull
  public final NestedScrollView extendedFeedbackOptionsScroll;

  @NonNull
  public final View extendedFeedbackOptionsSeparator;

  @NonNull
  public final ProgressBar progress;

  /**
   * Not a plain view but the wrapper that RatingButtonsBinding.bind builds for the child with id
   * ratingButtonsContainer; the container view itself is not kept.
   */
  @NonNull
  public final RatingButtonsBinding ratingButtons;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * layout; the constructor just stores the references.
   */
  private ExtendedFeedbackDialogBinding(@NonNull CardView rootView, @NonNull Button skipButton,
      @NonNull Button submitButton, @NonNull View buttonsSeparator, @NonNull CardView cardView,
      @NonNull ConstraintLayout container, @NonNull TextView description,
      @NonNull RecyclerView extendedFeedbackOptions,
      @NonNull NestedScrollView extendedFeedbackOptionsScroll,
      @NonNull View extendedFeedbackOptionsSeparator, @NonNull ProgressBar progress,
      @NonNull RatingButtonsBinding ratingButtons, @NonNull TextView title) {
    this.root = rootView;
    this.skipButton = skipButton;
    this.submitButton = submitButton;
    this.buttonsSeparator = buttonsSeparator;
    this.cardView = cardView;
    this.container = container;
    this.description = description;
    this.extendedFeedbackOptions = extendedFeedbackOptions;
    this.extendedFeedbackOptionsScroll = extendedFeedbackOptionsScroll;
    this.extendedFeedbackOptionsSeparator = extendedFeedbackOptionsSeparator;
    this.progress = progress;
    this.ratingButtons = ratingButtons;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ExtendedFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendedFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand. Passing parent still lets layout
    // params for that parent be built, while the returned view stays the layout root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_meeting_rating_extended_feedback, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendedFeedbackDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id below.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was not found, and control skips the return and falls through to the throw.
    missingId: {
      id = R.id.buttonSkip;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.buttonsSeparator;
      View buttonsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSeparator == null) {
        break missingId;
      }

      // The root itself serves as cardView. This cast, like the one at the constructor call,
      // throws ClassCastException when bind is given a root that is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.extendedFeedbackOptionsContainer;
      RecyclerView extendedFeedbackOptions = ViewBindings.findChildViewById(rootView, id);
      if (extendedFeedbackOptions == null) {
        break missingId;
      }

      id = R.id.extendedFeedbackOptionsContainerScroll;
      NestedScrollView extendedFeedbackOptionsScroll = ViewBindings.findChildViewById(rootView, id);
      if (extendedFeedbackOptionsScroll == null) {
        break missingId;
      }

      id = R.id.extendedFeedbackOptionsSeparator;
      View extendedFeedbackOptionsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (extendedFeedbackOptionsSeparator == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ratingButtonsContainer;
      View ratingButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsContainer == null) {
        break missingId;
      }
      // Only the container's presence is checked here; what lies inside it is left to
      // RatingButtonsBinding.bind, which runs before title is looked up.
      RatingButtonsBinding ratingButtons = RatingButtonsBinding.bind(ratingButtonsContainer);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have found their views.
      return new ExtendedFeedbackDialogBinding((CardView) rootView, skipButton, submitButton,
          buttonsSeparator, cardView, container, description, extendedFeedbackOptions,
          extendedFeedbackOptionsScroll, extendedFeedbackOptionsSeparator, progress, ratingButtons,
          title);
    }
    // getResourceName turns the integer id into its package:type/entry form, so a missing title
    // gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
