/*
 * Holds typed references to the views of an empty-list layout whose root must be a
 * ConstraintLayout. The static bind method looks up four required children by id under a given
 * root and stops at the first one that is missing, throwing a NullPointerException that names it.
 * If all four are found it builds the holder, and getRoot hands back the same root. There is no
 * inflate method, so callers must already have the view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class EmptyListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView emptyListDescription;

  public final ImageView emptyListImage;

  public final TextView emptyListTitle;

  public final Guideline guideline;

  private EmptyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyListDescription, @NonNull ImageView emptyListImage,
      @NonNull TextView emptyListTitle, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.emptyListDescription = emptyListDescription;
    this.emptyListImage = emptyListImage;
    this.emptyListTitle = emptyListTitle;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the listed order, so only the first missing id is reported: if both the image
   * and the title are absent, the message names the image.
   */
  @NonNull
  public static EmptyListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.emptyListDescription;
      TextView emptyListDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyListDescription == null) {
        break missingId;
      }

      id = R.id.emptyListImage;
      ImageView emptyListImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListImage == null) {
        break missingId;
      }

      id = R.id.emptyListTitle;
      TextView emptyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new EmptyListBinding((ConstraintLayout) rootView, emptyListDescription,
          emptyListImage, emptyListTitle, guideline);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
