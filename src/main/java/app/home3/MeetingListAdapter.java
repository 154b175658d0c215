/*
 * Shows a list of meetings in a RecyclerView, each row giving a time range, date, location and a
 * colored status chip. Formatting, click handling and the requestor test are passed in as
 * functions, and the status texts as ready strings. Binding stores each Meeting as a tag on the
 * row's root view, and the click listener set up once per holder reads that tag back, so a click
 * reports the meeting bound most recently. The adapter-wide selectedPosition drives text and icon
 * tinting, and changing it redraws every row.
 */
package app.home3;

import app.ui.StringUtilsKt;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;
import databinding.MeetingItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.meeting.Meeting;

import events.grip.lbr1036.R;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

public final class MeetingListAdapter extends RecyclerView.Adapter<MeetingListAdapter.MeetingViewHolder> {
   public static final MeetingListCompanion MEETING_LIST_COMPANION = new MeetingListCompanion((DefaultConstructorMarker)null);
   public static final int MAX_SPAN = 8;
   private final List<Meeting> meetings;
   /**
    * Called with the clicked Meeting.
    */
   private final Function1 onItemClicked;
   /**
    * Takes a requestor id and returns a Boolean; it is consulted only for pending meetings that
    * have not ended.
    */
   private final Function1 requestorCheck;
   /**
    * Both formatters take seconds since the epoch and a timezone id and return display text; the
    * holder divides millis by 1000 before calling them.
    */
   private final Function2 formatTime;
   private final Function2 formatHomeFeedMeetingListDate;
   private final String endedAcceptedLabel;
   private final String acceptedLabel;
   private final String endedOtherLabel;
   private final String declinedLabel;
   private final String pendingLabel;
   private final String endedDeclinedLabel;
   /**
    * When true, each meeting's own timezone is skipped and the device default is used instead.
    */
   private final boolean ignoreTimezone;
   /**
    * Passed as-is to the tint helpers for every row rather than compared with a row's position; it
    * starts at 0.
    */
   private int selectedPosition;


   public MeetingListAdapter(List<Meeting> meetings, Function1 onItemClicked, Function1 isRequestor, Function2 formatTime, Function2 formatHomeFeedMeetingListDate, String endedAcceptedLabel, String acceptedLabel, String endedOtherLabel, String declinedLabel, String pendingLabel, String endedDeclinedLabel, boolean ignoreTimezone) {
      super();
      this.meetings = meetings;
      this.onItemClicked = onItemClicked;
      this.requestorCheck = isRequestor;
      this.formatTime = formatTime;
      this.formatHomeFeedMeetingListDate = formatHomeFeedMeetingListDate;
      this.endedAcceptedLabel = endedAcceptedLabel;
      this.acceptedLabel = acceptedLabel;
      this.endedOtherLabel = endedOtherLabel;
      this.declinedLabel = declinedLabel;
      this.pendingLabel = pendingLabel;
      this.endedDeclinedLabel = endedDeclinedLabel;
      this.ignoreTimezone = ignoreTimezone;
   }

   /**
    * These static accessors let the inner holder read the adapter's private fields; each returns
    * its field unchanged.
    */
   public static final Function2 access$getFormatHomeFeedMeetingListDate$p(MeetingListAdapter $this) {
      return $this.formatHomeFeedMeetingListDate;
   }

   public static final Function2 access$getFormatTime$p(MeetingListAdapter $this) {
      return $this.formatTime;
   }

   public static final String access$getDeclinedLabel$p(MeetingListAdapter $this) {
      return $this.declinedLabel;
   }

   public static final String access$getEndedAcceptedLabel$p(MeetingListAdapter $this) {
      return $this.endedAcceptedLabel;
   }

   public static final String access$getAcceptedLabel$p(MeetingListAdapter $this) {
      return $this.acceptedLabel;
   }

   public static final String access$getEndedDeclinedLabel$p(MeetingListAdapter $this) {
      return $this.endedDeclinedLabel;
   }

   public static final String access$getEndedOtherLabel$p(MeetingListAdapter $this) {
      return $this.endedOtherLabel;
   }

   public static final String access$getPendingLabel$p(MeetingListAdapter $this) {
      return $this.pendingLabel;
   }

   public static final boolean access$getIgnoreTimezone$p(MeetingListAdapter $this) {
      return $this.ignoreTimezone;
   }

   public static final int access$getSelectedPosition$p(MeetingListAdapter $this) {
      return $this.selectedPosition;
   }

   public static final Function1 access$getRequestorCheck$p(MeetingListAdapter $this) {
      return $this.requestorCheck;
   }

   /**
    * A null list entry leaves the row as previously bound, keeping its old text and tag. Otherwise
    * the tag is set after binding, so the click listener sees this meeting.
    */
   public void bindMeeting(MeetingViewHolder holder, int position) {
      Object item = this.meetings.get(position);
      Meeting meeting;
      if (item instanceof Meeting) {
         meeting = (Meeting)item;
      } else {
         meeting = null;
      }

      if (meeting != null) {
         holder.bind((Meeting)item);
         View root = holder.getBinding().getRoot();
         root.setTag(R.id.meeting_tag_id, meeting);
      }

   }

   /**
    * viewType is ignored, because every row uses the same meeting layout. Each holder gets the
    * click callback once, here.
    */
   public MeetingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      MeetingItemBinding binding = MeetingItemBinding.inflate(inflater, parent, false);
      Function1 onItemClicked = this.onItemClicked;
      return new MeetingViewHolder(binding, onItemClicked);
   }

   /**
    * Rebinds every row rather than only the old and new positions, because each row's tint depends
    * on this value.
    */
   public final void setSelectedPosition(int position) {
      this.selectedPosition = position;
      this.notifyDataSetChanged();
   }

   public int getItemCount() {
      return this.meetings.size();
   }

   public void onBindViewHolder(MeetingViewHolder holder, int position) {
      this.bindMeeting(holder, position);
   }

   public static final class MeetingListCompanion {
      private MeetingListCompanion() {
      }

      public MeetingListCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   public final class MeetingViewHolder extends RecyclerView.ViewHolder {
      private final MeetingItemBinding binding;
      private final Function1 onItemClicked;

      /**
       * The click listener is attached once here rather than on bind, and it finds its meeting
       * through the root view's tag.
       */
      public MeetingViewHolder(MeetingItemBinding binding, Function1 onItemClicked) {
         super(binding.getRoot());
         this.binding = binding;
         this.onItemClicked = onItemClicked;
         MeetingListAdapter.MeetingViewHolder holder = this;
         binding.getRoot().setOnClickListener(view -> _init_$lambda$0(holder, view));
      }

      /**
       * Clicks on a row with no Meeting tag do nothing. After the callback runs, the content
       * description is set to the label string followed by the meeting id, for example the label
       * then 42 for meeting id 42. The description is therefore set only once the row has been
       * clicked.
       */
      private static final void _init_$lambda$0(MeetingViewHolder holder, View view) {
         Object tag = view.getTag(R.id.meeting_tag_id);
         Meeting meeting;
         if (tag instanceof Meeting) {
            meeting = (Meeting)tag;
         } else {
            meeting = null;
         }

         if (meeting != null) {
            holder.onItemClicked.invoke(meeting);
            View root = holder.binding.getRoot();
            root.setContentDescription((CharSequence)(ContextCompat.getString(holder.binding.getRoot().getContext(), R.string.thingMeetingLabel) + meeting.getMeetingId()));
         }

      }

      /**
       * Integer division drops any sub-second part; for example, 90500 millis becomes 90 seconds.
       */
      private final String formatTime(long millis, String timezone) {
         Function2 formatter = MeetingListAdapter.access$getFormatTime$p(MeetingListAdapter.this);
         return (String)formatter.invoke(millis / 1000L, timezone);
      }

      private final String formatDate(long millis, String timezone) {
         Function2 formatter = MeetingListAdapter.access$getFormatHomeFeedMeetingListDate$p(MeetingListAdapter.this);
         return (String)formatter.invoke(millis / 1000L, timezone);
      }

      /**
       * Uses the meeting's own timezone when it has one and ignoreTimezone is false, and otherwise
       * the device default id. Start and end share that zone, and the date comes from the start
       * time alone, so a meeting that crosses midnight shows only its start date.
       */
      private final MeetingItemBinding bindDatesAndLocation(Meeting meeting) {
         MeetingItemBinding binding = this.binding;
         String meetingTimezone = meeting.getTimezone();
         String timezone;
         if (meetingTimezone != null && !MeetingListAdapter.access$getIgnoreTimezone$p(MeetingListAdapter.this)) {
            timezone = meetingTimezone;
         } else {
            timezone = null;
         }

         if (timezone == null) {
            timezone = TimeZone.getDefault().getID();
         }

         String startTime = formatTime(meeting.getDateStartMillis(), timezone);
         String endTime = formatTime(meeting.getDateEndMillis(), timezone);
         String date = formatDate(meeting.getDateStartMillis(), timezone);
         // The range reads start, a spaced hyphen, then end; for example, 10:00 - 11:00 if the
         // formatter returns those texts.
         binding.timeRangeText.setText((CharSequence)String.format("%s - %s", Arrays.copyOf(new Object[]{startTime, endTime}, 2)));
         binding.dateText.setText((CharSequence)date);
         binding.location.setText((CharSequence)meeting.getLocation());
         return binding;
      }

      /**
       * The tint depends only on the adapter-wide selectedPosition and not on this row, so every
       * row gets the same tint.
       */
      private final MeetingItemBinding applyTint() {
         MeetingItemBinding binding = this.binding;
         MeetingListAdapter adapter = MeetingListAdapter.this;
         TextView[] textViews = new TextView[]{binding.dateText, binding.timeRangeText, binding.location};
         ViewColors.setTextColors(MeetingListAdapter.access$getSelectedPosition$p(adapter), textViews);
         ImageView[] imageViews = new ImageView[]{binding.icon};
         ViewColors.setImageTints(MeetingListAdapter.access$getSelectedPosition$p(adapter), imageViews);
         TextView location = binding.location;
         ViewExtensionsKt.tintRelativeCompoundDrawables(location, MeetingListAdapter.access$getSelectedPosition$p(adapter));
         return binding;
      }

      /**
       * Both hex strings go through parseColorOrDefault. The background color is applied with
       * setViewTints, and the text color is set directly on the chip.
       */
      private final TextView bindStatusChip(String text, String backgroundHex, String textHex) {
         MeetingItemBinding binding = this.binding;
         binding.statusChip.setText((CharSequence)text);
         TextView statusChip = binding.statusChip;
         int backgroundColor = StringUtilsKt.parseColorOrDefault(backgroundHex);
         ViewColors.setViewTints(backgroundColor, (View)statusChip);
         statusChip.setTextColor(StringUtilsKt.parseColorOrDefault(textHex));
         return statusChip;
      }

      /**
       * Ended meetings are checked first, so an ended accepted meeting gets the ended-accepted
       * label rather than the plain accepted one. Accepted or confirmed is tested before declined.
       * A live meeting whose status is none of accepted, confirmed, declined or pending falls back
       * to the pending label and color.
       */
      private final TextView bindStatus(Meeting meeting) {
         TextView statusChip;
         if (meeting.hasEnded()) {
            if (MeetingStatusHelper.isAcceptedOrConfirmed(meeting)) {
               statusChip = this.bindStatusChip(MeetingListAdapter.access$getEndedAcceptedLabel$p(MeetingListAdapter.this), "#007E33", "#FFFFFF");
            } else if (meeting.isDeclined()) {
               statusChip = this.bindStatusChip(MeetingListAdapter.access$getEndedDeclinedLabel$p(MeetingListAdapter.this), "#CC0000", "#FFFFFF");
            } else {
               // An ended meeting that is neither accepted nor declined uses the ended-other label
               // with the same colors as ended-declined.
               statusChip = this.bindStatusChip(MeetingListAdapter.access$getEndedOtherLabel$p(MeetingListAdapter.this), "#CC0000", "#FFFFFF");
            }
         } else if (MeetingStatusHelper.isAcceptedOrConfirmed(meeting)) {
            statusChip = this.bindStatusChip(MeetingListAdapter.access$getAcceptedLabel$p(MeetingListAdapter.this), "#007E33", "#FFFFFF");
         } else if (meeting.isDeclined()) {
            statusChip = this.bindStatusChip(MeetingListAdapter.access$getDeclinedLabel$p(MeetingListAdapter.this), "#CC0000", "#FFFFFF");
         } else if (meeting.isPending()) {
            Function1 requestorCheck = MeetingListAdapter.access$getRequestorCheck$p(MeetingListAdapter.this);
            String label;
            // A pending meeting keeps the pending text and amber color whoever asked for it.
            if ((Boolean)requestorCheck.invoke(meeting.getRequestorId())) {
               label = MeetingListAdapter.access$getPendingLabel$p(MeetingListAdapter.this);
            } else {
               label = MeetingListAdapter.access$getPendingLabel$p(MeetingListAdapter.this);
            }

            statusChip = this.bindStatusChip(label, "#FFBB33", "#FFFFFF");
         } else {
            statusChip = this.bindStatusChip(MeetingListAdapter.access$getPendingLabel$p(MeetingListAdapter.this), "#FFBB33", "#FFFFFF");
         }

         return statusChip;
      }

      public final MeetingItemBinding getBinding() {
         return this.binding;
      }

      /**
       * Dates are bound first, then the tint, then the status. Each call rewrites the time range,
       * date, location and chip, so a recycled row shows the new meeting's values for these.
       */
      public final MeetingItemBinding bind(Meeting meeting) {
         MeetingItemBinding binding = this.binding;
         this.bindDatesAndLocation(meeting);
         this.applyTint();
         this.bindStatus(meeting);
         return binding;
      }
   }
}
