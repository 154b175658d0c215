/*
 * Collects typed references to the views of the large banner block item layout, so callers do not
 * repeat lookups. inflate builds the view tree and passes its root to bind. bind finds five
 * required children and checks each for null before calling the private constructor. If a child is
 * missing, bind throws a NullPointerException naming that child's resource. getRoot returns the
 * same view that bind received.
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

public final class BannerBlockItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  /**
   * Private, so an instance only comes from bind, and every field is non-null once construction
   * succeeds.
   */
  private BannerBlockItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull TextView buttonText, @NonNull CardView cardViewContainer,
      @NonNull TextView description, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.buttonText = buttonText;
    this.cardViewContainer = cardViewContainer;
    this.description = description;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root the parent's layout params.
    // Attaching by hand keeps the inflated root, not parent, as the value handed to bind. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_userfeed_large_banner_block_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBlockItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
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

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new BannerBlockItemBinding((ConstraintLayout) rootView, arrowIcon, buttonText,
          cardViewContainer, description, imageView);
    }
    // id still holds the lookup that failed. If buttonText is the first child missing, this yields
    // a name of the form <package>:id/buttonText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
