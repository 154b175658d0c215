/*
 * Binds the list_item_leads row: a ConstraintLayout root with a menu icon, three text views and a
 * nested user-image card bound through CardImageBinding. inflate builds the row and may attach it.
 * bind looks up each child in order and stops at the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.grip.lbr1036.R;

public final class LeadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView menuImage;

  /**
   * Nested binding for the card found under imageUser; its image is reached as
   * userImage.iconImage.
   */
  @NonNull
  public final CardImageBinding userImage;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textUser;

  private LeadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView menuImage, @NonNull CardImageBinding userImage,
      @NonNull TextView textDate, @NonNull TextView textMessage, @NonNull TextView textUser) {
    this.root = rootView;
    this.menuImage = menuImage;
    this.userImage = userImage;
    this.textDate = textDate;
    this.textMessage = textMessage;
    this.textUser = textUser;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached. A true attachToParent adds it to parent afterwards, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.list_item_leads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The field is menuImage but the id is imageMenu, so errors name imageMenu.
      id = R.id.imageMenu;
      AppCompatImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.imageUser;
      View userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }
      // Called before textDate is looked up. A card lacking its iconImage therefore throws from
      // here, naming iconImage, even if later text views are also absent.
      CardImageBinding binding_userImage = CardImageBinding.bind(userImage);

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textUser;
      TextView textUser = ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at construction, after all lookups have
      // succeeded.
      return new LeadItemBinding((ConstraintLayout) rootView, menuImage, binding_userImage, textDate,
          textMessage, textUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
