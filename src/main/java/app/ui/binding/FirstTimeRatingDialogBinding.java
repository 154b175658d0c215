/*
 * Resolves every child of the rating dialog card in a fixed order and returns them as one object,
 * so dialog code never looks up views itself. The single-argument inflate creates the tree
 * unattached, for use on its own. The three-argument form can attach it to a parent. The rating
 * buttons are an include, wrapped by RatingButtonsConstraintBinding once its container is found,
 * while the other children are direct references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import events.grip.lbr1036.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the children of the first-time rating dialog layout (RatingDialog), whose
 * root is a CardView and whose rating buttons are the constraint variant.
 */
public final class FirstTimeRatingDialogBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the card only through getRoot.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  /**
   * Wraps the view found under ratingButtonsContainer, so the field name and the layout id differ.
   */
  @NonNull
  public final RatingButtonsConstraintBinding ratingButtons;

  @NonNull
  public final TextView title;

  private FirstTimeRatingDialogBinding(@NonNull CardView rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonSubmit, @NonNull ImageView closeButton,
      @NonNull LinearLayout container, @NonNull TextView description,
      @NonNull RatingButtonsConstraintBinding ratingButtons, @NonNull TextView title) {
    this.root = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.closeButton = closeButton;
    this.container = container;
    this.description = description;
    this.ratingButtons = ratingButtons;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static FirstTimeRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_width and layout_height attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstTimeRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.first_time_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstTimeRatingDialogBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The include is found and bound before title is looked up. A layout missing both therefore
      // reports ratingButtonsContainer, or fails inside the nested bind, and title is never
      // checked.
      id = R.id.ratingButtonsContainer;
      View ratingButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsContainer == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here and is not turned into the
      // missing-view message below.
      RatingButtonsConstraintBinding ratingButtons = RatingButtonsConstraintBinding.bind(ratingButtonsContainer);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FirstTimeRatingDialogBinding((CardView) rootView, buttonCancel, buttonSubmit,
          closeButton, container, description, ratingButtons, title);
    }
    // Reached only through a break, with id set to the lookup that failed; getResourceName turns
    // it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
