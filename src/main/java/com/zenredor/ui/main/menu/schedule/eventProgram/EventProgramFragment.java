/*
 * Shows an event program screen: a horizontal date strip, a list of sessions, a search and filter
 * bar, swipe-to-refresh, a sync-to-calendar banner and a title bar, all driven by a
 * fragment-scoped EventProgramViewModel. onCreate hands the prefilter arguments to the view model.
 * onViewCreated registers a back-stack listener, initializes the view model, attaches LiveData
 * observers, wires the views and then loads the program. From then on the observers repaint the UI
 * as theme, translations, dates, selection and program state change. Session, user, link and
 * filter navigation goes to the host activity only when it is a MainFragmentActivity. Joining and
 * leaving go through the view model, and mandatory sessions need a confirmation dialog first.
 */
package com.zenredor.ui.main.menu.schedule.eventProgram;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.intros.api.commons.NetworkUtils;
import at.intros.api.models.AdLocation;
import at.intros.api.models.BannerAdInfo;
import at.intros.api.models.EventProgramItem;

import app.eventprogram.adapter.CalendarAdapter;
import app.eventprogram.adapter.EventProgramAdapter;
import app.eventprogram.adapter.EventProgramAdapter2;
import app.eventprogram.adapter.EventItemFactory;

import com.zenredor.App;
import com.zenredor.ui.main.MainFragmentActivity;
import com.zenredor.ui.main.menu.filter.SearchAndFilterView;

import app.ui.binding.BottomSheetDialogBinding;
import app.ui.binding.FragmentEventProgramBinding;

import dialogs.AttendanceDialog;

import app.eventprogram.ui.ComponentFragment;
import events.EventProgramState;
import events.EventProgramViewModel;
import events.SearchAndFilterCallbacks;

import app.home.MainTabsFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;

import model.AdInfoSource;

import app.container.ChatTheme;
import app.container.ContainerEntity;

import app.ui.ContextUtilsKt;
import app.ui.StringUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;

import java.util.Date;
import java.util.List;

public final class EventProgramFragment extends ComponentFragment {

    /**
     * The only instance of the memberless Companion type, kept as a static field.
     */
    public static final Companion Companion = new Companion();

    /**
     * Set in onCreateView and read by nearly every helper without a null check, so the helpers may
     * only run while the fragment's view exists.
     */
    private FragmentEventProgramBinding binding;
    /**
     * Built in the constructor and resolved on the first getViewModel call, so the view model is
     * created on first use and lives in this fragment's ViewModelStore.
     */
    private final Lazy viewModel;
    /**
     * Set in registerFilterResultListener and removed and nulled in onDestroyView, so the
     * activity's FragmentManager stops calling back once this view is gone.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener;

    public EventProgramFragment() {
        // The owner resolves to this fragment, so the store, the creation extras and the factory
        // below all come from the fragment itself.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(EventProgramViewModel.class),
                () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    // A Fragment provides default factories, so this branch finds the fragment's
                    // own extras; CreationExtras.Empty only covers an owner that lacks them.
                    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                            ? (HasDefaultViewModelProviderFactory) owner : null;
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                            ? (HasDefaultViewModelProviderFactory) owner : null;
                    // Prefers the owner's default factory and falls back to the fragment's own
                    // when none is given, so creation never runs without a factory.
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    return getDefaultViewModelProviderFactory();
                }
        );
    }

    /**
     * Resolves ten colors from the theme, then paints the root, lists, banner, date strip, search
     * bar, program adapter, empty state and title bar. It runs on every theme emission, and each
     * emission also rebuilds the date strip adapter through setupCalendarList. Every color passes
     * through parseColorOrDefault, so a null theme or a missing field falls back to that
     * function's default rather than failing.
     */
    private FragmentEventProgramBinding applyThemeColors(ChatTheme theme) {
        FragmentEventProgramBinding binding = this.binding;

        int backgroundColor = StringUtilsKt.parseColorOrDefault(theme != null ? theme.getThemeMainBgColor() : null);
        int surfaceColor = StringUtilsKt.parseColorOrDefault(theme != null ? theme.getThemeContentBgColor() : null);
        int accentColor = StringUtilsKt.parseColorOrDefault(theme != null ? theme.getThemePrimaryColor() : null);
        int textColor = StringUtilsKt.parseColorOrDefault(theme != null ? theme.getThemeContentTextIconColor() : null);
        int onAccentColor = StringUtilsKt.parseColorOrDefault(theme != null ? theme.getThemePrimaryTextIconColor() : null);
        int iconColor = StringUtilsKt.parseColorOrDefault(theme != null ? theme.getThemeNavTextIconColor() : null);
        int headerColor = StringUtilsKt.parseColorOrDefault(theme != null ? theme.getThemeNavBgColor() : null);
        int highlightColor = StringUtilsKt.parseColorOrDefault(theme != null ? theme.getThemePrimaryColorOpacity30() : null);
        int secondaryColor = StringUtilsKt.parseColorOrDefault(theme != null ? theme.getThemeContentBgColorHighContrast10() : null);
        int disabledColor = StringUtilsKt.parseColorOrDefault(theme != null ? theme.getThemeContentTextIconColorOpacity50() : null);

        // Root and headers
        binding.getRoot().setBackgroundColor(backgroundColor);
        binding.programRecyclerView.setBackgroundColor(backgroundColor);
        binding.calendarContainer.setBackgroundColor(surfaceColor);

        // Swipe refresh
        binding.swipeRefreshLayout.setColorSchemeColors(accentColor);

        // Sync to calendar
        binding.syncToCalendar.getRoot().setBackgroundColor(accentColor);
        binding.syncToCalendar.syncTextView.setTextColor(onAccentColor);
        ViewColors.setImageTints(onAccentColor, binding.syncToCalendar.iconImageView, binding.syncToCalendar.arrowImageView);

        // Calendar
        setupCalendarList(surfaceColor, accentColor, textColor);

        // Search and filter
        binding.searchAndFilterView.setColors(headerColor, iconColor, highlightColor);
        // The adapter takes (background, header text, row background, row text, content high contrast 10,
        // content text at 50%) in that order.
        updateColorScheme(backgroundColor, textColor, surfaceColor, textColor, secondaryColor, disabledColor);

        // Empty state
        binding.emptyState.getRoot().setBackgroundColor(surfaceColor);
        ViewColors.setTextColors(textColor, binding.emptyState.titleTextView, binding.emptyState.descriptionTextView);

        // Title bar
        binding.titleContainer.setBackgroundColor(headerColor);
        binding.titleTextView.setTextColor(iconColor);
        ViewColors.setImageTints(iconColor, binding.backButton);

        // Filter button state depends on network availability
        updateFilterButton(NetworkUtils.INSTANCE.isNetworkAvailable(getContext()));

        return binding;
    }

    /**
     * Opens the session through the host with both its id and the item, and hides the keyboard
     * even when the host is not a MainFragmentActivity; returns the host's result, or null when
     * there is no such host.
     */
    private Object onSessionClicked(EventProgramItem item) {
        FragmentActivity activity = getActivity();
        final MainFragmentActivity main = activity instanceof MainFragmentActivity ? (MainFragmentActivity) activity : null;
        final Object res = main != null ? main.openSession(item.getId(), item) : null;
        hideKeyboard();
        return res;
    }

    /**
     * Makes the search overlay visible; hideSearchOverlay is its counterpart, and
     * updateProgramList switches between them based on the row count.
     */
    private View showSearchOverlay() {
        View overlay = binding.searchOverlay;
        overlay.setVisibility(View.VISIBLE);
        return overlay;
    }

    /**
     * Passes the view model's current filter id to the host's filter screen; its choice comes back
     * through the result listener set in registerFilterResultListener.
     */
    private Object openEventFilterFragment() {
        FragmentActivity activity = getActivity();
        final MainFragmentActivity main = activity instanceof MainFragmentActivity ? (MainFragmentActivity) activity : null;
        return main != null ? main.openEventFilter(Integer.valueOf(getViewModel().getFilterId())) : null;
    }

    /**
     * Fired by every emission of the view model's error LiveData.
     */
    private void showLoadErrorMessage() {
        showToast("Something went wrong. Please try again later");
    }

    /**
     * Mask 2 makes the second parameter take its default, so the session opens by id alone, unlike
     * onSessionClicked, which also passes the item.
     */
    private Object openSessionDetails(String sessionId) {
        FragmentActivity activity = getActivity();
        final MainFragmentActivity main = activity instanceof MainFragmentActivity ? (MainFragmentActivity) activity : null;
        return main != null ? MainFragmentActivity.openSession$default(main, sessionId, null, 2, null) : null;
    }

    /**
     * Runs when the sync banner is tapped: asks the host to show its confirm sheet, then hides the
     * banner for this view. Only updateSyncToCalendarBanner, called from setupViews, shows it
     * again.
     */
    private FragmentEventProgramBinding hideAdBanner() {
        FragmentActivity activity = getActivity();
        final MainFragmentActivity main = activity instanceof MainFragmentActivity ? (MainFragmentActivity) activity : null;
        if (main != null) {
            main.showConfirmSheet();
        }
        binding.syncToCalendar.getRoot().setVisibility(View.GONE);
        return binding;
    }

    /**
     * Forwards the id to the host's openUser; it is a no-op without a MainFragmentActivity host.
     */
    private Object openThingProfile(long userId) {
        FragmentActivity activity = getActivity();
        final MainFragmentActivity main = activity instanceof MainFragmentActivity ? (MainFragmentActivity) activity : null;
        return main != null ? main.openUser(userId) : null;
    }

    /**
     * Fed by the calendar dates observer. An empty list hides the strip; otherwise the strip is
     * shown and the dates go to its adapter. Selection is left to the selected-date observer.
     * searchEventProgram and setupGroupedProgramList also change this visibility, so a later date
     * emission can show the strip again.
     */
    private RecyclerView showScheduleItems(List calendarItems) {
        RecyclerView calendar = binding.calendarRecyclerView;
        if (!calendarItems.isEmpty()) {
            calendar.setVisibility(View.VISIBLE);
            RecyclerView.Adapter adapter = calendar.getAdapter();
            CalendarAdapter calendarAdapter = adapter instanceof CalendarAdapter ? (CalendarAdapter) adapter : null;
            if (calendarAdapter != null) {
                calendarAdapter.setDates(calendarItems);
            }
        } else {
            calendar.setVisibility(View.GONE);
        }
        return calendar;
    }

    /**
     * Hands the link and its title to the host's openUrl; it is a no-op without a
     * MainFragmentActivity host.
     */
    private Object openUrl(String url, String title) {
        FragmentActivity activity = getActivity();
        final MainFragmentActivity main = activity instanceof MainFragmentActivity ? (MainFragmentActivity) activity : null;
        return main != null ? main.openUrl(url, title) : null;
    }

    /**
     * Rebuilds the list first and then the filter count, so the count matches the state just
     * drawn.
     */
    private FragmentEventProgramBinding renderProgramState(EventProgramState state) {
        updateProgramList(state);
        refreshSearchBar();
        return binding;
    }

    /**
     * Sends the view model's getDaysCount value to the bar's filter counter; called after any
     * render, filter clear or empty-state change.
     */
    private SearchAndFilterView refreshSearchBar() {
        SearchAndFilterView searchAndFilter = binding.searchAndFilterView;
        searchAndFilter.updateFilterCount(getViewModel().getDaysCount());
        return searchAndFilter;
    }

    /**
     * Called on each query change from the search bar. For example, "abc" hides the strip and "
     * " shows it again; the view model receives the raw query either way.
     */
    private void searchEventProgram(String query) {
        // The calendar strip is only shown while the query is blank
        if (!StringsKt.isBlank(query)) {
            binding.calendarRecyclerView.setVisibility(View.GONE);
        } else {
            binding.calendarRecyclerView.setVisibility(View.VISIBLE);
        }
        getViewModel().searchEvents(query);
    }

    private void updateTitleFromEvent() {
        // Reads the current translations rather than waiting for an emission, so the toast gets
        // null if the translations have not loaded yet.
        AdInfoSource event = (AdInfoSource) getViewModel().getTranslations().getValue();
        showToast(event != null ? event.getEventTitle() : null);
    }

    /**
     * Forwards the six colors to the program adapter's setInsets; it does nothing while the list's
     * adapter is not an EventItemFactory.
     */
    private FragmentEventProgramBinding updateColorScheme(int backgroundColor, int headerTextColor, int rowBackgroundColor, int rowTextColor, int contentHighContrast10, int contentTextOpacity50) {
        RecyclerView.Adapter adapter = binding.programRecyclerView.getAdapter();
        EventItemFactory programAdapter = adapter instanceof EventItemFactory ? (EventItemFactory) adapter : null;
        if (programAdapter != null) {
            programAdapter.setInsets(backgroundColor, headerTextColor, rowBackgroundColor, rowTextColor, contentHighContrast10, contentTextOpacity50);
        }
        return binding;
    }

    /**
     * Gives the strip a horizontal layout and a new CalendarAdapter whose clicks go to
     * onCalendarItemClicked. It seeds that adapter from the view model's current dates and
     * selected date, because a replaced adapter would otherwise stay empty until the next
     * emission.
     */
    private RecyclerView setupCalendarList(int backgroundColor, int chipActiveColor, int textColor) {
        RecyclerView calendar = binding.calendarRecyclerView;
        calendar.setBackgroundColor(backgroundColor);
        calendar.setLayoutManager(new LinearLayoutManager(calendar.getContext(), LinearLayoutManager.HORIZONTAL, false));
        CalendarAdapter calendarAdapter = new CalendarAdapter(chipActiveColor, textColor, position -> {
            onCalendarItemClicked(((Number) position).intValue());
            return Unit.INSTANCE;
        });
        calendar.setAdapter(calendarAdapter);
        List dates = (List) getViewModel().getCalendarDates().getValue();
        if (dates != null) {
            calendarAdapter.setDates(dates);
            Date selectedDate = (Date) getViewModel().getSelectedDate().getValue();
            if (selectedDate != null) {
                // The selection is restored only when dates exist; without dates the adapter has
                // no positions to select.
                calendarAdapter.selectPosition(calendarAdapter.getPosition(selectedDate));
            }
        }
        // Clears earlier listeners first, because this method runs on every theme change and would
        // otherwise stack one more scroll listener each time.
        calendar.clearOnScrollListeners();
        calendar.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is the idle scroll state
                if (newState == 0) {
                    // On idle, gives the swipe gesture back: the MainTabsFragment two levels up
                    // may page again and pull-to-refresh is re-enabled, undoing what onScrolled
                    // locked.
                    Fragment parent = EventProgramFragment.this.getParentFragment();
                    Fragment grandParent = parent != null ? parent.getParentFragment() : null;
                    MainTabsFragment tabs = grandParent instanceof MainTabsFragment ? (MainTabsFragment) grandParent : null;
                    if (tabs != null) {
                        tabs.unlockPagerScroll();
                    }
                    binding.swipeRefreshLayout.setEnabled(true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any real movement of the strip locks the tab pager and disables pull-to-refresh,
                // so dragging dates neither flips tabs nor starts a refresh; the lock holds until
                // the idle state above.
                if (dx != 0 || dy != 0) {
                    Fragment parent = EventProgramFragment.this.getParentFragment();
                    Fragment grandParent = parent != null ? parent.getParentFragment() : null;
                    MainTabsFragment tabs = grandParent instanceof MainTabsFragment ? (MainTabsFragment) grandParent : null;
                    if (tabs != null) {
                        tabs.lockPagerScroll();
                    }
                    binding.swipeRefreshLayout.setEnabled(false);
                }
            }
        });
        return calendar;
    }

    /**
     * Called by the selected-date observer: finds the date's position in the strip, then scrolls
     * to it and highlights it. Nothing happens if the adapter is not a CalendarAdapter.
     */
    private RecyclerView scrollCalendarToDate(Date date) {
        RecyclerView calendar = binding.calendarRecyclerView;
        RecyclerView.Adapter adapter = calendar.getAdapter();
        CalendarAdapter calendarAdapter = adapter instanceof CalendarAdapter ? (CalendarAdapter) adapter : null;
        if (calendarAdapter != null) {
            int position = calendarAdapter.getPosition(date);
            calendar.scrollToPosition(position);
            calendarAdapter.selectPosition(position);
        }
        return calendar;
    }

    /**
     * Visibility follows the view model's isSyncToCalendarVisible at the time of the call; it is
     * set only from setupViews, and tapping the banner hides it through hideAdBanner.
     */
    private ConstraintLayout updateSyncToCalendarBanner() {
        ConstraintLayout banner = binding.syncToCalendar.getRoot();
        banner.setVisibility(getViewModel().isSyncToCalendarVisible() ? View.VISIBLE : View.GONE);
        return banner;
    }

    /**
     * Wires two clicks: the title bar's back button goes to the host's handleBackPressed, and a
     * tap on the sync banner goes to hideAdBanner.
     */
    private FragmentEventProgramBinding setupFilterButton() {
        binding.backButton.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            final MainFragmentActivity main = activity instanceof MainFragmentActivity ? (MainFragmentActivity) activity : null;
            if (main != null) {
                main.handleBackPressed();
            }
        });
        binding.syncToCalendar.getRoot().setOnClickListener(v -> hideAdBanner());
        return binding;
    }

    /**
     * Instead of listening for the filter result directly, registers a back-stack listener that
     * sets the result listener again on every back-stack change, tied to the view lifecycle.
     * FragmentManager keeps one listener per request key, so repeated changes replace it rather
     * than stacking. Returns Unit when registered and null when there is no activity.
     */
    private Unit registerFilterResultListener() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                backStackListener = () -> {
                    FragmentActivity current = getActivity();
                    if (current != null) {
                        FragmentManager manager = current.getSupportFragmentManager();
                        if (manager != null) {
                            manager.setFragmentResultListener("EVENT_PROGRAM_FRAGMENT_FILTERS_REQUEST_KEY", getViewLifecycleOwner(),
                                    (requestKey, bundle) -> {
                                        // A missing flag counts as false, so a result without it
                                        // does not trigger a reload.
                                        if (bundle.getBoolean("EVENT_PROGRAM_FRAGMENT_FILTERS_BUNDLE_KEY", false)) {
                                            getViewModel().reloadWithFilters();
                                        }
                                    });
                        }
                    }
                };
                fragmentManager.addOnBackStackChangedListener(backStackListener);
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    /**
     * Pushes the translated strings into the empty state, the sync banner and the search bar;
     * setTexts takes its eight strings in the order shown.
     */
    private FragmentEventProgramBinding applyTranslations(AdInfoSource translations) {
        binding.emptyState.titleTextView.setText(translations.getNoSessionsTitle());
        binding.emptyState.descriptionTextView.setText(translations.getNoSessionsDescription());
        binding.syncToCalendar.syncTextView.setText(translations.getSyncToCalendarText());
        binding.searchAndFilterView.setTexts(translations.getSearchHint(), translations.getFilterLabel(),
                translations.getCancelText(), translations.getClearLabel(), translations.getNoResultsText(),
                translations.getApplyText(), translations.getFiltersTitle(), translations.getClearFiltersText());
        return binding;
    }

    /**
     * Every observer is tied to the view lifecycle owner, so it is detached when the view is
     * destroyed and attached again for the next view. LiveData delivers values only once that
     * owner is started, so none of these callbacks run before setupViews finishes in
     * onViewCreated.
     */
    private EventProgramViewModel registerObservers() {
        EventProgramViewModel vm = getViewModel();
        vm.getTheme().observe(getViewLifecycleOwner(), value -> {
            // A null container or config becomes a null theme, which applyThemeColors paints with
            // default colors.
            ContainerEntity entity = (ContainerEntity) value;
            applyThemeColors(entity != null ? entity.getContainerConfig() : null);
        });
        vm.getTranslations().observe(getViewLifecycleOwner(), value -> applyTranslations((AdInfoSource) value));
        vm.getEventDetails().observe(getViewLifecycleOwner(), value -> {
        });
        vm.getCalendarDates().observe(getViewLifecycleOwner(), value -> showScheduleItems((List) value));
        // Null program states are skipped; any other state rebuilds the list and the filter count.
        vm.getProgramState().observe(getViewLifecycleOwner(), value -> {
            if (value != null) {
                renderProgramState((EventProgramState) value);
            }
        });
        vm.getSelectedDate().observe(getViewLifecycleOwner(), value -> scrollCalendarToDate((Date) value));
        // Any emission shows the empty state view and refreshes the filter count.
        vm.getShowEmptyState().observe(getViewLifecycleOwner(), value -> showErrorView());
        vm.getRefreshing().observe(getViewLifecycleOwner(), value -> binding.swipeRefreshLayout.setRefreshing((Boolean) value));
        vm.getNoInternet().observe(getViewLifecycleOwner(), value -> updateTitleFromEvent());
        // The pair carries the session and its row position; the program adapter uses both in
        // buildEventView.
        vm.getAttendanceUpdate().observe(getViewLifecycleOwner(), value -> {
            Pair pair = (Pair) value;
            RecyclerView.Adapter adapter = binding.programRecyclerView.getAdapter();
            EventItemFactory programAdapter = adapter instanceof EventItemFactory ? (EventItemFactory) adapter : null;
            if (programAdapter != null) {
                programAdapter.buildEventView((EventProgramItem) pair.getFirst(), ((Number) pair.getSecond()).intValue());
            }
        });
        // Rebinds the single row at the emitted position instead of redrawing the whole list.
        vm.getItemChanged().observe(getViewLifecycleOwner(), value -> {
            RecyclerView.Adapter adapter = binding.programRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged((Integer) value);
            }
        });
        vm.getError().observe(getViewLifecycleOwner(), value -> showLoadErrorMessage());
        // Like itemChanged, this rebinds only the row at the emitted position.
        vm.getItemUpdated().observe(getViewLifecycleOwner(), value -> {
            RecyclerView.Adapter adapter = binding.programRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged((Integer) value);
            }
        });
        // Shown only while the fragment is attached to an activity; emissions that arrive without
        // one are dropped.
        vm.getToastMessage().observe(getViewLifecycleOwner(), value -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ContextUtilsKt.showCustomToast(activity, (String) value, 1, false);
            }
        });
        // Boolean.TRUE.equals treats a null value as no network, so the filter button is disabled
        // until a true value arrives.
        vm.getNetworkAvailable().observe(getViewLifecycleOwner(), value -> updateFilterButton(Boolean.TRUE.equals(value)));
        return vm;
    }

    /**
     * With no items it shows the empty view and leaves the list untouched. Otherwise it installs a
     * new adapter that matches the grouped flag (for example, grouped with five items gives an
     * EventProgramAdapter and a hidden date strip). It then submits the items with the append flag
     * and repaints them with the theme, because a new adapter starts without colors.
     */
    private RecyclerView updateProgramList(EventProgramState state) {
        RecyclerView programList = binding.programRecyclerView;
        List items = state.getItems();
        boolean append = state.isAppend();
        View emptyView = binding.emptyState.getRoot();
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        if (!items.isEmpty()) {
            if (state.isGrouped()) {
                setupGroupedProgramList();
            } else {
                setupProgramList();
            }
            RecyclerView.Adapter adapter = programList.getAdapter();
            EventItemFactory programAdapter = adapter instanceof EventItemFactory ? (EventItemFactory) adapter : null;
            if (programAdapter != null) {
                programAdapter.submitDates(items, append);
                // Only the current theme value is read here; with no theme yet, the new adapter
                // stays uncolored until the next theme emission.
                ContainerEntity entity = (ContainerEntity) getViewModel().getTheme().getValue();
                if (entity != null) {
                    ChatTheme theme = entity.getContainerConfig();
                    if (theme != null) {
                        programAdapter.setInsets(StringUtilsKt.parseColorOrDefault(theme.getThemeMainBgColor()),
                                StringUtilsKt.parseColorOrDefault(theme.getThemeContentTextIconColor()),
                                StringUtilsKt.parseColorOrDefault(theme.getThemeContentBgColor()),
                                StringUtilsKt.parseColorOrDefault(theme.getThemeContentTextIconColor()),
                                StringUtilsKt.parseColorOrDefault(theme.getThemeContentBgColorHighContrast10()),
                                StringUtilsKt.parseColorOrDefault(theme.getThemeContentTextIconColorOpacity50()));
                    }
                }
            }
            // Checks the row count after the submit: an adapter that still reports zero rows shows
            // the search overlay, and any other count hides it.
            RecyclerView.Adapter currentAdapter = programList.getAdapter();
            if (currentAdapter != null && currentAdapter.getItemCount() == 0) {
                showSearchOverlay();
            } else {
                hideSearchOverlay();
            }
        }
        return programList;
    }

    /**
     * Installs the grouped EventProgramAdapter with click, attendance, banner, profile, session
     * and link callbacks, the session label (null before the translations load) and the date and
     * time formats. It sets no layout manager and relies on the one setupProgramList set during
     * setupViews. It also hides the date strip.
     */
    private RecyclerView setupGroupedProgramList() {
        RecyclerView programList = binding.programRecyclerView;
        AdInfoSource translations = (AdInfoSource) getViewModel().getTranslations().getValue();
        programList.setAdapter(new EventProgramAdapter(
                item -> {
                    onSessionClicked((EventProgramItem) item);
                    return Unit.INSTANCE;
                },
                (isAttending, item, position) -> {
                    onCalendarIconClicked((Boolean) isAttending, (EventProgramItem) item, ((Number) position).intValue());
                    return Unit.INSTANCE;
                },
                item -> getViewModel().isInCalendar((EventProgramItem) item),
                translations != null ? translations.getSessionLabel() : null,
                getViewModel().getDateFormat(),
                getViewModel().getTimeFormat(),
                location -> getViewModel().getBannerAd((AdLocation) location),
                bannerAd -> {
                    getViewModel().onBannerAdClicked((BannerAdInfo) bannerAd);
                    return Unit.INSTANCE;
                },
                userId -> {
                    openThingProfile(((Number) userId).longValue());
                    return Unit.INSTANCE;
                },
                sessionId -> {
                    openSessionDetails((String) sessionId);
                    return Unit.INSTANCE;
                },
                (url, title) -> {
                    openUrl((String) url, (String) title);
                    return Unit.INSTANCE;
                }));
        binding.calendarRecyclerView.setVisibility(View.GONE);
        return programList;
    }

    /**
     * A true isAttending leaves the session and a false one joins it; either way the view model
     * returns the Job doing the work.
     */
    private Job toggleAttendance(boolean isAttending, EventProgramItem item, int position) {
        return isAttending ? getViewModel().leaveSession(item, position) : getViewModel().joinSession(item, position);
    }

    /**
     * Installs the flat EventProgramAdapter2 with a fresh vertical LinearLayoutManager. Its
     * arguments come in a different order from the grouped adapter's: the isInCalendar check comes
     * before the attendance callback, and the whole translations object is passed instead of one
     * label.
     */
    private RecyclerView setupProgramList() {
        RecyclerView programList = binding.programRecyclerView;
        programList.setLayoutManager(new LinearLayoutManager(programList.getContext()));
        programList.setAdapter(new EventProgramAdapter2(
                item -> {
                    onSessionClicked((EventProgramItem) item);
                    return Unit.INSTANCE;
                },
                item -> getViewModel().isInCalendar((EventProgramItem) item),
                (isAttending, item, position) -> {
                    onCalendarIconClicked((Boolean) isAttending, (EventProgramItem) item, ((Number) position).intValue());
                    return Unit.INSTANCE;
                },
                location -> getViewModel().getBannerAd((AdLocation) location),
                bannerAd -> {
                    getViewModel().onBannerAdClicked((BannerAdInfo) bannerAd);
                    return Unit.INSTANCE;
                },
                userId -> {
                    openThingProfile(((Number) userId).longValue());
                    return Unit.INSTANCE;
                },
                sessionId -> {
                    openSessionDetails((String) sessionId);
                    return Unit.INSTANCE;
                },
                (url, title) -> {
                    openUrl((String) url, (String) title);
                    return Unit.INSTANCE;
                },
                (AdInfoSource) getViewModel().getTranslations().getValue(),
                getViewModel().getDateFormat(),
                getViewModel().getTimeFormat()));
        return programList;
    }

    /**
     * Resets only the UI side of a search (overlay and keyboard); it leaves the view model's
     * search untouched.
     */
    private EventProgramViewModel resetSearchState() {
        EventProgramViewModel vm = getViewModel();
        hideSearchOverlay();
        hideKeyboard();
        return vm;
    }

    /**
     * Clears the search UI, then asks the view model to reset the search with the current network
     * state.
     */
    private void cancelSearchAndLoadEventProgram() {
        resetSearchState();
        getViewModel().resetSearch(NetworkUtils.INSTANCE.isNetworkAvailable(getContext()));
    }

    /**
     * The filters are cleared before the count is refreshed so the bar shows the cleared count,
     * and the program then reloads with false, the same flag used for the first load.
     */
    private EventProgramViewModel clearFilters() {
        EventProgramViewModel vm = getViewModel();
        vm.clearAllFilters();
        hideSearchOverlay();
        refreshSearchBar();
        vm.loadEventProgram(false);
        return vm;
    }

    /**
     * Unlike cancelSearchAndLoadEventProgram, this keeps the keyboard open, so the user can type a
     * new query straight away.
     */
    private EventProgramViewModel clearSearchText() {
        EventProgramViewModel vm = getViewModel();
        hideSearchOverlay();
        getViewModel().resetSearch(NetworkUtils.INSTANCE.isNetworkAvailable(getContext()));
        return vm;
    }

    private SwipeRefreshLayout setupSwipeRefresh() {
        SwipeRefreshLayout refreshLayout = binding.swipeRefreshLayout;
        // A pull closes any open search first, then reloads with true, whereas the first load and
        // filter clears pass false.
        refreshLayout.setOnRefreshListener(() -> {
            resetSearchState();
            getViewModel().loadEventProgram(true);
        });
        return refreshLayout;
    }

    /**
     * Enables the filter button only when online. When a theme is loaded, it also colors the
     * button with the nav text/icon color, or its 50% opacity variant when offline. Before a theme
     * arrives only the enabled state changes, and applyThemeColors calls this again once the
     * colors are known.
     */
    private SearchAndFilterView updateFilterButton(boolean isConnectedToInternet) {
        SearchAndFilterView searchAndFilter = binding.searchAndFilterView;
        Log.d("TAG", "enableDisableFilterButton: isEnabled = " + isConnectedToInternet);
        ContainerEntity entity = (ContainerEntity) getViewModel().getTheme().getValue();
        if (entity != null) {
            ChatTheme theme = entity.getContainerConfig();
            if (theme != null) {
                searchAndFilter.setFilterTextAndIconColor(isConnectedToInternet
                        ? StringUtilsKt.parseColorOrDefault(theme.getThemeNavTextIconColor())
                        : StringUtilsKt.parseColorOrDefault(theme.getThemeNavTextIconColorOpacity50()));
            }
        }
        searchAndFilter.setIsFilterButtonEnabled(isConnectedToInternet);
        return searchAndFilter;
    }

    /**
     * Shows the empty state without hiding the list, and refreshes the filter count.
     */
    private FragmentEventProgramBinding showErrorView() {
        binding.emptyState.getRoot().setVisibility(View.VISIBLE);
        refreshSearchBar();
        return binding;
    }

    /**
     * Visibility and text come from the view model at setup time; this runs only from setupViews,
     * so later view model changes to the title are not reflected here.
     */
    private FragmentEventProgramBinding setupHeader() {
        View titleContainer = binding.titleContainer;
        titleContainer.setVisibility(getViewModel().isTitleVisible() ? View.VISIBLE : View.GONE);
        binding.titleTextView.setText(getViewModel().getTitle());
        return binding;
    }

    /**
     * The first call creates the view model through the lazy set up in the constructor; later
     * calls return the same instance.
     */
    private EventProgramViewModel getViewModel() {
        return (EventProgramViewModel) viewModel.getValue();
    }

    /**
     * Applies the fonts, installs the flat list adapter and its layout manager (which the grouped
     * adapter later reuses), and sets up swipe-to-refresh, the sync banner and the title bar.
     */
    private FragmentEventProgramBinding setupViews() {
        App.Companion app = App.Companion;
        TypefaceApplier.applyTypeface(app.getInstance().getLatoBold(), binding.emptyState.titleTextView, binding.titleTextView);
        TypefaceApplier.applyTypeface(app.getInstance().getLatoRegular(), binding.emptyState.descriptionTextView, binding.syncToCalendar.syncTextView);
        setupProgramList();
        setupSwipeRefresh();
        updateSyncToCalendarBanner();
        setupHeader();
        return binding;
    }

    private View hideSearchOverlay() {
        View overlay = binding.searchOverlay;
        overlay.setVisibility(View.GONE);
        return overlay;
    }

    /**
     * Builds a bottom-sheet dialog and returns null when the fragment has no context. Each text
     * falls back to "" when the translations or that string are missing. Confirm toggles
     * attendance and dismisses; cancel only dismisses; the third callback rebinds the row at the
     * given position.
     */
    private Unit showAttendanceDialog(boolean isAttending, EventProgramItem item, int position) {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        BottomSheetDialogBinding dialogBinding = BottomSheetDialogBinding.inflate(LayoutInflater.from(context));
        AttendanceDialog dialog = new AttendanceDialog(context, dialogBinding);
        AdInfoSource translations = (AdInfoSource) getViewModel().getTranslations().getValue();

        // Texts depend on whether the user is already attending the session
        String title;
        if (translations == null) {
            title = "";
        } else {
            title = item.isAttending() ? translations.getLeaveSessionTitle() : translations.getJoinSessionTitle();
            if (title == null) {
                title = "";
            }
        }
        String message;
        if (translations == null) {
            message = "";
        } else {
            message = item.isAttending() ? translations.getLeaveSessionMessage() : translations.getJoinSessionMessage();
            if (message == null) {
                message = "";
            }
        }
        String confirmText;
        if (translations == null) {
            confirmText = "";
        } else {
            confirmText = item.isAttending() ? translations.getLeaveSessionConfirm() : translations.getJoinSessionConfirm();
            if (confirmText == null) {
                confirmText = "";
            }
        }
        String cancelText;
        if (translations == null || (cancelText = translations.getCancelText()) == null) {
            cancelText = "";
        }
        dialog.bind(title, message, confirmText, cancelText,
                getViewModel().getDialogBackgroundColor(), getViewModel().getDialogTextColor(),
                getViewModel().getDialogButtonColor(), getViewModel().getDialogButtonTextColor(),
                () -> {
                    // The action follows the isAttending argument, while the texts above follow
                    // item.isAttending(); the two agree only when the caller passes the item's own
                    // state.
                    toggleAttendance(isAttending, item, position);
                    dialog.dismiss();
                    return Unit.INSTANCE;
                },
                () -> {
                    dialog.dismiss();
                    return Unit.INSTANCE;
                },
                () -> {
                    RecyclerView.Adapter adapter = binding.programRecyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemChanged(position);
                    }
                    return Unit.INSTANCE;
                });
        dialog.show();
        return Unit.INSTANCE;
    }

    /**
     * Mandatory sessions go through the confirmation dialog before any join or leave; all other
     * sessions toggle straight away.
     */
    private void onCalendarIconClicked(boolean isAttending, EventProgramItem item, int position) {
        if (item.isMandatory()) {
            showAttendanceDialog(isAttending, item, position);
        } else {
            toggleAttendance(isAttending, item, position);
        }
    }

    /**
     * Highlights and scrolls to the tapped date, then passes that date to the view model, which
     * drives what the program list shows.
     */
    private RecyclerView onCalendarItemClicked(int position) {
        RecyclerView calendar = binding.calendarRecyclerView;
        RecyclerView.Adapter adapter = calendar.getAdapter();
        CalendarAdapter calendarAdapter = adapter instanceof CalendarAdapter ? (CalendarAdapter) adapter : null;
        if (calendarAdapter != null) {
            calendarAdapter.selectPosition(position);
            calendar.scrollToPosition(position);
            getViewModel().selectDate(calendarAdapter.getDate(position));
        }
        return calendar;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventProgramViewModel vm = getViewModel();
        Bundle arguments = getArguments();
        int extensionId = -1;
        if (arguments != null) {
            extensionId = arguments.getInt("ARGS_PREFILTERED_AGENDA_EXTENSION_ID", -1);
        }
        Bundle titleArguments = getArguments();
        String title = "";
        if (titleArguments != null) {
            String value = titleArguments.getString("ARGS_PREFILTERED_AGENDA_TITLE", "");
            if (value != null) {
                title = value;
            }
        }
        vm.setPrefilter(extensionId, title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        FragmentEventProgramBinding binding = FragmentEventProgramBinding.inflate(inflater, container, false);
        this.binding = binding;
        LinearLayout root = binding.getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        FragmentActivity activity = getActivity();
        if (backStackListener != null && activity != null) {
            activity.getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
        }
        backStackListener = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        getViewModel().clearAllFilters();
        getViewModel().setPrefilter(-1, "");
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        registerFilterResultListener();
        getViewModel().initialize();
        registerObservers();
        setupFilterButton();
        setupViews();
        getViewModel().loadEventProgram(false);
        // The callbacks are positional: open the filter screen, start a search (show the overlay),
        // clear the filters, cancel the search, clear the text, and run a query.
        binding.searchAndFilterView.setSearchAndFilterListener(new SearchAndFilterCallbacks(
                () -> {
                    openEventFilterFragment();
                    return Unit.INSTANCE;
                },
                () -> {
                    showSearchOverlay();
                    return Unit.INSTANCE;
                },
                () -> {
                    clearFilters();
                    return Unit.INSTANCE;
                },
                () -> {
                    cancelSearchAndLoadEventProgram();
                    return Unit.INSTANCE;
                },
                () -> {
                    clearSearchText();
                    return Unit.INSTANCE;
                },
                query -> {
                    searchEventProgram((String) query);
                    return Unit.INSTANCE;
                }));
    }

    /**
     * The private constructor means the static Companion field holds the only instance.
     */
    public static final class Companion {

        private Companion() {}
    }
}
