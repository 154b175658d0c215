package app.meetings2;

import app.datefmt.TimeDateUseCase;
import app.ui.binding.ItemHeaderTextBinding;
import app.ui.binding.MeetingListItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.ScheduleItem;

import events.grip.lbr1036.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import model.AdInfoSource;

/**
 * RecyclerView adapter for displaying schedule items.
 *
 * <p>Items happening now are preceded by a "Happening now" header and upcoming items by an
 * "Upcoming" header; past items get no header.
 *
 * <p>View types:
 * <ul>
 *   <li>0 - Regular meeting item</li>
 *   <li>1 - "Happening now" section header</li>
 *   <li>2 - "Upcoming" section header</li>
 * </ul>
 */
public final class ScheduleAdapter extends RecyclerView.Adapter<MeetingViewHolder> {
    /**
     * Companion object of ScheduleAdapter.
     */
    public static final class Companion {
        /**
         * Value stored through {@link #setSelected(int)}.
         */
        private static int lastSelected;

        /**
         * Stores the given value.
         *
         * @param id The value to store
         */
        public final void setSelected(int id) {
            lastSelected = id;
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

    /** Display flag handed to item holders, also used when comparing time slots */
    private boolean showTime;

    /** Display flag handed to item holders */
    private boolean showLocation;

    /** Display flag handed to item holders */
    private boolean showStatus;

    /** Display flag handed to item holders */
    private boolean showHost;

    /** Display flag handed to item holders */
    private boolean showFeedback;

    /** Color handed to header and item holders */
    private int colorAccent;

    /** Color handed to item holders */
    private int colorBackground;

    /** Color handed to header and item holders */
    private int colorText;

    /**
     * Schedule items and header strings in display order.
     */
    private final ArrayList<Object> items;

    private AdInfoSource translation;

    /**
     * Value handed to item holders.
     */
    private int highlightPosition;

    /** Use case for time and date checks */
    private final TimeDateUseCase timeDateUseCase;

    /** Callback when a meeting is clicked */
    private final Function1<ScheduleItem, Unit> onMeetingClicked;

    /** Function to check if a meeting is seen */
    private final Function1<ScheduleItem, Boolean> isSeen;

    /** Function to check whether a user is the current user */
    private final Function1<String, Boolean> isCurrentUser;

    private final Function1<ScheduleItem, Unit> onAcceptMeetingClicked;
    private final Function1<ScheduleItem, Unit> onDeclineMeetingClicked;
    private final Function1<ScheduleItem, Unit> onRescheduleMeetingClicked;
    private final Function1<ScheduleItem, Unit> onRecommendedAddClicked;
    private final Function1<ScheduleItem, Unit> onRecommendedSkipClicked;
    private final Function2<ScheduleItem, Boolean, Unit> onRatingGoodClicked;
    private final Function2<ScheduleItem, Boolean, Unit> onRatingBadClicked;
    private final Function2<ScheduleItem, Boolean, Unit> onRatingNoMeetingClicked;
    private final Function1<ScheduleItem, Boolean> hasFeedback;

    /**
     * Constructs a new ScheduleAdapter.
     *
     * @param timeDateUseCase Use case for time and date checks
     * @param onMeetingClicked Callback when a meeting is clicked
     * @param isSeen Function to determine if a meeting is seen
     * @param isCurrentUser Function to determine if a user is the current user
     * @param onAcceptMeetingClicked Callback for accepting a meeting
     * @param onDeclineMeetingClicked Callback for declining a meeting
     * @param onRescheduleMeetingClicked Callback for rescheduling a meeting
     * @param onRecommendedAddClicked Callback for adding a recommended meeting
     * @param onRecommendedSkipClicked Callback for skipping a recommended meeting
     * @param onRatingGoodClicked Callback for "good" feedback
     * @param onRatingBadClicked Callback for "bad" feedback
     * @param onRatingNoMeetingClicked Callback for "no meeting" feedback
     * @param hasFeedback Function to check if feedback exists
     */
    public ScheduleAdapter(
            TimeDateUseCase timeDateUseCase,
            Function1<ScheduleItem, Unit> onMeetingClicked,
            Function1<ScheduleItem, Boolean> isSeen,
            Function1<String, Boolean> isCurrentUser,
            Function1<ScheduleItem, Unit> onAcceptMeetingClicked,
            Function1<ScheduleItem, Unit> onDeclineMeetingClicked,
            Function1<ScheduleItem, Unit> onRescheduleMeetingClicked,
            Function1<ScheduleItem, Unit> onRecommendedAddClicked,
            Function1<ScheduleItem, Unit> onRecommendedSkipClicked,
            Function2<ScheduleItem, Boolean, Unit> onRatingGoodClicked,
            Function2<ScheduleItem, Boolean, Unit> onRatingBadClicked,
            Function2<ScheduleItem, Boolean, Unit> onRatingNoMeetingClicked,
            Function1<ScheduleItem, Boolean> hasFeedback
    ) {
        super();
        this.timeDateUseCase = timeDateUseCase;
        this.onMeetingClicked = onMeetingClicked;
        this.isSeen = isSeen;
        this.isCurrentUser = isCurrentUser;
        this.onAcceptMeetingClicked = onAcceptMeetingClicked;
        this.onDeclineMeetingClicked = onDeclineMeetingClicked;
        this.onRescheduleMeetingClicked = onRescheduleMeetingClicked;
        this.onRecommendedAddClicked = onRecommendedAddClicked;
        this.onRecommendedSkipClicked = onRecommendedSkipClicked;
        this.onRatingGoodClicked = onRatingGoodClicked;
        this.onRatingBadClicked = onRatingBadClicked;
        this.onRatingNoMeetingClicked = onRatingNoMeetingClicked;
        this.hasFeedback = hasFeedback;
        this.items = new ArrayList();
    }

    /**
     * Groups meetings into time-based sections (currently happening, upcoming, past).
     *
     * <p>Sections are introduced by header strings:
     * <ul>
     *   <li>"HEADER_VALUE_HAPPENING_NOW"</li>
     *   <li>"HEADER_VALUE_UPCOMING"</li>
     * </ul>
     *
     * @param items The list of schedule items to group
     * @return A new list with the items in their given order and header strings inserted
     */
    private List<Object> groupByTime(List<? extends ScheduleItem> items) {
        // Items that are neither happening now, in the past nor in the future are dropped, so the
        // result can hold fewer schedule items than the input. Headers are placed only once each,
        // at the first matching item, so for an input of now, past, now the output is header, now,
        // past, now.
        ArrayList ret = new ArrayList();
        // Each item is added in the given order; the first item of a section
        // gets a header placed above it.
        boolean headerNow = false;
        boolean headerFuture = false;
        for (Object i : items) {
            ScheduleItem scheduleItem = (ScheduleItem) i;
            // The checks run in this order, so an item reporting both happening now and in the
            // past or future lands in the happening-now section.
            if (scheduleItem.isHappeningNow()) {
                if (!headerNow) {
                    // Place the header
                    ret.add("HEADER_VALUE_HAPPENING_NOW");
                    headerNow = true;
                }
                ret.add(scheduleItem);
            } else if (scheduleItem.isInPast()) {
                // We never place a header for the past items
                ret.add(scheduleItem);
            } else if (scheduleItem.isInFuture()) {
                if (!headerFuture) {
                    // Header for future items
                    ret.add("HEADER_VALUE_UPCOMING");
                    headerFuture = true;
                }
                ret.add(scheduleItem);
            }
        }
        return ret;
    }

    /**
     * Compares a meeting with the schedule item right before it.
     *
     * @param meeting The meeting to check
     * @param position The position of the meeting in the list
     * @return The result of the time slot check, or false if there is no schedule item before it
     */
    private boolean shouldShowDivider(ScheduleItem meeting, int position) {
        // Position is an adapter position into the list that includes header strings, so the entry
        // before the first item of a section is a header and yields false.
        int checkPos = position - 1;
        boolean rc = false;
        // Guards a position of 0, which would otherwise throw on get.
        if (checkPos >= 0 && checkPos < items.size()) {
            Object item = items.get(checkPos);
            ScheduleItem otherMeeting = null;
            if (item instanceof ScheduleItem) {
                otherMeeting = (ScheduleItem) item;
            }
            if (otherMeeting != null) {
                // The result depends on showTime at the moment of the call, so changing display
                // options can change dividers on rebind without any data change.
                rc = timeDateUseCase.isSameTimeSlot(meeting, otherMeeting, showTime);
            }
        }
        return rc;
    }

    public static final int SPAN = 8;

    /**
     * Updates display options for this adapter.
     *
     * @param colorAccent Color handed to header and item holders
     * @param colorText Color handed to header and item holders
     * @param colorBackground Color handed to item holders
     * @param highlightPosition Value handed to item holders
     * @param showTime Display flag, also used when comparing time slots
     * @param showLocation Display flag
     * @param showStatus Display flag
     * @param showHost Display flag
     * @param showFeedback Display flag
     */
    public void setDisplayOptions(int colorAccent, int colorText, int colorBackground,
                                 int highlightPosition, boolean showTime, boolean showLocation,
                                 boolean showStatus, boolean showHost, boolean showFeedback) {
        this.showTime = showTime;
        this.showLocation = showLocation;
        this.showStatus = showStatus;
        this.showHost = showHost;
        this.showFeedback = showFeedback;
        this.colorAccent = colorAccent;
        this.colorBackground = colorBackground;
        this.colorText = colorText;
        this.highlightPosition = highlightPosition;
    }

    /**
     * Sets the list of meetings to display.
     *
     * <p>Groups meetings by time (happening now/upcoming/past) and inserts section headers.
     *
     * @param meetingList The meetings to display
     */
    public void setMeetings(List<? extends ScheduleItem> meetingList) {
        // Clearing first makes setMeetings a full replacement; duplicates in the input are kept,
        // each with its own row.
        items.clear();
        items.addAll(groupByTime(meetingList));
        // A full refresh is needed because header rows shift every position and positions double
        // as ids.
        notifyDataSetChanged();
    }

    /**
     * Sets the translation object for localized strings.
     *
     * @param translation The translation containing localized headers
     */
    public void setTranslation(AdInfoSource translation) {
        // Headers read the translation only when a holder is created, so setting it later does not
        // retitle headers that already exist.
        this.translation = translation;
    }

    /**
     * Returns the total number of items including section headers.
     *
     * @return The count of items in the list
     */
    @Override
    public int getItemCount() {
        // The count includes header rows, so it is larger than the number of meetings whenever any
        // happening-now or upcoming item is present.
        return items.size();
    }

    /**
     * Returns the ID for an item at the given position.
     *
     * @param position The position in the list
     * @return The position as ID
     */
    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across setMeetings or removals and cannot
        // identify a meeting.
        return position;
    }

    /**
     * Returns the view type for an item at the given position.
     *
     * <p>Determines whether the item is a meeting or a section header.
     *
     * @param position The position in the list
     * @return The view type code
     */
    @Override
    public int getItemViewType(int position) {
        // Only strings are headers; any string other than the happening-now marker is treated as
        // upcoming, type 2.
        if (items.get(position) instanceof String) {

            if (Intrinsics.areEqual(items.get(position), "HEADER_VALUE_HAPPENING_NOW"))
            {
                return 1;
            }
            return 2;
        }
        return 0;
    }

    /**
     * Creates a new view holder for the given view type.
     *
     * <p>Creates an ItemViewHolder for type 0 and a HeaderViewHolder for any other type.
     *
     * @param parent The parent RecyclerView
     * @param viewType The view type code
     * @return A new MeetingViewHolder instance
     */
    @Override
    public MeetingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The default branch serves type 2 and every unknown type, so any new view type must be
        // added as its own case or it will render as an upcoming header.
        switch (viewType) {

            default: {
                ItemHeaderTextBinding binding = ItemHeaderTextBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                // Falls back to the fixed English title when there is no translation or it returns
                // null.
                String title = (translation != null) ? translation.getUpcomingHeader() : null;
                return new MeetingViewHolder.HeaderViewHolder(
                        binding, colorAccent, colorText,
                        (title != null) ? title : "Upcoming"
                );
            }
            case 1: {
                ItemHeaderTextBinding binding = ItemHeaderTextBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                String title = (translation != null) ? translation.getHappeningNowHeader() : null;

                return new MeetingViewHolder.HeaderViewHolder(
                        binding, colorAccent, colorText,
                        (title != null) ? title : "Happening now"
                        );
            }
            case 0:
            {
                MeetingListItemBinding binding = MeetingListItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);

                // Colors, flags and highlightPosition are captured when the holder is created;
                // setDisplayOptions does not notify, so existing holders keep their old values
                // until they are recreated.
                return new MeetingViewHolder.ItemViewHolder(
                        binding, colorAccent, colorText, colorBackground, highlightPosition,
                        translation,
                        timeDateUseCase, onMeetingClicked, isSeen, isCurrentUser,
                        showLocation, showStatus, showHost, showFeedback,
                        onAcceptMeetingClicked, onDeclineMeetingClicked, onRescheduleMeetingClicked,
                        onRecommendedAddClicked,
                        schedItem -> {
                            // The caller is notified before the row is dropped from the list.
                            onRecommendedSkipClicked.invoke(schedItem);
                            // The list is redrawn in full, as in setMeetings. The header above the
                            // row stays even when the section becomes empty.
                            items.remove(schedItem);
                            notifyDataSetChanged();
                            return Unit.INSTANCE;
                        },
                        onRatingGoodClicked, onRatingBadClicked, onRatingNoMeetingClicked,
                        (schedItem, position) -> shouldShowDivider(schedItem, position),
                        hasFeedback
                );
            }
        }
    }

    /**
     * Binds data to a view holder at the given position.
     *
     * <p>Binds meeting data to item view holders and tags the item view with the meeting.
     *
     * @param holder The view holder to bind to
     * @param position The position in the list
     */
    @Override
    public void onBindViewHolder(MeetingViewHolder holder, int position) {
        // Header holders need no binding because their title and colors are fixed when they are
        // created.
        if (holder instanceof MeetingViewHolder.ItemViewHolder) {
            Object item = items.get(position);
            ScheduleItem schedItem = null;
            if (item instanceof ScheduleItem) {
                schedItem = (ScheduleItem)item;
            }

            if (schedItem != null) {
                ((MeetingViewHolder.ItemViewHolder)holder).bind(schedItem, position, showTime);
                View view = ((MeetingViewHolder.ItemViewHolder)holder).getBinding().getRoot();
                // The tag holds the meeting shown by this view, so code reading it gets the
                // current item even after the holder is recycled.
                view.setTag(R.id.meeting_item_tag_id, schedItem);
            }
        }
    }
}
