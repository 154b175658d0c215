/*
 * Binds the list_item_chat_message layout, which holds a left and a right message container, each
 * with its own TextView. inflate builds the layout and hands it to bind. bind requires all four
 * views and names the first absent id in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.grip.lbr1036.R;

public final class ChatMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout leftMessageContainer;

  @NonNull
  public final TextView leftMessageTv;

  @NonNull
  public final FrameLayout rightMessageContainer;

  @NonNull
  public final TextView rightMessageTv;

  private ChatMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout leftMessageContainer, @NonNull TextView leftMessageTv,
      @NonNull FrameLayout rightMessageContainer, @NonNull TextView rightMessageTv) {
    this.root = rootView;
    this.leftMessageContainer = leftMessageContainer;
    this.leftMessageTv = leftMessageTv;
    this.rightMessageContainer = rightMessageContainer;
    this.rightMessageTv = rightMessageTv;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so the parent only supplies layout params.
    // With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups go by id anywhere under the root, so bind does not check that each TextView sits
      // inside its matching container.
      id = R.id.leftMessageContainer;
      FrameLayout leftMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftMessageContainer == null) {
        break missingId;
      }

      id = R.id.leftMessageTv;
      TextView leftMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (leftMessageTv == null) {
        break missingId;
      }

      id = R.id.rightMessageContainer;
      FrameLayout rightMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightMessageContainer == null) {
        break missingId;
      }

      id = R.id.rightMessageTv;
      TextView rightMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (rightMessageTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root is cast to FrameLayout
      // here, so a root of another type throws ClassCastException at this point.
      return new ChatMessageBinding((FrameLayout) rootView, leftMessageContainer, leftMessageTv,
          rightMessageContainer, rightMessageTv);
    }
    // Example: with rightMessageTv absent, id still holds R.id.rightMessageTv, and the message
    // ends in the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
