/*
 * Shows the home feed as a RecyclerView list and turns taps into screen navigation on the hosting
 * MainFragmentActivity. createFragmentContent inflates and stores the binding. onViewCreated then
 * installs the layout manager, the lazily built FeedAdapter, the LiveData observers and the
 * pull-to-refresh listener, so the binding must exist before any of those steps. Observed
 * ViewModel streams drive the colors, the item list, the refresh spinner and the adapter's
 * translations. Taps come back from the adapter through three function-reference adapters into the
 * static bridges, and from there into private handlers that pick a destination.
 */
package app.feed2;

import android.os.Bundle;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import model.AdInfoSource;
import app.container.ChatTheme;
import app.container.ContainerEntity;
import app.feed.UserFeedBlockItemEntity;
import app.feed3.FeedAdapter;
import app.model.session.ThingEntity;
import app.ui.StringUtilsKt;
import app.ui.binding.HomeFeedFragmentBinding;
import app.ui.main.ScreenTrackable;

import at.intros.api.models.meeting.MeetingStatus;

import com.zenredor.ui.main.MainFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class UserFeedFragment extends InjectableFragment implements ScreenTrackable {
    /**
     * Set only in createFragmentContent; every reader throws an uninitialized-property exception
     * if it is read earlier.
     */
    private HomeFeedFragmentBinding binding;
    /**
     * Stays unresolved until the first getViewModel call, so constructing the fragment does not
     * touch its ViewModelStore.
     */
    private final Lazy viewModel;
    /**
     * Built once per fragment on the first getAdapter call. Because it is a fragment field rather
     * than a view field, a recreated view gets the same FeedAdapter back.
     */
    private final Lazy adapter;

    public UserFeedFragment() {
        Lazy lazy;
        // The owner producer returns this fragment, so the store, extras and factory below all
        // come from the fragment and the ViewModel is scoped to it.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);

        // NONE skips locking. The producer runs on the first getValue, and the owner is then
        // cached and shared by all three providers.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));

        // Passing null as the extras producer makes CreationExtrasProvider fall back to the
        // owner's default extras.
        this.viewModel =
                FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(null, lazy), new ViewModelFactoryProvider(this, lazy));

        UserFeedFragment fragment = this;
        // This Lazy uses the default synchronized mode, unlike the owner Lazy above.
        this.adapter = LazyKt.lazy(() -> createAdapter(fragment));
    }

    /**
     * Static bridges that let the function-reference classes in this package reach the private
     * instance handlers; each forwards its arguments unchanged and in order.
     */
    public static final Spannable formattedTime(UserFeedFragment fragment, UserFeedBlockItemEntity item) {
        return fragment.formattedTime(item);
    }

    public static final void onBlockClicked(
            UserFeedFragment fragment,
            String actionName,
            String value,
            String scheduleDate,
            String url,
            String scanId,
            String extra,
            Long listId,
            Integer eventId) {

        fragment.onBlockClicked(actionName, value, scheduleDate, url, scanId, extra, listId, eventId);
    }

    public static final void onBlockItemClicked(UserFeedFragment fragment, UserFeedBlockItemEntity item) {
        fragment.onBlockItemClicked(item);
    }

    /**
     * Each adapter object is bound to this fragment as its receiver, so the FeedAdapter's
     * callbacks land on the instance that created it.
     */
    private static final FeedAdapter createAdapter(UserFeedFragment fragment) {
        return new FeedAdapter(
                new BlockClickAdapter(fragment),
                new BlockItemClickAdapter(fragment),
                new FormattedTimeAdapter(fragment));
    }

    /**
     * Time text formatting is delegated entirely to the ViewModel.
     */
    private Spannable formattedTime(UserFeedBlockItemEntity item) {
        return getViewModel().buildItemSpannable(item);
    }

    private FeedAdapter getAdapter() {
        return (FeedAdapter) adapter.getValue();
    }

    private FeedViewModel getViewModel() {
        return (FeedViewModel) viewModel.getValue();
    }

    /**
     * Maps an action name to a navigation call. An unrecognized name returns without effect. Each
     * branch does nothing when the host is not a MainFragmentActivity, including when getActivity
     * returns null after detach. Only some arguments matter per action: SHOW_URL sends url and
     * param to openUrl, while SHOW_SCANNER uses none.
     */
    private void onBlockClicked(
            String actionName,
            String param,
            String param2,
            String url,
            String scanId,
            String nativeListUrl,
            Long listId,
            Integer eventId) {
        // findByType yields null for a name it does not match, and the next check treats that as a
        // no-op.
        ShowAction parsedAction = ShowAction.Companion.findByType(actionName);

        if (parsedAction == null) {
            return;
        }

        ShowAction action = parsedAction;

        MainFragmentActivity activity;

        // The default branch throws NoWhenBranchMatchedException for any ShowAction constant not
        // listed here, so adding a constant needs a new case.
        switch (action) {
            case SHOW_SCAN_ID:
                {
                    FragmentActivity fragmentActivity = this.getActivity();
                    if (fragmentActivity instanceof MainFragmentActivity) {
                        activity = (MainFragmentActivity) fragmentActivity;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activity.openQrCode(scanId);
                    }
                    break;
                }
            case SHOW_MATCH:
                {
                    FragmentActivity activity2 = this.getActivity();
                    if (activity2 instanceof MainFragmentActivity) {
                        activity = (MainFragmentActivity) activity2;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activity.openSwipe(param);
                    }
                    break;
                }
            case SHOW_LIST:
                {
                    FragmentActivity activity3 = this.getActivity();
                    if (activity3 instanceof MainFragmentActivity) {
                        activity = (MainFragmentActivity) activity3;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        // The $default helper takes a bit mask. 8 is bit 3, so the fourth
                        // argument, the null, is replaced by its declared default, and the last
                        // null fills the helper's trailing parameter. eventId is widened: 42
                        // becomes 42L, and null stays null.
                        MainFragmentActivity.openNativeList$default(
                                activity, param, nativeListUrl,
                                eventId != null ? Long.valueOf(eventId.intValue()) : null, null, 8, null);
                    }
                    break;
                }
            case SHOW_URL:
                {
                    FragmentActivity activity4 = this.getActivity();
                    if (activity4 instanceof MainFragmentActivity) {
                        activity = (MainFragmentActivity) activity4;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activity.openUrl(url, param);
                    }
                    break;
                }
            case SHOW_SCANNER:
                {
                    FragmentActivity activity5 = this.getActivity();
                    if (activity5 instanceof MainFragmentActivity) {
                        activity = (MainFragmentActivity) activity5;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activity.openBadgeScanner();
                    }
                    break;
                }
            case SHOW_SCHEDULE:
                {
                    FragmentActivity activity6 = this.getActivity();
                    if (activity6 instanceof MainFragmentActivity) {
                        activity = (MainFragmentActivity) activity6;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        // This case passes param2 where the two meeting cases below pass a
                        // MeetingStatus value.
                        activity.openMeetingList(param2);
                    }
                    break;
                }
            case SHOW_EVENT_AGENDA:
                {
                    FragmentActivity activity7 = this.getActivity();
                    if (activity7 instanceof MainFragmentActivity) {
                        activity = (MainFragmentActivity) activity7;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        // Here eventId is passed as the Integer it arrived as, unlike SHOW_LIST,
                        // which widens it to Long.
                        activity.openEventProgram(eventId, param);
                    }
                    break;
                }
            case SHOW_FLOOR_PLAN:
                {
                    FragmentActivity activity8 = this.getActivity();
                    if (activity8 instanceof MainFragmentActivity) {
                        activity = (MainFragmentActivity) activity8;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activity.openFloorPlan(url, param);
                    }
                    break;
                }
            case SHOW_MEETING_SCHEDULED:
                {
                    FragmentActivity activity9 = this.getActivity();
                    if (activity9 instanceof MainFragmentActivity) {
                        activity = (MainFragmentActivity) activity9;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        // The status string comes from the MeetingStatus enum rather than from the
                        // tap's arguments.
                        activity.openMeetingList(MeetingStatus.MEETING_SCHEDULED.getValue());
                    }
                    break;
                }
            case SHOW_MEETING_PENDING:
                {
                    FragmentActivity activity10 = this.getActivity();
                    if (activity10 instanceof MainFragmentActivity) {
                        activity = (MainFragmentActivity) activity10;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activity.openMeetingList(MeetingStatus.MEETING_PENDING.getValue());
                    }
                    break;
                }
            case SHOW_CHAT_LIST:
                {
                    FragmentActivity activity11 = this.getActivity();
                    if (activity11 instanceof MainFragmentActivity) {
                        activity = (MainFragmentActivity) activity11;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activity.openChatList();
                    }
                    break;
                }
            case SHOW_SCANNED_LIST:
                {
                    FragmentActivity activity12 = this.getActivity();
                    if (activity12 instanceof MainFragmentActivity) {
                        activity = (MainFragmentActivity) activity12;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activity.openScanned();
                    }
                    break;
                }
            case SHOW_SCANNED_BY_LIST:
                {
                    FragmentActivity activity13 = this.getActivity();
                    if (activity13 instanceof MainFragmentActivity) {
                        activity = (MainFragmentActivity) activity13;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activity.openScannedYou();
                    }
                    break;
                }
            case SHOW_INTERESTED_IN_YOU_LIST:
                {
                    FragmentActivity activity14 = this.getActivity();
                    if (activity14 instanceof MainFragmentActivity) {
                        activity = (MainFragmentActivity) activity14;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activity.openInterestedInYou();
                    }
                    break;
                }
            case SHOW_SKIPPED_LIST:
                {
                    FragmentActivity activity15 = this.getActivity();
                    if (activity15 instanceof MainFragmentActivity) {
                        activity = (MainFragmentActivity) activity15;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activity.openSkipped();
                    }
                    break;
                }
            case SHOW_INTERESTED_LIST:
                {
                    FragmentActivity activity16 = this.getActivity();
                    if (activity16 instanceof MainFragmentActivity) {
                        activity = (MainFragmentActivity) activity16;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activity.openInterested();
                    }
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Classifies the item with CardKind.kindOf and hands it to the matching opener. A kind not
     * listed makes the default branch throw NoWhenBranchMatchedException.
     */
    private void onBlockItemClicked(UserFeedBlockItemEntity item) {
        CardKind kind = CardKind.Companion.kindOf(item);

        switch (kind) {
            case THING:
                {
                    this.openThing(item);
                }
                return;
            case SESSION:
                {
                    this.openSession(item);
                }
                return;
            case MEETING:
                {
                    this.openMeeting(item);
                }
                return;
            case CAROUSEL_BANNER:
                {
                    this.openCarouselBanner(item);
                }
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reuses the block-click path by mapping item fields onto its positional arguments:
     * primaryAction as action, title as param, contentContext as param2, then url, scanId,
     * nativeListUrl, and id as listId. eventId is always null, so a SHOW_LIST banner opens its
     * native list with a null event id.
     */
    private void openCarouselBanner(UserFeedBlockItemEntity item) {
        String actionName = item.getPrimaryAction();

        this.onBlockClicked(
                actionName, item.getTitle(), item.getContentContext(), item.getUrl(),
                item.getScanId(), item.getNativeListUrl(),
                item.getId(), null);
    }

    /**
     * Opens the meeting with the other participant. If the requestor is the current user the
     * recipient is chosen, otherwise the requestor is. For requestor A as the current user and
     * recipient B, B is used. A null id for the chosen side ends the method with no navigation.
     */
    private void openMeeting(UserFeedBlockItemEntity item) {
        boolean isCurrentUser = getViewModel().isCurrentUser(item.getRequestorId());

        String otherUserId = isCurrentUser
                ? item.getRecipientId()
                : item.getRequestorId();

        if (otherUserId == null) {
            return;
        }

        FragmentActivity fragmentActivity = this.getActivity();
        MainFragmentActivity activity;

        if (fragmentActivity instanceof MainFragmentActivity) {
            activity = (MainFragmentActivity) fragmentActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            long itemId = item.getItemId();
            // Mask 56 is 8 + 16 + 32, bits 3 to 5, so the three nulls take their declared
            // defaults. The item id is passed as a decimal string and the second argument as an
            // empty string.
            MainFragmentActivity.openMeeting$default(activity, String.valueOf(itemId), "", otherUserId, null, null, null, 56, null);
        }
    }

    private void openSession(UserFeedBlockItemEntity item) {
        FragmentActivity fragmentActivity = this.getActivity();

        MainFragmentActivity activity;

        if (fragmentActivity instanceof MainFragmentActivity) {
            activity = (MainFragmentActivity) fragmentActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            long itemId = item.getItemId();
            // Mask 2 is bit 1, so the null second argument takes its default and only the item id,
            // as a string, is supplied.
            MainFragmentActivity.openSession$default(activity, String.valueOf(itemId), null, 2, null);
        }
    }

    /**
     * Opens a user profile, preferring the item's thing id over its item id.
     */
    private void openThing(UserFeedBlockItemEntity item) {
        Long threadId = item.getThingId();

        // A thing id of 0 counts as absent. For thingId 0 and itemId 17 the profile opened is 17,
        // while a non-zero thing id such as 5 is used as is.
        if (threadId.longValue() == 0L) {
            threadId = null;
        }

        long id = threadId != null ? threadId.longValue() : item.getItemId();

        FragmentActivity fragmentActivity = this.getActivity();
        MainFragmentActivity activity = null;

        if (fragmentActivity instanceof MainFragmentActivity) {
            activity = (MainFragmentActivity) fragmentActivity;
        }
        if (activity != null) {
            // Mask 6 is bits 1 and 2, so both null arguments take their defaults.
            MainFragmentActivity.openUserProfile$default(activity, id, null, null, 6, null);
        }
    }

    /**
     * Installs the pull-to-refresh listener. A pull asks the ViewModel to refresh its containers,
     * and the loading observer then drives the spinner.
     */
    private HomeFeedFragmentBinding setupSwipeRefresh() {
        HomeFeedFragmentBinding binding = this.binding;

        if (binding == null) {
            // This call always throws, so the null assignment after it never runs; the same
            // pattern guards every binding read in this class.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        UserFeedFragment fragment = this;
        binding.swipeToRefreshContainer.setOnRefreshListener(() -> refreshFeed(fragment));
        return binding;
    }

    private static final void refreshFeed(UserFeedFragment fragment) {
        fragment.getViewModel().refreshContainers();
    }

    /**
     * Subscribes to five ViewModel streams with the view's lifecycle owner, so callbacks stop when
     * the view is destroyed and restart for a new view. It must therefore run after the view
     * exists, which onViewCreated ensures.
     */
    private FeedViewModel observeViewModel() {
        FeedViewModel viewModel = getViewModel();
        viewModel.getContainers().observe(getViewLifecycleOwner(), new FunctionObserver(given0 -> applyFeedState(this, (ContainerEntity) given0)));
        viewModel.getUser().observe(getViewLifecycleOwner(), new FunctionObserver(given0 -> ignoreEvent((ThingEntity) given0)));
        // The feed list is combined with the banner from the containers' current value. A later
        // container change alone only recolors and does not rebuild the list.
        viewModel.getHomeFeed().observe(getViewLifecycleOwner(), new FunctionObserver(given0 -> submitFeedItems(viewModel, this, (List) given0)));
        viewModel.getLoading().observe(getViewLifecycleOwner(), new FunctionObserver(given0 -> showRefreshing(this, (Boolean) given0)));
        viewModel.getTranslations().observe(getViewLifecycleOwner(), new FunctionObserver(given0 -> submitBlockItem(this, (AdInfoSource) given0)));
        return viewModel;
    }

    /**
     * Applies the container's colors: background to the root view, primary to the refresh spinner,
     * and background, secondary and text to the adapter.
     */
    private static final Unit applyFeedState(UserFeedFragment fragment, ContainerEntity container) {
        HomeFeedFragmentBinding binding = fragment.binding;

        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        ChatTheme config;
        String backgroundColor;

        // A null container or config gives a null string, and parseColorOrDefault then supplies
        // its default color. The same holds for every color read below.
        if (container != null && (config = container.getContainerConfig()) != null) {
            backgroundColor = config.getBackgroundColor();
        } else {
            backgroundColor = null;
        }
        int bgColor = StringUtilsKt.parseColorOrDefault(backgroundColor);
        binding.rootContainer.setBackgroundColor(bgColor);

        HomeFeedFragmentBinding fBinding = fragment.binding;

        if (fBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            fBinding = null;
        }

        String primaryColorStr;

        if (container != null && (config = container.getContainerConfig()) != null) {
            primaryColorStr = config.getPrimaryColor();
        } else {
            primaryColorStr = null;
        }
        int primaryColor = StringUtilsKt.parseColorOrDefault(primaryColorStr);
        fBinding.swipeToRefreshContainer.setColorSchemeColors(primaryColor);

        FeedAdapter adapter = fragment.getAdapter();

        String bgColorStr;

        if (container != null && (config = container.getContainerConfig()) != null) {
            bgColorStr = config.getBackgroundColor();
        } else {
            bgColorStr = null;
        }

        // The background color is parsed a second time for the adapter, from the same source, so
        // both uses agree.
        int bg = StringUtilsKt.parseColorOrDefault(bgColorStr);

        String secondaryColorStr;

        if (container != null && (config = container.getContainerConfig()) != null) {
            secondaryColorStr = config.getSecondaryColor();
        } else {
            secondaryColorStr = null;
        }
        int secondary = StringUtilsKt.parseColorOrDefault(secondaryColorStr);

        String text = null;

        if (container != null) {
            config = container.getContainerConfig();
            if (config != null) {
                text = config.getTextColor();
            }
        }
        int text2 = StringUtilsKt.parseColorOrDefault(text);

        // The adapter receives the three colors in the order background, secondary, text.
        adapter.setImageSizes(bg, secondary, text2);
        return Unit.INSTANCE;
    }

    private static final Unit ignoreEvent(ThingEntity thing) {
        return Unit.INSTANCE;
    }

    /**
     * Builds the list the adapter shows: the banner URL string first when the container has one,
     * then every feed item. With banner u and three items the adapter gets four entries with u at
     * index 0. Without a banner it gets just the three items.
     */
    private static final Unit submitFeedItems(FeedViewModel viewModel, UserFeedFragment fragment, List feedItems) {
        List combined = new ArrayList();

        ContainerEntity container = (ContainerEntity) viewModel.getContainers().getValue();
        String banner;

        if (container != null) {
            banner = container.getHomeFeedBannerUrl();
        } else {
            banner = null;
        }

        if (banner != null) {
            combined.add(banner);
        }
        combined.addAll(feedItems);
        fragment.getAdapter().setItems(combined);
        return Unit.INSTANCE;
    }

    private static final Unit showRefreshing(UserFeedFragment fragment, Boolean refreshing) {
        HomeFeedFragmentBinding binding = fragment.binding;

        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // The Boolean from the loading stream is unboxed here to set the spinner state.
        binding.swipeToRefreshContainer.setRefreshing(refreshing);
        return Unit.INSTANCE;
    }

    private static final Unit submitBlockItem(UserFeedFragment fragment, AdInfoSource adInfo) {
        // Translation data is handed straight to the adapter.
        fragment.getAdapter().setTranslations(adInfo);
        return Unit.INSTANCE;
    }

    /**
     * Tracks a screen view only when the fragment becomes visible; becoming hidden triggers
     * nothing here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            this.trackScreenViewIfVisible();
        }
    }

    @Override
    public void trackScreenViewIfVisible() {
        // Skips tracking while the fragment is being removed, is detached or has no context, so
        // the ViewModel is only reached while the fragment is attached.
        if (!this.isRemoving() && !this.isDetached() && this.getContext() != null) {
            this.getViewModel().trackScreenView();
        }
    }

    /**
     * Order matters: the RecyclerView gets its layout manager and adapter before the observers
     * start, so the first feed values reach an adapter that is already attached. The binding must
     * already have been set by createFragmentContent.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HomeFeedFragmentBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        HomeFeedFragmentBinding recyclerBinding = this.binding;

        if (recyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            recyclerBinding = null;
        }
        recyclerBinding.recyclerView.setAdapter(getAdapter());
        this.observeViewModel();
        this.setupSwipeRefresh();
    }

    /**
     * Inflates with attachToParent false and keeps the binding for the later view steps. A null
     * container fails the parameter check before inflation.
     */
    @Override
    public View createFragmentContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        HomeFeedFragmentBinding inflated = HomeFeedFragmentBinding.inflate(inflater, container, false);
        this.binding = inflated;

        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }

        LinearLayout root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
