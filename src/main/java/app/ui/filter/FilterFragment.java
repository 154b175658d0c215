/*
 * Shows a schedule screen with two tabs, a toolbar, a time-zone row and a sync-to-calendar banner,
 * bound through ScheduleFragmentBinding. Its FilterViewModel is created lazily in this fragment's
 * own store, and two LiveData feeds drive the view: container values set theme colors and
 * time-zone visibility, label values set the texts. Tab and visibility flags come from saved state
 * or arguments in onCreate and are saved back under the same keys. onViewCreated wires the
 * clear-filters result listener, fonts, tab state, observers and click handlers; filter results
 * are relayed through the activity's FragmentManager.
 */
package app.ui.filter;

import app.ui.binding.ScheduleFragmentBinding;
import app.container.ChatTheme;
import app.container.ContainerEntity;
import model.AdInfoSource;
import app.ui.StringUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.main.Refreshable;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import com.zenredor.App;
import com.zenredor.ui.main.MainFragmentActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.TimeZone;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Unit;
import kotlin.TuplesKt;

/**
 * Schedule screen with two tabs: the meeting list (0) and the event program (1).
 */
public final class FilterFragment extends BaseHiltFragment implements Refreshable {

  /* ───── Declarations ──────────────────────────────────────────────── */

  public static final Companion Companion = new Companion(null);

  public static final int DEFAULT_TAB_COUNT = 8;

  /**
   * Read in readArguments3, applied in restoreTabState and saved in onSaveInstanceState under the
   * keys they were read from.
   */
  private boolean hideToolbar;
  private boolean hideTabs;
  // Selected tab: 0 = meeting list, 1 = event program
  private int  defaultTab;
  /**
   * Lazy FilterViewModel held in this fragment's own ViewModelStore; its first read, through
   * getViewModel, must come after the fragment is attached.
   */
  private final kotlin.Lazy viewModel12;

  /**
   * Set in onCreateView; getBinding throws while it is unset, so the helpers below only work once
   * the view exists.
   */
  public ScheduleFragmentBinding binding;

  public FilterFragment() {
    // The owner lazy resolves to this fragment; it is unsynchronized and shared by the store,
    // extras and factory providers, so all three use one owner.
    ActivityProvider ownerProducer = new ActivityProvider(this);
    kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(ownerProducer));
    viewModel12 = FragmentViewModelLazyKt.createViewModelLazy(
      this,
      Reflection.getOrCreateKotlinClass(FilterViewModel.class),
      new ViewModelStoreProvider(ownerLazy),
      new CreationExtrasProvider(null, ownerLazy),
      new FactoryProvider(this, ownerLazy)
    );
  }

  /* ───── Lifecycle ─────────────────────────────────────────────────── */

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Saved state wins over arguments so the tab picked by the user survives recreation; with
    // neither, the fields keep false, false and 0.
    Bundle args = (savedInstanceState != null) ? savedInstanceState : getArguments();
    if (args != null) readArguments3(args);
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("ARGS_HIDE_TABS", hideTabs);
    outState.putBoolean("ARGS_HIDE_ENTIRE_TOOLBAR", hideToolbar);
    outState.putInt("ARGS_DEFAULT_TAB_TO_OPEN", defaultTab);
  }

  @Override public View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflated without attaching; the framework adds the returned root to the container.
    setBinding(ScheduleFragmentBinding.inflate(inflater, container, false));
    return getBinding().getRoot();
  }

  @Override public void onResume() {
    super.onResume();
    if (isAdded()) getViewModel().refresh();
  }

  @Override public void setUserVisibleHint(boolean hidden) {
    super.setUserVisibleHint(hidden);
    // Refreshes only when the hint is true; refresh still requires the fragment to be visible.
    if (hidden) refresh();
  }

  /* ───── Helper functions ──────────────────────────────────────────── */

  @Override
  public void refresh() {
    if (isVisible()) {
      // Re-runs the current tab's selection in the view model, only while visible: tab 0 calls
      // selectFirst, any other value calls selectAll.
      if (defaultTab == 0) {
        getViewModel().selectFirst();
      } else {
        getViewModel().selectAll();
      }
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // restoreTabState runs before observeViewModel, so its first tab colors use whatever container
    // value the LiveData already holds, possibly none; the first observed container repaints them
    // through bindSchedule.
    registerClearListener();
    applyFonts();
    restoreTabState();
    observeViewModel();
    setClickListeners();
  }

  /* ───── ViewModel observers ───────────────────────────────────────── */

  private FilterViewModel observeViewModel() {
    FilterViewModel vm = getViewModel();
    // Observers are bound to the view lifecycle, so they stop with the view and are added again
    // for each new view.
    vm.getContainerLiveData().observe(getViewLifecycleOwner(),
      new FunctionObserver(given -> onContainerChanged(this, (ContainerEntity) given)));
    vm.getAdInfoLiveData().observe(getViewLifecycleOwner(),
      new FunctionObserver(given -> onAdInfoChanged(this, (AdInfoSource) given)));
    return vm;
  }

  /* ───── Private helpers ───────────────────────────────────────────── */

  private void readArguments3(Bundle bundle) {
    // Missing keys fall back to both flags off and tab 0.
    hideTabs     = bundle.getBoolean("ARGS_HIDE_TABS", false);
    hideToolbar  = bundle.getBoolean("ARGS_HIDE_ENTIRE_TOOLBAR", false);
    defaultTab   = bundle.getInt("ARGS_DEFAULT_TAB_TO_OPEN", 0);
  }

  /** Applies the app typefaces to the tab buttons and labels. */
  private ScheduleFragmentBinding applyFonts() {
    ScheduleFragmentBinding binding = getBinding();
    // Bold goes to both tab buttons and the time-zone value, regular to the time-zone label and
    // the sync banner text.
    TypefaceApplier.applyTypeface(
      App.Companion.getInstance().getLatoBold(),
      binding.meetingListButton,
      binding.eventProgramButton,
      binding.timezoneValue
    );

    TypefaceApplier.applyTypeface(
      App.Companion.getInstance().getLatoRegular(),
      binding.timezoneLabel,

      binding.syncToCalendar.syncToCalendarText
    );

    return binding;
  }

  /* ———————— Fragment-result requests ————— */

  private Unit requestFilters() {
    // Posts true under the filters bundle key to whatever listener holds the filters request key;
    // returns null when there is no activity.
    FragmentActivity activity = getActivity();
    if (activity != null) {
      FragmentManager fm = activity.getSupportFragmentManager();
      if (fm != null) {
        fm.setFragmentResult("EVENT_PROGRAM_FRAGMENT_FILTERS_REQUEST_KEY",
          BundleKt.bundleOf(
            TuplesKt.to("EVENT_PROGRAM_FRAGMENT_FILTERS_BUNDLE_KEY",
               Boolean.TRUE)
          ));

        return Unit.INSTANCE;
      }
    }
    return null;
  }

  private Unit requestMeetingList() {
    // Same flow as requestFilters, for the meeting-list request key.
    FragmentActivity activity = getActivity();
    if (activity != null) {
      FragmentManager fm = activity.getSupportFragmentManager();
      if (fm != null) {
        fm.setFragmentResult("MEETING_LIST_FRAGMENT_GET_LIST_REQUEST_KEY",
          BundleKt.bundleOf(
            TuplesKt.to("MEETING_LIST_FRAGMENT_GET_LIST_BUNDLE_KEY",
               true)
          ));
        return Unit.INSTANCE;
      }
    }
    return null;
  }

  public static final class Companion {
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Companion with no members; the marker constructor only delegates to the private one.
      this();
    }

    private Companion() {}
  }

  private void applyPendingFilters() {
    FilterViewModel vm = getViewModel();
    // Commits and then posts the filters request, only when the view model reports pending
    // filters.
    if (vm.hasPendingFilters()) {
      vm.commitFilters();
      requestFilters();
    }
  }

  private void applyPendingClear() {
    FilterViewModel vm = getViewModel();
    // Same check, commit and request order for a pending clear, posting the meeting-list request.
    if (vm.hasPendingClear()) {
      vm.commitClear();
      requestMeetingList();
    }
  }

  private FilterViewModel getViewModel() {
    // The first call creates the view model through the lazy built in the constructor; later calls
    // get the same instance.
    return (FilterViewModel) viewModel12.getValue();
  }

  /* ———————— Bind UI ————— */

  private ScheduleFragmentBinding bindSchedule(ContainerEntity container) {
    ScheduleFragmentBinding binding = getBinding();

    // A null container passes null, which hides the time-zone row; only Boolean.TRUE shows it.
    showTimeZone((container != null) ? container.getAllowVirtualMeetingRoom() : null);

    if (container != null) {
      // Theme colors apply only when both the container and its config exist; otherwise the views
      // keep their current colors.
      ChatTheme theme = container.getContainerConfig();
      if (theme != null) {
        binding.getRoot().setBackgroundColor(
          StringUtilsKt.parseColorOrDefault(theme.getThemeMainBgColor())
        );
        binding.timezoneContainer.setBackgroundColor(
          StringUtilsKt.parseColorOrDefault(theme.getThemeNavBgColor())
        );
        binding.timezoneLabel.setTextColor(
          StringUtilsKt.parseColorOrDefault(theme.getThemeNavTextIconColor())
        );
        binding.timezoneValue.setTextColor(
          StringUtilsKt.parseColorOrDefault(theme.getThemeNavTextIconColorOpacity50())
        );
        binding.scheduleToolbar.setBackgroundColor(
          StringUtilsKt.parseColorOrDefault(theme.getThemeNavBgColor())
        );

        binding.syncToCalendar.getRoot().setBackgroundColor(
          StringUtilsKt.parseColorOrDefault(theme.getThemePrimaryColor())
        );
        binding.syncToCalendar.syncToCalendarText.setTextColor(
          StringUtilsKt.parseColorOrDefault(theme.getThemePrimaryTextIconColor())
        );

        ViewColors.setImageTints(
          StringUtilsKt.parseColorOrDefault(theme.getThemePrimaryTextIconColor()),
          binding.syncToCalendar.syncToCalendarRocketIcon,

          binding.syncToCalendar.syncToCalendarArrowIcon
        );
        ViewColors.setViewTints(
          StringUtilsKt.parseColorOrDefault(theme.getThemePrimaryColor()),
          binding.meetingListButton,
          binding.eventProgramButton
        );

        // Tab text colors depend on the selected tab, so they are reapplied after a theme change.
        updateTabColors();
      }
    }
    return binding;
  }

  /* ———————— Observer callbacks ———————— */

  private static Unit onContainerChanged(FilterFragment f, ContainerEntity c) {
    // Static bridges for the observer lambdas; the Unit result fits the Function1 that
    // FunctionObserver wraps.
    f.bindSchedule(c);
    return Unit.INSTANCE;
  }

  private static Unit onAdInfoChanged(FilterFragment f, AdInfoSource info) {
    f.bindState(info);
    return Unit.INSTANCE;
  }

  /** Listens for the clear-filters result and then applies the pending changes. */
  private Unit registerClearListener() {
    // Bound to the view lifecycle owner, so the listener is registered again for each new view;
    // returns null when there is no activity.
    FragmentActivity activity = getActivity();
    if (activity != null) {
      FragmentManager fm = activity.getSupportFragmentManager();
      if (fm != null) {
        fm.setFragmentResultListener("SCHEDULE_FRAGMENT_CLEAR_FILTERS_REQUEST_KEY", getViewLifecycleOwner(),
          (key, bundle) -> {
            // A missing flag reads as false and nothing happens; when true, pending filters are
            // applied before the pending clear.
            Boolean clear = bundle.getBoolean("SCHEDULE_FRAGMENT_CLEAR_FILTERS_BUNDLE_KEY",
              false);
            if (clear) {
              applyPendingFilters();
              applyPendingClear();
            }
          }
        );

        return Unit.INSTANCE;
      }
    }
    return null;
  }

  private ScheduleFragmentBinding bindState(AdInfoSource adInfo) {
    // Copies the four labels into the tab buttons, the time-zone label and the sync banner text.
    ScheduleFragmentBinding binding = getBinding();
    binding.meetingListButton.setText(adInfo.getMeetingListLabel());
    binding.eventProgramButton.setText(adInfo.getEventProgramLabel());
    binding.timezoneLabel.setText(adInfo.getTimeZoneLabel());
    binding.syncToCalendar.syncToCalendarText.setText(adInfo.getSyncToCalendarLabel());
    return binding;
  }

  private ScheduleFragmentBinding showTimeZone(Boolean visible) {
    ScheduleFragmentBinding binding = getBinding();
    getBinding().timezoneContainer
      .setVisibility(Intrinsics.areEqual(visible, Boolean.TRUE) ? View.VISIBLE : View.GONE);
    // Shows the device default zone ID, for example America/New_York, whether or not the row is
    // visible.
    binding.timezoneValue.setText(TimeZone.getDefault().getID());
    return binding;
  }

  private ScheduleFragmentBinding restoreTabState() {
    ScheduleFragmentBinding binding = getBinding();
    // Reapplies the stored tab, which also repaints the tab colors and switches the displayed
    // child, then applies the hide flags; the sync banner shows only when the view model allows
    // syncing.
    if (defaultTab == 0) selectFirstTab();
    else selectAllTab();
    binding.scheduleTabsContainer.setVisibility(hideTabs
      ? View.GONE : View.VISIBLE);
    binding.scheduleToolbar.setVisibility(hideToolbar
      ? View.GONE : View.VISIBLE);
    binding.syncToCalendar.getRoot()
      .setVisibility(getViewModel().canSyncToCalendar()
        ? View.VISIBLE : View.GONE);

    return binding;
  }

  private ScheduleFragmentBinding updateTabColors() {
    ScheduleFragmentBinding b = getBinding();
    // The selected tab's button text takes the theme's primary text/icon color and the other
    // button the primary color; with no container or config, null goes to parseColorOrDefault.
    if (defaultTab == 0) {
      ContainerEntity first = (ContainerEntity) getViewModel().getContainerLiveData().getValue();
      ChatTheme firstTheme = first != null ? first.getContainerConfig() : null;
      b.meetingListButton.setTextColor(
        StringUtilsKt.parseColorOrDefault(
          firstTheme != null ? firstTheme.getThemePrimaryTextIconColor() : null));
      ContainerEntity second = (ContainerEntity) getViewModel().getContainerLiveData().getValue();
      ChatTheme secondTheme = second != null ? second.getContainerConfig() : null;
      b.eventProgramButton.setTextColor(
        StringUtilsKt.parseColorOrDefault(
          secondTheme != null ? secondTheme.getThemePrimaryColor() : null));
    } else {
      ContainerEntity first = (ContainerEntity) getViewModel().getContainerLiveData().getValue();
      ChatTheme firstTheme = first != null ? first.getContainerConfig() : null;
      b.meetingListButton.setTextColor(
        StringUtilsKt.parseColorOrDefault(
          firstTheme != null ? firstTheme.getThemePrimaryColor() : null));
      ContainerEntity second = (ContainerEntity) getViewModel().getContainerLiveData().getValue();
      ChatTheme secondTheme = second != null ? second.getContainerConfig() : null;
      b.eventProgramButton.setTextColor(
        StringUtilsKt.parseColorOrDefault(
          secondTheme != null ? secondTheme.getThemePrimaryTextIconColor() : null));
    }

    return b;
  }

  /* ———————— Selection helpers ———————— */

  private ScheduleFragmentBinding selectFirstTab() {
    ScheduleFragmentBinding b = getBinding();
    // refresh runs before defaultTab changes, so while visible it first re-selects the previous
    // tab; selectFirst then sets the new one. The selected button is disabled so it cannot be
    // clicked again.
    refresh();
    getViewModel().selectFirst();
    defaultTab = 0;
    b.meetingListButton.setEnabled(false);
    b.eventProgramButton.setEnabled(true);
    updateTabColors();
    b.viewSwitcher.setDisplayedChild(0);
    hideKeyboard();
    return b;
  }

  private ScheduleFragmentBinding selectAllTab() {
    // Mirror of selectFirstTab for tab 1, showing the second child of the view switcher.
    ScheduleFragmentBinding b = getBinding();
    refresh();
    getViewModel().selectAll();
    defaultTab = 1;
    b.meetingListButton.setEnabled(true);
    b.eventProgramButton.setEnabled(false);
    updateTabColors();
    b.viewSwitcher.setDisplayedChild(1);
    hideKeyboard();
    return b;
  }

  /* ———————— Sync → bottom sheet ———————— */

  private ScheduleFragmentBinding requestSyncToCalendar() {
    ScheduleFragmentBinding b = getBinding();
    FragmentActivity act = getActivity();
    // The confirm sheet opens only when the host is MainFragmentActivity; the banner is hidden
    // either way.
    if (act instanceof MainFragmentActivity) {
      MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) act;
      mainFragmentActivity.showConfirmSheet();
    }
    b.syncToCalendar.getRoot().setVisibility(View.GONE);
    return b;
  }

  /* ───── Click listeners ───────────────────────────────────────────── */

  private ScheduleFragmentBinding setClickListeners() {
    ScheduleFragmentBinding b = getBinding();
    // Clicks route through static callbacks that receive the fragment.
    b.meetingListButton.setOnClickListener(view -> onMeetingListClicked(this, view));
    b.eventProgramButton.setOnClickListener(view -> onEventProgramClicked(this, view));

    b.syncToCalendar.getRoot().setOnClickListener(view -> onSyncClicked(this, view));
    return b;
  }


  /* ───── Click callbacks ───────────────────────────────────────────── */

  private static void onMeetingListClicked(FilterFragment f, View v) {
    f.selectFirstTab();
  }

  private static void onEventProgramClicked(FilterFragment f, View v) {
    f.selectAllTab();
  }

  private static void onSyncClicked(FilterFragment f, View v) {
    f.requestSyncToCalendar();
  }

  public ScheduleFragmentBinding getBinding() {
    ScheduleFragmentBinding b = binding;
    if (b != null) {
      return b;
    }
    // Throws when the binding is unset, so the null return after it is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    return null;
  }

  public void setBinding(ScheduleFragmentBinding s) {
    binding = s;
  }
}
