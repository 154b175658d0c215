/*
 * Wraps an already inflated CardView: bind finds its ImageView descendant with id iconImage and
 * takes the card itself from the root. Other bindings here call it on a card view they found by
 * id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.grip.lbr1036.R;

public final class CardIconBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CardView cardView;

  private CardIconBinding(@NonNull CardView rootView, @NonNull ImageView iconImage,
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
  public static CardIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The card is the root cast with no lookup, so cardView and getRoot return one object. A
      // root that is not a CardView throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      return new CardIconBinding((CardView) rootView, iconImage, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
