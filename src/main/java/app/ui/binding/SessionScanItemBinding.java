/*
 * Binds one session row of the item_session_scan layout to typed fields under a ConstraintLayout
 * root. inflate creates the row and defers to bind, which finds each child in turn and either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

/**
 * Binds the item_session_scan layout: a session the user scans attendees into: its name, time and date, an arrow and a separator.
 */
public final class SessionScanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView time;

  private SessionScanItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon, @NonNull TextView date, @NonNull TextView name, @NonNull View separator, @NonNull TextView time) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.date = date;
    this.name = name;
    this.separator = separator;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionScanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView is called on it.
    View root = inflater.inflate(R.layout.item_session_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionScanItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a null sends control out of the
    // labeled block, the code after it still knows which view was missing.
    int id;
    // Each break jumps past the return to the throw below; reaching the return means all five
    // views were found.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new SessionScanItemBinding((ConstraintLayout) rootView, arrowIcon, date, name, separator, time);
    }
    // Example: a row without a separator breaks out with id equal to R.id.separator, so the
    // message ends in that id's resource name, and time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
