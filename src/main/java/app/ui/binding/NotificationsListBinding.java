/*
 * Wraps an inflated notifications-list layout and gives typed references to its required child
 * views. inflate builds the view tree and passes it to bind. bind finds each child by id, wraps
 * the no-connection container in its own binding, and builds an instance whose fields never
 * change. If any required view is absent, bind throws instead of returning a partial object.
 * Callers read the public fields and use getRoot as the view to attach or return.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class NotificationsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyNotificationScreen;

  @NonNull
  public final TextView emptyNotificationScreenText;

  /**
   * Holds a nested binding built from the view with id noConnectionContainer, so a missing-view
   * error names that id, not this field.
   */
  @NonNull
  public final NoConnectionBinding noConnectionBinding;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshContainer;

  private NotificationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyNotificationScreen,
      @NonNull TextView emptyNotificationScreenText,
      @NonNull NoConnectionBinding noConnectionBinding, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeToRefreshContainer) {
    this.rootView = rootView;
    this.emptyNotificationScreen = emptyNotificationScreen;
    this.emptyNotificationScreenText = emptyNotificationScreenText;
    this.noConnectionBinding = noConnectionBinding;
    this.recycler = recycler;
    this.swipeToRefreshContainer = swipeToRefreshContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while keeping attachToRoot false lets the inflater take layout params from
    // parent without adding the view. Attaching is done by hand below, so attachToParent true
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyNotificationScreen;
      ConstraintLayout emptyNotificationScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotificationScreen == null) {
        break missingId;
      }

      id = R.id.emptyNotificationScreenText;
      TextView emptyNotificationScreenText = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotificationScreenText == null) {
        break missingId;
      }

      id = R.id.noConnectionContainer;
      // The container itself is checked before NoConnectionBinding.bind runs, so its absence is
      // reported here; anything the nested bind throws is not caught.
      View noConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionContainer == null) {
        break missingId;
      }
      NoConnectionBinding noConnectionBinding = NoConnectionBinding.bind(noConnectionContainer);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh_container;
      SwipeRefreshLayout swipeToRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshContainer == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other root throws
      // ClassCastException even when every child was found.
      return new NotificationsListBinding((ConstraintLayout) rootView, emptyNotificationScreen,
          emptyNotificationScreenText, noConnectionBinding, recycler, swipeToRefreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
