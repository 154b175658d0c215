/*
 * Runs the home screen: a tab bar, a ViewPager2 of pages, a search field and an overlay banner,
 * all driven by a lazily created HomeViewModel. onViewCreated wires things in a fixed order:
 * typefaces, listeners, the page callback, the LiveData observers, then an optional permission
 * request. Each container-state emission rebuilds the pager with four or five pages, chosen by
 * pager type and the premium flag. selectTab, isScheduleTabSelected and the page callback all
 * compute positions from that layout. Search text and filter resets reach other fragments only as
 * fragment results on the activity's FragmentManager.
 */
package app.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.chat.ChatListFragment;
import app.connect.ConnectSdk;
import app.container.ChatTheme;
import app.container.ContainerEntity;
import app.feed2.UserFeedFragment;
import app.floorplan2.NotificationSender;
import app.home2.MoreFragment;
import app.image.AvatarSize;
import app.image.ImageLoader;
import app.model.session.ThingEntity;
import app.notifications.NotificationsFragment;
import app.ui.filter.FilterFragment;
import app.swipe.SwipeFragment;
import app.tabs.MainPagerAdapter;
import app.tabs.MainTabs;
import app.tabs.PagerType;
import model.AdInfoSource;
import app.ui.RangeUtilsKt;
import app.ui.StringUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;
import app.ui.binding.CardImageBinding;
import app.ui.binding.MenuBinding;

import at.intros.api.models.ProfileImageModel;

import com.zenredor.App;
import com.zenredor.data.AppConfig;
import com.zenredor.ui.main.MainFragmentActivity;

import belvaVo.BelvaVoFragment;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Job;

public final class MainTabsFragment extends HomeBaseFragment {
    public static final Companion companion = new Companion(null);
    public static final int $stable;

    /**
     * Runtime permissions asked for in legacy mode. The list depends on the API level, so it is
     * built once when the class loads.
     */
    private static final String[] REQUIRED_PERMISSIONS;

    static {
        $stable = 8;

        // Fine location is always included, and the others are added only from the API level that
        // introduced them. For example, API 33 gives four entries, API 31–32 three, and below 31
        // one.
        List<String> locations = CollectionsKt.mutableListOf(
                "android.permission.ACCESS_FINE_LOCATION"
        );

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 31) {
            locations.add("android.permission.BLUETOOTH_CONNECT");
            locations.add("android.permission.BLUETOOTH_SCAN");
        }

        if (sdkInt >= 33) {
            locations.add("android.permission.POST_NOTIFICATIONS");
        }

        // Converted to an array because the RequestMultiplePermissions launcher takes String[].
        REQUIRED_PERMISSIONS = locations.toArray(new String[0]);
    }

    /**
     * Set in onCreateView. getBinding throws until then.
     */
    private MenuBinding _binding;
    /**
     * Lazily created HomeViewModel. Store, extras and factory all come from the one owner lazy
     * built in the constructor.
     */
    private final Lazy viewModel$delegate;

    /**
     * Both launchers are registered in the constructor because the Activity Result API requires
     * registration before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> bluetoothEnableLauncher;
    private final ActivityResultLauncher<String[]> permissionsLauncher;

    /**
     * The owner lazy is shared by the three helper functions, so store, extras and factory resolve
     * against one owner. LazyThreadSafetyMode.NONE resolves it once, without locking.
     * FragmentProvider makes that owner this fragment.
     */
    public MainTabsFragment() {
        super();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner is produced only when the view model is first requested.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(null, ownerLazy),
                new DefaultFactoryProvider(this, ownerLazy)
        );
        // Launched from onBluetoothPermissionResult with the Bluetooth enable intent.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> onEventActivityResult(this, result)
        );
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.bluetoothEnableLauncher = registerForActivityResult;
        // Its result decides whether the Bluetooth enable prompt is shown.
        ActivityResultLauncher<String[]> registerForActivityResult2 = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> permissions) -> onBluetoothPermissionResult(this, permissions)
        );
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        this.permissionsLauncher = registerForActivityResult2;
    }

    /**
     * The first call creates or fetches the view model, so the fragment must be attached by then.
     */
    private final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException before onCreateView has run.
     */
    private final MenuBinding getBinding() {
        MenuBinding bindingLocal = this._binding;
        if (bindingLocal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bindingLocal = null;
        }
        return bindingLocal;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        MenuBinding menuBindingInflate = MenuBinding.inflate(inflater, container, false);
        this._binding = menuBindingInflate;
        if (menuBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            menuBindingInflate = null;
        }
        FrameLayout frameLayoutRoot = menuBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(frameLayoutRoot, "getRoot(...)");
        return frameLayoutRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        bindHeaderProfile();
        setupListeners();
        setupPager();
        observeViewModel();
        requestPermissionsIfNeeded();
    }

    /**
     * Applies typefaces from the App singleton: bold to the five tab labels and regular to the
     * cancel button.
     */
    private final MenuBinding bindHeaderProfile() {
        MenuBinding binding = getBinding();
        App.Companion companion = App.Companion;
        TypefaceApplier.applyTypeface(
                companion.getInstance().getLatoBold(),
                binding.toolbarHomeTv,
                binding.toolbarChatsTv,
                binding.toolbarMeetingsTv,
                binding.toolbarNotificationsTv,
                binding.toolbarMoreTv);
        TypefaceApplier.applyTypeface(
                companion.getInstance().getLatoRegular(),
                binding.searchContainer.searchCancelButton);
        return binding;
    }

    /**
     * Attaches every click, focus, text and editor listener. Each captures this fragment and the
     * current binding, so a recreated view gets a fresh set.
     */
    private final MenuBinding setupListeners() {
        final MenuBinding bindingLocal = getBinding();
        MainTabsFragment fragmentLocal = MainTabsFragment.this;

        bindingLocal.searchContainer.clearSearch.setOnClickListener(view -> {
            onClearSearchClick(fragmentLocal, view);
        });
        bindingLocal.searchContainer.searchCancelButton.setOnClickListener(view -> {
            onSearchCloseClick(fragmentLocal, view);
        });
        bindingLocal.profileIcon.getRoot().setOnClickListener(view -> {
            onProfileIconClick(fragmentLocal, view);
        });
        bindingLocal.overlayLayout.overlayButton.setOnClickListener(view -> {
            onDismissBannerClick(fragmentLocal, bindingLocal, view);
        });
        bindingLocal.toolbarHomeFl.setOnClickListener(view -> {
            onHomeTabClick(fragmentLocal, bindingLocal, view);
        });
        bindingLocal.toolbarChatsFl.setOnClickListener(view -> {
            onChatTabClick(fragmentLocal, bindingLocal, view);
        });
        bindingLocal.toolbarMeetingsFl.setOnClickListener(view -> {
            onScheduleTabClick(fragmentLocal, bindingLocal, view);
        });
        bindingLocal.toolbarNotificationsFl.setOnClickListener(view -> {
            onNotificationsTabClick(fragmentLocal, bindingLocal, view);
        });
        bindingLocal.toolbarMoreFl.setOnClickListener(view -> {
            onMoreTabClick(fragmentLocal, bindingLocal, view);
        });
        bindingLocal.searchContainer.globalSearch.setOnFocusChangeListener((view, hasFocus) -> {
            onSearchFocusChanged(fragmentLocal, view, hasFocus);
        });
        bindingLocal.searchContainer.globalSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i11, int i12, int i13) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence,
                                      int i11,
                                      int i12,
                                      int i13) {
                // Null text skips both the search and the clear-icon update. Typing a third
                // character into "ab" gives before 0 and length 3, so a search is sent. Clearing
                // "abc" gives before 3 and length 0, so an empty search is sent. Replacing three
                // characters with three others gives before 3 and length 3, so nothing is sent.
                if (charSequence != null) {
                    // Search only on an actual edit with at least 3 characters, or when cleared
                    if (i12 != charSequence.length()
                            && (charSequence.length() >= 3 || charSequence.length() == 0)) {
                        // The query goes to the chat list when the chat page is selected,
                        // otherwise to the global search results.
                        if (fragmentLocal.isChatPageSelected()) {
                            fragmentLocal.sendChatSearchRequest(charSequence.toString());
                        } else {
                            fragmentLocal.sendGlobalSearchRequest(charSequence.toString());
                        }
                    }

                    // INVISIBLE keeps the icon's space while typing, while showSearchUi and
                    // exitSearchMode use GONE instead.
                    bindingLocal.searchContainer.clearSearch.setVisibility(charSequence.length() > 0
                            ? View.VISIBLE
                            : View.INVISIBLE);
                }
            }
        });
        // Only hides the keyboard. The text watcher has already sent the query.
        bindingLocal.searchContainer.globalSearch.setOnEditorActionListener((view, i11, keyEvent) -> {
            return onSearchEditorAction(bindingLocal, view, i11, keyEvent);
        });
        return bindingLocal;
    }

    /**
     * Every tab click follows this pattern. selectTab picks the page, then the keyboard is hidden
     * using the tapped frame. Schedule lands on page 2 with premium and page 1 without.
     */
    private static final void onScheduleTabClick(MainTabsFragment fragmentLocal, MenuBinding bindingLocal, View view) {
        fragmentLocal.selectTab(MainTabs.Tab.SCHEDULE);
        FrameLayout toolbarMeetingsFl = bindingLocal.toolbarMeetingsFl;
        Intrinsics.checkNotNullExpressionValue(toolbarMeetingsFl, "toolbarMeetingsFl");
        ViewExtensionsKt.hideKeyboard(toolbarMeetingsFl);
    }

    /**
     * Notifications lands on page 3 with premium and page 2 without.
     */
    private static final void onNotificationsTabClick(MainTabsFragment fragmentLocal, MenuBinding bindingLocal, View view) {
        fragmentLocal.selectTab(MainTabs.Tab.NOTIFICATIONS);
        FrameLayout toolbarNotificationsFl = bindingLocal.toolbarNotificationsFl;
        Intrinsics.checkNotNullExpressionValue(toolbarNotificationsFl, "toolbarNotificationsFl");
        ViewExtensionsKt.hideKeyboard(toolbarNotificationsFl);
    }

    /**
     * More lands on page 4 with premium and page 3 without.
     */
    private static final void onMoreTabClick(MainTabsFragment fragmentLocal, MenuBinding bindingLocal, View view) {
        fragmentLocal.selectTab(MainTabs.Tab.MORE);
        FrameLayout toolbarMoreFl = bindingLocal.toolbarMoreFl;
        Intrinsics.checkNotNullExpressionValue(toolbarMoreFl, "toolbarMoreFl");
        ViewExtensionsKt.hideKeyboard(toolbarMoreFl);
    }

    /**
     * Gaining focus enters search mode. Losing focus does not leave it; exitSearchMode does that.
     */
    private static final void onSearchFocusChanged(MainTabsFragment fragmentLocal, View view, boolean hasFocus) {
        if (hasFocus) {
            fragmentLocal.showSearchUi();
        }
    }

    /**
     * Returning true consumes the search action. Any other action returns false, so the default
     * handling still runs.
     */
    private static final boolean onSearchEditorAction(MenuBinding bindingLocal,
                                                      TextView view,
                                                      int i11,
                                                      KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (i11 == 3) {
            EditText globalSearch = bindingLocal.searchContainer.globalSearch;
            Intrinsics.checkNotNullExpressionValue(globalSearch, "globalSearch");
            ViewExtensionsKt.hideKeyboard(globalSearch);
            return true;
        }
        return false;
    }

    private static final void onClearSearchClick(MainTabsFragment fragmentLocal, View view) {
        fragmentLocal.clearSearchText();
    }

    private static final void onSearchCloseClick(MainTabsFragment fragmentLocal, View view) {
        fragmentLocal.exitSearchMode();
    }

    /**
     * Opens the profile only when the host is MainFragmentActivity.
     */
    private static final void onProfileIconClick(MainTabsFragment fragmentLocal, View view) {
        fragmentLocal.openProfile();
    }

    /**
     * Asks the view model to observe login, then hides the banner. This button is the only way
     * shown to dismiss it, since back is swallowed while it is visible.
     */
    private static final void onDismissBannerClick(MainTabsFragment fragmentLocal, MenuBinding bindingLocal,
                                                   View view) {
        fragmentLocal.getViewModel().observeLogin();
        bindingLocal.overlayLayout.getRoot().setVisibility(View.GONE);
    }

    /**
     * Home is always page 0.
     */
    private static final void onHomeTabClick(MainTabsFragment fragmentLocal, MenuBinding bindingLocal, View view) {
        fragmentLocal.selectTab(MainTabs.Tab.HOME);
        FrameLayout toolbarHomeFl = bindingLocal.toolbarHomeFl;
        Intrinsics.checkNotNullExpressionValue(toolbarHomeFl, "toolbarHomeFl");
        ViewExtensionsKt.hideKeyboard(toolbarHomeFl);
    }

    /**
     * Chat is always page 1, which holds the chat list only for premium containers.
     */
    private static final void onChatTabClick(MainTabsFragment fragmentLocal, MenuBinding bindingLocal, View view) {
        fragmentLocal.selectTab(MainTabs.Tab.CHAT);
        FrameLayout toolbarChatsFl = bindingLocal.toolbarChatsFl;
        Intrinsics.checkNotNullExpressionValue(toolbarChatsFl, "toolbarChatsFl");
        ViewExtensionsKt.hideKeyboard(toolbarChatsFl);
    }

    /**
     * Observes four LiveData streams on the view lifecycle owner, so the observers go away with
     * the view. Each lambda returns Unit because FunctionObserver wraps a Function1.
     */
    private final HomeViewModel observeViewModel() {
        HomeViewModel vm = getViewModel();
        vm.getUserState().observe(
                getViewLifecycleOwner(),
                new FunctionObserver(value -> {
                    return onHeaderChanged(
                            MainTabsFragment.this,
                            (ThingEntity) value);
                }));
        // Every container emission rebuilds the pager and reapplies theming, see
        // applyMeetingStatus.
        vm.getContainerState().observe(
                getViewLifecycleOwner(),
                new FunctionObserver(value -> {
                    return onMeetingStatusChanged(
                            MainTabsFragment.this,
                            (ContainerEntity) value);
                }));
        // Translation updates relabel the tabs and the banner, see bindEventCounters.
        vm.getTranslations().observe(
                getViewLifecycleOwner(),
                new FunctionObserver(value -> {
                    return onEventCountersChanged(
                            MainTabsFragment.this,
                            (AdInfoSource) value);
                }));
        vm.getProfileImageState().observe(
                getViewLifecycleOwner(),
                new FunctionObserver(value -> {
                    return onProfileImageChanged(
                            MainTabsFragment.this,
                            (ProfileImageModel) value);
                }));
        return vm;
    }

    /**
     * These four helpers forward the value to the matching fragment method and return Unit as the
     * function result.
     */
    private static final Unit onHeaderChanged(MainTabsFragment fragmentLocal, ThingEntity thing) {
        fragmentLocal.applyHeaderState(thing);
        return Unit.INSTANCE;
    }

    private static final Unit onMeetingStatusChanged(MainTabsFragment fragmentLocal, ContainerEntity container) {
        fragmentLocal.applyMeetingStatus(container);
        return Unit.INSTANCE;
    }

    private static final Unit onEventCountersChanged(MainTabsFragment fragmentLocal, AdInfoSource activeTasks) {
        fragmentLocal.bindEventCounters(activeTasks);
        return Unit.INSTANCE;
    }

    private static final Unit onProfileImageChanged(MainTabsFragment fragmentLocal, ProfileImageModel imageModel) {
        fragmentLocal.loadProfileImage(imageModel);
        return Unit.INSTANCE;
    }

    /**
     * Fills the UI with translated texts. The five tab titles are upper-cased in the default
     * locale; the cancel button and the four banner texts keep their case. Because upper-casing
     * follows the device locale, a Turkish locale turns "i" into "İ".
     */
    private final MenuBinding bindEventCounters(AdInfoSource activeTasks) {
        MenuBinding binding = getBinding();
        TextView textView = binding.toolbarHomeTv;
        String homeLabel = activeTasks.getHomeLabel();
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String upperCaseHomeLabel = homeLabel.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCaseHomeLabel, "toUpperCase(...)");
        textView.setText(upperCaseHomeLabel);
        TextView textView2 = binding.toolbarChatsTv;
        String chatLabel = activeTasks.getChatLabel();
        Locale locale2 = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
        String upperCaseChatLabel = chatLabel.toUpperCase(locale2);
        Intrinsics.checkNotNullExpressionValue(upperCaseChatLabel, "toUpperCase(...)");
        textView2.setText(upperCaseChatLabel);
        TextView textView3 = binding.toolbarMeetingsTv;
        String scheduleLabel = activeTasks.getScheduleLabel();
        Locale locale3 = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale3, "getDefault(...)");
        String upperCaseScheduleLabel = scheduleLabel.toUpperCase(locale3);
        Intrinsics.checkNotNullExpressionValue(upperCaseScheduleLabel, "toUpperCase(...)");
        textView3.setText(upperCaseScheduleLabel);
        TextView textView4 = binding.toolbarNotificationsTv;
        String notificationsLabel = activeTasks.getNotificationsLabel();
        Locale locale4 = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale4, "getDefault(...)");
        String upperCaseNotificationsLabel = notificationsLabel.toUpperCase(locale4);
        Intrinsics.checkNotNullExpressionValue(upperCaseNotificationsLabel, "toUpperCase(...)");
        textView4.setText(upperCaseNotificationsLabel);
        TextView textView5 = binding.toolbarMoreTv;
        String moreLabel = activeTasks.getMoreLabel();
        Locale locale5 = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale5, "getDefault(...)");
        String upperCaseMoreLabel = moreLabel.toUpperCase(locale5);
        Intrinsics.checkNotNullExpressionValue(upperCaseMoreLabel, "toUpperCase(...)");
        textView5.setText(upperCaseMoreLabel);
        // These texts are set as given, without upper-casing.
        binding.searchContainer.searchCancelButton.setText(activeTasks.getCancelLabel());
        binding.overlayLayout.overlayTitle.setText(activeTasks.getOverlayTitle());
        binding.overlayLayout.overlayButton.setText(activeTasks.getOverlayButtonLabel());
        binding.overlayLayout.overlayMessage.setText(activeTasks.getOverlayMessage());
        binding.overlayLayout.overlayDescription.setText(activeTasks.getOverlayDescription());
        return binding;
    }

    /**
     * Registers the page callback and tunes scrolling. The adapter comes later, from
     * setupPagerAdapter.
     */
    private final ViewPager2 setupPager() {
        MenuBinding binding = getBinding();
        ViewPager2 pager = binding.viewPager;
        pager.registerOnPageChangeCallback(createPageChangeCallback());
        Intrinsics.checkNotNull(pager);
        ViewExtensionsKt.setPagerScrollFactor(pager, 6);
        // Keeps four pages on each side alive, so with at most five pages every page stays
        // created.
        pager.setOffscreenPageLimit(4);
        Intrinsics.checkNotNullExpressionValue(pager, "apply(...)");
        return pager;
    }

    /**
     * True means notification onboarding should open. That requires the intro not yet seen, API 33
     * or higher, and either no context or a POST_NOTIFICATIONS check other than PERMISSION_GRANTED
     * (0). If the intro has been seen, it returns false whatever the permission state.
     */
    private final boolean checkNotificationPermission() {
        if (!this.getViewModel().getHasSeenIntro() && Build.VERSION.SDK_INT >= 33) {
            Context context = getContext();
            if (context == null
                    || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Can only show the overlay, and only when the shared-preference flag is set and the event
     * program is not active. Hiding happens in onDismissBannerClick.
     */
    private final void refreshBanner() {
        if (getViewModel().getHasSharedPrefFlag() && !getViewModel().isEventProgramActive()) {
            getBinding().overlayLayout.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enters search mode. It hides the profile and event icons, shows the cancel button, and shows
     * the global results pane except on the chat page, whose queries go to the chat search key
     * instead.
     */
    private final MenuBinding showSearchUi() {
        MenuBinding binding = getBinding();
        binding.profileIcon.getRoot().setVisibility(View.GONE);
        binding.globalSearchFragment.setVisibility(isChatPageSelected() ? View.GONE : View.VISIBLE);

        binding.searchContainer.globalSearch.setGravity(8388627);
        ImageView clearSearch = binding.searchContainer.clearSearch;

        Intrinsics.checkNotNullExpressionValue(clearSearch, "clearSearch");
        Editable text = binding.searchContainer.globalSearch.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // The clear icon appears at once only when the field still holds text, for example when
        // focus returns to a kept query.
        clearSearch.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);

        binding.searchContainer.searchCancelButton.setVisibility(View.VISIBLE);
        binding.eventIcon.getRoot().setVisibility(View.GONE);
        return binding;
    }

    /**
     * Skipped when the fragment has no activity. Both ids go through String.valueOf, so with no
     * user state each is the text "null". connect runs before start.
     */
    private final void openSelectedEvent() {
        ThingEntity nSession =
                (ThingEntity) this.getViewModel()
                        .getUserState()
                        .getValue();

        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            ConnectSdk.connect(
                    activity,
                    String.valueOf(
                            nSession != null
                                    ? nSession.getId()
                                    : null),
                    String.valueOf(
                            nSession != null
                                    ? nSession.getClick2connectId()
                                    : null)
            );
            ConnectSdk.start();
        }
    }

    /**
     * Meetings unread dot, shown by applyHeaderState when action-needed meetings exceed 0.
     */
    private final MenuBinding setCounterVisible(boolean visible) {
        MenuBinding binding = getBinding();
        binding.toolbarUnreadMeetingsIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
        return binding;
    }

    /**
     * Chats unread dot, shown when unread messages exceed 0.
     */
    private final MenuBinding setIndicatorVisible(boolean visible) {
        MenuBinding binding = getBinding();
        binding.toolbarUnreadChatsIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
        return binding;
    }

    /**
     * The result code and data are ignored. Whatever the user chose, the selected event is opened.
     */
    private static final void onEventActivityResult(MainTabsFragment fragmentLocal, ActivityResult result) {
        fragmentLocal.openSelectedEvent();
    }

    /**
     * Needs fine location granted and, on API 31 or higher, both Bluetooth permissions too. A
     * missing key counts as refused because null is not equal to TRUE. POST_NOTIFICATIONS is not
     * checked. For example, on API 30 a map holding only FINE_LOCATION=true returns true.
     */
    private final boolean hasRequiredPermissions(Map map) {
        Object obj = map.get("android.permission.ACCESS_FINE_LOCATION");
        Boolean bool = Boolean.TRUE;
        if (!Intrinsics.areEqual(obj, bool)) {
            return false;
        }

        return (Build.VERSION.SDK_INT < 31) || (Intrinsics.areEqual(map.get("android.permission.BLUETOOTH_CONNECT"), bool) && Intrinsics.areEqual(map.get("android.permission.BLUETOOTH_SCAN"), bool));
    }

    /**
     * Pairs each tab label with its icon in bar order, then highlights one slot and recolours the
     * unread dots.
     */
    private final MenuBinding applyTabColors(int selectedIndex, int backgroundColor, int textColor) {
        MenuBinding binding = getBinding();
        List tabPairs =
                CollectionsKt.listOf(
                        new Pair(binding.toolbarHomeTv, binding.toolbarHomeBtn),
                        new Pair(binding.toolbarChatsTv, binding.toolbarChatsBtn),
                        new Pair(binding.toolbarMeetingsTv, binding.toolbarMeetingsBtn),
                        new Pair(binding.toolbarNotificationsTv, binding.toolbarNotificationsBtn),
                        new Pair(binding.toolbarMoreTv, binding.toolbarMoreIv)
                );

        // Without the chat tab, every tab after home sits one slot further in the tab bar
        int effectiveIndex = selectedIndex > 0 && !this.getViewModel().isContainerPremium()
                ? selectedIndex + 1
                : selectedIndex;
        // For example, without premium, page 1 highlights slot 2 (meetings), page 2 slot 3 and
        // page 3 slot 4 (more), while page 0 stays slot 0.
        MainTabs.INSTANCE.highlightTab(
                effectiveIndex,
                tabPairs,
                backgroundColor,
                textColor
        );

        // All three unread dots take the colour passed as the background, which onPageSelected
        // sets to the theme accent.
        binding.toolbarUnreadChatsIndicator.setColorFilter(backgroundColor);
        binding.toolbarUnreadMeetingsIndicator.setColorFilter(backgroundColor);
        binding.toolbarUnreadNotificationsIndicator.setColorFilter(backgroundColor);
        return binding;
    }

    /**
     * Setting empty text fires the text watcher. If the field held text, it sends an empty search
     * and hides the clear icon.
     */
    private final MenuBinding clearSearchText() {
        MenuBinding binding = getBinding();
        binding.searchContainer.globalSearch.setText("");
        return binding;
    }

    /**
     * A null theme changes nothing. Otherwise the toolbar, the top bar and, when an activity
     * window exists, the status bar take the parsed primary colour.
     */
    private final MenuBinding applyTheme(ChatTheme theme) {
        MenuBinding binding = getBinding();
        if (theme != null) {
            binding.toolbar.setBackgroundColor(
                    StringUtilsKt.parseColorOrDefault(theme.getPrimaryColor()));
            ConstraintLayout constraintLayout = binding.topToolbar;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "topToolbar");
            ViewExtensionsKt.tintBackground(
                    constraintLayout,
                    StringUtilsKt.parseColorOrDefault(
                            theme.getPrimaryColor()));
            Activity activity = getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    ViewExtensionsKt.applyStatusBarColor(
                            window,
                            StringUtilsKt.parseColorOrDefault(
                                    theme.getPrimaryColor()));
                }
            }
        }

        return binding;
    }

    /**
     * The intent uses the standard Bluetooth enable action. The prompt is launched only when
     * hasRequiredPermissions accepts the result map.
     */
    private static final void onBluetoothPermissionResult(MainTabsFragment fragmentLocal, Map permissions) {
        Intent enableBtIntent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
        Intrinsics.checkNotNull(permissions);
        if (fragmentLocal.hasRequiredPermissions(permissions)) {
            fragmentLocal.bluetoothEnableLauncher.launch(enableBtIntent);
        }
    }

    /**
     * Colours the search widgets from the container theme and loads the event icon. With no theme,
     * each colour is parsed from null.
     */
    private final MenuBinding bindMeetingHeader(ContainerEntity container) {
        MenuBinding binding = getBinding();
        ImageView clearSearch = binding.searchContainer.clearSearch;
        ChatTheme theme = container.getContainerConfig();
        clearSearch.setColorFilter(
                StringUtilsKt.parseColorOrDefault(
                        theme != null
                                ? theme.getTextColor()
                                : null)
        );
        TextView searchCancel = binding.searchContainer.searchCancelButton;
        ChatTheme theme2 = container.getContainerConfig();
        searchCancel.setTextColor(
                StringUtilsKt.parseColorOrDefault(
                        theme2 != null
                                ? theme2.getTextColor()
                                : null)
        );
        EditText editText = binding.searchContainer.globalSearch;
        ChatTheme theme3 = container.getContainerConfig();
        editText.setTextColor(
                StringUtilsKt.parseColorOrDefault(
                        theme3 != null
                                ? theme3.getTextColor()
                                : null)
        );
        ChatTheme theme4 = container.getContainerConfig();
        editText.setHintTextColor(
                StringUtilsKt.parseColorOrDefault(
                        theme4 != null
                                ? theme4.getHintColor()
                                : null)
        );
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        CardImageBinding cardImageBinding = binding.eventIcon;
        Intrinsics.checkNotNullExpressionValue(cardImageBinding, "eventIcon");
        String thumbnailOrPictureUrl = container.getThumbnailOrPictureUrl();
        ChatTheme theme5 = container.getContainerConfig();
        int backgroundColor = StringUtilsKt.parseColorOrDefault(
                theme5 != null
                        ? theme5.getIconBackgroundColor()
                        : null);
        ChatTheme theme6 = container.getContainerConfig();
        int tint = StringUtilsKt.parseColorOrDefault(
                theme6 != null
                        ? theme6.getHintColor()
                        : null);
        ImageLoader.bindIcon$default(
                imageLoader,
                cardImageBinding,
                thumbnailOrPictureUrl,
                AvatarSize.SmallIcon,
                tint,
                backgroundColor,
                null,
                null,
                null,
                null,
                480,
                null);
        // The icon root is tagged with the image URL, or an empty string when there is none.
        View root = binding.eventIcon.getRoot();
        String thumbnailOrPictureUrl2 = container.getThumbnailOrPictureUrl();
        if (thumbnailOrPictureUrl2 == null) {
            thumbnailOrPictureUrl2 = "";
        }
        root.setTag(thumbnailOrPictureUrl2);
        return binding;
    }

    /**
     * isBelvaVo wins over hasFeed. Either flag pair with isBelvaVo true gives HOSTED_BUYER; (true,
     * false) gives HOME_FEED and (false, false) gives REGULAR.
     */
    private final PagerType resolveTabType(boolean hasFeed,
                                           boolean isBelvaVo) {
        if (isBelvaVo) {
            return PagerType.HOSTED_BUYER;
        }
        return hasFeed
                ? PagerType.HOME_FEED
                : PagerType.REGULAR;
    }

    /**
     * Builds the hint prefix. A single space is replaced by the tinted search icon through an
     * ImageSpan over that character; without the drawable the plain space remains. mutate() keeps
     * the tint from reaching other users of the same drawable.
     */
    private final SpannableStringBuilder getSearchHint(int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(" ");
        Drawable nIcon =
                ContextCompat.getDrawable(
                        this.requireContext(),
                        events.grip.lbr1036.R.drawable.ic_search_icon
                );
        if (nIcon != null) {
            Drawable mutableIcon = nIcon.mutate();
            if (mutableIcon != null) {
                mutableIcon.setBounds(
                        0,
                        0,
                        mutableIcon.getIntrinsicWidth(),
                        mutableIcon.getIntrinsicHeight()
                );
                ViewExtensionsKt.tintDrawable(mutableIcon, color);
                builder.setSpan(
                        new ImageSpan(mutableIcon),
                        builder.length() - 1,
                        builder.length(),
                        0
                );
            }
        }
        return builder;
    }

    /**
     * The callback reads current view-model values whenever a page is selected, so its colours and
     * texts reflect the latest container and translations.
     */
    private final ViewPager2.OnPageChangeCallback createPageChangeCallback() {
        return new ViewPager2.OnPageChangeCallback() {
            // Hint for chat pages: icon, a space, then the chat-search label.
            private final void appendTitle(SpannableStringBuilder spannable) {
                SpannableStringBuilder withSpace = spannable.append(" ");
                AdInfoSource texts = (AdInfoSource) getViewModel().getTranslations().getValue();
                withSpace.append(texts != null ? texts.getSearchChatsLabel() : null);
            }

            // Hint for other pages: icon, space, search label, space, then the event name, which
            // is empty with no container or no name. A label "Search" and a name "Expo" give the
            // icon followed by " Search Expo".
            private final void appendHint(SpannableStringBuilder spannable) {
                ContainerEntity event = (ContainerEntity) getViewModel().getContainerState().getValue();
                SpannableStringBuilder withSpace = spannable.append(" ");
                AdInfoSource texts = (AdInfoSource) getViewModel().getTranslations().getValue();
                SpannableStringBuilder withLabel = withSpace
                        .append(texts != null ? texts.getSearchLabel() : null)
                        .append(" ");
                String eventName;
                if (event == null || (eventName = event.getName()) == null) {
                    eventName = "";
                }
                withLabel.append(eventName);
            }

            // Runs these steps in order: recolour the tabs, build the hint according to page type
            // (with side effects), colour the hint, tint the search box, toggle the top toolbar,
            // leave search mode, then reset schedule filters unless the filter page was reached.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                ContainerEntity container = (ContainerEntity) getViewModel().getContainerState().getValue();
                MenuBinding binding = getBinding();

                RecyclerView.Adapter adapter = binding.viewPager.getAdapter();
                MainPagerAdapter lAdapter = adapter instanceof MainPagerAdapter
                        ? (MainPagerAdapter) adapter
                        : null;
                ChatTheme theme;
                // Without a container or theme, each colour comes from parseColorOrDefault(null).
                int accentColor = StringUtilsKt.parseColorOrDefault(
                        container != null && (theme = container.getContainerConfig()) != null
                                ? theme.getAccentColor()
                                : null);
                String tabTextColor = container != null && (theme = container.getContainerConfig()) != null
                        ? theme.getTextColor()
                        : null;
                applyTabColors(position, accentColor, StringUtilsKt.parseColorOrDefault(tabTextColor));

                int primaryColor = StringUtilsKt.parseColorOrDefault(
                        container != null && (theme = container.getContainerConfig()) != null
                                ? theme.getPrimaryColor()
                                : null);
                int nTint = StringUtilsKt.parseColorOrDefault(
                        container != null && (theme = container.getContainerConfig()) != null
                                ? theme.getTextColor()
                                : null);
                int colorHint = StringUtilsKt.parseColorOrDefault(
                        container != null && (theme = container.getContainerConfig()) != null
                                ? theme.getHintColor()
                                : null);

                SpannableStringBuilder spannable = getSearchHint(nTint);

                Fragment currentFragment = lAdapter != null
                        ? lAdapter.getFragment(position)
                        : null;
                // The notifications page resets search state, which hides the notifications dot,
                // and may open onboarding.
                if (currentFragment instanceof NotificationsFragment) {
                    resetSearchState();

                    if (checkNotificationPermission()) {
                        FragmentActivity lActivity = MainTabsFragment.this.getActivity();
                        MainFragmentActivity mainActivity = lActivity instanceof MainFragmentActivity
                                ? (MainFragmentActivity) lActivity
                                : null;
                        if (mainActivity != null) {
                            mainActivity.openNotificationOnboarding();
                        }
                    }

                    appendHint(spannable);
                } else if (currentFragment instanceof BelvaVoFragment) {

                    // Every hosted-buyer page is a BelvaVoFragment, so position decides. Position
                    // 3 with premium (2 without) is the notifications slot, and position 1 with
                    // premium is the chat slot.
                    if (position == (getViewModel().isContainerPremium() ? 3 : 2)) {
                        if (checkNotificationPermission()) {
                            FragmentActivity lActivity = MainTabsFragment.this.getActivity();
                            MainFragmentActivity mainActivity = lActivity instanceof MainFragmentActivity
                                    ? (MainFragmentActivity) lActivity
                                    : null;
                            if (mainActivity != null) {
                                mainActivity.openNotificationOnboarding();
                            }
                        }
                        appendHint(spannable);
                    } else if (position == 1
                            && getViewModel().isContainerPremium()) {
                        appendTitle(spannable);
                    } else {
                        appendHint(spannable);
                    }
                } else if (currentFragment instanceof ChatListFragment) {
                    appendTitle(spannable);
                } else if (currentFragment instanceof FilterFragment) {
                    refreshBanner();
                    appendHint(spannable);
                } else {
                    appendHint(spannable);
                }

                // Colours the whole hint, icon included. The INCLUSIVE_INCLUSIVE flag stretches
                // the span over text later inserted at either end.
                spannable.setSpan(new ForegroundColorSpan(nTint), 0, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                getBinding().searchContainer.globalSearch.setHint(spannable);

                Drawable lBackground = getBinding().searchContainer.searchTopContainer.getBackground();
                // Tints only a LayerDrawable background. Any other background is passed as null.
                ViewColors.setLayerTints(primaryColor, colorHint, lBackground instanceof LayerDrawable
                        ? (LayerDrawable) lBackground
                        : null);
                // The top toolbar is hidden while no adapter is installed.
                getBinding().topToolbar.setVisibility(lAdapter != null
                        && lAdapter.showsToolbar(position)
                        ? View.VISIBLE
                        : View.GONE);

                // Every page change leaves search mode. Clearing non-empty text there makes the
                // watcher send an empty search, routed by the new page.
                exitSearchMode();
                // Any page other than FilterFragment broadcasts a schedule filter reset on each
                // selection.
                if (!(((lAdapter != null) ? lAdapter.getFragment(position) : null) instanceof FilterFragment)) {
                    clearScheduleFilters();
                }
            }
        };
    }

    /**
     * Undoes showSearchUi and also clears the text and focus and hides the keyboard. Outside
     * search mode it only reapplies the same state, because the watcher sees before 0 and length 0
     * and sends nothing.
     */
    private final MenuBinding exitSearchMode() {
        MenuBinding binding = getBinding();
        binding.profileIcon.getRoot().setVisibility(View.VISIBLE);
        binding.globalSearchFragment.setVisibility(View.GONE);

        binding.searchContainer.globalSearch.setGravity(17);
        binding.searchContainer.globalSearch.setText("");
        binding.searchContainer.globalSearch.clearFocus();
        binding.searchContainer.clearSearch.setVisibility(View.GONE);
        binding.searchContainer.searchCancelButton.setVisibility(View.GONE);
        binding.eventIcon.getRoot().setVisibility(View.VISIBLE);

        EditText globalSearch = binding.searchContainer.globalSearch;
        Intrinsics.checkNotNullExpressionValue(globalSearch, "globalSearch");
        ViewExtensionsKt.hideKeyboard(globalSearch);

        return binding;
    }

    /**
     * Requests permissions only in legacy mode. The result may then lead to the Bluetooth enable
     * prompt.
     */
    private final void requestPermissionsIfNeeded() {
        if (AppConfig.getInstance().isLegacyMode()) {
            permissionsLauncher
                    .launch(REQUIRED_PERMISSIONS);
        }
    }

    /**
     * Runs on every container emission, so the pager resets to page 0 each time. The chat tab
     * button shows only for premium, matching the chat page added for premium. A null hasFeed
     * counts as false.
     */
    private final MenuBinding setupPagerAdapter(ContainerEntity container) {
        MenuBinding binding = getBinding();
        boolean isPremium = getViewModel().isContainerPremium();
        binding.toolbarChatsFl.setVisibility(isPremium ? View.VISIBLE : View.GONE);

        PagerType type = resolveTabType(
                Intrinsics.areEqual(
                        container.getHasFeed(),
                        Boolean.TRUE
                ),
                getViewModel().isBelvaVo()
        );
        MainPagerAdapter adapter = createPagerAdapter(
                type,
                isPremium
        );
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        return binding;
    }

    /**
     * Page order fixes the index arithmetic used elsewhere. Feed and regular layouts are main
     * page, chat (premium only), filter, then notifications. Hosted-buyer uses BelvaVoFragment in
     * every slot. More is always last, so HOME_FEED gives five pages with premium and four
     * without. FilterFragment is the only page added with false.
     */
    private final MainPagerAdapter createPagerAdapter(PagerType type,
                                                      boolean isPremium) {
        MainPagerAdapter adapter = new MainPagerAdapter(this);
        switch (type) {
            case HOME_FEED:
                adapter.addFragment(new UserFeedFragment(), true);
                if (isPremium) {
                    adapter.addFragment(new ChatListFragment(), true);
                }
                adapter.addFragment(new FilterFragment(), false);
                adapter.addFragment(new NotificationsFragment(), true);
                break;
            case REGULAR:
                adapter.addFragment(new SwipeFragment(), true);
                if (isPremium) {
                    adapter.addFragment(new ChatListFragment(), true);
                }
                adapter.addFragment(new FilterFragment(), false);
                adapter.addFragment(new NotificationsFragment(), true);
                break;
            case HOSTED_BUYER:
                adapter.addFragment(new BelvaVoFragment(), true);
                if (isPremium) {
                    adapter.addFragment(new BelvaVoFragment(), true);
                }
                adapter.addFragment(new BelvaVoFragment(), true);
                adapter.addFragment(new BelvaVoFragment(), true);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        adapter.addFragment(new MoreFragment(), true);
        return adapter;
    }

    /**
     * Position 1 is the chat list only with premium. Without premium it is the schedule page.
     */
    private final boolean isChatPageSelected() {
        MenuBinding binding = getBinding();

        return binding.viewPager.getCurrentItem() == 1
                && this.getViewModel()
                .isContainerPremium();
    }

    /**
     * Placeholder colours come from the image model, unlike the event icon, which uses the theme.
     */
    private final MenuBinding loadProfileImage(ProfileImageModel imageModel) {
        MenuBinding binding = getBinding();
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        CardImageBinding profileIcon = binding.profileIcon;
        Intrinsics.checkNotNullExpressionValue(profileIcon, "profileIcon");
        String imageUrl = imageModel.getImageUrl();
        int emptyImageBackgroundColor = imageModel.getEmptyImageBackgroundColor();
        int emptyImageTint = imageModel.getEmptyImageTint();
        ImageLoader.bindIcon$default(
                imageLoader,
                profileIcon,
                imageUrl,
                AvatarSize.SmallIcon,
                emptyImageTint,
                emptyImageBackgroundColor,
                null,
                null,
                null,
                null,
                480,
                null);
        return binding;
    }

    /**
     * Per container emission it binds the header, rebuilds the pager, applies the theme, posts the
     * background notification, then starts loading ads. It returns that Job, or null when the
     * container is null, in which case nothing changes.
     */
    private final Job applyMeetingStatus(ContainerEntity container) {

        if (container != null) {
            bindMeetingHeader(container);

            // Pager Adapter
            setupPagerAdapter(container);

            // Theme
            applyTheme(container.getContainerConfig());

            // Notification
            Activity activity = getActivity();
            Application application = activity != null ? activity.getApplication() : null;
            ChatTheme theme = container.getContainerConfig();
            ThingEntity thing = (ThingEntity) getViewModel().getUserState().getValue();
            // The user id becomes the text "null" when there is no user state yet.
            NotificationSender.sendNotification(
                    application,
                    theme,
                    String.valueOf(thing != null
                            ? thing.getId()
                            : null),
                    getString(events.grip.lbr1036.R.string.app_name) + " is running in the background",
                    events.grip.lbr1036.R.drawable.ic_outline_room_black_24);

            return this.getViewModel().loadAds();
        }

        return null;
    }

    /**
     * With null user state both dots keep their current visibility and null is returned.
     */
    private final MenuBinding applyHeaderState(ThingEntity thing) {
        MenuBinding binding = null;
        if (thing != null) {
            setIndicatorVisible(
                    RangeUtilsKt.isGreaterThan(thing.getUnreadMessagesCount(), 0));

            binding = setCounterVisible(
                    RangeUtilsKt.isGreaterThan(thing.getActionNeededMeetings(), 0));
        }

        return binding;
    }

    /**
     * Returns the result of MainFragmentActivity.openProfile, or null when the host is another
     * activity or none.
     */
    private final Object openProfile() {
        Object result = null;
        FragmentActivity fragmentActivity = getActivity();
        MainFragmentActivity activity = fragmentActivity instanceof MainFragmentActivity
                ? (MainFragmentActivity) fragmentActivity
                : null;
        if (activity != null) {
            return activity.openProfile();
        } else {
            return result;
        }
    }

    /**
     * Posts a true flag under the clear-filters key on the activity's FragmentManager and returns
     * null when detached. If no listener for the key is started, FragmentManager keeps only the
     * latest result until one is.
     */
    private final Unit clearScheduleFilters() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            if (fm != null) {
                fm.setFragmentResult(
                        "SCHEDULE_FRAGMENT_CLEAR_FILTERS_REQUEST_KEY",
                        BundleKt.bundleOf(
                                TuplesKt.to(
                                        "SCHEDULE_FRAGMENT_CLEAR_FILTERS_BUNDLE_KEY",
                                        Boolean.TRUE
                                )
                        )
                );
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    /**
     * Sends the query through a fragment result under the global search key. Queries sent before
     * delivery replace each other, so only the latest text arrives.
     */
    private final void sendGlobalSearchRequest(String text) {
        Bundle b = new Bundle();
        b.putString(
                "GLOBAL_SEARCH_BUNDLE_KEY",
                text
        );
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            if (fm != null) {
                fm.setFragmentResult(
                        "GLOBAL_SEARCH_REQUEST_KEY",
                        b
                );
            }
        }
    }

    /**
     * Called when the notifications page opens: it triggers observeSettings, then hides the
     * notifications dot.
     */
    private final void resetSearchState() {
        getViewModel().observeSettings();
        setFilterVisible(false);
    }

    /**
     * Same mechanism as the global search, under the chat search key.
     */
    private final void sendChatSearchRequest(String text) {
        Bundle b = new Bundle();
        b.putString(
                "SEARCH_CHAT_BUNDLE_KEY",
                text
        );
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            if (fm != null) {
                fm.setFragmentResult(
                        "SEARCH_CHAT_REQUEST_KEY",
                        b
                );
            }
        }
    }

    /**
     * Toggles the notifications tab's unread dot.
     */
    public final MenuBinding setFilterVisible(boolean visible) {
        MenuBinding binding = getBinding();
        binding.toolbarUnreadNotificationsIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
        return binding;
    }

    /**
     * Disables swiping only. setCurrentItem calls, as in selectTab, still change the page.
     */
    public final MenuBinding lockPagerScroll() {
        MenuBinding binding = getBinding();
        binding.viewPager.setUserInputEnabled(false);
        return binding;
    }

    public final MenuBinding unlockPagerScroll() {
        MenuBinding binding = getBinding();
        binding.viewPager.setUserInputEnabled(true);
        return binding;
    }

    /**
     * Returns null before the adapter is installed.
     */
    public final Fragment getCurrentFragment() {
        MenuBinding binding = getBinding();
        RecyclerView.Adapter adapter = binding.viewPager.getAdapter();
        MainPagerAdapter lAdapter = adapter instanceof MainPagerAdapter
                ? (MainPagerAdapter) adapter
                : null;

        return lAdapter != null
                ? lAdapter.getFragment(getBinding().viewPager.getCurrentItem())
                : null;
    }

    /**
     * Priority order: a visible banner swallows back, then an open search pane is closed, then the
     * pager returns to page 0. The base class decides only on page 0 with nothing open.
     */
    @Override
    public boolean onBackPressed() {
        MenuBinding binding = getBinding();
        if (binding.overlayLayout.getRoot().getVisibility() == View.VISIBLE) {
            return true;
        } else if (binding.globalSearchFragment.getVisibility() == View.VISIBLE) {
            exitSearchMode();
            return true;
        } else if (binding.viewPager.getCurrentItem() != 0) {
            binding.viewPager.setCurrentItem(0);
            return true;
        }

        return super.onBackPressed();
    }

    /**
     * Schedule sits at position 2 with the premium chat page and at 1 without.
     */
    public final boolean isScheduleTabSelected() {
        MenuBinding binding = getBinding();

        return binding.viewPager.getCurrentItem() == (getViewModel().isContainerPremium() ? 2 : 1);
    }

    /**
     * Maps a tab to its pager position. After home, positions shift down by one when there is no
     * chat page, so NOTIFICATIONS is 3 with premium and 2 without.
     */
    public final void selectTab(MainTabs.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        MenuBinding binding = getBinding();
        ViewPager2 viewPager = binding.viewPager;
        switch (tab) {
            case HOME:
                viewPager.setCurrentItem(0);
                return;
            case CHAT:
                viewPager.setCurrentItem(1);
                return;
            case SCHEDULE:
                viewPager.setCurrentItem(getViewModel().isContainerPremium() ? 2 : 1);
                return;
            case NOTIFICATIONS:
                viewPager.setCurrentItem(
                        getViewModel()
                                .isContainerPremium() ? 3 : 2
                );
                return;
            case MORE:
                viewPager.setCurrentItem(
                        getViewModel()
                                .isContainerPremium() ? 4 : 3
                );
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
