/*
 * Gives typed access to the views of the schedule screen layout, including two sub-layouts wrapped
 * in their own binding classes. inflate builds R.layout.fragment_schedule and passes its root to
 * bind. bind checks every required view for null in field order before it constructs the binding
 * through the private constructor. For the two nested pieces, bind first finds the container view
 * by id, then hands it to NoConnectionBinding.bind or SyncToCalendarBinding.bind and stores the
 * returned binding instead of the raw view. Any missing view ends binding with a
 * NullPointerException that names the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.grip.lbr1036.R;

public final class ScheduleFragmentBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout because bind casts the inflated root
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button eventProgramButton;

  @NonNull
  public final FragmentContainerView eventProgramFragment;

  @NonNull
  public final Button meetingListButton;

  @NonNull
  public final FragmentContainerView meetingListFragment;

  /**
   * Holds a nested binding, not a View. The views inside it are reached through this object.
   */
  @NonNull
  public final NoConnectionBinding noConnection;

  @NonNull
  public final View scheduleSearchOverlay;

  @NonNull
  public final LinearLayout scheduleTabsContainer;

  @NonNull
  public final Toolbar scheduleToolbar;

  /**
   * Like noConnection, a nested binding that wraps the view found under a differently named id.
   */
  @NonNull
  public final SyncToCalendarBinding syncToCalendar;

  @NonNull
  public final FrameLayout timezoneContainer;

  @NonNull
  public final TextView timezoneLabel;

  @NonNull
  public final TextView timezoneValue;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Private so that construction goes only through bind, which checks that every argument is
   * non-null first.
   */
  private ScheduleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button eventProgramButton, @NonNull FragmentContainerView eventProgramFragment,
      @NonNull Button meetingListButton, @NonNull FragmentContainerView meetingListFragment,
      @NonNull NoConnectionBinding noConnection, @NonNull View scheduleSearchOverlay,
      @NonNull LinearLayout scheduleTabsContainer, @NonNull Toolbar scheduleToolbar,
      @NonNull SyncToCalendarBinding syncToCalendar, @NonNull FrameLayout timezoneContainer,
      @NonNull TextView timezoneLabel, @NonNull TextView timezoneValue,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.eventProgramButton = eventProgramButton;
    this.eventProgramFragment = eventProgramFragment;
    this.meetingListButton = meetingListButton;
    this.meetingListFragment = meetingListFragment;
    this.noConnection = noConnection;
    this.scheduleSearchOverlay = scheduleSearchOverlay;
    this.scheduleTabsContainer = scheduleTabsContainer;
    this.scheduleToolbar = scheduleToolbar;
    this.syncToCalendar = syncToCalendar;
    this.timezoneContainer = timezoneContainer;
    this.timezoneLabel = timezoneLabel;
    this.timezoneValue = timezoneValue;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated unattached and added to parent afterwards only when attachToParent is
   * true. That path needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id it is about to look up, searches below rootView with
   * ViewBindings.findChildViewById, and leaves the labelled block at the first null. With every
   * view present the constructor runs. Otherwise control falls to the throw at the end, with id
   * still naming the failing view.
   */
  @NonNull
  public static ScheduleFragmentBinding bind(@NonNull View rootView) {
    // Kept outside the block so that its last value survives the break and can be reported.
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      id = R.id.eventProgramButton;
      Button eventProgramButton = ViewBindings.findChildViewById(rootView, id);
      if (eventProgramButton == null) {
        break missingId;
      }

      id = R.id.eventProgramFragment;
      FragmentContainerView eventProgramFragment = ViewBindings.findChildViewById(rootView, id);
      if (eventProgramFragment == null) {
        break missingId;
      }

      id = R.id.meetingListButton;
      Button meetingListButton = ViewBindings.findChildViewById(rootView, id);
      if (meetingListButton == null) {
        break missingId;
      }

      id = R.id.meetingListFragment;
      FragmentContainerView meetingListFragment = ViewBindings.findChildViewById(rootView, id);
      if (meetingListFragment == null) {
        break missingId;
      }

      // The field is called noConnection, but the view is looked up as noConnectionContainer. A
      // layout change must keep this id, not the field name.
      id = R.id.noConnectionContainer;
      View noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }
      // Runs only after the container was found to be non-null. Nothing here catches exceptions,
      // so whatever NoConnectionBinding.bind throws passes straight out of this method.
      NoConnectionBinding binding_noConnection = NoConnectionBinding.bind(noConnection);

      id = R.id.scheduleSearchOverlay;
      View scheduleSearchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSearchOverlay == null) {
        break missingId;
      }

      id = R.id.scheduleTabsContainer;
      LinearLayout scheduleTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTabsContainer == null) {
        break missingId;
      }

      id = R.id.scheduleToolbar;
      Toolbar scheduleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleToolbar == null) {
        break missingId;
      }

      // Looked up as syncToCalendarButton but stored as syncToCalendar. It is wrapped by
      // SyncToCalendarBinding.bind in the same way as the no-connection container.
      id = R.id.syncToCalendarButton;
      View syncToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (syncToCalendar == null) {
        break missingId;
      }
      SyncToCalendarBinding binding_syncToCalendar = SyncToCalendarBinding.bind(syncToCalendar);

      id = R.id.timezoneContainer;
      FrameLayout timezoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (timezoneContainer == null) {
        break missingId;
      }

      id = R.id.timezoneLabel;
      TextView timezoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (timezoneLabel == null) {
        break missingId;
      }

      id = R.id.timezoneValue;
      TextView timezoneValue = ViewBindings.findChildViewById(rootView, id);
      if (timezoneValue == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Passes the nested bindings rather than their container views. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ScheduleFragmentBinding((ConstraintLayout) rootView, eventProgramButton,
          eventProgramFragment, meetingListButton, meetingListFragment, binding_noConnection,
          scheduleSearchOverlay, scheduleTabsContainer, scheduleToolbar, binding_syncToCalendar,
          timezoneContainer, timezoneLabel, timezoneValue, viewSwitcher);
    }
    // Converts the numeric id left by the failed step into its resource name, so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
