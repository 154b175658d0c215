/*
 * Binds the item_session_custom_field_pills layout: a ConstraintLayout root with a separator, a
 * title TextView and a FlowLayout for the values. inflate produces the tree and bind resolves the
 * three children in order, returning the holder only if all exist and otherwise throwing a
 * NullPointerException that names the first missing ID.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nex3z.flowlayout.FlowLayout;

import events.grip.lbr1036.R;

public final class SessionCustomFieldPillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View because bind does not cast it, so any widget under R.id.separator fits.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * Must be a FlowLayout in the layout; a different ViewGroup under R.id.valueContainer fails the
   * cast in bind.
   */
  @NonNull
  public final FlowLayout valueContainer;

  private SessionCustomFieldPillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull TextView title, @NonNull FlowLayout valueContainer) {
    this.rootView = rootView;
    this.separator = separator;
    this.title = title;
    this.valueContainer = valueContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionCustomFieldPillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the item root; with attachToParent true it is
    // added to parent afterwards.
    View root = inflater.inflate(R.layout.item_session_custom_field_pills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionCustomFieldPillsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valueContainer;
      FlowLayout valueContainer = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      // All three are non-null here; the root must be a ConstraintLayout.
      return new SessionCustomFieldPillsBinding((ConstraintLayout) rootView, separator, title,
          valueContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
