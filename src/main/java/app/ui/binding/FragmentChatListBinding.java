/*
 * Binds the fragment_chat_list layout, which pairs a RecyclerView inside a SwipeRefreshLayout with
 * an empty-state group and an included no-connection view. inflate builds the tree and calls bind,
 * which resolves six views by id and builds the nested NoConnectionBinding before constructing the
 * binding. The class sets no visibility or content; it only holds references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import events.grip.lbr1036.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyChatContainer;

  /**
   * Bound from R.id.emptyChatIv, so errors for this field name that id.
   */
  @NonNull
  public final ImageView emptyChatImage;

  /**
   * Bound from R.id.emptyChatTv, so the error message uses that id rather than the field name.
   */
  @NonNull
  public final TextView emptyChatText;

  @NonNull
  public final NoConnectionBinding noConnectionContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyChatContainer, @NonNull ImageView emptyChatImage,
      @NonNull TextView emptyChatText, @NonNull NoConnectionBinding noConnectionContainer,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyChatContainer = emptyChatContainer;
    this.emptyChatImage = emptyChatImage;
    this.emptyChatText = emptyChatText;
    this.noConnectionContainer = noConnectionContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the new root; the
    // attachToParent branch then adds that root itself, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.emptyChatContainer;
      LinearLayout emptyChatContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyChatContainer == null) {
        break missingId;
      }

      id = R.id.emptyChatIv;
      ImageView emptyChatImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyChatImage == null) {
        break missingId;
      }

      id = R.id.emptyChatTv;
      TextView emptyChatText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyChatText == null) {
        break missingId;
      }

      id = R.id.noConnectionContainer;
      View noConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionContainer == null) {
        break missingId;
      }
      // Reached only after the null check, since the nested binding is built from this view.
      NoConnectionBinding binding_noConnectionContainer = NoConnectionBinding.bind(noConnectionContainer);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView is cast only after all six lookups succeed, so a root of the wrong type surfaces
      // as a ClassCastException at this point.
      return new FragmentChatListBinding((ConstraintLayout) rootView, emptyChatContainer,
          emptyChatImage, emptyChatText, binding_noConnectionContainer, recyclerView,
          swipeRefreshLayout);
    }
    // id still holds the id that failed; for an absent recyclerView the message ends in
    // id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
