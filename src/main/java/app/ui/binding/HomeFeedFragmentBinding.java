/*
 * Binds the fragment_home_feed layout, a LinearLayout root with a RecyclerView, a
 * SwipeRefreshLayout and an included no-connection block. bind looks the children up one at a
 * time, wraps the included block in its own NoConnectionBinding, and builds the holder only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import events.grip.lbr1036.R;

public final class HomeFeedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoConnectionBinding noConnectionContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshContainer;

  /**
   * Same object that getRoot() returns, exposed under a second name.
   */
  @NonNull
  public final LinearLayout rootContainer;

  private HomeFeedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NoConnectionBinding noConnectionContainer, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeToRefreshContainer, @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.noConnectionContainer = noConnectionContainer;
    this.recyclerView = recyclerView;
    this.swipeToRefreshContainer = swipeToRefreshContainer;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects; the optional
    // attach happens afterwards.
    View root = inflater.inflate(R.layout.fragment_home_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFeedFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves id holding the one that failed
      // and the message below can name it.
      id = R.id.noConnectionContainer;
      View noConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionContainer == null) {
        break missingId;
      }
      // The nested bind runs at once and throws its own exception if the included block lacks its
      // text view, before the later lookups here are tried; that block's root must be a
      // ConstraintLayout.
      NoConnectionBinding binding_noConnectionContainer = NoConnectionBinding.bind(noConnectionContainer);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshContainer;
      SwipeRefreshLayout swipeToRefreshContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshContainer == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is the container; a root that is
      // not a LinearLayout fails here with a ClassCastException.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new HomeFeedFragmentBinding((LinearLayout) rootView, binding_noConnectionContainer,
          recyclerView, swipeToRefreshContainer, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
