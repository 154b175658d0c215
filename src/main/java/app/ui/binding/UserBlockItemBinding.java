/*
 * Binds a profile block item under a ConstraintLayout root: an included card-icon layout wrapped
 * in its own binding, plus title and subtitle TextViews. bind finds the include's root, binds it
 * through CardIconBinding, and then finds the two texts; a missing view stops binding with an
 * error that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

/**
 * Binds the item_userfeed_user_block_item layout: a profile in a profile block: its picture (a card icon), name and headline.
 */
public final class UserBlockItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: the picture itself is reached through this binding's own
   * fields.
   */
  @NonNull
  public final CardIconBinding imageView;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private UserBlockItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardIconBinding imageView, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBlockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_userfeed_user_block_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBlockItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      // Looked up as a plain View because it is the root of an included layout; its own children
      // are bound next.
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      // Any failure inside CardIconBinding.bind happens here, before textSubtitle or textTitle is
      // looked up.
      CardIconBinding binding_imageView = CardIconBinding.bind(imageView);

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new UserBlockItemBinding((ConstraintLayout) rootView, binding_imageView, textSubtitle, textTitle);
    }
    // Example: with textTitle absent, id is R.id.textTitle here, and the nested binding already
    // built is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
