package app.meetings2;

import app.ui.ViewColors;
import app.ui.TypefaceApplier;
import app.ui.binding.MeetingParticipantItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.Attendee;

import com.zenredor.App;

import events.grip.lbr1036.R;

import java.util.ArrayList;
import java.util.List;

import app.image.AvatarSize;
import app.image.ImageLoader;

/**
 * RecyclerView adapter for displaying meeting attendees.
 *
 * <p>This adapter displays a list of meeting participants with their
 * names, headlines, and profile images. Clicks on items are passed to a callback.
 *
 * <p>Key features:
 * <ul>
 *   <li>Displays participant name, headline, and profile image</li>
 *   <li>Shows meeting status in the name (e.g., "Name (accepted)")</li>
 *   <li>Passes clicked attendees to the callback</li>
 *   <li>Applies the configured colors</li>
 * </ul>
 */
public final class AttendeeAdapter extends RecyclerView.Adapter<AttendeeAdapter.AttendeeViewHolder> {
    /**
     * Companion object of AttendeeAdapter.
     */
    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final int SPAN = 8;

    /**
     * Background color for items.
     */
    private int backgroundColor;

    /**
     * Color passed to the image loader.
     */
    private int textColor;

    /** Tint for the arrow icon and color for names and info. */
    private int accentColor;

    /** Color passed to the image loader. */
    private int headerColor;

    /** Callback when an attendee is clicked. */
    private final Function1<Attendee, Unit> onAttendeeClicked;

    /** Status string for accepted meetings. */
    private final String meetingStatusAccepted;

    /** Status string for declined meetings. */
    private final String meetingStatusDeclined;

    /** Status string for pending meetings. */
    private final String meetingStatusPending;

    /**
     * Internal list of attendees in display order.
     */
    private final ArrayList<Attendee> attendees = new ArrayList();

    /**
     * Constructs a new AttendeeAdapter.
     *
     * @param onAttendeeClicked Callback when an attendee is clicked
     * @param meetingStatusAccepted Status string for accepted meetings
     * @param meetingStatusDeclined Status string for declined meetings
     * @param meetingStatusPending Status string for pending meetings
     */
    public AttendeeAdapter(
            Function1<Attendee, Unit> onAttendeeClicked,
            String meetingStatusAccepted,
            String meetingStatusDeclined,
            String meetingStatusPending
    ) {
        // The status strings are passed to every holder and never change for the adapter's
        // lifetime.
        super();
        this.onAttendeeClicked = onAttendeeClicked;
        this.meetingStatusAccepted = meetingStatusAccepted;
        this.meetingStatusDeclined = meetingStatusDeclined;
        this.meetingStatusPending = meetingStatusPending;
    }


    /**
     * Returns the total number of attendees in the list.
     *
     * @return The count of attendees
     */
    @Override
    public int getItemCount() {
        return attendees.size();
    }

    /**
     * Binds attendee data to a view holder at the given position.
     *
     * <p>Attaches the attendee object as a tag for click handling.
     *
     * @param holder The view holder to bind to
     * @param position The position in the list
     */
    @Override
    public void onBindViewHolder(AttendeeViewHolder holder, int position) {
        Attendee attendee = attendees.get(position);
        holder.bind(attendee);
        // The click listener reads this tag, so it must be set on every bind or clicks would
        // report the attendee last shown by the recycled view.
        holder.getBinding().getRoot().setTag(R.id.participant_item_tag_id, attendee);
    }

    /**
     * Creates a new view holder for attendee items.
     *
     * <p>Inflates the attendee list item layout with the callback and status strings.
     *
     * @param parent The parent ViewGroup
     * @param viewType The view type (unused)
     * @return A new AttendeeViewHolder instance
     */
    @Override
    public AttendeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MeetingParticipantItemBinding binding = MeetingParticipantItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new AttendeeViewHolder(
            binding,
            onAttendeeClicked,
            meetingStatusAccepted,
            meetingStatusDeclined,
            meetingStatusPending
        );
    }

    /**
     * Updates color options used to display RecyclerView items.
     *
     * @param backgroundColor Main background color
     * @param textColor Color passed to the image loader
     * @param accentColor Tint for the arrow icon and color for names and info
     * @param headerColor Color passed to the image loader
     */
    public void setDisplayOptions(int backgroundColor, int textColor, int accentColor, int headerColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.headerColor = headerColor;
        // Unlike the schedule adapter, existing rows are rebound here, because holders read the
        // colors from the adapter on each bind.
        notifyDataSetChanged();
    }

    /**
     * Replaces the current attendee list with a new list.
     *
     * <p>Clears the existing list and adds all new attendees.
     *
     * @param attendeeList The new list of attendees to display
     */
    public void setAttendees(List<Attendee> attendeeList) {
        this.attendees.clear();
        // The list is copied into the adapter's own list, so later changes to the caller's list
        // are not shown until setAttendees runs again.
        this.attendees.addAll(attendeeList);
        notifyDataSetChanged();
    }

    /**
     * ViewHolder for displaying individual attendee items.
     *
     * <p>Displays participant name with status, headline, and profile image.
     */
    public final class AttendeeViewHolder extends RecyclerView.ViewHolder {
        /** ViewBinding for the attendee list item layout */
        private final MeetingParticipantItemBinding binding;

        /** Callback for attendee clicks */
        private final Function1<Attendee, Unit> onAttendeeClicked;

        /** Status string for accepted */
        private final String meetingStatusAccepted;

        /** Status string for declined */
        private final String meetingStatusDeclined;

        /** Status string for pending */
        private final String meetingStatusPending;

        /**
         * Creates a new AttendeeViewHolder.
         *
         * @param binding ViewBinding for the attendee list item layout
         * @param onAttendeeClicked Callback for attendee clicks
         * @param meetingStatusAccepted Status string for accepted
         * @param meetingStatusDeclined Status string for declined
         * @param meetingStatusPending Status string for pending
         */
        public AttendeeViewHolder(
                MeetingParticipantItemBinding binding,
                Function1<Attendee, Unit> onAttendeeClicked,
                String meetingStatusAccepted,
                String meetingStatusDeclined,
                String meetingStatusPending
        ) {
            super(binding.getRoot());
            this.binding = binding;
            this.onAttendeeClicked = onAttendeeClicked;
            this.meetingStatusAccepted = meetingStatusAccepted;
            this.meetingStatusDeclined = meetingStatusDeclined;
            this.meetingStatusPending = meetingStatusPending;

            // Apply typeface
            TypefaceApplier.applyTypeface(
                    App.Companion.getInstance().getLatoRegular(),
                    binding.participantName,
                    binding.participantInfo
            );

            // Set up click listener
            binding.getRoot().setOnClickListener(view -> {
                // The attendee is read from the view tag at click time rather than captured, so
                // the callback always gets the currently bound attendee.
                Attendee attendee = null;
                Object tag = view.getTag(R.id.participant_item_tag_id);
                if (tag instanceof Attendee) {
                    attendee = (Attendee)tag;
                }
                // Clicks before the first bind, when no tag is set, are ignored.
                if (attendee != null) {
                    onAttendeeClicked.invoke(attendee);
                }
            });
        }

        /** Gets the ViewBinding for this view holder. */
        public MeetingParticipantItemBinding getBinding() {
            return binding;
        }

        /**
         * Gets the localized status string for the attendee.
         *
         * @param attendee The attendee to get status string for
         * @return The localized status string
         */
        private String getStatusLabel(Attendee attendee) {
            String status = attendee.getStatus();
            // The match is exact and case-sensitive; any other value, including null, falls back
            // to the pending label.
            if (Intrinsics.areEqual(status, "accepted")) {
                return meetingStatusAccepted;
            } else if (Intrinsics.areEqual(status, "declined")) {
                return meetingStatusDeclined;
            } else {
                return meetingStatusPending;
            }
        }

        /**
         * Loads the profile image into the placeholder.
         *
         * @param attendee The attendee with the image URL
         */
        private void bindImage(Attendee attendee) {
            // Header and text colors are read from the adapter at bind time, so a
            // setDisplayOptions call takes effect on the next rebind.
            ImageLoader.bindIcon$default(
                    ImageLoader.INSTANCE,
                    binding.participantImage,
                    attendee.getPictureUrl(),
                    AvatarSize.LargeIcon,
                    AttendeeAdapter.this.headerColor,
                    AttendeeAdapter.this.textColor,
                    null,
                    null,
                    null,
                    null,
                    480,                                                // mask of parameters left at their defaults
                    null
            );
        }

        /**
         * Applies theme colors to the holder.
         *
         * <p>Sets background, arrow tint, and text colors based on current display options.
         *
         * @return The binding after color application, for fluent usage
         */
        private MeetingParticipantItemBinding applyColors() {
            binding.getRoot().setBackgroundColor(AttendeeAdapter.this.backgroundColor);
            ViewColors.setImageTints(
                    AttendeeAdapter.this.accentColor,
                    binding.arrowForward
            );
            ViewColors.setTextColors(
                    AttendeeAdapter.this.accentColor,
                    binding.participantName,
                    binding.participantInfo
            );
            return binding;
        }

        /**
         * Sets content descriptions built from the attendee id.
         *
         * @param thingId Unique identifier for the attendee
         * @return The binding after content description application, for fluent usage
         */
        private MeetingParticipantItemBinding setContentDescriptions(String thingId) {
            // With a null id the string concatenation gives descriptions ending in "null", for
            // example "Participantnull".
            binding.getRoot().setContentDescription("Participant" + thingId);
            binding.participantImage.getRoot().setContentDescription("imageForParticipant" + thingId);
            binding.participantName.setContentDescription("nameForParticipant" + thingId);
            binding.participantInfo.setContentDescription("infoForParticipant" + thingId);
            binding.arrowForward.setContentDescription("arrowIconForParticipant" + thingId);
            return binding;
        }

        /**
         * Binds the attendee data to the view layer.
         *
         * @param attendee The attendee to bind
         * @return The binding after data binding, for fluent usage
         */
        public MeetingParticipantItemBinding bind(Attendee attendee) {
            // With a null name the format prints "null", for example "null (accepted)".
            binding.participantName.setText(
                    String.format(
                            "%s (%s)",
                            attendee.getName(),
                            getStatusLabel(attendee)
                    )
            );
            bindImage(attendee);
            String headline = attendee.getHeadline();
            // A null headline becomes empty text, so a recycled view never keeps the headline of
            // its previous attendee.
            binding.participantInfo.setText((headline == null) ? "" : headline);
            applyColors();
            setContentDescriptions(attendee.getThingId());
            return binding;
        }
    }
}
