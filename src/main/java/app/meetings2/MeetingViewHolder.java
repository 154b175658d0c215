/*
 * Shows one row of the meeting list. HeaderViewHolder sets its title and colour once, in its
 * constructor. ItemViewHolder keeps the binding, colours, display flags and Kotlin lambdas the
 * adapter passes in, and bind(item, position, showTime) fills the row from a ScheduleItem on every
 * call. bind sets texts and visibilities, then runs bindStatus and bindButtons, then the row
 * click. Every visibility is set both ways, so a reused holder never keeps the previous item's
 * state. The lambdas are raw Function1/Function2. Their results are tested with
 * Boolean.TRUE.equals, so a null or non-Boolean result counts as false.
 */
package app.meetings2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.datefmt.TimeDateUseCase;
import app.ui.binding.ItemHeaderTextBinding;
import app.ui.binding.MeetingListItemBinding;

import at.intros.api.models.ScheduleItem;

import events.grip.lbr1036.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import model.AdInfoSource;

/**
 * A row of the schedule list: a section header or a meeting (or session) with its answer,
 * recommendation and rating buttons.
 */
public abstract class MeetingViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private, so only classes in app.meetings2, such as the two nested holders, can
     * extend it.
     */
    MeetingViewHolder(View itemView) {
        super(itemView);
    }

    /** "Happening now" / "Upcoming" section title. */
    public static final class HeaderViewHolder extends MeetingViewHolder {

        /**
         * The header has no bind method, so its title and colour stay as set here for the holder's
         * whole life.
         */
        public HeaderViewHolder(ItemHeaderTextBinding binding, int colorAccent, int colorText, String title) {
            super(binding.getRoot());
            binding.itemHeaderText.setText(title);
            binding.itemHeaderText.setTextColor(colorAccent);
        }
    }

    /** A schedule item; the callbacks get the item the row shows. */
    public static final class ItemViewHolder extends MeetingViewHolder {
        private final MeetingListItemBinding binding;
        private final int colorAccent;
        private final int colorText;
        private final int colorBackground;
        private final int highlightPosition;
        private final AdInfoSource translation;
        private final TimeDateUseCase timeDateUseCase;
        /**
         * Called with the ScheduleItem when the row itself is tapped.
         */
        private final Function1 onMeetingClicked;
        /**
         * Called with the item; TRUE picks the seen icon over the sent icon.
         */
        private final Function1 isSeen;
        /**
         * Called with the item's requestor id turned into a String; TRUE marks the request as the
         * current user's.
         */
        private final Function1 isCurrentUser;
        private final boolean showLocation;
        private final boolean showStatus;
        private final boolean showHost;
        private final boolean showFeedback;
        private final Function1 onAcceptMeetingClicked;
        private final Function1 onDeclineMeetingClicked;
        private final Function1 onRescheduleMeetingClicked;
        private final Function1 onRecommendedAddClicked;
        private final Function1 onRecommendedSkipClicked;
        /**
         * The three rating callbacks get the item and a Function0 that hides this row's rating
         * buttons.
         */
        private final Function2 onRatingGoodClicked;
        private final Function2 onRatingBadClicked;
        private final Function2 onRatingNoMeetingClicked;
        /**
         * Called with the item and its adapter position; TRUE shows the divider under the row.
         */
        private final Function2 showDivider;
        /**
         * Called with the item; TRUE means it was already rated, which hides the rating buttons.
         */
        private final Function1 hasFeedback;

        public ItemViewHolder(MeetingListItemBinding binding, int colorAccent, int colorText, int colorBackground,
                int highlightPosition, AdInfoSource translation, TimeDateUseCase timeDateUseCase,
                Function1 onMeetingClicked, Function1 isSeen, Function1 isCurrentUser, boolean showLocation,
                boolean showStatus, boolean showHost, boolean showFeedback, Function1 onAcceptMeetingClicked,
                Function1 onDeclineMeetingClicked, Function1 onRescheduleMeetingClicked,
                Function1 onRecommendedAddClicked, Function1<ScheduleItem, Unit> onRecommendedSkipClicked, Function2 onRatingGoodClicked,
                Function2 onRatingBadClicked, Function2 onRatingNoMeetingClicked, Function2<ScheduleItem, Integer, Boolean> showDivider,
                Function1 hasFeedback) {
            // Only stores its arguments. bind invokes showDivider, isSeen and hasFeedback on every
            // call without null checks, and translation is the only dependency that may be null.
            super(binding.getRoot());
            this.binding = binding;
            this.colorAccent = colorAccent;
            this.colorText = colorText;
            this.colorBackground = colorBackground;
            this.highlightPosition = highlightPosition;
            this.translation = translation;
            this.timeDateUseCase = timeDateUseCase;
            this.onMeetingClicked = onMeetingClicked;
            this.isSeen = isSeen;
            this.isCurrentUser = isCurrentUser;
            this.showLocation = showLocation;
            this.showStatus = showStatus;
            this.showHost = showHost;
            this.showFeedback = showFeedback;
            this.onAcceptMeetingClicked = onAcceptMeetingClicked;
            this.onDeclineMeetingClicked = onDeclineMeetingClicked;
            this.onRescheduleMeetingClicked = onRescheduleMeetingClicked;
            this.onRecommendedAddClicked = onRecommendedAddClicked;
            this.onRecommendedSkipClicked = onRecommendedSkipClicked;
            this.onRatingGoodClicked = onRatingGoodClicked;
            this.onRatingBadClicked = onRatingBadClicked;
            this.onRatingNoMeetingClicked = onRatingNoMeetingClicked;
            this.showDivider = showDivider;
            this.hasFeedback = hasFeedback;
        }

        public final MeetingListItemBinding getBinding() {
            return binding;
        }

        /**
         * showTime is passed straight to formatScheduleRange and decides how the time range is
         * written.
         */
        public final void bind(ScheduleItem item, int position, boolean showTime) {
            binding.getRoot().setBackgroundColor(colorBackground);
            binding.meetingHeader.setText(item.getTitle());
            binding.meetingHeader.setTextColor(colorText);
            binding.meetingTime.setText(timeDateUseCase.formatScheduleRange(item, showTime));
            binding.meetingTime.setTextColor(colorText);
            binding.meetingLocation.setText(item.getLocation());
            // The location text is always set, but it only shows when showLocation is on and the
            // location is non-null.
            binding.meetingLocationContainer.setVisibility(showLocation && item.getLocation() != null ? View.VISIBLE : View.GONE);
            binding.meetingTrack.setText(item.getTrackName());
            binding.meetingTrack.setVisibility(item.getTrackName() != null ? View.VISIBLE : View.GONE);
            binding.mandatoryAttendance.setVisibility(item.isMandatory() ? View.VISIBLE : View.GONE);
            binding.liveBadge.setVisibility(item.isHappeningNow() ? View.VISIBLE : View.GONE);
            // The adapter decides about the divider from the item and its position; this holder
            // keeps no neighbour state.
            binding.divider.setVisibility(Boolean.TRUE.equals(showDivider.invoke(item, position)) ? View.VISIBLE : View.GONE);
            bindStatus(item);
            bindButtons(item);
            // The listener is replaced on every bind, so a tap always reports the item shown now,
            // not one bound earlier.
            binding.getRoot().setOnClickListener(view -> onMeetingClicked.invoke(item));
        }

        /** Pending badge, and the sent/seen mark on a request the user sent. */
        private void bindStatus(ScheduleItem item) {
            // pending is worked out once and used for both the badge and the sent mark.
            boolean pending = MeetingStatusHelper.isPending(item);
            binding.pendingBadge.setVisibility(showStatus && pending ? View.VISIBLE : View.GONE);
            // When translation is null the badge text is not reset and keeps whatever it showed
            // before.
            if (translation != null) {
                binding.pendingBadge.setText(translation.getMeetingPendingText());
            }
            // Short-circuiting calls isCurrentUser only for pending meetings. For example, a
            // session or an accepted meeting never reaches it, so sentByMe is false.
            boolean sentByMe = item.isMeeting() && pending && Boolean.TRUE.equals(isCurrentUser.invoke(String.valueOf(item.getRequestorId())));
            binding.sentStatusIcon.setVisibility(showHost && sentByMe ? View.VISIBLE : View.GONE);
            // The icon image is chosen even when the icon is hidden, so isSeen runs for every
            // item.
            binding.sentStatusIcon.setImageResource(Boolean.TRUE.equals(isSeen.invoke(item)) ? R.drawable.ic_meeting_seen : R.drawable.ic_meeting_sent);
            binding.recommendedBadge.setVisibility(item.isRecommended() ? View.VISIBLE : View.GONE);
        }

        private void bindButtons(ScheduleItem item) {
            // An ended meeting hides all three answer buttons, even when getCanAcceptMeeting is
            // true.
            boolean answerable = item.isMeeting() && !item.hasEnded();
            binding.buttonsContainer.acceptButton.setVisibility(answerable && item.getCanAcceptMeeting() ? View.VISIBLE : View.GONE);
            binding.buttonsContainer.declineButton.setVisibility(answerable && item.getCanDeclineMeeting() ? View.VISIBLE : View.GONE);
            binding.buttonsContainer.rescheduleButton.setVisibility(answerable && item.getCanRescheduleMeeting() ? View.VISIBLE : View.GONE);
            // Listeners are attached to hidden buttons too; they only fire once a later bind makes
            // the buttons visible.
            binding.buttonsContainer.acceptButton.setOnClickListener(view -> onAcceptMeetingClicked.invoke(item));
            binding.buttonsContainer.declineButton.setOnClickListener(view -> onDeclineMeetingClicked.invoke(item));
            binding.buttonsContainer.rescheduleButton.setOnClickListener(view -> onRescheduleMeetingClicked.invoke(item));
            // The add and skip buttons show exactly when the item is recommended, the same rule as
            // the recommended badge.
            binding.recommendedButtons.getRoot().setVisibility(item.isRecommended() ? View.VISIBLE : View.GONE);
            binding.recommendedButtons.recommendedAddToScheduleButton.setOnClickListener(view -> onRecommendedAddClicked.invoke(item));
            binding.recommendedButtons.recommendedSkipButton.setOnClickListener(view -> onRecommendedSkipClicked.invoke(item));
            // Rating is offered once an accepted meeting (or attended session) is over and the
            // user has not rated it yet.
            boolean rateable = showFeedback && item.hasEnded() && (item.isMeeting() ? MeetingStatusHelper.isAccepted(item) : item.isAttending())
                    && !Boolean.TRUE.equals(hasFeedback.invoke(item));
            // Recomputed on every bind, so buttons hidden by hideRating come back if hasFeedback
            // still reports FALSE.
            binding.ratingButtons.getRoot().setVisibility(rateable ? View.VISIBLE : View.GONE);
            // The callback gets this::hideRating and decides when to call it. A click on its own
            // never hides the buttons.
            binding.ratingButtons.ratingButtonGood.setOnClickListener(view -> onRatingGoodClicked.invoke(item, (kotlin.jvm.functions.Function0<Unit>) this::hideRating));
            binding.ratingButtons.ratingButtonBad.setOnClickListener(view -> onRatingBadClicked.invoke(item, (kotlin.jvm.functions.Function0<Unit>) this::hideRating));
            binding.ratingButtons.ratingButtonNoMeeting.setOnClickListener(view -> onRatingNoMeetingClicked.invoke(item, (kotlin.jvm.functions.Function0<Unit>) this::hideRating));
        }

        /**
         * Returns Unit.INSTANCE so the method reference fits Function0<Unit>. It hides only the
         * rating buttons, not the rest of the row.
         */
        private Unit hideRating() {
            binding.ratingButtons.getRoot().setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
    }
}
