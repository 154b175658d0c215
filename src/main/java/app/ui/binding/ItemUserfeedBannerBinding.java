/*
 * Binds the banner item layout, whose root is itself an ImageView, so getRoot and bannerImage
 * return the same object. inflate builds the view unattached, adds it to the parent only on
 * request, then hands it to bind. bind checks for null and casts, so a root that is not an
 * ImageView fails with ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import events.grip.lbr1036.R;
import androidx.viewbinding.ViewBinding;

public final class ItemUserfeedBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView bannerImage;

  private ItemUserfeedBannerBinding(@NonNull ImageView rootView,
      @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserfeedBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView bannerImage = (ImageView) rootView;

    return new ItemUserfeedBannerBinding((ImageView) rootView, bannerImage);
  }

  @NonNull
  public static ItemUserfeedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_userfeed_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
