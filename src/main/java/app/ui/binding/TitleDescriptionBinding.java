/*
 * Binds a ConstraintLayout that holds a title and a description TextView into typed fields. It
 * offers only bind, so callers supply a view that is already inflated. Each text view is exposed
 * under two names. When a child is absent, bind throws a NullPointerException naming whichever of
 * description or title it checked first and did not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import events.grip.lbr1036.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  // The names EventProgramFragment reads these texts by.
  public final TextView titleTextView;
  /**
   * Carries no non-null annotation, unlike description, though bind always fills it with that same
   * view.
   */
  public final TextView descriptionTextView;

  /**
   * Private; after it runs, title and titleTextView hold the same view, and so do description and
   * descriptionTextView, so either name reaches that view.
   */
  private TitleDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView title) {
    this.root = rootView;
    this.description = description;
    this.title = title;
    this.titleTextView = title;
    this.descriptionTextView = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitleDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id below.
    int id;
    // description is checked before title, so if both are missing the message names only
    // description.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind was given a ConstraintLayout.
      return new TitleDescriptionBinding((ConstraintLayout) rootView, description, title);
    }
    // Turns the id into its package:type/entry name before it is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
