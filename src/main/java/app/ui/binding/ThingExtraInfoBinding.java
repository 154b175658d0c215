/*
 * Binds the item_thing_extra_info layout: a RelativeLayout root with an image, a name TextView and
 * a LinearLayout text container. inflate creates the tree and bind finds the three children in
 * order, returning the holder only when all exist and otherwise throwing a NullPointerException
 * that names the first missing ID.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import events.grip.lbr1036.R;

public final class ThingExtraInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImage;

  /**
   * Found under R.id.item_name_tv; the image uses R.id.item_image and the container
   * R.id.textContainer.
   */
  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final LinearLayout textContainer;

  private ThingExtraInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImage,
      @NonNull TextView itemNameTv, @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemNameTv = itemNameTv;
    this.textContainer = textContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThingExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the item root; adding to parent happens afterwards
    // when requested.
    View root = inflater.inflate(R.layout.item_thing_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThingExtraInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // Every child is non-null here; the root must be a RelativeLayout or the cast throws.
      return new ThingExtraInfoBinding((RelativeLayout) rootView, itemImage, itemNameTv,
          textContainer);
    }
    // id still holds the failing ID, e.g. R.id.textContainer when only the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
