/*
 * Wraps a label-and-value row: a LinearLayout root holding two TextViews. inflate loads the layout
 * and passes the root to bind, which looks up the label first and then the value, building the
 * holder only if both exist.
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

public final class ThingRtmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRtmLabelTv;

  @NonNull
  public final TextView itemRtmValueTv;

  private ThingRtmBinding(@NonNull LinearLayout rootView, @NonNull TextView itemRtmLabelTv,
      @NonNull TextView itemRtmValueTv) {
    this.rootView = rootView;
    this.itemRtmLabelTv = itemRtmLabelTv;
    this.itemRtmValueTv = itemRtmValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThingRtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; when attachToParent is true the parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_thing_rtm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThingRtmBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // If the label is missing, the value is never looked up, so the exception names only the first
    // of the two that is absent.
    missingId: {
      id = R.id.itemRtmLabelTv;
      TextView itemRtmLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRtmLabelTv == null) {
        break missingId;
      }

      id = R.id.itemRtmValueTv;
      TextView itemRtmValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRtmValueTv == null) {
        break missingId;
      }

      // Reached only when both text views were found; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ThingRtmBinding((LinearLayout) rootView, itemRtmLabelTv, itemRtmValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
