/*
 * Binds a CardView root to its ImageView descendant under iconImage, with the card itself exposed
 * as cardView. No inflate is offered, so callers pass in a view, as LeadItemBinding does for its
 * user image.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.grip.lbr1036.R;

public final class CardImageBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CardView cardView;

  private CardImageBinding(@NonNull CardView rootView, @NonNull ImageView iconImage,
      @NonNull CardView cardView) {
    this.root = rootView;
    this.iconImage = iconImage;
    this.cardView = cardView;
  }

  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, so the only failure possible here is a
      // ClassCastException for a root of another type.
      CardView cardView = (CardView) rootView;

      return new CardImageBinding((CardView) rootView, iconImage, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
