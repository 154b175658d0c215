/*
 * Binds the sync-to-calendar row, a ConstraintLayout root with a text and two icons. The class
 * offers bind but no inflate, so callers pass a view already inflated elsewhere. bind checks the
 * arrow icon, the rocket icon and the text in that order and throws for the first absent id. The
 * constructor also stores each view under a second name, so both names reach the same widget.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import events.grip.lbr1036.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SyncToCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView syncToCalendarArrowIcon;

  @NonNull
  public final ImageView syncToCalendarRocketIcon;

  @NonNull
  public final TextView syncToCalendarText;

  // The names EventProgramFragment reads these views by.
  public final TextView syncTextView;
  public final ImageView iconImageView;
  public final ImageView arrowImageView;

  private SyncToCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView syncToCalendarArrowIcon, @NonNull ImageView syncToCalendarRocketIcon,
      @NonNull TextView syncToCalendarText) {
    this.rootView = rootView;
    this.syncToCalendarArrowIcon = syncToCalendarArrowIcon;
    this.syncToCalendarRocketIcon = syncToCalendarRocketIcon;
    this.syncToCalendarText = syncToCalendarText;
    // The alias fields lack @NonNull yet always receive the non-null views checked in bind, so
    // neither name is null after construction.
    this.syncTextView = syncToCalendarText;
    this.iconImageView = syncToCalendarRocketIcon;
    this.arrowImageView = syncToCalendarArrowIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncToCalendarBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.syncToCalendarArrowIcon;
      ImageView syncToCalendarArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncToCalendarArrowIcon == null) {
        break missingId;
      }

      id = R.id.syncToCalendarRocketIcon;
      ImageView syncToCalendarRocketIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncToCalendarRocketIcon == null) {
        break missingId;
      }

      id = R.id.syncToCalendarText;
      TextView syncToCalendarText = ViewBindings.findChildViewById(rootView, id);
      if (syncToCalendarText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups passed.
      return new SyncToCalendarBinding((ConstraintLayout) rootView, syncToCalendarArrowIcon,
          syncToCalendarRocketIcon, syncToCalendarText);
    }
    // For example, if only the text is absent, id was last set to R.id.syncToCalendarText and its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
