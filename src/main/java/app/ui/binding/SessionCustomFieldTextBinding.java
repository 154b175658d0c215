/*
 * Binds the item_session_custom_field_text layout: a ConstraintLayout root with a separator, a
 * title and a value TextView. bind looks the three children up in order and returns the holder
 * only when each is found, else throws a NullPointerException naming the missing ID; inflate
 * builds the tree and feeds its root to bind.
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

import events.grip.lbr1036.R;

public final class SessionCustomFieldTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * Shares the separator and title IDs with the pills binding; here the value is a TextView under
   * R.id.value rather than a FlowLayout.
   */
  @NonNull
  public final TextView value;

  private SessionCustomFieldTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.separator = separator;
    this.title = title;
    this.value = value;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionCustomFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call so the return value is the item root, which bind needs;
    // attaching happens afterwards if asked.
    View root = inflater.inflate(R.layout.item_session_custom_field_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionCustomFieldTextBinding bind(@NonNull View rootView) {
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

      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new SessionCustomFieldTextBinding((ConstraintLayout) rootView, separator, title,
          value);
    }
    // For a row lacking only the value view, id still equals R.id.value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
