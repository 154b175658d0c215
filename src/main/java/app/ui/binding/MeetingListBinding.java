/*
 * Holds direct references to the views of the meeting-list layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through inflate, which then
 * delegates to bind, or hands an already inflated root to bind. bind resolves each required child
 * by id in a fixed order and builds the immutable holder only when every one is present. The first
 * absent id stops the lookups with a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.ui.main.menu.filter.SearchAndFilterView;

import events.grip.lbr1036.R;

public final class MeetingListBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, typed as LinearLayout because bind
   * casts the supplied view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button meetingsEmptyBtn;

  @NonNull
  public final ImageView meetingsEmptyIcon;

  @NonNull
  public final LinearLayout meetingsEmptyLl;

  @NonNull
  public final TextView meetingsEmptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View scheduleSearchOverlay;

  /**
   * Filled from the view whose id is searchAndFilterViewSwitcher, so the field name and the layout
   * id differ.
   */
  @NonNull
  public final SearchAndFilterView searchAndFilterView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private MeetingListBinding(@NonNull LinearLayout rootView, @NonNull Button meetingsEmptyBtn,
      @NonNull ImageView meetingsEmptyIcon, @NonNull LinearLayout meetingsEmptyLl,
      @NonNull TextView meetingsEmptyTv, @NonNull RecyclerView recyclerView,
      @NonNull View scheduleSearchOverlay, @NonNull SearchAndFilterView searchAndFilterView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.meetingsEmptyBtn = meetingsEmptyBtn;
    this.meetingsEmptyIcon = meetingsEmptyIcon;
    this.meetingsEmptyLl = meetingsEmptyLl;
    this.meetingsEmptyTv = meetingsEmptyTv;
    this.recyclerView = recyclerView;
    this.scheduleSearchOverlay = scheduleSearchOverlay;
    this.searchAndFilterView = searchAndFilterView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives layout params suited to it, but attaching is left
    // to the next step; when attachToParent is true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_meeting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingListBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this labeled block as soon as a child is not found, which skips
    // the constructor call and falls through to the error path with id still set to the failing
    // lookup; for example, if the icon is missing the exception names meetingsEmptyIcon and no
    // later id is checked.
    missingId: {
      id = R.id.meetingsEmptyBtn;
      Button meetingsEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (meetingsEmptyBtn == null) {
        break missingId;
      }

      id = R.id.meetingsEmptyIcon;
      ImageView meetingsEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (meetingsEmptyIcon == null) {
        break missingId;
      }

      id = R.id.meetingsEmptyLl;
      LinearLayout meetingsEmptyLl = ViewBindings.findChildViewById(rootView, id);
      if (meetingsEmptyLl == null) {
        break missingId;
      }

      id = R.id.meetingsEmptyTv;
      TextView meetingsEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingsEmptyTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scheduleSearchOverlay;
      View scheduleSearchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSearchOverlay == null) {
        break missingId;
      }

      id = R.id.searchAndFilterViewSwitcher;
      SearchAndFilterView searchAndFilterView = ViewBindings.findChildViewById(rootView, id);
      if (searchAndFilterView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new MeetingListBinding((LinearLayout) rootView, meetingsEmptyBtn, meetingsEmptyIcon,
          meetingsEmptyLl, meetingsEmptyTv, recyclerView, scheduleSearchOverlay,
          searchAndFilterView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
