/*
 * Shows the notification list inside a swipe-to-refresh container and routes taps to screens of
 * the host activity or the parent tab fragment. The view model is scoped through the provider
 * lambdas and feeds five LiveData streams: message text, theme container, notification list,
 * loading flag and errors. onCreateView must run first to set the binding. onViewCreated then
 * styles the empty text, attaches the lazily built adapter and starts observing. Row clicks and
 * date formatting reach back into the fragment through function-reference adapters and static
 * access methods.
 */
package app.notifications;

import helpers.ResultFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.tabs.MainTabs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.container.ChatTheme;
import app.container.ContainerEntity;
import app.home.MainTabsFragment;
import app.notification2.NotificationEntity;
import app.ui.StringUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;
import app.ui.binding.NotificationsListBinding;

import com.zenredor.App;
import com.zenredor.ui.main.MainFragmentActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.Unit;

import model.AdInfoSource;

public final class NotificationsFragment extends HiltBaseFragment {

    /**
     * Resolved on the first getViewModel call; the ViewModelStore decides whether an existing
     * instance is reused.
     */
    private final Lazy viewModel;
    /**
     * Set in onCreateView. Every reader throws UninitializedPropertyAccessException if it is still
     * null, so no view work may run before onCreateView.
     */
    private NotificationsListBinding binding;
    /**
     * Built on the first getAdapter call, holding click and date-format callbacks that point back
     * into this fragment.
     */
    private final Lazy adapter;

    public NotificationsFragment() {
        // ParentFragmentProvider(this) returns this fragment, so the view model lives in this
        // fragment's own store. NONE means the lazy is not locked, so it must be read on one
        // thread. The same lazy is shared by the store, extras and factory providers, so the owner
        // is resolved once.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(new ParentFragmentProvider(this)));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NotificationsViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(null, lazy), new ViewModelFactoryProvider(this, lazy));
        this.adapter = LazyKt.lazy(() -> createAdapter(this));
    }

    // Entry points for the function-reference adapters handed to the list adapter.
    public static final String access$formatNotificationsDate(NotificationsFragment fragment, long date, boolean showTime) {
        return fragment.formatNotificationsDate(date, showTime);
    }

    public static final void access$notificationClicked(NotificationsFragment fragment, NotificationEntity notification, int position) {
        fragment.notificationClicked(notification, position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        NotificationsListBinding binding2 = NotificationsListBinding.inflate(inflater, container, false);
        this.binding = binding2;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        ConstraintLayout root = binding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Only applies the Lato regular typeface to the empty-state text; no image is loaded.
        loadProfileImage();
        // setupRecyclerView runs before observeViewModel so that applyTheme finds the
        // NotificationsAdapter already on the recycler; otherwise the row style would be skipped.
        setupRecyclerView();
        observeViewModel();
    }

    private static final NotificationsAdapter createAdapter(NotificationsFragment fragment) {
        return new NotificationsAdapter(new NotificationClickAdapter(fragment), new DateFormatAdapter(fragment));
    }

    private final NotificationsAdapter getAdapter() {
        return (NotificationsAdapter) this.adapter.getValue();
    }

    private final NotificationsViewModel getViewModel() {
        return (NotificationsViewModel) this.viewModel.getValue();
    }

    /**
     * Returns true when any notification in the current list was created after the view model's
     * last fetch time. A null or empty list gives false.
     */
    private final boolean hasRecentNotifications() {
        List value = (List) getViewModel().getCurrentTime().getValue();
        if (value != null) {
            Iterator it = value.iterator();
            while (it.hasNext()) {
                // dateCreated is multiplied by 1000 and treated as seconds against a millisecond
                // fetch time. For example, 5 becomes 5000 and beats a fetch time of 4000.
                if (((NotificationEntity) it.next()).getDateCreated() * 1000 > getViewModel().getLastFetchTime()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Handles a row tap. The action flag is set and the row redrawn, the view model gets the
     * notification through sendNotification, and then the action string picks a destination. A
     * null or unknown action stops after these first steps. Any case whose host is not the
     * expected activity or parent type does nothing.
     */
    private final void notificationClicked(NotificationEntity notification, int position) {
        notification.setActionFlag(true);
        getAdapter().notifyItemChanged(position);
        getViewModel().sendNotification(notification);
        String action = notification.getAction();
        if (action != null) {
            switch (action) {
                case "view_meeting":
                    openMeeting(notification);
                    return;
                case "view_interested_list": {
                    FragmentActivity activity = getActivity();
                    MainFragmentActivity mainActivity = activity instanceof MainFragmentActivity ? (MainFragmentActivity) activity : null;
                    if (mainActivity != null) {
                        mainActivity.openInterestedInYou();
                        return;
                    }
                    return;
                }
                case "view_profile": {
                    // A thing_id that is present must be numeric, or Long.parseLong throws
                    // NumberFormatException; a missing id skips navigation.
                    String thingId = notification.getActionParameter("thing_id");
                    if (thingId != null) {
                        long id = Long.parseLong(thingId);
                        FragmentActivity activity2 = getActivity();
                        MainFragmentActivity mainActivity2 = activity2 instanceof MainFragmentActivity ? (MainFragmentActivity) activity2 : null;
                        if (mainActivity2 != null) {
                            mainActivity2.openUser(id);
                            return;
                        }
                        return;
                    }
                    return;
                }
                case "view_schedule": {
                    // This case goes through the parent MainTabsFragment rather than the activity
                    // and switches it to the schedule tab.
                    Fragment parentFragment = getParentFragment();
                    MainTabsFragment mainActivity3 = parentFragment instanceof MainTabsFragment ? (MainTabsFragment) parentFragment : null;
                    if (mainActivity3 != null) {
                        mainActivity3.selectTab(MainTabs.Tab.SCHEDULE);
                        return;
                    }
                    return;
                }
                case "view_session": {
                    FragmentActivity activity3 = getActivity();
                    MainFragmentActivity mainFragmentActivity = activity3 instanceof MainFragmentActivity ? (MainFragmentActivity) activity3 : null;
                    if (mainFragmentActivity != null) {
                        // session_id may be null and is passed as it is; the mask 2 keeps the
                        // second parameter at its default.
                        MainFragmentActivity.openSession$default(mainFragmentActivity, notification.getActionParameter("session_id"), null, 2, null);
                        return;
                    }
                    return;
                }
                case "view_chat":
                    openChat(notification);
                    return;
                case "view_my_profile": {
                    FragmentActivity activity4 = getActivity();
                    MainFragmentActivity mainActivity4 = activity4 instanceof MainFragmentActivity ? (MainFragmentActivity) activity4 : null;
                    if (mainActivity4 != null) {
                        mainActivity4.openProfile();
                        return;
                    }
                    return;
                }
                case "view_website": {
                    FragmentActivity activity5 = getActivity();
                    MainFragmentActivity mainActivity5 = activity5 instanceof MainFragmentActivity ? (MainFragmentActivity) activity5 : null;
                    if (mainActivity5 != null) {
                        mainActivity5.openUrl(notification.getUrl(), "Notification");
                        return;
                    }
                    return;
                }
                default:
                    return;
            }
        }
    }

    /**
     * Colors the root, empty screen, recycler, refresh spinner, empty text and its drawables from
     * the theme, then passes four colors to the adapter's row style. A null theme sends null into
     * each parseColorOrDefault call, so every color comes from that helper.
     */
    private final NotificationsListBinding applyTheme(ChatTheme theme) {
        NotificationsListBinding notificationsListBinding = this.binding;
        if (notificationsListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            notificationsListBinding = null;
        }
        notificationsListBinding.getRoot().setBackgroundColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getBackgroundColor() : null));
        notificationsListBinding.emptyNotificationScreen.setBackgroundColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getBackgroundColor() : null));
        notificationsListBinding.recycler.setBackgroundColor(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getBackgroundColor() : null));
        notificationsListBinding.swipeToRefreshContainer.setColorSchemeColors(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getRefreshColor() : null));
        ViewColors.setTextColors(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getEmptyTextColor() : null), notificationsListBinding.emptyNotificationScreenText);
        TextView textView = notificationsListBinding.emptyNotificationScreenText;
        Intrinsics.checkNotNullExpressionValue(textView, "emptyNotificationScreenText");
        ViewExtensionsKt.tintCompoundDrawables(textView, StringUtilsKt.parseColorOrDefault(theme != null ? theme.getEmptyTextColor() : null));
        RecyclerView.Adapter adapter = notificationsListBinding.recycler.getAdapter();
        NotificationsAdapter notificationsAdapter = adapter instanceof NotificationsAdapter ? (NotificationsAdapter) adapter : null;
        // The style is applied only when the recycler already holds a NotificationsAdapter, which
        // setupRecyclerView attaches.
        if (notificationsAdapter != null) {
            notificationsAdapter.setStyle(StringUtilsKt.parseColorOrDefault(theme != null ? theme.getPrimaryColor() : null), StringUtilsKt.parseColorOrDefault(theme != null ? theme.getAccentColor() : null), StringUtilsKt.parseColorOrDefault(theme != null ? theme.getTextColor() : null), StringUtilsKt.parseColorOrDefault(theme != null ? theme.getSecondaryColor() : null));
        }
        return notificationsListBinding;
    }

    private final NotificationsListBinding loadProfileImage() {
        NotificationsListBinding notificationsListBinding = this.binding;
        if (notificationsListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            notificationsListBinding = null;
        }
        TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoRegular(), notificationsListBinding.emptyNotificationScreenText);
        return notificationsListBinding;
    }

    private final NotificationsListBinding setMessageText(AdInfoSource translations) {
        NotificationsListBinding notificationsListBinding = this.binding;
        if (notificationsListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            notificationsListBinding = null;
        }
        // Only the empty-state text changes here; whether that screen is visible is decided in
        // showList.
        notificationsListBinding.emptyNotificationScreenText.setText(translations.getMessageText());
        return notificationsListBinding;
    }

    /**
     * Each observer is tied to the view lifecycle owner, so LiveData stops delivering once the
     * view is destroyed and a new view can observe again without duplicate observers.
     */
    private final NotificationsViewModel observeViewModel() {
        NotificationsViewModel viewModel = getViewModel();
        viewModel.getTranslations().observe(getViewLifecycleOwner(), new ObserverWrapper(it -> handleNotificationUpdate(this, (AdInfoSource) it)));
        viewModel.getContainer().observe(getViewLifecycleOwner(), new ObserverWrapper(it -> handleThemeUpdate(this, (ContainerEntity) it)));
        viewModel.getCurrentTime().observe(getViewLifecycleOwner(), new ObserverWrapper(it -> handleListUpdate(this, (List) it)));
        viewModel.getLoading().observe(getViewLifecycleOwner(), new ObserverWrapper(it -> handleRefreshing(this, (Boolean) it)));
        viewModel.getErrors().observe(getViewLifecycleOwner(), new ObserverWrapper(it -> handleToast(this, (String) it)));
        return viewModel;
    }

    private static final Unit handleNotificationUpdate(NotificationsFragment fragment, AdInfoSource it) {
        // A null translations value throws here instead of reaching setMessageText.
        Intrinsics.checkNotNull(it);
        fragment.setMessageText(it);
        return Unit.INSTANCE;
    }

    private static final Unit handleThemeUpdate(NotificationsFragment fragment, ContainerEntity container) {
        // A null container gives a null theme, which applyTheme turns into default colors.
        fragment.applyTheme(container != null ? container.getContainerConfig() : null);
        return Unit.INSTANCE;
    }

    private static final Unit handleListUpdate(NotificationsFragment fragment, List it) {
        // A null list throws here; showList needs a list to test for emptiness.
        Intrinsics.checkNotNull(it);
        fragment.showList(it);
        return Unit.INSTANCE;
    }

    private static final Unit handleRefreshing(NotificationsFragment fragment, Boolean it) {
        NotificationsListBinding notificationsListBinding = fragment.binding;
        if (notificationsListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            notificationsListBinding = null;
        }
        // The Boolean is unboxed for setRefreshing, so the loading stream must carry non-null
        // values.
        notificationsListBinding.swipeToRefreshContainer.setRefreshing(it);
        return Unit.INSTANCE;
    }

    private static final Unit handleToast(NotificationsFragment fragment, String it) {
        fragment.showToast(it);
        return Unit.INSTANCE;
    }

    private final NotificationsListBinding setupRecyclerView() {
        NotificationsListBinding notificationsListBinding = this.binding;
        if (notificationsListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            notificationsListBinding = null;
        }
        notificationsListBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        notificationsListBinding.recycler.setAdapter(getAdapter());
        // A swipe only asks the view model to refresh; the spinner is stopped through the loading
        // stream, not here.
        notificationsListBinding.swipeToRefreshContainer.setOnRefreshListener(() -> refreshFromSwipe(this));
        return notificationsListBinding;
    }

    private static final void refreshFromSwipe(NotificationsFragment fragment) {
        fragment.getViewModel().refresh();
    }

    /**
     * Shows the empty screen only for an empty list and hands the list to the adapter. A parent
     * MainTabsFragment shows its filter when hasRecentNotifications finds an item newer than the
     * last fetch.
     */
    private final NotificationsListBinding showList(List notifications) {
        NotificationsListBinding notificationsListBinding = this.binding;
        MainTabsFragment mainTabsFragment = null;
        if (notificationsListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            notificationsListBinding = null;
        }
        View view = notificationsListBinding.emptyNotificationScreen;
        Intrinsics.checkNotNullExpressionValue(view, "emptyNotificationScreen");
        // 0 is View.VISIBLE and 8 is View.GONE, so the empty screen takes no space when there are
        // rows.
        view.setVisibility(notifications.isEmpty() ? 0 : 8);
        getAdapter().setNotifications(notifications);
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MainTabsFragment) {
            mainTabsFragment = (MainTabsFragment) parentFragment;
        }
        if (mainTabsFragment != null) {
            mainTabsFragment.setFilterVisible(hasRecentNotifications());
        }
        return notificationsListBinding;
    }

    /**
     * A null error message falls back to the translations' default message and then to an empty
     * string. It is shown as a long toast (duration 1).
     */
    private final void showToast(String message) {
        // requireContext throws if the fragment is detached when an error arrives.
        Context ctx = requireContext();
        if (message == null) {
            AdInfoSource ads = (AdInfoSource) getViewModel().getTranslations().getValue();
            message = ads != null ? ads.getDefaultMessage() : null;
            if (message == null) {
                message = "";
            }
        }
        Toast.makeText(ctx, message, 1).show();
    }

    /**
     * Opens a chat from thing_id parsed as an int. A missing id passes null, and a non-numeric one
     * throws NumberFormatException. A host that is not a MainFragmentActivity gives null.
     */
    private final Object openChat(NotificationEntity notification) {
        FragmentActivity activity = getActivity();
        MainFragmentActivity mainActivity = activity instanceof MainFragmentActivity ? (MainFragmentActivity) activity : null;
        if (mainActivity != null) {
            String actionParameter = notification.getActionParameter("thing_id");
            return mainActivity.openChatById(actionParameter != null ? Integer.valueOf(Integer.parseInt(actionParameter)) : null, false);
        }
        return null;
    }

    private final Object openMeeting(final NotificationEntity notification) {
        // Reads meeting_id and meeting_thing_id and hands both, with the callback, to
        // ResultFactory.combine, whose result is returned.
        return ResultFactory.combine(notification.getActionParameter("meeting_id"), notification.getActionParameter("meeting_thing_id"), (meetingId, thingId) -> openMeetingInActivity(notification, this, (String) meetingId, (String) thingId));
    }

    /**
     * Both ids must be non-null or checkNotNullParameter throws. The mask 56 is 8 + 16 + 32, which
     * leaves the fourth, fifth and sixth parameters, passed as null, at their defaults.
     */
    private static final Object openMeetingInActivity(NotificationEntity notification, NotificationsFragment fragment, String meetingId, String thingId) {
        Intrinsics.checkNotNullParameter(meetingId, "meetingId");
        Intrinsics.checkNotNullParameter(thingId, "thingId");
        FragmentActivity activity = fragment.getActivity();
        MainFragmentActivity mainActivity = activity instanceof MainFragmentActivity ? (MainFragmentActivity) activity : null;
        return mainActivity != null ? MainFragmentActivity.openMeeting$default(mainActivity, meetingId, notification.getUrl(), thingId, null, null, null, 56, null) : null;
    }

    /**
     * Formatting is left to the view model, so the adapter's date text follows its formatTime
     * rules.
     */
    private final String formatNotificationsDate(long date, boolean showTime) {
        return getViewModel().formatTime(date, showTime);
    }
}
