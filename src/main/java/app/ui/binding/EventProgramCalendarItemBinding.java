/*
 * Wraps an inflated date-strip cell so callers reach its one TextView without casting. inflate
 * builds the view tree and hands it to bind, which looks up the child and fails at once if it is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

/**
 * Typed references for event_program_calendar_item: one day of the event program's date strip.
 */
public final class EventProgramCalendarItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  private EventProgramCalendarItemBinding(@NonNull FrameLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventProgramCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater size the root from the parent's layout
    // params without attaching it. Attaching happens just below, so a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.event_program_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventProgramCalendarItemBinding bind(@NonNull View rootView) {
    int id = R.id.text;
    // findChildViewById searches the children of rootView, and the cast assumes the layout
    // declares a TextView at this id.
    TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
    return new EventProgramCalendarItemBinding((FrameLayout) rootView, text);
  }
}
