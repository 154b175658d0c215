/*
 * Binds a banner item layout with a ConstraintLayout root to typed fields for its arrow icon, a
 * CardView container, a description text and an image. inflate builds the tree from
 * R.layout.item_userfeed_small_banner_block_item and passes the root to bind. bind resolves the
 * four ids in a fixed order and constructs the binding only when none is missing. Otherwise it
 * throws a NullPointerException naming the first absent resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

/**
 * Fields are public and final, so callers change the views' contents but cannot repoint the
 * references.
 */
public final class UserfeedSmallBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * arrowIcon and imageView are both ImageViews with separate ids, so each refers to its own image
   * widget.
   */
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  /**
   * Only bind calls this, after confirming every view is present. arrowIcon and imageView share a
   * type, so their order here must match the call in bind.
   */
  private UserfeedSmallBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull CardView cardViewContainer,
      @NonNull TextView description, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.cardViewContainer = cardViewContainer;
    this.description = description;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the layout's own root reaches bind. A true attachToParent with a
   * null parent makes the addView call throw a NullPointerException.
   */
  @NonNull
  public static UserfeedSmallBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_userfeed_small_banner_block_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root with all four ids below it. For example, if cardViewContainer
   * and imageView were both missing, only cardViewContainer would be reported, because it is
   * checked earlier.
   */
  @NonNull
  public static UserfeedSmallBannerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that, after a break, it holds exactly the id that was
    // not found.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.cardViewContainer;
      CardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups, so a root of the wrong type fails
      // with a ClassCastException rather than the missing-view error.
      return new UserfeedSmallBannerItemBinding((ConstraintLayout) rootView, arrowIcon,
          cardViewContainer, description, imageView);
    }
    // Turns the numeric id into its resource name, which the exception message then appends after
    // its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
