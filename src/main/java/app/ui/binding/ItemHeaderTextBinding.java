/*
 * Typed wrapper for a header row layout holding one text view under a LinearLayout root; inflate
 * creates the row and bind finds the text view or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class ItemHeaderTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id itemHeaderTextTv, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView itemHeaderText;

  private ItemHeaderTextBinding(@NonNull LinearLayout rootView, @NonNull TextView itemHeaderText) {
    this.rootView = rootView;
    this.itemHeaderText = itemHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTextBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block: a missing view throws straight away with the
    // resource name of itemHeaderTextTv.
    int id;
    id = R.id.itemHeaderTextTv;
    TextView itemHeaderText = ViewBindings.findChildViewById(rootView, id);
    if (itemHeaderText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The LinearLayout cast follows the child check, so a missing text view is reported before a
    // wrong root type.
    return new ItemHeaderTextBinding((LinearLayout) rootView, itemHeaderText);
  }
}
