/*
 * Binds the item_link_rtm_pill layout, a LinearLayout root that holds a title, a description and a
 * logo icon, into typed fields. inflate builds the view and hands its root to bind. bind looks up
 * the three children in a fixed order and throws a NullPointerException naming the first one that
 * is absent. The root is exposed twice, through getRoot and as container, and the description view
 * is exposed under two field names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import events.grip.lbr1036.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinkRtmPillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  /**
   * Filled from the view whose id is linkRtmDescription.
   */
  @NonNull
  public final TextView rtmDescription;

  /**
   * Filled from the view whose id is linkRtmTitle.
   */
  @NonNull
  public final TextView rtmTitle;

  // The name the session custom fields read the description by.
  public final TextView linkRtmDescription;

  @NonNull
  public final ImageView logoIcon;

  private LinkRtmPillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView rtmDescription, @NonNull TextView rtmTitle,
      @NonNull ImageView logoIcon) {
    this.root = rootView;
    this.container = container;
    this.rtmDescription = rtmDescription;
    this.rtmTitle = rtmTitle;
    // Both description fields hold the same TextView, so text set through either one appears in
    // the same view.
    this.linkRtmDescription = rtmDescription;
    this.logoIcon = logoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinkRtmPillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item root rather than the parent;
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_link_rtm_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkRtmPillBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id below.
    int id;
    missingId: {
      // container is the root itself, not a child found by id; a root that is not a LinearLayout
      // fails this cast with ClassCastException before any lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.linkRtmDescription;
      TextView rtmDescription = ViewBindings.findChildViewById(rootView, id);
      if (rtmDescription == null) {
        break missingId;
      }

      id = R.id.linkRtmTitle;
      TextView rtmTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtmTitle == null) {
        break missingId;
      }

      id = R.id.logoIcon;
      ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      return new LinkRtmPillBinding((LinearLayout) rootView, container, rtmDescription, rtmTitle,
          logoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
