/*
 * Binds the banner ad item, a RelativeLayout holding a banner image and a close button. inflate
 * builds the tree and hands it to bind. bind casts the root, looks up the two children and throws
 * naming the first absent one; otherwise the private constructor stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import events.grip.lbr1036.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBannerAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Refers to the same RelativeLayout as the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final ImageButton closeBannerButton;

  private ItemBannerAdBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootContainer,
      @NonNull ImageView bannerImage, @NonNull ImageButton closeBannerButton) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.bannerImage = bannerImage;
    this.closeBannerButton = closeBannerButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // There is no one-argument inflate here, so callers must pass parent and attachToParent; true
    // with a null parent fails at addView, and attach false here keeps parent-derived layout
    // params.
    View root = inflater.inflate(R.layout.item_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerAdBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException, not
      // the missing-view exception.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.closeBannerButton;
      ImageButton closeBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (closeBannerButton == null) {
        break missingId;
      }

      return new ItemBannerAdBinding((RelativeLayout) rootView, rootContainer, bannerImage,
          closeBannerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
