/*
 * Binds an already inflated ConstraintLayout holding two ImageViews, with the root also exposed as
 * container. There is no inflate, so callers pass the view in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.grip.lbr1036.R;

public final class ProfileImageEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView profileImageEditIcon;

  private ProfileImageEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout container, @NonNull ImageView profileImageEditIcon) {
    this.root = rootView;
    this.iconImage = iconImage;
    this.container = container;
    this.profileImageEditIcon = profileImageEditIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileImageEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iconImage;
      // findChildViewById returns the first match among this root's descendants in child order, so
      // if more than one child holds iconImage, the earliest one wins.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Cast between the two lookups. A root of another type throws ClassCastException here, after
      // iconImage was found but before profileImageEditIcon is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.profileImageEditIcon;
      // If this lookup fails, id already holds R.id.profileImageEditIcon, so the thrown message
      // names that id rather than iconImage.
      ImageView profileImageEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileImageEditIcon == null) {
        break missingId;
      }

      return new ProfileImageEditBinding((ConstraintLayout) rootView, iconImage, container,
          profileImageEditIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
