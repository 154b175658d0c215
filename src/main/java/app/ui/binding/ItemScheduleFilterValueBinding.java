/*
 * Binds a list item made of a checkbox and a separator inside a FrameLayout. bind resolves the two
 * children by id and reuses the root as the container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import events.grip.lbr1036.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemScheduleFilterValueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CheckBox filterValueCheckbox;

  @NonNull
  public final View separator;

  private ItemScheduleFilterValueBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull CheckBox filterValueCheckbox,
      @NonNull View separator) {
    this.rootView = rootView;
    this.container = container;
    this.filterValueCheckbox = filterValueCheckbox;
    this.separator = separator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added to it here rather than
    // by the inflater.
    View root = inflater.inflate(R.layout.item_schedule_filter_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleFilterValueBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // The container cannot be looked up by id, because findChildViewById searches only below
    // rootView. Taking the root directly also means a wrong root type fails with a
    // ClassCastException before any lookup.
    missingId: {
      // The root view itself serves as the container.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.filterValueCheckbox;
      // Only the checkbox and the separator can trigger the missing-view error; with a missing
      // checkbox, the message ends in id/filterValueCheckbox.
      CheckBox filterValueCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (filterValueCheckbox == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ItemScheduleFilterValueBinding((FrameLayout) rootView, container,
          filterValueCheckbox, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
