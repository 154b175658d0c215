/*
 * Binds the dialog_meeting_rating layout, a CardView holding a title, a description, a cancel
 * button, a rating-buttons group and its separator, into typed fields. The one-argument inflate
 * passes no parent and no attaching to the full inflate, which creates the view and hands it to
 * bind. bind checks five ids in order, wraps the rating container with RatingButtonsBinding.bind,
 * and throws a NullPointerException naming the first id it cannot find. The root is exposed both
 * through getRoot and as card.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import events.grip.lbr1036.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MeetingRatingDialogBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final Button cancelButton;

  /**
   * The root CardView itself, not a child; it is the same object as root.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView description;

  /**
   * Wrapper from RatingButtonsBinding.bind for the child with id ratingButtonsContainer.
   */
  @NonNull
  public final RatingButtonsBinding ratingButtons;

  /**
   * Filled from the id ratingButtonsContainerSeparator.
   */
  @NonNull
  public final View ratingButtonsSeparator;

  @NonNull
  public final TextView title;

  private MeetingRatingDialogBinding(@NonNull CardView rootView, @NonNull Button cancelButton,
      @NonNull CardView card, @NonNull TextView description,
      @NonNull RatingButtonsBinding ratingButtons, @NonNull View ratingButtonsSeparator,
      @NonNull TextView title) {
    this.root = rootView;
    this.cancelButton = cancelButton;
    this.card = card;
    this.description = description;
    this.ratingButtons = ratingButtons;
    this.ratingButtonsSeparator = ratingButtonsSeparator;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static MeetingRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_meeting_rating, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingRatingDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id below.
    int id;
    // A break leaves id on the failed lookup and falls through to the throw after the block.
    missingId: {
      id = R.id.buttonCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast comes after the cancel-button lookup, so a missing buttonCancel is reported
      // before a wrong root type would raise ClassCastException.
      CardView card = (CardView) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ratingButtonsContainer;
      View ratingButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsContainer == null) {
        break missingId;
      }
      // Only the container is checked here; RatingButtonsBinding.bind runs before the separator
      // and title are looked up.
      RatingButtonsBinding ratingButtons = RatingButtonsBinding.bind(ratingButtonsContainer);

      id = R.id.ratingButtonsContainerSeparator;
      View ratingButtonsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonsSeparator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MeetingRatingDialogBinding((CardView) rootView, cancelButton, card, description,
          ratingButtons, ratingButtonsSeparator, title);
    }
    // The message carries the resource name; for example, a missing separator ends it with
    // id/ratingButtonsContainerSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
