/*
 * Binds a feed link item layout: a card, a gradient view, a title and two nested card bindings.
 * inflate builds the tree from the layout and passes it to bind. bind looks up each child in
 * order, wraps the two container views as CardIconBinding and CardImageBinding, and throws on the
 * first id that is not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class UserFeedLinkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Holds a CardIconBinding built from the view with id imageBackgroundContainer, not that view
   * itself.
   */
  @NonNull
  public final CardIconBinding imageBackgroundContainer;

  /**
   * Kept as a plain View, so any view class under the imageGradient id is accepted.
   */
  @NonNull
  public final View imageGradient;

  /**
   * Holds a CardImageBinding built from the view with id imageIconContainer.
   */
  @NonNull
  public final CardImageBinding imageIconContainer;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters use Binding names while the fields keep the container names. The two nested
   * bindings have different types, so the compiler rejects swapping them.
   */
  private UserFeedLinkItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardIconBinding imageBackgroundBinding, @NonNull View imageGradient,
      @NonNull CardImageBinding imageIconBinding, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageBackgroundContainer = imageBackgroundBinding;
    this.imageGradient = imageGradient;
    this.imageIconContainer = imageIconBinding;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFeedLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand when attachToParent is true; that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_userfeed_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedLinkItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageBackgroundContainer;
      // Looked up as a plain View because only its nested binding is stored; absence is reported
      // under imageBackgroundContainer before CardIconBinding.bind runs.
      View imageBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundContainer == null) {
        break missingId;
      }
      CardIconBinding imageBackgroundBinding = CardIconBinding.bind(imageBackgroundContainer);

      id = R.id.imageGradient;
      View imageGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageGradient == null) {
        break missingId;
      }

      id = R.id.imageIconContainer;
      View imageIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageIconContainer == null) {
        break missingId;
      }
      CardImageBinding imageIconBinding = CardImageBinding.bind(imageIconContainer);

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast; any other type throws ClassCastException
      // after all lookups have succeeded.
      return new UserFeedLinkItemBinding((ConstraintLayout) rootView, cardView,
          imageBackgroundBinding, imageGradient, imageIconBinding, textTitle);
    }
    // Example: if textTitle is absent, id holds R.id.textTitle and the message ends with
    // package:id/textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
