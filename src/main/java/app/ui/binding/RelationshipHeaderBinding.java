/*
 * Wraps a list header row: a LinearLayout root holding one TextView. inflate loads the layout and
 * binds it, and bind looks up that text view and throws a NullPointerException naming it if it is
 * absent.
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

public final class RelationshipHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHeaderTextTv;

  private RelationshipHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHeaderTextTv) {
    this.rootView = rootView;
    this.itemHeaderTextTv = itemHeaderTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationshipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_thing_relationship_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationshipHeaderBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemHeaderTextTv;
      TextView itemHeaderTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTextTv == null) {
        break missingId;
      }

      // Reached only if the header text view exists; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new RelationshipHeaderBinding((LinearLayout) rootView, itemHeaderTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
