/*
 * Shows the user's schedule as a themed, searchable list of ScheduleItems, with pull-to-refresh
 * and an empty state. onViewCreated builds the views, subscribes to the view model's LiveData
 * streams and starts a first load; each stream then updates one part of the screen, such as the
 * list, the colors, the labels or the spinner. Row actions come back through the reference wrapper
 * classes and the static bridges into private handlers. These either call the view model or ask
 * MainFragmentActivity to open another screen. The binding exists only between onCreateView and
 * the end of the view's life, and every helper that reads it throws if it is unset.
 */
package com.zenredor.ui.main.menu.schedule.meeting;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.session.ThingEntity;
import model.AdInfoSource;
import app.meetings2.ScheduleAdapter;
import app.container.ChatTheme;
import app.container.ContainerEntity;
import app.ui.binding.MeetingListBinding;
import app.home.MainTabsFragment;
import meetings.MeetingBaseFragment;
import app.meeting.MeetingViewModel2;
import app.tabs.MainTabs;
import app.ui.StringUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;
import app.util.ResultBox;

import at.intros.api.commons.NetworkUtils;
import at.intros.api.models.ScheduleItem;
import at.intros.api.models.User;

import com.zenredor.App;
import com.zenredor.ui.main.MainFragmentActivity;
import com.zenredor.ui.main.menu.filter.SearchAndFilterView;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;

public final class MeetingListFragment extends MeetingBaseFragment {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_ITEMS;
    /**
     * Set in onCreateView. Every reader throws an uninitialized-property exception while it is
     * null, so no helper may run before the view is created.
     */
    private MeetingListBinding binding;
    /**
     * Built in the constructor, but the view model is only created or fetched on the first
     * getViewModel call.
     */
    private final Lazy viewModelLazy;
    /**
     * Kept so that onDestroyView can remove the same listener instance that registerResultListener
     * added.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener;

    static {
        MAX_ITEMS = 8;
    }

    public MeetingListFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE does no locking, so the owner must first be read from a single
        // thread. The result is this fragment, returned by FragmentProvider.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(ownerProducer));
        // The store, extras and factory providers all read the same owner Lazy. The extras
        // producer is null, so the extras always come from the fragment's defaults.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MeetingViewModel2.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(null, owner), new ViewModelFactoryProvider(this, owner));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * These static bridges let the reference wrapper classes, which hold this fragment as their
     * receiver, reach the private handlers below. Each one only forwards its arguments and returns
     * the handler's result.
     */
    public static final Object access$onMeetingClicked(MeetingListFragment fragment, ScheduleItem item) {
        return fragment.onMeetingClicked(item);
    }

    public static final boolean access$isSeen(MeetingListFragment fragment, ScheduleItem item) {
        return fragment.isSeen(item);
    }

    public static final boolean access$isCurrentUser(MeetingListFragment fragment, String userId) {
        return fragment.isCurrentUser(userId);
    }

    public static final Job access$onAcceptMeetingClicked(MeetingListFragment fragment, ScheduleItem item) {
        return fragment.onAcceptMeetingClicked(item);
    }

    public static final Job access$onDeclineMeetingClicked(MeetingListFragment fragment, ScheduleItem item) {
        return fragment.onDeclineMeetingClicked(item);
    }

    public static final Job access$onRescheduleMeetingClicked(MeetingListFragment fragment, ScheduleItem item) {
        return fragment.onRescheduleMeetingClicked(item);
    }

    public static final Job access$onRecommendedAddClicked(MeetingListFragment fragment, ScheduleItem item) {
        return fragment.onRecommendedAddClicked(item);
    }

    public static final Job access$onRecommendedSkipClicked(MeetingListFragment fragment, ScheduleItem item) {
        return fragment.onRecommendedSkipClicked(item);
    }

    public static final Object access$onRatingGoodClicked(MeetingListFragment fragment, ScheduleItem item, Function0<Unit> onDone) {
        return fragment.onRatingGoodClicked(item, onDone);
    }

    public static final Object access$onRatingBadClicked(MeetingListFragment fragment, ScheduleItem item, Function0<Unit> onDone) {
        return fragment.onRatingBadClicked(item, onDone);
    }

    public static final Object access$onRatingNoMeetingClicked(MeetingListFragment fragment, ScheduleItem item, Function0<Unit> onDone) {
        return fragment.onRatingNoMeetingClicked(item, onDone);
    }

    /**
     * For a recommended item, "add" starts the view model's requestMeetingAsync and returns its
     * Job, which the wrapper drops.
     */
    private final Job onRecommendedAddClicked(ScheduleItem recommended) {
        return getViewModel().requestMeetingAsync(recommended);
    }

    private final boolean isCurrentUser(String str) {
        return getViewModel().isCurrentUser(str);
    }

    /**
     * Answered entirely by the view model. The adapter calls it per row through IsSeenReference.
     */
    private final boolean isSeen(ScheduleItem scheduleItem) {
        return getViewModel().isMeetingSeen(scheduleItem);
    }

    private final Job onAcceptMeetingClicked(ScheduleItem request) {
        return getViewModel().acceptMeeting(request);
    }

    /**
     * Reschedule is routed to the view model's connectUser with the tapped meeting.
     */
    private final Job onRescheduleMeetingClicked(ScheduleItem meeting) {
        return getViewModel().connectUser(meeting);
    }

    /**
     * Decline is routed to the view model's requestMeeting with the tapped meeting.
     */
    private final Job onDeclineMeetingClicked(ScheduleItem meeting) {
        return getViewModel().requestMeeting(meeting);
    }

    /**
     * For a recommended item, "skip" is routed to the view model's checkMeeting.
     */
    private final Job onRecommendedSkipClicked(ScheduleItem recommended) {
        return getViewModel().checkMeeting(recommended);
    }

    /**
     * Does nothing when the fragment is detached or hosted by another activity type, because
     * getActivity is then null or the cast fails.
     */
    private final void openFilterScreen() {
        FragmentActivity fragmentActivity = getActivity();
        MainFragmentActivity activity = fragmentActivity instanceof MainFragmentActivity ? (MainFragmentActivity) fragmentActivity : null;
        if (activity != null) {
            activity.openScheduleFilter();
        }
    }

    /**
     * Scrolls the list toward the first meeting that is running now or lies ahead, using
     * findFirstActiveIndex. With no such meeting the target is index 0.
     */
    private final void scrollToCurrentMeeting(MeetingListBinding listBinding, List meetings) {
        RecyclerView recyclerView = listBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        ViewExtensionsKt.setRecyclerScrollSpeed(recyclerView, findFirstActiveIndex(meetings), -1);
    }

    /**
     * The first call creates the view model in, or fetches it from, this fragment's store; later
     * calls return the same instance.
     */
    private final MeetingViewModel2 getViewModel() {
        return (MeetingViewModel2) this.viewModelLazy.getValue();
    }

    /**
     * Swaps the list for the empty panel: visibility 0 is View.VISIBLE and 8 is View.GONE, so the
     * RecyclerView also takes no layout space.
     */
    private final MeetingListBinding showEmptyState() {
        MeetingListBinding meetingListBinding = this.binding;
        if (meetingListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            meetingListBinding = null;
        }
        meetingListBinding.meetingsEmptyLl.setVisibility(0);
        meetingListBinding.recyclerView.setVisibility(8);
        return meetingListBinding;
    }

    /**
     * Shows the search overlay. Only onSearchStarted calls this, and hideLoading removes the
     * overlay again.
     */
    private final void showLoading() {
        MeetingListBinding meetingListBinding = this.binding;
        if (meetingListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            meetingListBinding = null;
        }
        meetingListBinding.scheduleSearchOverlay.setVisibility(0);
    }

    private final void hideLoading() {
        MeetingListBinding meetingListBinding = this.binding;
        if (meetingListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            meetingListBinding = null;
        }
        meetingListBinding.scheduleSearchOverlay.setVisibility(8);
    }

    /**
     * Repaints the spinner, root, search bar, list, adapter rows and empty-state button from the
     * container's theme. Each color goes through parseColorOrDefault, with null when the container
     * or its config is missing, so a null container still repaints everything with default colors.
     * It also passes the event-format flags and the user's canMeet to the adapter, then refreshes
     * the filter button from current network availability. onContainerData runs it on each
     * container emission.
     */
    private final RecyclerView applyThemeColors(ContainerEntity dc) {
        ChatTheme config;
        MeetingListBinding meetingListBinding = this.binding;
        if (meetingListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            meetingListBinding = null;
        }
        RecyclerView recyclerView = meetingListBinding.recyclerView;
        MeetingListBinding meetingListBinding2 = this.binding;
        if (meetingListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            meetingListBinding2 = null;
        }
        SwipeRefreshLayout swipeRefreshLayout = meetingListBinding2.swipeRefreshLayout;
        int[] colors = new int[1];
        // This accent color is reused for the swipe spinner and the adapter rows. The empty-state
        // button reads the same config field again further down.
        int accentColor = StringUtilsKt.parseColorOrDefault((dc == null || (config = dc.getContainerConfig()) == null) ? null : config.getAccentColor());
        // Stays false unless account data is already loaded and its canMeet is non-null and true.
        boolean canMeet = false;
        colors[0] = accentColor;
        swipeRefreshLayout.setColorSchemeColors(colors);
        MeetingListBinding meetingListBinding3 = this.binding;
        if (meetingListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            meetingListBinding3 = null;
        }
        meetingListBinding3.getRoot().setBackgroundColor(StringUtilsKt.parseColorOrDefault((dc == null || (config = dc.getContainerConfig()) == null) ? null : config.getBackgroundColor()));
        MeetingListBinding meetingListBinding4 = this.binding;
        if (meetingListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            meetingListBinding4 = null;
        }
        SearchAndFilterView searchAndFilterView = meetingListBinding4.searchAndFilterView;
        int cardColor = StringUtilsKt.parseColorOrDefault((dc == null || (config = dc.getContainerConfig()) == null) ? null : config.getCardColor());
        int primaryColor = StringUtilsKt.parseColorOrDefault((dc == null || (config = dc.getContainerConfig()) == null) ? null : config.getPrimaryColor());
        searchAndFilterView.applyTheme(cardColor, primaryColor, StringUtilsKt.parseColorOrDefault((dc == null || (config = dc.getContainerConfig()) == null) ? null : config.getBorderColor()));
        recyclerView.setBackgroundColor(StringUtilsKt.parseColorOrDefault((dc == null || (config = dc.getContainerConfig()) == null) ? null : config.getBackgroundColor()));
        // The adapter options are set only when the adapter is a ScheduleAdapter.
        // setupRecyclerView installs one before observers start, so this normally holds.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        ScheduleAdapter scheduleAdapter = adapter instanceof ScheduleAdapter ? (ScheduleAdapter) adapter : null;
        if (scheduleAdapter != null) {
            int backgroundColor = StringUtilsKt.parseColorOrDefault((dc == null || (config = dc.getContainerConfig()) == null) ? null : config.getBackgroundColor());
            int textColor = StringUtilsKt.parseColorOrDefault((dc == null || (config = dc.getContainerConfig()) == null) ? null : config.getTextColor());
            int selectedColor = StringUtilsKt.parseColorOrDefault((dc == null || (config = dc.getContainerConfig()) == null) ? null : config.getSelectedColor());
            // In-person only when the event has no virtual meeting room
            boolean inPersonOnly = (dc == null || !Intrinsics.areEqual(dc.getAllowVirtualMeetingRoom(), Boolean.TRUE)) && Intrinsics.areEqual(dc != null ? dc.getFormat() : null, "in_person");
            // Each format check ignores case and returns false for null. For example, "Hybrid"
            // sets only hybrid, and an unknown format leaves all three false.
            boolean inPerson = isInPerson(dc != null ? dc.getFormat() : null);
            boolean hybrid = isHybrid(dc != null ? dc.getFormat() : null);
            boolean virtual = isVirtual(dc != null ? dc.getFormat() : null);
            // Account data is read once, at the time of this call. onAccountData does not re-run
            // this method, so a later account value reaches the adapter only on the next container
            // emission.
            ThingEntity thingEntity = (ThingEntity) getViewModel().getAccountData().getValue();
            if (thingEntity != null) {
                Boolean canMeetValue = thingEntity.getCanMeet();
                if (canMeetValue != null) {
                    canMeet = canMeetValue.booleanValue();
                }
            }
            scheduleAdapter.setDisplayOptions(accentColor, textColor, backgroundColor, selectedColor, inPersonOnly, inPerson, hybrid, virtual, canMeet);
        }
        String buttonColor = null;
        if (dc != null && (config = dc.getContainerConfig()) != null) {
            buttonColor = config.getAccentColor();
        }
        applyButtonTint(StringUtilsKt.parseColorOrDefault(buttonColor));
        // The filter button follows network availability here, while onSessionData sets it from
        // the session flag. Whichever of the two runs last decides the button state.
        updateFilterButton(NetworkUtils.INSTANCE.isNetworkAvailable(recyclerView.getContext()));
        Intrinsics.checkNotNullExpressionValue(recyclerView, "apply(...)");
        return recyclerView;
    }

    /**
     * Tints the empty-state button and its icon with the given color. It also sets the button's
     * click listener, replacing any earlier one each time the theme is applied.
     */
    private final Button applyButtonTint(int color) {
        MeetingListBinding meetingListBinding = this.binding;
        MeetingListBinding meetingListBinding2 = null;
        if (meetingListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            meetingListBinding = null;
        }
        Button button = meetingListBinding.meetingsEmptyBtn;
        button.setBackgroundTintList(ColorStateList.valueOf(color));
        button.setOnClickListener(view -> openHomeTab(this, view));
        ImageView[] imageViewArr = new ImageView[1];
        MeetingListBinding meetingListBinding3 = this.binding;
        if (meetingListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            meetingListBinding2 = meetingListBinding3;
        }
        imageViewArr[0] = meetingListBinding2.meetingsEmptyIcon;
        ViewColors.setImageTints(color, imageViewArr);
        Intrinsics.checkNotNullExpressionValue(button, "apply(...)");
        return button;
    }

    /**
     * Switches to the home tab only when this fragment's grandparent is a MainTabsFragment. In any
     * other hierarchy the empty-state button does nothing.
     */
    private static final void openHomeTab(MeetingListFragment meetingListFragment, View view) {
        Fragment parentFragment = meetingListFragment.getParentFragment();
        Fragment parentFragment2 = parentFragment != null ? parentFragment.getParentFragment() : null;
        MainTabsFragment mainTabsFragment = parentFragment2 instanceof MainTabsFragment ? (MainTabsFragment) parentFragment2 : null;
        if (mainTabsFragment != null) {
            mainTabsFragment.selectTab(MainTabs.Tab.HOME);
        }
    }

    /**
     * An enabled button uses the primary color and a disabled one the secondary color. If
     * container data or its config is not loaded yet, only the enabled flag changes and the text
     * and icon color stay as they were.
     */
    private final SearchAndFilterView updateFilterButton(boolean isEnabled) {
        MeetingListBinding meetingListBinding = this.binding;
        if (meetingListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            meetingListBinding = null;
        }
        SearchAndFilterView searchAndFilterView = meetingListBinding.searchAndFilterView;
        Log.d("TAG", "enableDisableFilterButton: isEnabled = " + isEnabled);
        ContainerEntity containerEntity = (ContainerEntity) getViewModel().getContainerData().getValue();
        if (containerEntity != null) {
            ChatTheme containerConfig = containerEntity.getContainerConfig();
            if (containerConfig != null) {
                searchAndFilterView.setFilterTextAndIconColor(isEnabled ? StringUtilsKt.parseColorOrDefault(containerConfig.getPrimaryColor()) : StringUtilsKt.parseColorOrDefault(containerConfig.getSecondaryColor()));
            }
        }
        searchAndFilterView.setIsFilterButtonEnabled(isEnabled);
        Intrinsics.checkNotNullExpressionValue(searchAndFilterView, "apply(...)");
        return searchAndFilterView;
    }

    /**
     * The order matters: setupRecyclerView installs the adapter that the later observers and
     * bindHeader look up. setupSearchAndFilter runs last, once getViewModel can serve the meeting
     * count. It reads binding first, so it throws if the view does not exist.
     */
    private final MeetingListBinding setupViews() {
        MeetingListBinding meetingListBinding = this.binding;
        if (meetingListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            meetingListBinding = null;
        }
        applyAppColors();
        setupRefresh();
        setupRecyclerView();
        setupSearchAndFilter();
        return meetingListBinding;
    }

    private final MeetingListBinding applyAppColors() {
        MeetingListBinding meetingListBinding = this.binding;
        if (meetingListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            meetingListBinding = null;
        }
        // Both typefaces come from the App singleton, so it must be initialised before the view is
        // built.
        TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), meetingListBinding.meetingsEmptyBtn);
        TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoRegular(), meetingListBinding.meetingsEmptyTv);
        return meetingListBinding;
    }

    /**
     * Pushes the profile's texts into the adapter, the empty state and the search bar. The eight
     * labels are passed positionally, so their order must match setLabels.
     */
    private final MeetingListBinding bindHeader(AdInfoSource profile) {
        MeetingListBinding meetingListBinding = this.binding;
        if (meetingListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            meetingListBinding = null;
        }
        RecyclerView.Adapter adapter = meetingListBinding.recyclerView.getAdapter();
        ScheduleAdapter scheduleAdapter = adapter instanceof ScheduleAdapter ? (ScheduleAdapter) adapter : null;
        if (scheduleAdapter != null) {
            scheduleAdapter.setTranslation(profile);
        }
        meetingListBinding.meetingsEmptyTv.setText(profile.getNoMeetingsText());
        meetingListBinding.meetingsEmptyBtn.setText(profile.getNoMeetingsButtonText());
        meetingListBinding.searchAndFilterView.setLabels(profile.getSearchHint(), profile.getFilterTitle(), profile.getSortTitle(), profile.getClearAllText(), profile.getApplyText(), profile.getCancelText(), profile.getNoResultsText(), profile.getResultsText());
        return meetingListBinding;
    }

    private final SearchAndFilterView setupSearchAndFilter() {
        MeetingListBinding meetingListBinding = this.binding;
        if (meetingListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            meetingListBinding = null;
        }
        SearchAndFilterView searchAndFilterView = meetingListBinding.searchAndFilterView;
        // Starting a search shows the overlay. "Cleared" empties the view model's list before
        // reloading, while "closed by clear" and "cancelled" reload without clearing. All three
        // hide the overlay as soon as the load starts, not when data arrives.
        searchAndFilterView.setSearchAndFilterListener(new SearchAndFilterView.SearchAndFilterListener() {
            @Override // com.zenredor.ui.main.menu.filter.SearchAndFilterView.SearchAndFilterListener
            public void onSearchStarted() {
                MeetingListFragment.this.showLoading();
            }

            @Override // com.zenredor.ui.main.menu.filter.SearchAndFilterView.SearchAndFilterListener
            public void onSearchCleared() {
                MeetingListFragment.this.resetAndReload();
            }

            @Override // com.zenredor.ui.main.menu.filter.SearchAndFilterView.SearchAndFilterListener
            public void onSearchClosedByClear() {
                MeetingListFragment.this.reloadMeetings();
            }

            @Override // com.zenredor.ui.main.menu.filter.SearchAndFilterView.SearchAndFilterListener
            public void onSearchCancelled() {
                MeetingListFragment.this.reloadMeetings();
            }

            @Override // com.zenredor.ui.main.menu.filter.SearchAndFilterView.SearchAndFilterListener
            public void onQueryChanged(String query) {
                // Null queries are ignored, while an empty string is still passed to
                // searchMeetings.
                if (query != null) {
                    MeetingListFragment.this.getViewModel().searchMeetings(query);
                }
            }

            @Override // com.zenredor.ui.main.menu.filter.SearchAndFilterView.SearchAndFilterListener
            public void onFiltersOpened() {
                MeetingListFragment.this.openFilterScreen();
            }

            // Sort clicks have no effect on this screen.
            @Override // com.zenredor.ui.main.menu.filter.SearchAndFilterView.SearchAndFilterListener
            public void onSortClicked() {
            }
        });
        searchAndFilterView.setFilterType(SearchAndFilterView.FilterType.SCHEDULE);
        // Shows the count the view model holds at setup time. updateMeetingList refreshes it on
        // each new list.
        searchAndFilterView.updateFilterCount(getViewModel().getMeetingCount());
        Intrinsics.checkNotNullExpressionValue(searchAndFilterView, "apply(...)");
        return searchAndFilterView;
    }

    /**
     * Pull-to-refresh only starts a load. The spinner is stopped by the loading stream through
     * onLoadingData, not here.
     */
    private final SwipeRefreshLayout setupRefresh() {
        MeetingListBinding meetingListBinding = this.binding;
        if (meetingListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            meetingListBinding = null;
        }
        SwipeRefreshLayout swipeRefreshLayout = meetingListBinding.swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(() -> onSwipeRefresh(this));
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "apply(...)");
        return swipeRefreshLayout;
    }

    private static final void onSwipeRefresh(MeetingListFragment meetingListFragment) {
        meetingListFragment.getViewModel().loadMeetings();
    }

    /**
     * Every wrapper gets this fragment as its receiver, so row callbacks reach the private
     * handlers. The last lambda tells the adapter whether a row offers feedback actions, using the
     * view model's hasFeedback.
     */
    private final RecyclerView setupRecyclerView() {
        MeetingListBinding meetingListBinding = this.binding;
        if (meetingListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            meetingListBinding = null;
        }
        RecyclerView recyclerView = meetingListBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new ScheduleAdapter(getViewModel().getTimeDateUseCase(), new MeetingClickedReference(this), new IsSeenReference(this), new IsCurrentUserReference(this), new AcceptMeetingReference(this), new DeclineMeetingReference(this), new RescheduleMeetingReference(this), new RecommendedAddReference(this), new RecommendedSkipReference(this), new RatingGoodReference(this), new RatingBadReference(this), new RatingNoMeetingReference(this), item -> isMeetingActionable((ScheduleItem) item)));
        Intrinsics.checkNotNullExpressionValue(recyclerView, "apply(...)");
        return recyclerView;
    }

    /**
     * Adds a back-stack listener on the activity's support FragmentManager. Nothing is registered
     * when the fragment is detached.
     */
    private final void registerResultListener() {
        FragmentManager fm;
        FragmentActivity activity = getActivity();
        if (activity != null && (fm = activity.getSupportFragmentManager()) != null) {
            // The result listener is (re)registered whenever the back stack changes
            this.backStackListener = () -> listenForListRequest(this);
            // Until the back stack first changes, no result listener exists, so results sent
            // before that are not handled by this fragment.
            fm.addOnBackStackChangedListener(this.backStackListener);
        }
    }

    private static final void listenForListRequest(MeetingListFragment meetingListFragment) {
        FragmentManager fm;
        FragmentActivity activity = meetingListFragment.getActivity();
        if (activity != null && (fm = activity.getSupportFragmentManager()) != null) {
            // setFragmentResultListener replaces any earlier listener for the same key, so
            // repeated back-stack changes do not stack duplicates. Binding it to the view
            // lifecycle removes it when the view is destroyed.
            fm.setFragmentResultListener("MEETING_LIST_FRAGMENT_GET_LIST_REQUEST_KEY", meetingListFragment.getViewLifecycleOwner(), (requestKey, bundle) -> onListRequestResult(meetingListFragment, requestKey, bundle));
        }
    }

    private static final void onListRequestResult(MeetingListFragment meetingListFragment, String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Reloads only when the bundle flag is true. A missing key reads as false, so such a
        // result is ignored.
        if (bundle.getBoolean("MEETING_LIST_FRAGMENT_GET_LIST_BUNDLE_KEY", false)) {
            meetingListFragment.getViewModel().loadMeetings();
        }
    }

    private final MeetingViewModel2 observeViewModel() {
        MeetingViewModel2 viewModel = getViewModel();
        // All observers are tied to the view lifecycle, so they stop at onDestroyView and are
        // added again for the next view. LiveData also replays each stream's current value to a
        // newly added observer.
        viewModel.getAccountData().observe(getViewLifecycleOwner(), new FunctionObserver(value -> onAccountData((ThingEntity) value)));
        viewModel.getContainerData().observe(getViewLifecycleOwner(), new FunctionObserver(value -> onContainerData(this, (ContainerEntity) value)));
        viewModel.getProfileData().observe(getViewLifecycleOwner(), new FunctionObserver(value -> onProfileData(this, (AdInfoSource) value)));
        viewModel.getMeetingsData().observe(getViewLifecycleOwner(), new FunctionObserver(value -> onMeetingsData(this, (List) value)));
        viewModel.getPendingMeetingUserData().observe(getViewLifecycleOwner(), new FunctionObserver(value -> onPendingMeetingUser(this, (Pair) value)));
        viewModel.getUserNameData().observe(getViewLifecycleOwner(), new FunctionObserver(value -> onUserNameData(this, (String) value)));
        viewModel.getUserSubtitleData().observe(getViewLifecycleOwner(), new FunctionObserver(value -> onUserSubtitleData(this, (String) value)));
        viewModel.getRefreshData().observe(getViewLifecycleOwner(), new FunctionObserver(value -> onRefreshData(this, (Unit) value)));
        viewModel.getLoadingData().observe(getViewLifecycleOwner(), new FunctionObserver(value -> onLoadingData(this, (Boolean) value)));
        viewModel.getSessionData().observe(getViewLifecycleOwner(), new FunctionObserver(value -> onSessionData(this, (Boolean) value)));
        return viewModel;
    }

    /**
     * Account emissions are accepted but not acted on. canMeet is read directly in
     * applyThemeColors.
     */
    private static final Unit onAccountData(ThingEntity thingEntity) {
        return Unit.INSTANCE;
    }

    private static final Unit onContainerData(MeetingListFragment meetingListFragment, ContainerEntity container) {
        meetingListFragment.applyThemeColors(container);
        return Unit.INSTANCE;
    }

    private static final Unit onProfileData(MeetingListFragment meetingListFragment, AdInfoSource profile) {
        // checkNotNull throws on null, so the profile stream must never emit null; the meetings
        // and pending-user handlers below do the same.
        Intrinsics.checkNotNull(profile);
        meetingListFragment.bindHeader(profile);
        return Unit.INSTANCE;
    }

    private static final Unit onMeetingsData(MeetingListFragment meetingListFragment, List meetings) {
        Intrinsics.checkNotNull(meetings);
        meetingListFragment.updateMeetingList(meetings);
        return Unit.INSTANCE;
    }

    private static final Unit onPendingMeetingUser(MeetingListFragment meetingListFragment, Pair pair) {
        Intrinsics.checkNotNull(pair);
        meetingListFragment.openMeetingChat(pair);
        return Unit.INSTANCE;
    }

    private static final Unit onUserNameData(MeetingListFragment meetingListFragment, String title) {
        // Name and subtitle emissions are both shown through showMessage, one message per
        // emission.
        meetingListFragment.showMessage(title);
        return Unit.INSTANCE;
    }

    private static final Unit onUserSubtitleData(MeetingListFragment meetingListFragment, String subtitle) {
        meetingListFragment.showMessage(subtitle);
        return Unit.INSTANCE;
    }

    private static final Unit onRefreshData(MeetingListFragment meetingListFragment, Unit u) {
        // Every refresh event shows the empty state, whatever the list holds. The next meetings
        // emission switches back to the list if it has items.
        meetingListFragment.showEmptyState();
        return Unit.INSTANCE;
    }

    private static final Unit onLoadingData(MeetingListFragment meetingListFragment, Boolean isRefreshing) {
        MeetingListBinding meetingListBinding = meetingListFragment.binding;
        if (meetingListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            meetingListBinding = null;
        }
        // Unboxing throws if the loading stream emits null.
        meetingListBinding.swipeRefreshLayout.setRefreshing(isRefreshing.booleanValue());
        return Unit.INSTANCE;
    }

    private static final Unit onSessionData(MeetingListFragment meetingListFragment, Boolean isFilterEnabled) {
        // Both null and false count as disabled.
        meetingListFragment.updateFilterButton(Intrinsics.areEqual(isFilterEnabled, Boolean.TRUE));
        return Unit.INSTANCE;
    }

    /**
     * The pair holds the other user first and the schedule item second. It returns null when the
     * host is not a MainFragmentActivity.
     */
    private final Result openMeetingChat(Pair pair) {
        FragmentActivity activity = getActivity();
        MainFragmentActivity mainActivity = activity instanceof MainFragmentActivity ? (MainFragmentActivity) activity : null;
        Result result = null;
        if (mainActivity != null) {
            User user = (User) pair.getFirst();
            // Upcoming means the item has not ended yet, so an ongoing meeting also counts as
            // upcoming.
            boolean upcoming = !((ScheduleItem) pair.getSecond()).hasEnded();
            String id = ((ScheduleItem) pair.getSecond()).getId();
            // The id is parsed as an integer, and a null or non-numeric id becomes null. For
            // example, "42" gives 42 and "abc" gives null.
            result = ResultBox.boxResult(mainActivity.openCreateMeeting(user, upcoming, id != null ? StringsKt.toIntOrNull(id) : null));
        }
        return result;
    }

    /**
     * Hands the list to the adapter, hides the loading overlay and shows the empty state or the list from the item count. Then
     * updates the filter count and scrolls to the first current meeting.
     */
    private final MeetingListBinding updateMeetingList(List<ScheduleItem> list) {
        MeetingListBinding meetingListBinding = this.binding;
        if (meetingListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            meetingListBinding = null;
        }
        MeetingListBinding listBinding = meetingListBinding;
        RecyclerView.Adapter adapter = listBinding.recyclerView.getAdapter();
        ScheduleAdapter scheduleAdapter = adapter instanceof ScheduleAdapter ? (ScheduleAdapter) adapter : null;
        if (scheduleAdapter != null) {
            scheduleAdapter.setMeetings(list);
        }
        RecyclerView.Adapter currentAdapter = listBinding.recyclerView.getAdapter();
        // A null adapter skips the empty state and shows the list.
        if (currentAdapter != null && currentAdapter.getItemCount() == 0) {
            hideLoading();
            showEmptyState();
        } else {
            hideLoading();
            listBinding.meetingsEmptyLl.setVisibility(8);
            listBinding.recyclerView.setVisibility(0);
        }
        listBinding.searchAndFilterView.updateFilterCount(getViewModel().getMeetingCount());
        // Posting runs the scroll after the pending layout pass, once the new items exist as
        // positions. The list captured here is the one passed in, not any later list.
        listBinding.recyclerView.post(() -> scrollToCurrentMeeting(listBinding, list));
        return listBinding;
    }

    /**
     * Returns the index of the first item that is happening now or in the future, scanning in list
     * order, and 0 when there is none. For example, [ended, ended, now, future] gives 2, and an
     * all-ended or empty list gives 0.
     */
    private final int findFirstActiveIndex(List<ScheduleItem> list) {
        if (!list.isEmpty()) {
            int index = 0;
            for (ScheduleItem item : list) {
                if (item.isHappeningNow() || item.isInFuture()) {
                    return index;
                }
                index++;
            }
        }
        return 0;
    }

    /**
     * Matches "virtual" in any case. Null gives false.
     */
    private final boolean isVirtual(String format) {
        return format != null && StringsKt.equals(format, "virtual", true);
    }

    private final boolean isInPerson(String format) {
        return format != null && StringsKt.equals(format, "in_person", true);
    }

    private final boolean isHybrid(String format) {
        return format != null && StringsKt.equals(format, "hybrid", true);
    }

    /**
     * Team meetings are ignored. Meetings open the meeting screen for the other party, and any
     * other item is opened as a session. It returns null when the host is not a
     * MainFragmentActivity.
     */
    private final Object onMeetingClicked(ScheduleItem request) {
        if (request.isTeamMeeting()) {
            return Unit.INSTANCE;
        }
        if (request.isMeeting()) {
            FragmentActivity fragmentActivity = getActivity();
            MainFragmentActivity activity = fragmentActivity instanceof MainFragmentActivity ? (MainFragmentActivity) fragmentActivity : null;
            if (activity != null) {
                return ResultBox.boxResult(MainFragmentActivity.openMeeting$default(activity, request.getId(), "", request.getOtherPartyId(), request, null, null, 48, null));
            }
        } else {
            FragmentActivity fragmentActivity = getActivity();
            MainFragmentActivity activity = fragmentActivity instanceof MainFragmentActivity ? (MainFragmentActivity) fragmentActivity : null;
            if (activity != null) {
                String sessionId = request.getId();
                // The item's id serves as both the session id and the program id. With a null id
                // no program is looked up and null is passed.
                String programId = request.getId();
                return ResultBox.boxResult(activity.openSession(sessionId, programId != null ? getViewModel().getEventProgram(programId) : null));
            }
        }
        return null;
    }

    /**
     * For a meeting, "good" opens the rating screen with rating 2, and onDone is not run here. For
     * other items it calls setMeetingMuted and then runs onDone at once.
     */
    private final Object onRatingGoodClicked(ScheduleItem request, Function0<Unit> function0) {
        if (request.isMeeting()) {
            return showRatingDialog(request, 2);
        }
        getViewModel().setMeetingMuted(request.getId(), request.isMeeting());
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * For a meeting, "bad" opens the rating screen with rating 1. For other items it calls
     * setMeetingAccepted and then runs onDone.
     */
    private final Object onRatingBadClicked(ScheduleItem request, Function0<Unit> function0) {
        if (request.isMeeting()) {
            return showRatingDialog(request, 1);
        }
        getViewModel().setMeetingAccepted(request.getId(), request.isMeeting());
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * For a meeting, "no meeting" opens the rating screen with rating 0. For other items it calls
     * setMeetingHidden and then runs onDone.
     */
    private final Object onRatingNoMeetingClicked(ScheduleItem request, Function0<Unit> function0) {
        if (request.isMeeting()) {
            return showRatingDialog(request, 0);
        }
        getViewModel().setMeetingHidden(request.getId(), request.isMeeting());
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * The adapter asks this per row, and the answer is the view model's hasFeedback for that item.
     */
    private final boolean isMeetingActionable(ScheduleItem meeting) {
        Intrinsics.checkNotNullParameter(meeting, "meeting");
        return getViewModel().hasFeedback(meeting);
    }

    private final Result showRatingDialog(ScheduleItem request, int rating) {
        FragmentActivity fragmentActivity = getActivity();
        MainFragmentActivity activity = fragmentActivity instanceof MainFragmentActivity ? (MainFragmentActivity) fragmentActivity : null;
        // Opens the meeting screen with the flag TRUE and the rating code (2, 1 or 0 from the
        // handlers above). It returns null when the host is not a MainFragmentActivity.
        return activity != null
                ? ResultBox.boxResult(activity.openMeeting(request.getId(), "", request.getOtherPartyId(), request, Boolean.TRUE, Integer.valueOf(rating)))
                : null;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without attaching it to the container, because the fragment
        // framework attaches the returned root itself.
        MeetingListBinding meetingListBinding = MeetingListBinding.inflate(inflater, container, false);
        this.binding = meetingListBinding;
        if (meetingListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            meetingListBinding = null;
        }
        LinearLayout root = meetingListBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Clearing the view model's meetings means the next view starts without the old list.
        getViewModel().clearMeetings();
        FragmentActivity activity = getActivity();
        // The listener is removed only if it was added and an activity is still attached. Nulling
        // it afterwards makes a later onDestroyView skip removal.
        if (this.backStackListener != null && activity != null) {
            activity.getSupportFragmentManager().removeOnBackStackChangedListener(this.backStackListener);
        }
        this.backStackListener = null;
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The order matters: the result listener is registered first, then the views with their
        // adapter, then the observers that fill them. The load starts last, so its results reach
        // observers that already exist.
        super.onViewCreated(view, savedInstanceState);
        registerResultListener();
        setupViews();
        observeViewModel();
        getViewModel().loadMeetings();
    }

    /**
     * The overlay is hidden as soon as the load starts, without waiting for the data.
     */
    private final void reloadMeetings() {
        getViewModel().loadMeetings();
        hideLoading();
    }

    /**
     * Unlike reloadMeetings, the view model's list is cleared before loading again.
     */
    private final void resetAndReload() {
        getViewModel().clearMeetings();
        getViewModel().loadMeetings();
        hideLoading();
    }
}
