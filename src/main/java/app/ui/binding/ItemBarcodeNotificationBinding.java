/*
 * Binds the barcode notification item: a FrameLayout root with two images and two texts. inflate
 * builds the tree and passes it to bind, which finds arrowIcon, itemNotificationIv,
 * itemNotificationPressTv and itemNotificationTv in that order and throws for the first one
 * absent. The constructor also copies three of those views into alias fields. One widget is then
 * reachable under two names, and a change made through either name shows on the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import events.grip.lbr1036.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBarcodeNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * The root FrameLayout itself, cast in bind, not a separate child.
   */
  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final ImageView itemNotificationIv;

  @NonNull
  public final TextView itemNotificationPressTv;

  @NonNull
  public final TextView itemNotificationTv;

  // The names the session details screen reads these views by.
  public final TextView itemNotificationTitle;
  public final TextView itemNotificationText;
  public final ImageView itemNotificationButton;

  private ItemBarcodeNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull FrameLayout itemLayout,
      @NonNull ImageView itemNotificationIv, @NonNull TextView itemNotificationPressTv,
      @NonNull TextView itemNotificationTv) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.itemLayout = itemLayout;
    this.itemNotificationIv = itemNotificationIv;
    this.itemNotificationPressTv = itemNotificationPressTv;
    this.itemNotificationTv = itemNotificationTv;
    // The aliases have no @NonNull mark, yet each is filled from a non-null argument checked in
    // bind, so none is null after construction.
    this.itemNotificationTitle = itemNotificationTv;
    this.itemNotificationText = itemNotificationPressTv;
    this.itemNotificationButton = arrowIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarcodeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a detached root that the caller must add to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarcodeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false, then addView, keeps layout params from parent while returning the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_barcode_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarcodeNotificationBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // Cast between the arrowIcon and itemNotificationIv lookups, so a root of another type
      // throws ClassCastException only after arrowIcon has been found.
      FrameLayout itemLayout = (FrameLayout) rootView;

      id = R.id.itemNotificationIv;
      ImageView itemNotificationIv = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationIv == null) {
        break missingId;
      }

      id = R.id.itemNotificationPressTv;
      TextView itemNotificationPressTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationPressTv == null) {
        break missingId;
      }

      id = R.id.itemNotificationTv;
      TextView itemNotificationTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationTv == null) {
        break missingId;
      }

      return new ItemBarcodeNotificationBinding((FrameLayout) rootView, arrowIcon, itemLayout,
          itemNotificationIv, itemNotificationPressTv, itemNotificationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
