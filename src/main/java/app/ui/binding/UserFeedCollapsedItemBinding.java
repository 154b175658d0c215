/*
 * Gives typed access to the views of the item_userfeed_collapsed layout, whose root is a CardView.
 * inflate builds the tree and passes it to bind. bind finds the forward arrow, the included icon
 * (wrapped in a CardIconBinding) and the title, then builds the object. A missing child throws a
 * NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class UserFeedCollapsedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageForward;

  /**
   * Nested binding of an included icon layout; its inner views were resolved when this binding was
   * built.
   */
  @NonNull
  public final CardIconBinding imageItem;

  @NonNull
  public final TextView textTitle;

  private UserFeedCollapsedItemBinding(@NonNull CardView rootView, @NonNull ImageView imageForward,
      @NonNull CardIconBinding imageItem, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageForward = imageForward;
    this.imageItem = imageItem;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFeedCollapsedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only if requested. parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_userfeed_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedCollapsedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageForward;
      ImageView imageForward = ViewBindings.findChildViewById(rootView, id);
      if (imageForward == null) {
        break missingId;
      }

      id = R.id.imageItem;
      // Found as a plain View, then bound by CardIconBinding, which can itself throw before
      // textTitle is checked.
      View imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }
      CardIconBinding binding_imageItem = CardIconBinding.bind(imageItem);

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Root is cast to CardView only after every lookup succeeded.
      return new UserFeedCollapsedItemBinding((CardView) rootView, imageForward, binding_imageItem,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
