/*
 * Wraps a search result row. inflate creates the tree, and bind then resolves the icon, the
 * progress bar and the included session details in that order. The include is wrapped by its own
 * binding, so callers reach its children through sessionDetails. Every reference is required, and
 * the first one not found stops binding with its resource name in the message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

/**
 * Typed references for event_search_item: a search result row of the event program, the session's
 * details (an include) with its add button and progress.
 */
public final class EventSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a binding of the included layout rather than a raw view, and is built only after the
   * include's root has been found.
   */
  @NonNull
  public final ItemGlobalSearchSessionBinding sessionDetails;

  private EventSearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView calendarIcon,
      @NonNull ProgressBar progressBar, @NonNull ItemGlobalSearchSessionBinding sessionDetails) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.progressBar = progressBar;
    this.sessionDetails = sessionDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared throw below. id always
    // holds the last id tried, so if progressBar is missing the message names progressBar and
    // sessionDetails is never searched.
    missingId: {
      id = R.id.calendarIcon;
      ImageView calendarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sessionDetails;
      View sessionDetails = ViewBindings.findChildViewById(rootView, id);
      if (sessionDetails == null) {
        break missingId;
      }

      // The nested bind runs last, only after all three lookups have succeeded.
      return new EventSearchItemBinding((ConstraintLayout) rootView, calendarIcon, progressBar,
          ItemGlobalSearchSessionBinding.bind(sessionDetails));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
