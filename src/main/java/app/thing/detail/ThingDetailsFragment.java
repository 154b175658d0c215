/*
 * Shows the details screen for one user id. On each new view it hides every section, observes the
 * view model's container, user, meetings, ad info and loading LiveData, and starts a load for the
 * id taken from the arguments. The user observer fills sessions, relationships, both RTM lists,
 * the summary and the contact buttons; the meetings observer fills its own list; the container
 * observer recolors views and installed adapters; ad info sets header texts; loading toggles the
 * progress bar. Row clicks and formatters reach private methods through small function classes and
 * the public static bridges here. A fragment result flagged under the data-changed key reloads the
 * user.
 */
package app.thing.detail;

import app.ui.binding.ThingDetailsBinding;
import app.ui.binding.ThingExtraInfoBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.commons.NetworkUtils;
import at.intros.api.models.EventProgramItem;
import at.intros.api.models.ExtraInfo;
import at.intros.api.models.LinkRtm;
import at.intros.api.models.Relation;
import at.intros.api.models.Rtm;
import at.intros.api.models.SessionSearchItem;
import at.intros.api.models.SpeakerSessions;
import at.intros.api.models.User;
import at.intros.api.models.meeting.Meeting;

import com.zenredor.ui.main.MainFragmentActivity;

import events.grip.lbr1036.R;

import app.container.ChatTheme;
import app.container.ContainerEntity;
import app.home3.EventProgramAdapter;
import app.home3.MeetingListAdapter;
import app.home3.RelationshipAdapter;
import app.home3.RtmAdapter;
import app.home3.RtmListAdapter;
import app.ui.ViewColors;
import app.ui.StringUtilsKt;

import java.util.List;

import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.common.ResultFactory;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import model.AdInfoSource;
import androidx.core.content.ContextCompat;

/**
 * The only instance fields are the binding and two lazies. All visibility and color state lives in
 * the views reached through the binding.
 */
public final class ThingDetailsFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT;
    /**
     * Request key for results posted by other screens. The listener registered in onCreate reacts
     * only to this key.
     */
    private static final String THING_DETAILS_FRAGMENT_KEY_DATA_CHANGED = "THING_DETAILS_FRAGMENT_KEY_DATA_CHANGED";
    /**
     * Boolean entry in the result bundle. Only true triggers a reload; a missing entry reads as
     * false.
     */
    private static final String THING_DETAILS_FRAGMENT_BUNDLE_KEY = "THING_DETAILS_FRAGMENT_BUNDLE_KEY";
    /**
     * Argument key for the user id. newInstance writes it and readUserId reads it lazily.
     */
    private static final String USER_ID = "USER_ID";
    /**
     * Assigned in onCreateView. Every read checks for null and throws Kotlin's
     * uninitialized-property exception, so the bind methods may run only once a view exists.
     */
    private ThingDetailsBinding binding;
    /**
     * Lazy DeviceInfo view model built in the constructor. The instance is created or fetched on
     * the first getViewModel call.
     */
    private final Lazy viewModel;
    /**
     * User id read lazily from the arguments. After the first read the value is fixed for this
     * fragment instance.
     */
    private final Lazy userId;

    static {
        SPAN_COUNT = 8;
    }

    /**
     * Wires the view model lazily. The fragment itself is the owner source, and the owner Lazy
     * uses LazyThreadSafetyMode.NONE, which has no locking, so it should be read from one thread
     * only. The store, extras and factory providers all read that one owner Lazy, so the store and
     * the factory always come from the same owner. Nothing is created until getViewModel is first
     * called.
     */
    public ThingDetailsFragment() {
        ParentFragmentProvider fragmentProvider = new ParentFragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreProvider(fragmentProvider));
        // The null producer means the extras are the owner's default extras, or empty when the
        // owner offers none.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DeviceInfo.class),
                new OwnerStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy),
                new FactoryProvider(this, ownerLazy));
        // Evaluated on the first getUserId call. By then the arguments set in newInstance are in
        // place.
        this.userId = LazyKt.lazy(() -> readUserId(this));
    }

    /**
     * Observer body for the user LiveData. A null user throws from checkNotNull instead of
     * binding.
     */
    private static final Unit onUserLoaded(ThingDetailsFragment thingDetailsFragment, User user) {
        Intrinsics.checkNotNull(user);
        thingDetailsFragment.bindUser(user);
        return Unit.INSTANCE;
    }

    /**
     * Observer body for the meetings LiveData. A null list throws, and an empty list binds
     * nothing.
     */
    private static final Unit onMeetingsLoaded(ThingDetailsFragment thingDetailsFragment, List list) {
        Intrinsics.checkNotNull(list);
        thingDetailsFragment.bindMeetingItems(list);
        return Unit.INSTANCE;
    }

    /**
     * Writes three texts from ad info: the title into sessionsTitle, the subtitle into the summary
     * header, and the description into extraInfoLayoutTv. Visibility is not touched, so each text
     * shows only after the matching user bind turns its view on. A null ad info value is not
     * guarded here.
     */
    private static final Unit onThingHeaderLoaded(ThingDetailsFragment thingDetailsFragment, AdInfoSource adInfoSource) {
        ThingDetailsBinding thingDetailsBinding = thingDetailsFragment.binding;
        ThingDetailsBinding thingDetailsBinding2 = null;
        if (thingDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            thingDetailsBinding = null;
        }
        thingDetailsBinding.sessionsTitle.setText(adInfoSource.getTitle());
        ThingDetailsBinding thingDetailsBinding3 = thingDetailsFragment.binding;
        if (thingDetailsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            thingDetailsBinding3 = null;
        }
        thingDetailsBinding3.cardSummaryHeaderTv.setText(adInfoSource.getSubtitle());
        ThingDetailsBinding thingDetailsBinding4 = thingDetailsFragment.binding;
        if (thingDetailsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            thingDetailsBinding2 = thingDetailsBinding4;
        }
        thingDetailsBinding2.extraInfoLayoutTv.setText(adInfoSource.getDescription());
        return Unit.INSTANCE;
    }

    /**
     * Shows the progress bar (View.VISIBLE, 0) while loading is true and removes it from layout
     * (View.GONE, 8) otherwise. A null value would throw when unboxed.
     */
    private static final Unit onLoadingChanged(ThingDetailsFragment thingDetailsFragment, Boolean bool) {
        ThingDetailsBinding thingDetailsBinding = thingDetailsFragment.binding;
        if (thingDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            thingDetailsBinding = null;
        }
        thingDetailsBinding.detailsLoadingBar.setVisibility(bool.booleanValue() ? 0 : 8);
        return Unit.INSTANCE;
    }

    /**
     * Called from onCreate, so the listener is registered once per fragment instance and outlives
     * view recreation. The lambda hands the key and bundle to onDataChanged.
     */
    private final void registerDataChangedListener() {
        FragmentKt.setFragmentResultListener(this, THING_DETAILS_FRAGMENT_KEY_DATA_CHANGED,
                (key, bundle) -> onDataChanged(this, (String) key, (Bundle) bundle));
    }

    // Reloads the thing when another screen reports that its data changed.
    private static final Unit onDataChanged(ThingDetailsFragment thingDetailsFragment, String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Example: a bundle with the flag true and a stored id of 42 calls loadThing(42) on the
        // view model. A false or absent flag, or a null id, does nothing. Unlike the fragment's
        // own loadThing, initialize is not called again.
        if (bundle.getBoolean(THING_DETAILS_FRAGMENT_BUNDLE_KEY, false)) {
            Long userId = thingDetailsFragment.getUserId();
            if (userId != null) {
                long id = userId.longValue();
                thingDetailsFragment.getViewModel().loadThing(id);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds each user-driven section in turn. Each bind turns its views on only when it has data,
     * so empty sections stay hidden from hideAllSections. The RTM separator is the only view these
     * binds can set back to GONE.
     */
    private final void bindUser(User user) {
        bindSessions(user.getSpeakerSessions());
        bindRelationships(user.getRelationships());
        // The user's id goes to the RTM adapter unchanged. Both RTM lists must be non-null,
        // because bindRtms calls isEmpty on them.
        bindRtms(user.getId(), user.getNonLinkRtms(), user.getLinkRtms());
        bindSummary(user.getSummary(), user.hasExtraInfo());
        bindExtraInfo(user.getExtraInfo());
        ThingDetailsBinding thingDetailsBinding = this.binding;
        if (thingDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            thingDetailsBinding = null;
        }
        // Meetings come from a separate observer, so here they count only if they arrived before
        // the user; later ones show the container themselves.
        thingDetailsBinding.detailsMainContainer.setVisibility(isAllSectionsHidden() ? 8 : 0);
    }

    /**
     * Returns null only when the fragment has no arguments. Bundle.getLong yields 0 for a missing
     * key. So after newInstance(null), which sets a bundle without USER_ID, the id read here is 0,
     * not null.
     */
    private static final Long readUserId(ThingDetailsFragment thingDetailsFragment) {
        BaseBundle args = thingDetailsFragment.getArguments();
        Long id;
        if (args != null) {
            id = args.getLong(USER_ID);
        } else {
            id = null;
        }
        return id;
    }

    /**
     * The public static bridges below let the function classes in this package call the fragment's
     * private methods. Each one forwards to its instance method and returns that method's result
     * unchanged.
     */
    public static final String formatMeetingStartFor(ThingDetailsFragment thingDetailsFragment, long time, String str) {
        return thingDetailsFragment.formatHomeFeedMeetingListDate(time, str);
    }

    public static final String formatMeetingRangeFor(ThingDetailsFragment thingDetailsFragment, long time, String str) {
        return thingDetailsFragment.formatMeetingTime(time, str);
    }

    public static final String formatSessionDayFor(ThingDetailsFragment thingDetailsFragment, SessionSearchItem sessionSearchItem) {
        return thingDetailsFragment.formatSessionDate(sessionSearchItem);
    }

    public static final String formatSessionTimeFor(ThingDetailsFragment thingDetailsFragment, SessionSearchItem sessionSearchItem) {
        return thingDetailsFragment.formatSessionTime(sessionSearchItem);
    }

    /**
     * Returns the private check's result, unboxed for the bridge's boolean type.
     */
    public static final boolean isRequestorFor(ThingDetailsFragment thingDetailsFragment, Integer num) {
        return thingDetailsFragment.isRequestor(num);
    }

    public static final Object openLinkRtmFor(ThingDetailsFragment thingDetailsFragment, LinkRtm linkRtm, String str) {
        return thingDetailsFragment.onLinkRtmClicked(linkRtm, str);
    }

    public static final Object openMeetingFor(ThingDetailsFragment thingDetailsFragment, Meeting meeting) {
        return thingDetailsFragment.onMeetingItemClicked(meeting);
    }

    public static final Object openRelationFor(ThingDetailsFragment thingDetailsFragment, Relation relation) {
        return thingDetailsFragment.onRelationshipClicked(relation);
    }

    public static final Object openRtmFor(ThingDetailsFragment thingDetailsFragment, Rtm rtm, String str) {
        return thingDetailsFragment.onRtmClicked(rtm, str);
    }

    public static final Object openSessionFor(ThingDetailsFragment thingDetailsFragment, SessionSearchItem sessionSearchItem) {
        return thingDetailsFragment.onSessionSpeakerClicked(sessionSearchItem);
    }

    /**
     * True only when all eleven section views that hideAllSections hides are GONE. VISIBLE or
     * INVISIBLE on any one of them gives false. Separators are not checked. A section added to one
     * of the two methods has to be added to the other as well, or the main container can be hidden
     * while content shows.
     */
    private final boolean isAllSectionsHidden() {
        ThingDetailsBinding thingDetailsBinding = this.binding;
        ThingDetailsBinding thingDetailsBinding12 = null;
        if (thingDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            thingDetailsBinding = null;
        }
        // The checks short-circuit in this order, so the first view that is not GONE ends the walk
        // with false.
        if (thingDetailsBinding.meetingsTitle.getVisibility() == 8) {
            ThingDetailsBinding thingDetailsBinding2 = this.binding;
            if (thingDetailsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                thingDetailsBinding2 = null;
            }
            if (thingDetailsBinding2.meetingListRecyclerView.getVisibility() == 8) {
                ThingDetailsBinding thingDetailsBinding3 = this.binding;
                if (thingDetailsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    thingDetailsBinding3 = null;
                }
                if (thingDetailsBinding3.sessionsTitle.getVisibility() == 8) {
                    ThingDetailsBinding thingDetailsBinding4 = this.binding;
                    if (thingDetailsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        thingDetailsBinding4 = null;
                    }
                    if (thingDetailsBinding4.speakerSessionListRecyclerView.getVisibility() == 8) {
                        ThingDetailsBinding thingDetailsBinding5 = this.binding;
                        if (thingDetailsBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            thingDetailsBinding5 = null;
                        }
                        if (thingDetailsBinding5.relationshipListRecyclerView.getVisibility() == 8) {
                            ThingDetailsBinding thingDetailsBinding6 = this.binding;
                            if (thingDetailsBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                thingDetailsBinding6 = null;
                            }
                            if (thingDetailsBinding6.rtmListRecyclerView.getVisibility() == 8) {
                                ThingDetailsBinding thingDetailsBinding7 = this.binding;
                                if (thingDetailsBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    thingDetailsBinding7 = null;
                                }
                                if (thingDetailsBinding7.linkRtmListRecyclerView.getVisibility() == 8) {
                                    ThingDetailsBinding thingDetailsBinding8 = this.binding;
                                    if (thingDetailsBinding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        thingDetailsBinding8 = null;
                                    }
                                    if (thingDetailsBinding8.cardSummaryHeaderTv.getVisibility() == 8) {
                                        ThingDetailsBinding thingDetailsBinding9 = this.binding;
                                        if (thingDetailsBinding9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            thingDetailsBinding9 = null;
                                        }
                                        if (thingDetailsBinding9.cardFullSummaryTv.getVisibility() == 8) {
                                            ThingDetailsBinding thingDetailsBinding10 = this.binding;
                                            if (thingDetailsBinding10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                thingDetailsBinding10 = null;
                                            }
                                            if (thingDetailsBinding10.extraInfoLayoutTv.getVisibility() == 8) {
                                                ThingDetailsBinding thingDetailsBinding11 = this.binding;
                                                if (thingDetailsBinding11 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                } else {
                                                    thingDetailsBinding12 = thingDetailsBinding11;
                                                }
                                                if (thingDetailsBinding12.extraInfoContainerLayoutLl.getVisibility() == 8) {
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Inflates one contact row without attaching it; the root only supplies layout params. It then
     * sets the icon and title, makes a click open url with title as the page title, and appends
     * the row to the contact container. Rows appear in the order this method is called.
     */
    private final void addContactButton(String title, String url, Drawable drawable) {
        LayoutInflater layoutInflater = getLayoutInflater();
        ThingDetailsBinding thingDetailsBinding = this.binding;
        if (thingDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            thingDetailsBinding = null;
        }
        ThingExtraInfoBinding inflate = ThingExtraInfoBinding.inflate(layoutInflater, thingDetailsBinding.getRoot(), false);
        inflate.itemImage.setImageDrawable(drawable);
        inflate.itemNameTv.setText(title);
        Intrinsics.checkNotNullExpressionValue(inflate, "apply(...)");
        inflate.getRoot().setOnClickListener(view -> onContactButtonClicked(this, url, title, view));
        thingDetailsBinding.extraInfoContainerLayoutLl.addView(inflate.getRoot());
    }

    /**
     * Does nothing when the host is not MainFragmentActivity, which includes a detached fragment
     * whose getActivity returns null. The URL is passed exactly as given, whereas RTM clicks add a
     * protocol first.
     */
    private static final void onContactButtonClicked(ThingDetailsFragment fragment, String url, String title, View view) {
        FragmentActivity activity = fragment.getActivity();
        MainFragmentActivity mainFragmentActivity = activity instanceof MainFragmentActivity ? (MainFragmentActivity) activity : null;
        if (mainFragmentActivity != null) {
            mainFragmentActivity.openUrl(url, title);
        }
    }

    /**
     * The four formatting methods delegate to the view model and are reached only through the
     * static bridges used by the adapters' function objects.
     */
    private final String formatHomeFeedMeetingListDate(long time, String str) {
        return getViewModel().formatHomeFeedMeetingListDate(time, str);
    }

    private final String formatMeetingTime(long time, String str) {
        return getViewModel().formatMeetingTime(time, str);
    }

    private final String formatSessionDate(SessionSearchItem sessionSearchItem) {
        return getViewModel().formatSessionDate(sessionSearchItem);
    }

    private final String formatSessionTime(SessionSearchItem sessionSearchItem) {
        return getViewModel().formatSessionTime(sessionSearchItem);
    }

    /**
     * Null only when the fragment has no arguments; see readUserId.
     */
    private final Long getUserId() {
        return (Long) this.userId.getValue();
    }

    /**
     * The first call creates or fetches the DeviceInfo from the owner's store through the lazy
     * built in the constructor.
     */
    private final DeviceInfo getViewModel() {
        return (DeviceInfo) this.viewModel.getValue();
    }

    /**
     * Sets every section view to GONE (8), so later binds only need to turn on what they fill.
     * Separators and the main container are left as they are. The view list must match the one in
     * isAllSectionsHidden.
     */
    private final ThingDetailsBinding hideAllSections() {
        ThingDetailsBinding thingDetailsBinding = this.binding;
        if (thingDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            thingDetailsBinding = null;
        }
        thingDetailsBinding.meetingsTitle.setVisibility(8);
        thingDetailsBinding.meetingListRecyclerView.setVisibility(8);
        thingDetailsBinding.sessionsTitle.setVisibility(8);
        thingDetailsBinding.speakerSessionListRecyclerView.setVisibility(8);
        thingDetailsBinding.relationshipListRecyclerView.setVisibility(8);
        thingDetailsBinding.rtmListRecyclerView.setVisibility(8);
        thingDetailsBinding.linkRtmListRecyclerView.setVisibility(8);
        thingDetailsBinding.cardSummaryHeaderTv.setVisibility(8);
        thingDetailsBinding.cardFullSummaryTv.setVisibility(8);
        thingDetailsBinding.extraInfoLayoutTv.setVisibility(8);
        thingDetailsBinding.extraInfoContainerLayoutLl.setVisibility(8);
        return thingDetailsBinding;
    }

    // The requestor is the loaded user when the ids match.
    private final boolean isRequestor(Integer num) {
        User user = (User) getViewModel().getUser().getValue();
        // The Integer is widened to Long first, because a boxed Integer never equals a Long. For
        // example, user id 42L and num 42 compare as 42L with 42L and give true. With no user
        // loaded and num null, both sides are null and the result is true.
        return Intrinsics.areEqual(user != null ? user.getId() : null, num != null ? Long.valueOf(num.intValue()) : null);
    }

    /**
     * Calls initialize on the view model with the id, starts the load and returns its Job. Without
     * an id, nothing is started and null is returned.
     */
    private final Job loadThing() {
        Long userId = getUserId();
        Job loadRequest;
        if (userId != null) {
            long id = userId.longValue();
            getViewModel().initialize(id);
            loadRequest = getViewModel().loadThing(id);
        } else {
            loadRequest = null;
        }
        return loadRequest;
    }

    /**
     * Applies the container theme: the background color on the root, the card tint on the main
     * container, the text color on titles and separators, and theme colors on each adapter already
     * installed. Every color goes through parseColorOrDefault, which receives null when there is
     * no container or config. The list binds read the container themselves when they install an
     * adapter, so colors come out the same whichever of user, meetings and container arrives
     * first.
     */
    private final ThingDetailsBinding bindThing(ContainerEntity containerEntity) {
        ThingDetailsBinding thingDetailsBinding = this.binding;
        if (thingDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            thingDetailsBinding = null;
        }
        ChatTheme theme;
        // Each use re-reads the theme. The chained null checks stop at the first missing container
        // or config and pass null to the parser.
        thingDetailsBinding.getRoot().setBackgroundColor(StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getBackgroundColor()));
        ViewColors.setViewTints(StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getCardColor()), thingDetailsBinding.detailsMainContainer);
        TextView[] textViewArr = {thingDetailsBinding.meetingsTitle, thingDetailsBinding.sessionsTitle, thingDetailsBinding.cardSummaryHeaderTv, thingDetailsBinding.cardFullSummaryTv, thingDetailsBinding.extraInfoLayoutTv};
        ViewColors.setTextColors(StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getTextColor()), textViewArr);
        // Separators take the text color, not the card or secondary color.
        View[] viewArr = {thingDetailsBinding.separateLineMeetings, thingDetailsBinding.separateLineRelationships, thingDetailsBinding.separateLineRtm, thingDetailsBinding.separateLineSession, thingDetailsBinding.separateLineSummary};
        ViewColors.setBackgroundColors(StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getTextColor()), viewArr);
        // An adapter is recolored only if its section was bound earlier. A list that was never
        // filled has no adapter and is skipped.
        RecyclerView.Adapter adapter = thingDetailsBinding.meetingListRecyclerView.getAdapter();
        MeetingListAdapter meetingListAdapter = adapter instanceof MeetingListAdapter ? (MeetingListAdapter) adapter : null;
        if (meetingListAdapter != null) {
            // setSelectedPosition receives the parsed text color, the same value bindMeetingItems
            // passes.
            meetingListAdapter.setSelectedPosition(StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getTextColor()));
        }
        RecyclerView.Adapter adapter2 = thingDetailsBinding.relationshipListRecyclerView.getAdapter();
        RelationshipAdapter relationshipAdapter = adapter2 instanceof RelationshipAdapter ? (RelationshipAdapter) adapter2 : null;
        if (relationshipAdapter != null) {
            // Relationship colors go in the order card, secondary, text, accent. The session
            // adapter below takes card, secondary, accent, text. bindRelationships and
            // bindSessions use these same orders.
            int iParseColorOrDefault = StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getCardColor());
            int iParseColorOrDefault2 = StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getSecondaryColor());
            int iParseColorOrDefault3 = StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getTextColor());
            relationshipAdapter.setColors(iParseColorOrDefault, iParseColorOrDefault2, iParseColorOrDefault3, StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getAccentColor()));
        }
        RecyclerView.Adapter adapter3 = thingDetailsBinding.speakerSessionListRecyclerView.getAdapter();
        EventProgramAdapter eventProgramAdapter = adapter3 instanceof EventProgramAdapter ? (EventProgramAdapter) adapter3 : null;
        if (eventProgramAdapter != null) {
            int iParseColorOrDefault4 = StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getCardColor());
            int iParseColorOrDefault5 = StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getSecondaryColor());
            int iParseColorOrDefault6 = StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getAccentColor());
            eventProgramAdapter.setColors(iParseColorOrDefault4, iParseColorOrDefault5, iParseColorOrDefault6, StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getTextColor()));
        }
        RecyclerView.Adapter adapter4 = thingDetailsBinding.rtmListRecyclerView.getAdapter();
        RtmAdapter rtmAdapter = adapter4 instanceof RtmAdapter ? (RtmAdapter) adapter4 : null;
        if (rtmAdapter != null) {
            rtmAdapter.setTextColor(StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getTextColor()));
        }
        RecyclerView.Adapter adapter5 = thingDetailsBinding.linkRtmListRecyclerView.getAdapter();
        RtmListAdapter rtmListAdapter = adapter5 instanceof RtmListAdapter ? (RtmListAdapter) adapter5 : null;
        if (rtmListAdapter != null) {
            int iParseColorOrDefault7 = StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getCardColor());
            rtmListAdapter.setColors(iParseColorOrDefault7, StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getTextColor()));
        }
        return thingDetailsBinding;
    }

    /**
     * Observer body for the container. A null container still recolors everything, with each color
     * parsed from null.
     */
    private static final Unit onContainerLoaded(ThingDetailsFragment thingDetailsFragment, ContainerEntity containerEntity) {
        thingDetailsFragment.bindThing(containerEntity);
        return Unit.INSTANCE;
    }

    /**
     * Opens the link only when its URL is non-null and not blank, adding a protocol when needed; a
     * null title becomes "Website". It returns openUrl's result, or null when nothing was opened,
     * for example for a blank URL or a host other than MainFragmentActivity.
     */
    private final Object onLinkRtmClicked(LinkRtm linkRtm, String str) {
        Object objX1 = null;
        String url = linkRtm.getUrl();
        if (url != null) {
            String valueWithTitle = !StringsKt.isBlank(url) ? url : null;
            if (valueWithTitle != null) {
                FragmentActivity activity = getActivity();
                MainFragmentActivity mainFragmentActivity = activity instanceof MainFragmentActivity ? (MainFragmentActivity) activity : null;
                if (mainFragmentActivity != null) {
                    objX1 = mainFragmentActivity.openUrl(NetworkUtils.INSTANCE.addProtocolToUrlIfNeeded(valueWithTitle), str == null ? "Website" : str);
                }
            }
        }
        return objX1;
    }

    /**
     * Opens the meeting by its id converted to a string, through the activity's defaulted-argument
     * variant. Returns null when the host is not MainFragmentActivity.
     */
    private final Object onMeetingItemClicked(Meeting meeting) {
        MainFragmentActivity mainFragmentActivity;
        FragmentActivity activity = getActivity();
        if (activity instanceof MainFragmentActivity) {
            mainFragmentActivity = (MainFragmentActivity) activity;
        } else {
            mainFragmentActivity = null;
        }
        return mainFragmentActivity != null ? MainFragmentActivity.openMeeting$default(mainFragmentActivity, String.valueOf(meeting.getMeetingId()), null, null, null, null, null, 56, null) : null;
    }

    /**
     * Opens the profile of the relation's target thing id. Returns null if the host is some other
     * activity.
     */
    private final Object onRelationshipClicked(Relation relation) {
        MainFragmentActivity mainFragmentActivity;
        FragmentActivity activity = getActivity();
        if (activity instanceof MainFragmentActivity) {
            mainFragmentActivity = (MainFragmentActivity) activity;
        } else {
            mainFragmentActivity = null;
        }
        return mainFragmentActivity != null ? MainFragmentActivity.openUserProfile$default(mainFragmentActivity, relation.getToThingId(), null, null, 6, null) : null;
    }

    /**
     * Only entries marked as website are opened. Unlike link RTMs there is no blank check, so any
     * non-null value is opened with a protocol added if needed. Other entries do nothing and
     * return null.
     */
    private final Object onRtmClicked(Rtm rtm, String str) {
        Object objX1 = null;
        String value = rtm.getValue();
        if (value != null) {
            String valueWithTitle = rtm.isWebsite() ? value : null;
            if (valueWithTitle != null) {
                FragmentActivity activity = getActivity();
                MainFragmentActivity mainFragmentActivity = activity instanceof MainFragmentActivity ? (MainFragmentActivity) activity : null;
                if (mainFragmentActivity != null) {
                    objX1 = mainFragmentActivity.openUrl(NetworkUtils.INSTANCE.addProtocolToUrlIfNeeded(valueWithTitle), str == null ? "Website" : str);
                }
            }
        }
        return objX1;
    }

    /**
     * The view model is told of the click first, so the click is recorded even when the host
     * cannot open the session.
     */
    private final Object onSessionSpeakerClicked(SessionSearchItem sessionSearchItem) {
        MainFragmentActivity mainFragmentActivity;
        getViewModel().onSessionClicked(sessionSearchItem);
        FragmentActivity activity = getActivity();
        if (activity instanceof MainFragmentActivity) {
            mainFragmentActivity = (MainFragmentActivity) activity;
        } else {
            mainFragmentActivity = null;
        }
        return mainFragmentActivity != null ? MainFragmentActivity.openSession$default(mainFragmentActivity, sessionSearchItem.getId(), null, 2, null) : null;
    }

    /**
     * Rebuilds the contact rows from the user's extra info. For each non-blank link it requests a
     * button through ResultFactory.create, with an icon and a title taken from the current ad
     * info. When extra info is present, the label and the container become VISIBLE even if no
     * button was added. Null extra info still clears the rows, leaves visibility as it was, and
     * returns null.
     */
    private final Unit bindExtraInfo(ExtraInfo extraInfo) {
        ThingDetailsBinding thingDetailsBinding = null;
        Unit result = null;
        // Rows of an earlier bind (a reload of the same user) are removed before new ones are added.
        this.binding.extraInfoContainerLayoutLl.removeAllViews();
        if (extraInfo != null) {
            String website = extraInfo.getWebsite();
            if (website != null) {
                if (StringsKt.isBlank(website)) {
                    website = null;
                }
                if (website != null) {
                    // The icon is loaded and the ad info title read at bind time.
                    // ResultFactory.create decides whether the callback that adds the button runs.
                    Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_website);
                    AdInfoSource adInfoSource = (AdInfoSource) getViewModel().getAdInfo().getValue();
                    String title = adInfoSource != null ? adInfoSource.getWebsiteUrl() : null;
                    // Copied into an effectively final local so the lambda can capture it.
                    String websiteUrl = website;
                    ResultFactory.create(title, drawable, (buttonTitle, icon) -> {
                        Intrinsics.checkNotNullParameter(buttonTitle, "title");
                        Intrinsics.checkNotNullParameter(icon, "drawable");
                        addContactButton((String) buttonTitle, websiteUrl, (Drawable) icon);
                        return Unit.INSTANCE;
                    });
                }
            }
            String linkedin = extraInfo.getLinkedin();
            if (linkedin != null) {
                if (StringsKt.isBlank(linkedin)) {
                    linkedin = null;
                }
                if (linkedin != null) {
                    // Same steps, with the LinkedIn icon and ad info's LinkedIn title.
                    Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_linkedin);
                    AdInfoSource adInfoSource = (AdInfoSource) getViewModel().getAdInfo().getValue();
                    String title = adInfoSource != null ? adInfoSource.getLinkedinUrl() : null;
                    String linkedinUrl = linkedin;
                    ResultFactory.create(title, drawable, (buttonTitle, icon) -> {
                        Intrinsics.checkNotNullParameter(buttonTitle, "title");
                        Intrinsics.checkNotNullParameter(icon, "drawable");
                        addContactButton((String) buttonTitle, linkedinUrl, (Drawable) icon);
                        return Unit.INSTANCE;
                    });
                }
            }
            String linkedin2 = extraInfo.getLinkedin();
            if (linkedin2 != null) {
                if (StringsKt.isBlank(linkedin2)) {
                    linkedin2 = null;
                }
                if (linkedin2 != null) {
                    // Same steps, with the Twitter icon and ad info's Twitter title.
                    Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_twitter);
                    AdInfoSource adInfoSource = (AdInfoSource) getViewModel().getAdInfo().getValue();
                    String title = adInfoSource != null ? adInfoSource.getTwitterUrl() : null;
                    String twitterUrl = linkedin2;
                    ResultFactory.create(title, drawable, (buttonTitle, icon) -> {
                        Intrinsics.checkNotNullParameter(buttonTitle, "title");
                        Intrinsics.checkNotNullParameter(icon, "drawable");
                        addContactButton((String) buttonTitle, twitterUrl, (Drawable) icon);
                        return Unit.INSTANCE;
                    });
                }
            }
            String linkedin3 = extraInfo.getLinkedin();
            if (linkedin3 != null) {
                if (StringsKt.isBlank(linkedin3)) {
                    linkedin3 = null;
                }
                if (linkedin3 != null) {
                    // Same steps, with the Facebook icon and ad info's Facebook title.
                    Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_facebook);
                    AdInfoSource adInfoSource = (AdInfoSource) getViewModel().getAdInfo().getValue();
                    String title = adInfoSource != null ? adInfoSource.getFacebookUrl() : null;
                    String facebookUrl = linkedin3;
                    ResultFactory.create(title, drawable, (buttonTitle, icon) -> {
                        Intrinsics.checkNotNullParameter(buttonTitle, "title");
                        Intrinsics.checkNotNullParameter(icon, "drawable");
                        addContactButton((String) buttonTitle, facebookUrl, (Drawable) icon);
                        return Unit.INSTANCE;
                    });
                }
            }
            ThingDetailsBinding thingDetailsBinding3 = this.binding;
            if (thingDetailsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                thingDetailsBinding3 = null;
            }
            // Shown whenever extra info exists, whether or not any button was added.
            thingDetailsBinding3.extraInfoLayoutTv.setVisibility(0);
            ThingDetailsBinding thingDetailsBinding4 = this.binding;
            if (thingDetailsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                thingDetailsBinding = thingDetailsBinding4;
            }
            thingDetailsBinding.extraInfoContainerLayoutLl.setVisibility(0);
            result = Unit.INSTANCE;
        }
        return result;
    }

    /**
     * For a non-empty list, installs a fresh adapter with a click handler bound to this fragment,
     * colors it from the current container, and shows the list and its separator. A null or empty
     * list changes nothing, so a list bound earlier keeps its old rows. The RecyclerView is
     * returned in every case.
     */
    private final RecyclerView bindRelationships(List list) {
        ThingDetailsBinding thingDetailsBinding = this.binding;
        ThingDetailsBinding thingDetailsBinding2 = null;
        if (thingDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            thingDetailsBinding = null;
        }
        RecyclerView recyclerView = thingDetailsBinding.relationshipListRecyclerView;
        if (list != null) {
            if (list.isEmpty()) {
                list = null;
            }
            if (list != null) {
                // A new layout manager and adapter are created on each non-empty bind, replacing
                // any from an earlier load.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setAdapter(new RelationshipAdapter(list, new RelationshipClickHandler(this)));
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                RelationshipAdapter relationshipAdapter = adapter instanceof RelationshipAdapter ? (RelationshipAdapter) adapter : null;
                if (relationshipAdapter != null) {
                    ChatTheme theme;
                    // Each color re-reads the container. If none has arrived yet, the parser gets
                    // null, and bindThing recolors the adapter when the container comes.
                    ContainerEntity containerEntity = (ContainerEntity) getViewModel().getContainer().getValue();
                    int iParseColorOrDefault = StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getCardColor());
                    ContainerEntity containerEntity2 = (ContainerEntity) getViewModel().getContainer().getValue();
                    int iParseColorOrDefault2 = StringUtilsKt.parseColorOrDefault((containerEntity2 == null || (theme = containerEntity2.getContainerConfig()) == null) ? null : theme.getSecondaryColor());
                    ContainerEntity containerEntity3 = (ContainerEntity) getViewModel().getContainer().getValue();
                    int iParseColorOrDefault3 = StringUtilsKt.parseColorOrDefault((containerEntity3 == null || (theme = containerEntity3.getContainerConfig()) == null) ? null : theme.getTextColor());
                    ContainerEntity containerEntity4 = (ContainerEntity) getViewModel().getContainer().getValue();
                    relationshipAdapter.setColors(iParseColorOrDefault, iParseColorOrDefault2, iParseColorOrDefault3, StringUtilsKt.parseColorOrDefault((containerEntity4 == null || (theme = containerEntity4.getContainerConfig()) == null) ? null : theme.getAccentColor()));
                }
                recyclerView.setVisibility(0);
                ThingDetailsBinding thingDetailsBinding3 = this.binding;
                if (thingDetailsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    thingDetailsBinding2 = thingDetailsBinding3;
                }
                thingDetailsBinding2.separateLineRelationships.setVisibility(0);
            }
        }
        Intrinsics.checkNotNullExpressionValue(recyclerView, "apply(...)");
        return recyclerView;
    }

    /**
     * Fills the plain RTM list and the link RTM list independently, each only when it is
     * non-empty, and sets the shared separator from both. Both lists must be non-null. Example: no
     * plain RTMs and two link RTMs show only the link list with the separator VISIBLE; two empty
     * lists set the separator to GONE.
     */
    private final ThingDetailsBinding bindRtms(Long ownerId, List list, List list2) {
        ThingDetailsBinding thingDetailsBinding = this.binding;
        ThingDetailsBinding thingDetailsBinding2 = null;
        if (thingDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            thingDetailsBinding = null;
        }
        ChatTheme theme;
        if (!list.isEmpty()) {
            thingDetailsBinding.rtmListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Clicks on plain RTM rows go to an RtmClickHandler bound to this fragment. Link rows
            // below use a LinkRtmClickHandler.
            thingDetailsBinding.rtmListRecyclerView.setAdapter(new RtmAdapter(ownerId, list, new RtmClickHandler(this)));
            RecyclerView.Adapter adapter = thingDetailsBinding.rtmListRecyclerView.getAdapter();
            RtmAdapter rtmAdapter = adapter instanceof RtmAdapter ? (RtmAdapter) adapter : null;
            if (rtmAdapter != null) {
                ContainerEntity containerEntity = (ContainerEntity) getViewModel().getContainer().getValue();
                rtmAdapter.setTextColor(StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getTextColor()));
            }
            thingDetailsBinding.rtmListRecyclerView.setVisibility(0);
        }
        if (!list2.isEmpty()) {
            thingDetailsBinding.linkRtmListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            thingDetailsBinding.linkRtmListRecyclerView.setAdapter(new RtmListAdapter(list2, new LinkRtmClickHandler(this)));
            RecyclerView.Adapter adapter2 = thingDetailsBinding.linkRtmListRecyclerView.getAdapter();
            RtmListAdapter rtmListAdapter = adapter2 instanceof RtmListAdapter ? (RtmListAdapter) adapter2 : null;
            if (rtmListAdapter != null) {
                ContainerEntity containerEntity2 = (ContainerEntity) getViewModel().getContainer().getValue();
                int iParseColorOrDefault = StringUtilsKt.parseColorOrDefault((containerEntity2 == null || (theme = containerEntity2.getContainerConfig()) == null) ? null : theme.getCardColor());
                ContainerEntity containerEntity3 = (ContainerEntity) getViewModel().getContainer().getValue();
                rtmListAdapter.setColors(iParseColorOrDefault, StringUtilsKt.parseColorOrDefault((containerEntity3 == null || (theme = containerEntity3.getContainerConfig()) == null) ? null : theme.getTextColor()));
            }
            thingDetailsBinding.linkRtmListRecyclerView.setVisibility(0);
        }
        ThingDetailsBinding thingDetailsBinding4 = this.binding;
        if (thingDetailsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            thingDetailsBinding2 = thingDetailsBinding4;
        }
        View view = thingDetailsBinding2.separateLineRtm;
        Intrinsics.checkNotNullExpressionValue(view, "separateLineRtm");
        // Set on every bind in both directions. The other separators are only ever turned on.
        view.setVisibility((!list.isEmpty() || !list2.isEmpty()) ? 0 : 8);
        return thingDetailsBinding;
    }

    /**
     * Shows the speaker's sessions when there is at least one. The adapter gets the event color
     * from the current ad info, plus a click handler and the two session formatters, all bound to
     * this fragment. Returns the binding only when something was bound; otherwise it returns null.
     */
    private final ThingDetailsBinding bindSessions(SpeakerSessions speakerSessions) {
        ThingDetailsBinding thingDetailsBinding = null;
        if (speakerSessions != null) {
            List<EventProgramItem> sessions = speakerSessions.getSessions();
            if (sessions != null) {
                // An empty list is treated the same as null.
                if (sessions.isEmpty()) {
                    sessions = null;
                }
                if (sessions != null) {
                    thingDetailsBinding = this.binding;
                    if (thingDetailsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        thingDetailsBinding = null;
                    }
                    RecyclerView recyclerView = thingDetailsBinding.speakerSessionListRecyclerView;
                    AdInfoSource adInfoSource = (AdInfoSource) getViewModel().getAdInfo().getValue();
                    // The event color is read once, now. Ad info that arrives later does not reach
                    // this adapter, because neither onThingHeaderLoaded nor bindThing sets it.
                    recyclerView.setAdapter(new EventProgramAdapter(sessions, adInfoSource != null ? adInfoSource.getEventColor() : null, new SessionSpeakerClickHandler(this), new SessionTimeFormatter(this), new SessionDateFormatter(this)));
                    RecyclerView.Adapter adapter = thingDetailsBinding.speakerSessionListRecyclerView.getAdapter();
                    EventProgramAdapter eventProgramAdapter = adapter instanceof EventProgramAdapter ? (EventProgramAdapter) adapter : null;
                    if (eventProgramAdapter != null) {
                        ChatTheme theme;
                        ContainerEntity containerEntity = (ContainerEntity) getViewModel().getContainer().getValue();
                        int iParseColorOrDefault = StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getCardColor());
                        ContainerEntity containerEntity2 = (ContainerEntity) getViewModel().getContainer().getValue();
                        int iParseColorOrDefault2 = StringUtilsKt.parseColorOrDefault((containerEntity2 == null || (theme = containerEntity2.getContainerConfig()) == null) ? null : theme.getSecondaryColor());
                        ContainerEntity containerEntity3 = (ContainerEntity) getViewModel().getContainer().getValue();
                        int iParseColorOrDefault3 = StringUtilsKt.parseColorOrDefault((containerEntity3 == null || (theme = containerEntity3.getContainerConfig()) == null) ? null : theme.getAccentColor());
                        ContainerEntity containerEntity4 = (ContainerEntity) getViewModel().getContainer().getValue();
                        eventProgramAdapter.setColors(iParseColorOrDefault, iParseColorOrDefault2, iParseColorOrDefault3, StringUtilsKt.parseColorOrDefault((containerEntity4 == null || (theme = containerEntity4.getContainerConfig()) == null) ? null : theme.getTextColor()));
                    }
                    // The layout manager is attached after the adapter; the list lays out no rows
                    // until both are set.
                    thingDetailsBinding.speakerSessionListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    thingDetailsBinding.speakerSessionListRecyclerView.setVisibility(0);
                    // The text of sessionsTitle comes from ad info in onThingHeaderLoaded; here it
                    // is only made visible.
                    thingDetailsBinding.sessionsTitle.setVisibility(0);
                    thingDetailsBinding.separateLineSession.setVisibility(0);
                }
            }
        }
        return thingDetailsBinding;
    }

    /**
     * When the text is not blank, shows the summary header and the summary rendered from HTML. The
     * summary separator appears only if the user also has extra info. Null or blank text binds
     * nothing and returns null.
     */
    private final ThingDetailsBinding bindSummary(String str, boolean z) {
        ThingDetailsBinding thingDetailsBinding = null;
        if (str != null) {
            if (StringsKt.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                ThingDetailsBinding thingDetailsBinding2 = this.binding;
                if (thingDetailsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    thingDetailsBinding = thingDetailsBinding2;
                }
                thingDetailsBinding.cardFullSummaryTv.setText(StringUtilsKt.htmlToSpanned(str));
                thingDetailsBinding.cardSummaryHeaderTv.setVisibility(0);
                thingDetailsBinding.cardFullSummaryTv.setVisibility(0);
                if (z) {
                    thingDetailsBinding.separateLineSummary.setVisibility(0);
                }
            }
        }
        return thingDetailsBinding;
    }

    /**
     * Binds a non-empty meeting list. The adapter receives click, requestor and two formatting
     * functions bound to this fragment, six status labels read from the current ad info, and the
     * view model's timezone flag. An empty list changes nothing, so meetings bound earlier stay on
     * screen.
     */
    private final void bindMeetingItems(List list) {
        List list2;
        if (!list.isEmpty()) {
            list2 = list;
        } else {
            list2 = null;
        }
        if (list2 != null) {
            ThingDetailsBinding thingDetailsBinding = this.binding;
            if (thingDetailsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                thingDetailsBinding = null;
            }
            RecyclerView recyclerView = thingDetailsBinding.meetingListRecyclerView;
            AdInfoSource adInfoSource;
            // The labels are read once here. Ad info that arrives afterwards updates only the
            // header texts, not these labels.
            recyclerView.setAdapter(new MeetingListAdapter(list2, new MeetingClickHandler(this), new RequestorChecker(this), new MeetingTimeFormatter(this), new HomeFeedMeetingDateFormatter(this),
                    (adInfoSource = (AdInfoSource) getViewModel().getAdInfo().getValue()) != null ? adInfoSource.getEndedAcceptedLabel() : null,
                    (adInfoSource = (AdInfoSource) getViewModel().getAdInfo().getValue()) != null ? adInfoSource.getAcceptedLabel() : null,
                    (adInfoSource = (AdInfoSource) getViewModel().getAdInfo().getValue()) != null ? adInfoSource.getEndedOtherLabel() : null,
                    (adInfoSource = (AdInfoSource) getViewModel().getAdInfo().getValue()) != null ? adInfoSource.getDeclinedLabel() : null,
                    (adInfoSource = (AdInfoSource) getViewModel().getAdInfo().getValue()) != null ? adInfoSource.getPendingLabel() : null,
                    (adInfoSource = (AdInfoSource) getViewModel().getAdInfo().getValue()) != null ? adInfoSource.getEndedDeclinedLabel() : null,
                    getViewModel().isIgnoreTimezone()));
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            MeetingListAdapter meetingListAdapter = adapter instanceof MeetingListAdapter ? (MeetingListAdapter) adapter : null;
            if (meetingListAdapter != null) {
                ChatTheme theme;
                ContainerEntity containerEntity = (ContainerEntity) getViewModel().getContainer().getValue();
                // The adapter is given the parsed text color, matching what bindThing applies when
                // the container changes.
                meetingListAdapter.setSelectedPosition(StringUtilsKt.parseColorOrDefault((containerEntity == null || (theme = containerEntity.getContainerConfig()) == null) ? null : theme.getTextColor()));
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            showSectionHeader();
        }
    }

    /**
     * This sets the meetings title from ad info, or null, and shows the title, the list, the
     * separator and the main container together.
     */
    private final ThingDetailsBinding showSectionHeader() {
        ThingDetailsBinding thingDetailsBinding = this.binding;
        if (thingDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            thingDetailsBinding = null;
        }
        TextView textView = thingDetailsBinding.meetingsTitle;
        AdInfoSource adInfoSource = (AdInfoSource) getViewModel().getAdInfo().getValue();
        textView.setText(adInfoSource != null ? adInfoSource.getMeetingsTitle() : null);
        thingDetailsBinding.meetingsTitle.setVisibility(0);
        thingDetailsBinding.meetingListRecyclerView.setVisibility(0);
        thingDetailsBinding.separateLineMeetings.setVisibility(0);
        thingDetailsBinding.detailsMainContainer.setVisibility(0);
        return thingDetailsBinding;
    }

    /**
     * Registers one observer per LiveData, each tied to the view lifecycle, so it stops when the
     * view is destroyed and is registered again for the next view. The bind methods also read the
     * container and ad info values directly, so each one copes with those values not having
     * arrived yet.
     */
    private final DeviceInfo observeViewModel() {
        DeviceInfo deviceInfoViewModel = getViewModel();
        LiveData containerData = deviceInfoViewModel.getContainer();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Function1 function1 = value -> onContainerLoaded(this, (ContainerEntity) value);
        containerData.observe(viewLifecycleOwner, new FunctionObserver(function1));
        LiveData userData = deviceInfoViewModel.getUser();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Function1 function12 = value -> onUserLoaded(this, (User) value);
        userData.observe(viewLifecycleOwner2, new FunctionObserver(function12));
        LiveData meetingsData = deviceInfoViewModel.getMeetings();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Function1 function13 = value -> onMeetingsLoaded(this, (List) value);
        meetingsData.observe(viewLifecycleOwner3, new FunctionObserver(function13));
        LiveData adInfoData = deviceInfoViewModel.getAdInfo();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Function1 function14 = value -> onThingHeaderLoaded(this, (AdInfoSource) value);
        adInfoData.observe(viewLifecycleOwner4, new FunctionObserver(function14));
        LiveData loadingData = deviceInfoViewModel.getLoading();
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        Function1 function15 = value -> onLoadingChanged(this, (Boolean) value);
        loadingData.observe(viewLifecycleOwner5, new FunctionObserver(function15));
        return deviceInfoViewModel;
    }

    /**
     * The result listener is registered here, not per view, so one listener serves every view this
     * fragment instance creates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerDataChangedListener();
    }

    /**
     * Inflates without attaching, because the fragment framework adds the returned root itself. It
     * stores the binding that every later method reads.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ThingDetailsBinding thingDetailsBinding = ThingDetailsBinding.inflate(inflater, container, false);
        this.binding = thingDetailsBinding;
        if (thingDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            thingDetailsBinding = null;
        }
        NestedScrollView root = thingDetailsBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Hides all sections before observing, so no section a bind turns on is hidden again later in
     * this method; only sections with data become visible. loadThing then initializes the view
     * model and starts the request each time a view is created.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        hideAllSections();
        observeViewModel();
        loadThing();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * A null id writes no USER_ID entry, but arguments are still set. readUserId then yields 0
         * instead of null, so loadThing runs with id 0.
         */
        public final ThingDetailsFragment newInstance(Long userId) {
            ThingDetailsFragment thingDetailsFragment = new ThingDetailsFragment();
            Bundle bundle = new Bundle();
            if (userId != null) {
                bundle.putLong(ThingDetailsFragment.USER_ID, userId.longValue());
            }
            thingDetailsFragment.setArguments(bundle);
            return thingDetailsFragment;
        }
    }
}
