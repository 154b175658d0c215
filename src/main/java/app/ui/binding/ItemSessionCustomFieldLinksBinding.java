/*
 * Binds a row layout for a custom field made of links: a title, a separator and a LinearLayout
 * that holds the values. bind finds the three children by ID in a fixed order and throws naming
 * the first one absent. When all three are found, the private constructor stores them along with
 * the root. inflate inflates the row and then delegates to bind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import events.grip.lbr1036.R;

public final class ItemSessionCustomFieldLinksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * A LinearLayout the layout supplies to hold the field's value views; bind only checks that it
   * exists and has this type.
   */
  @NonNull
  public final LinearLayout valueContainer;

  private ItemSessionCustomFieldLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull TextView title, @NonNull LinearLayout valueContainer) {
    this.rootView = rootView;
    this.separator = separator;
    this.title = title;
    this.valueContainer = valueContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionCustomFieldLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it before
    // bind runs.
    View root = inflater.inflate(R.layout.item_session_custom_field_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionCustomFieldLinksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.separator;
      // Kept as a plain View with no cast, so any view class is accepted for the separator.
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
      LinearLayout valueContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws ClassCastException here,
      // after all three lookups have passed.
      return new ItemSessionCustomFieldLinksBinding((ConstraintLayout) rootView, separator, title,
          valueContainer);
    }
    // Builds the error message from the ID left in id by the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
