/*
 * Binds the list_item_chat row layout. inflate builds the row, may add it to a parent, and passes
 * it to bind, which checks each required child in order and stops at the first absent id. The
 * profile picture is a nested card whose own ImageView is bound through CardIconBinding, so the
 * row exposes it as a binding rather than a view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.grip.lbr1036.R;

public final class ChatListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final LinearLayout rightItemsLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newMessagesCount;

  /**
   * Nested binding over the view found under profilePicture; its iconImage and cardView are
   * reached through this field.
   */
  @NonNull
  public final CardIconBinding profilePicture;

  private ChatListItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull TextView date, @NonNull TextView lastMessage,
      @NonNull LinearLayout rightItemsLayout, @NonNull TextView name,
      @NonNull TextView newMessagesCount, @NonNull CardIconBinding profilePicture) {
    this.root = rootView;
    this.contentContainer = contentContainer;
    this.date = date;
    this.lastMessage = lastMessage;
    this.rightItemsLayout = rightItemsLayout;
    this.name = name;
    this.newMessagesCount = newMessagesCount;
    this.profilePicture = profilePicture;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A true attachToParent adds the row afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root cast happens before id is first set. That is allowed because a failed cast throws
      // ClassCastException instead of breaking out, so id is always set before the failure path
      // reads it.
      FrameLayout contentContainer = (FrameLayout) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.lastMessage;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      // The field is rightItemsLayout but the id is list_item_chat_list_right_items_ll, so a
      // failure message names that id.
      id = R.id.list_item_chat_list_right_items_ll;
      LinearLayout rightItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightItemsLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.newMessagesCount;
      TextView newMessagesCount = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesCount == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      View profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }
      // If the card lacks its iconImage child, this call throws its own NullPointerException
      // naming iconImage, not profilePicture.
      CardIconBinding binding_profilePicture = CardIconBinding.bind(profilePicture);

      return new ChatListItemBinding((FrameLayout) rootView, contentContainer, date, lastMessage,
          rightItemsLayout, name, newMessagesCount, binding_profilePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
