/*
 * Binds one row layout for a contributor entry: an arrow icon, an included picture layout, two
 * text views and a separator. bind looks up each child by ID, breaks out at the first one missing
 * and throws naming it, or else builds the binding. The root ConstraintLayout is also exposed as
 * container, and inflate simply inflates the row and delegates to bind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import events.grip.lbr1036.R;

public final class ItemSessionContributorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Holds the binding built from the included view with ID imageWrapper, not that view.
   */
  @NonNull
  public final CardIconBinding imageWrapper;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  /**
   * The same object as the root, since bind fills it by casting rootView rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View separator;

  private ItemSessionContributorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull CardIconBinding imageWrapper, @NonNull TextView info,
      @NonNull TextView name, @NonNull ConstraintLayout container, @NonNull View separator) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.imageWrapper = imageWrapper;
    this.info = info;
    this.name = name;
    this.container = container;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params even when the row is not attached; attaching with a
    // null parent would fail in addView.
    View root = inflater.inflate(R.layout.item_session_contributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionContributorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.imageWrapper;
      View imageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageWrapper == null) {
        break missingId;
      }
      // The nested include is bound as its own binding; its own required children are checked
      // inside CardIconBinding.bind, not here.
      CardIconBinding binding_imageWrapper = CardIconBinding.bind(imageWrapper);

      id = R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // No lookup is needed because this is the root, so it can never be the ID reported as
      // missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as container, so both fields hold the same view.
      return new ItemSessionContributorBinding((ConstraintLayout) rootView, arrowIcon,
          binding_imageWrapper, info, name, container, separator);
    }
    // id holds the ID of the lookup that failed when control reaches here, because only a break
    // exits the block without returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
