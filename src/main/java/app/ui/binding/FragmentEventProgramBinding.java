/*
 * Gives typed access to the views of the event program screen: a title bar, a calendar strip
 * inside a container, a session list inside a swipe-to-refresh container, a search overlay, a
 * search-and-filter view, and two included layouts. inflate builds the layout and hands its root
 * to bind. bind finds each required child in turn and throws naming the first ID that is absent,
 * or builds the object through the private constructor. The constructor stores each view under its
 * layout-derived field and again under a second field name, so both sets of names refer to the
 * same objects.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenredor.ui.main.menu.filter.SearchAndFilterView;

import events.grip.lbr1036.R;

public final class FragmentEventProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final FrameLayout calendarRecyclerContainer;

  /**
   * A nested binding for the included empty-state layout, not the raw view found under
   * emptyEventProgramScreen.
   */
  @NonNull
  public final TitleDescriptionBinding emptyEventProgramScreen;

  @NonNull
  public final View scheduleSearchOverlay;

  /**
   * The cast in bind requires the view with this ID to be of the custom SearchAndFilterView class.
   */
  @NonNull
  public final SearchAndFilterView searchAndFilterViewSwitcher;

  @NonNull
  public final RecyclerView sessionsRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshContainer;

  /**
   * A nested binding made from the view with ID syncToCalendarButton, not that view itself.
   */
  @NonNull
  public final SyncToCalendarBinding syncToCalendarButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  // The names EventProgramFragment reads these views by.
  public final FrameLayout calendarContainer;
  public final RecyclerView calendarRecyclerView;
  public final TitleDescriptionBinding emptyState;
  public final RecyclerView programRecyclerView;
  public final SearchAndFilterView searchAndFilterView;
  public final View searchOverlay;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final SyncToCalendarBinding syncToCalendar;
  public final TextView titleTextView;

  /**
   * Reached only from bind, which passes only non-null results, so the unannotated second-name
   * fields are never null either.
   */
  private FragmentEventProgramBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView calendarRecycler,
      @NonNull FrameLayout calendarRecyclerContainer,
      @NonNull TitleDescriptionBinding emptyEventProgramScreen,
      @NonNull View scheduleSearchOverlay,
      @NonNull SearchAndFilterView searchAndFilterViewSwitcher,
      @NonNull RecyclerView sessionsRecycler,
      @NonNull SwipeRefreshLayout swipeToRefreshContainer,
      @NonNull SyncToCalendarBinding syncToCalendarButton, @NonNull TextView title,
      @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.calendarRecycler = calendarRecycler;
    this.calendarRecyclerContainer = calendarRecyclerContainer;
    this.emptyEventProgramScreen = emptyEventProgramScreen;
    this.scheduleSearchOverlay = scheduleSearchOverlay;
    this.searchAndFilterViewSwitcher = searchAndFilterViewSwitcher;
    this.sessionsRecycler = sessionsRecycler;
    this.swipeToRefreshContainer = swipeToRefreshContainer;
    this.syncToCalendarButton = syncToCalendarButton;
    this.title = title;
    this.titleContainer = titleContainer;
    // Each of these assignments repeats a value stored above under another name. Since all fields
    // are final, the two names can never point at different views, and either name can be used.
    this.calendarContainer = calendarRecyclerContainer;
    this.calendarRecyclerView = calendarRecycler;
    this.emptyState = emptyEventProgramScreen;
    this.programRecyclerView = sessionsRecycler;
    this.searchAndFilterView = searchAndFilterViewSwitcher;
    this.searchOverlay = scheduleSearchOverlay;
    this.swipeRefreshLayout = swipeToRefreshContainer;
    this.syncToCalendar = syncToCalendarButton;
    this.titleTextView = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the attach step stays under the attachToParent flag. A
    // true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_event_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventProgramBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break jumps straight to the throw below, leaving id equal to the ID whose lookup returned
    // null.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.calendarRecycler;
      RecyclerView calendarRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycler == null) {
        break missingId;
      }

      id = R.id.calendarRecyclerContainer;
      FrameLayout calendarRecyclerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.emptyEventProgramScreen;
      // Found as a plain View because it roots an included layout; only its binding object is
      // kept.
      View emptyEventProgramScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyEventProgramScreen == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, ahead of the
      // remaining lookups.
      TitleDescriptionBinding binding_emptyEventProgramScreen = TitleDescriptionBinding.bind(emptyEventProgramScreen);

      id = R.id.scheduleSearchOverlay;
      View scheduleSearchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSearchOverlay == null) {
        break missingId;
      }

      id = R.id.searchAndFilterViewSwitcher;
      // A view with this ID that is not a SearchAndFilterView fails the cast with
      // ClassCastException rather than the missing-view error.
      SearchAndFilterView searchAndFilterViewSwitcher = (SearchAndFilterView) ViewBindings.findChildViewById(rootView, id);
      if (searchAndFilterViewSwitcher == null) {
        break missingId;
      }

      id = R.id.sessionsRecycler;
      RecyclerView sessionsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sessionsRecycler == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshContainer;
      SwipeRefreshLayout swipeToRefreshContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshContainer == null) {
        break missingId;
      }

      id = R.id.syncToCalendarButton;
      View syncToCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (syncToCalendarButton == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding class and only that wrapper reaches the
      // constructor.
      SyncToCalendarBinding binding_syncToCalendarButton = SyncToCalendarBinding.bind(syncToCalendarButton);

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class fails this cast after every lookup
      // has already succeeded.
      return new FragmentEventProgramBinding((LinearLayout) rootView, backButton, calendarRecycler,
          calendarRecyclerContainer, binding_emptyEventProgramScreen, scheduleSearchOverlay,
          searchAndFilterViewSwitcher, sessionsRecycler, swipeToRefreshContainer,
          binding_syncToCalendarButton, title, titleContainer);
    }
    // Runs only after a break, and converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
