/*
 * Holds the banner image of a feed header row. inflate creates the layout and passes it to bind,
 * which requires the imageViewBanner child and a ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

/**
 * Binds the item_userfeed_banner_logo layout: the event's banner logo image on top of the home feed.
 */
public final class FeedBannerLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewBanner;

  private FeedBannerLogoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewBanner) {
    this.rootView = rootView;
    this.imageViewBanner = imageViewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBannerLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated with attachToParent false so that bind always receives the layout's own
    // root and not parent, since inflating with true would return parent instead. Adding the root
    // afterwards keeps this true when attaching is requested.
    View root = inflater.inflate(R.layout.item_userfeed_banner_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBannerLogoBinding bind(@NonNull View rootView) {
    int id;
    // Even with one child, the labeled block sends a failed lookup to the common throw, which
    // reports the name held in id, here imageViewBanner.
    missingId: {
      id = R.id.imageViewBanner;
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      return new FeedBannerLogoBinding((ConstraintLayout) rootView, imageViewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
