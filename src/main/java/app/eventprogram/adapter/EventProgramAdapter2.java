/*
 * Turns a list of event sessions into a scrolling agenda of session cards, section header rows and
 * one optional trailing banner ad. submitDates runs the sessions through addSectionHeaders into
 * the shared items list, which mixes EventProgramItem objects with two marker strings.
 * getItemViewType maps each position to a view type, onCreateViewHolder builds the matching holder
 * with the colors stored by setInsets, and onBindItem fills session cards with time text from
 * TimeDateUseCase. Inside ItemViewHolder, bind runs a fixed chain of small binders that set text,
 * visibility, colors and the add button state. Clicks go back to the caller through the Function
 * callbacks passed to the constructor.
 */
package app.eventprogram.adapter;

import app.ui.binding.CardIconBinding;
import app.ui.binding.ItemEventProgramBinding;
import app.ui.binding.ItemHeaderTextBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.banner.BannerAdLocationView;
import app.banner.BannerAdRegistry;
import app.datefmt.TimeDateUseCase;
import app.image.AvatarSize;
import app.image.ImageLoader;
import model.AdInfoSource;
import app.ui.ColorUtilsKt;
import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.ViewExtensionsKt;

import at.intros.api.models.AdLocation;
import at.intros.api.models.EventProgramItem;
import at.intros.api.models.EventProgramItemKt;
import at.intros.api.models.SessionRole;
import at.intros.api.models.SessionSpecialSponsor;
import at.intros.api.models.User;

import com.zenredor.App;
import com.zenredor.ui.main.other.bannerAd.BannerAdView;

import events.grip.lbr1036.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class EventProgramAdapter2 extends RecyclerView.Adapter implements EventItemFactory {

    public static final Companion Companion = new Companion();

    /**
     * Called with the session read from a card's view tag when the card body is tapped.
     */
    private final Function1 onSessionClicked;
    /**
     * Asked per session during binding; its Boolean result picks the add button's icon.
     */
    private final Function1 isContributor;
    /**
     * Receives the attending flag, the session and the holder's adapter position when the add
     * button is tapped on a session that still has places or is already attended.
     */
    @NonNull
    private final Function3 onCalendarIconClicked;
    /**
     * This callback and the next four are only handed on to the BannerAdView built for the footer
     * row.
     */
    private final Function1 getNextAd;
    private final Function1 logAdClicked;
    private final Function1 openThingProfile;
    private final Function1 openSessionDetails;
    private final Function2 openLink;

    /**
     * Supplies every localized label and both header titles; when null, header titles fall back to
     * English text and card labels are left unset or set to null.
     */
    @Nullable
    private final AdInfoSource translation;
    /**
     * Used both to format a card's time range and to decide whether two neighbouring sessions
     * share the same times.
     */
    private final TimeDateUseCase timeDateUseCase;
    private final boolean useLocalTime;
    /**
     * These six colors start at 0 and are only changed by setInsets. Holders copy them when they
     * are created, so holders built before setInsets keep the 0 values.
     */
    private int backgroundColor;
    private int textIconColor;

    private int itemBackgroundColor;
    private int itemTextIconColor;
    private int contentBgColorHighContrast10;
    private int contentTextColorOpacity50;

    /**
     * Holds EventProgramItem rows plus the two header marker strings, in display order. The footer
     * row is not stored here; it sits at index items.size() when hasFooter is true.
     */
    private final ArrayList<Object> items = new ArrayList<>();
    private boolean hasFooter;

    /**
     * HEADER_TYPE is the view type used for session card rows; the two ITEM_TYPE values are used
     * for the section header rows.
     */
    private static final int HEADER_TYPE = 0;
    private static final int HAPPENING_NOW_ITEM_TYPE = 1;
    private static final int UPCOMING_ITEM_TYPE = 2;
    private static final int AD_TYPE = 3;
    /**
     * Marker values placed in items to stand for header rows; getItemViewType matches them with
     * equals.
     */
    private static final String SESSION_HEADER_HAPPENING_NOW_VALUE = "SESSION_HEADER_HAPPENING_NOW_VALUE";
    private static final String SESSION_HEADER_UPCOMING_VALUE = "SESSION_HEADER_UPCOMING_VALUE";

    public EventProgramAdapter2(
            @NonNull Function1 onSessionClicked,
            @NonNull Function1 isContributor,
            @NonNull Function3 onCalendarIconClicked,
            @NonNull Function1 getNextAd,
            @NonNull Function1 logAdClicked,
            @NonNull Function1 openThingProfile,
            @NonNull Function1 openSessionDetails,
            @NonNull Function2 openLink,
            @Nullable AdInfoSource translation,
            @NonNull TimeDateUseCase timeDateUseCase,
            boolean useLocalTime
    ) {
        this.onSessionClicked = onSessionClicked;
        this.isContributor = isContributor;
        this.onCalendarIconClicked = onCalendarIconClicked;
        this.getNextAd = getNextAd;
        this.logAdClicked = logAdClicked;
        this.openThingProfile = openThingProfile;
        this.openSessionDetails = openSessionDetails;
        this.openLink = openLink;
        this.translation = translation;
        this.timeDateUseCase = timeDateUseCase;
        this.useLocalTime = useLocalTime;
    }

    /**
     * Copies sessions in input order and inserts a marker string before the first happening-now
     * session and before the first future session, each at most once. Past sessions get no header,
     * and a session that is none of past, future or happening now is dropped. Example: [past A,
     * now B, future C, future D] becomes [A, NOW marker, B, UPCOMING marker, C, D]. Headers land
     * where the first session of their kind appears, so input that is not grouped by time yields
     * sessions of several kinds under one header.
     */
    private List<Object> addSectionHeaders(List<EventProgramItem> eventList) {
        ArrayList<Object> dataItemList = new ArrayList<>();
        boolean wasAddedHeader = false;
        boolean isAddedHappeningNowHeader = false;
        for (EventProgramItem session : eventList) {
            if (EventProgramItemKt.isInPast(session)) {
                dataItemList.add(session);
            } else if (EventProgramItemKt.isInFuture(session)) {
                if (!wasAddedHeader) {
                    dataItemList.add(SESSION_HEADER_UPCOMING_VALUE);
                    wasAddedHeader = true;
                }
                dataItemList.add(session);
            } else if (EventProgramItemKt.isHappeningNow(session)) {
                if (!isAddedHappeningNowHeader) {
                    dataItemList.add(SESSION_HEADER_HAPPENING_NOW_VALUE);
                    isAddedHappeningNowHeader = true;
                }
                dataItemList.add(session);
            }
        }
        return dataItemList;
    }

    /**
     * Only session cards are filled here: header holders set their text in their constructor and
     * the ad holder needs nothing from the list.
     */
    public void onBindItem(EventProgramViewHolder holder, int position) {
        if (holder instanceof EventProgramViewHolder.ItemViewHolder) {

            final Object item = items.get(position);
            final EventProgramViewHolder.ItemViewHolder viewHolder = ((EventProgramViewHolder.ItemViewHolder) holder);

            EventProgramItem session = null;
            if (item instanceof EventProgramItem) {
                session = (EventProgramItem) item;
            }
            if (session != null) {
                boolean hideTime = false;
                // A card hides its time when TimeDateUseCase says it has the same times as the row
                // above. The first row is never compared, and a header row above is passed as
                // null, so the first card after a header is compared against null.
                boolean wasAddedHeader = (position > 0) ? this.timeDateUseCase.isSameEventTimes((EventProgramItem) item, items.get(position - 1) instanceof EventProgramItem ? (EventProgramItem) items.get(position - 1) : null, useLocalTime) : false;
                hideTime = wasAddedHeader ? true : hideTime;
                String timeText = this.timeDateUseCase.formatEventRangeLines((EventProgramItem) item, useLocalTime);
                viewHolder.bind((EventProgramItem) item, hideTime, timeText);
                // The session is stored on the card's root view so the click listener set up in
                // the holder's constructor can find the current session without keeping its own
                // reference.
                viewHolder.getBinding().getRoot().setTag(R.id.event_program_item_session_tag_id, session);
            }
        }
    }

    @Override
    public EventProgramViewHolder onCreateViewHolder(ViewGroup parent, int typeItem) {
        final EventProgramViewHolder viewHolder;

       switch (typeItem) {
           case HEADER_TYPE:
               // Session cards receive the adapter's item colors, which become the holder's own
               // backgroundColor and textIconColor fields.
               viewHolder = new EventProgramViewHolder.ItemViewHolder(
                       ItemEventProgramBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                       this.itemBackgroundColor, this.itemTextIconColor, this.contentBgColorHighContrast10,
                       this.contentTextColorOpacity50, this.onSessionClicked, this.isContributor,
                       this.onCalendarIconClicked, this.translation
               );
                break;
           case HAPPENING_NOW_ITEM_TYPE:
               // The title is fixed when the holder is created, so a holder made for one header
               // type always shows that header's text.
               String happeningNowTitle = this.translation != null ? this.translation.getHappeningNowTitle() : null;
               viewHolder = new EventProgramViewHolder.HeaderViewHolder(
                       ItemHeaderTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                       this.backgroundColor, this.textIconColor, happeningNowTitle != null ? happeningNowTitle : "Happening now"
               );

               break;
           case UPCOMING_ITEM_TYPE:
               String upcomingTitle = this.translation != null ? this.translation.getUpcomingTitle() : null;
               viewHolder = new EventProgramViewHolder.HeaderViewHolder(
                       ItemHeaderTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                       this.backgroundColor, this.textIconColor, upcomingTitle != null ? upcomingTitle : "Upcoming"
               );
               break;
           default:
               BannerAdView bannerAdView = new BannerAdView(
                       this.getNextAd,
                       this.logAdClicked,
                       this.openThingProfile,
                       this.openSessionDetails,
                       this.openLink,
                       parent.getContext(),
                       null, 0,
                       this.backgroundColor
               );
               // Each banner created is registered for the event agenda ad location before it is
               // wrapped in a holder.
               BannerAdRegistry.Companion.registerView(AdLocation.EVENT_AGENDA, bannerAdView);

               BannerAdLocationView adViewHolder =
                       new BannerAdLocationView(bannerAdView, AdLocation.EVENT_AGENDA);
               adViewHolder.applyBackgroundResource(R.color.theme_background);
               viewHolder = new EventProgramViewHolder.AdViewHolder(adViewHolder);
        }
        return viewHolder;
    }

    /**
     * Stores the six colors and rebinds every row. Only onCreateViewHolder reads these colors, so
     * they reach holders built after this call.
     */
    @Override
    public void setInsets(
            int backgroundColor,
            int textIconColor,
            int itemBackgroundColor,
            int itemTextIconColor,
            int contentBgColorHighContrast10,
            int contentTextColorOpacity50
    ) {
        this.backgroundColor = backgroundColor;
        this.textIconColor = textIconColor;
        this.itemBackgroundColor = itemBackgroundColor;
        this.itemTextIconColor = itemTextIconColor;
        this.contentBgColorHighContrast10 = contentBgColorHighContrast10;
        this.contentTextColorOpacity50 = contentTextColorOpacity50;
        notifyDataSetChanged();
    }

    @Override
    public void submitDates(List eventProgramList, boolean hasFooter) {
        this.hasFooter = hasFooter;
        items.clear();
        items.addAll(addSectionHeaders(eventProgramList));
        notifyDataSetChanged();
    }

    @Override
    public Unit buildEventView(@NonNull EventProgramItem item, int position) {
        Object matchingItem = null;
        int matchingIndex = -1;
        for (Object sessionItem : items) {
            // The index is advanced before the check, so it holds the position of the current
            // element, starting at 0.
            matchingIndex++;
            // Scans for a session with the same id before anything is replaced. With no match
            // nothing changes and null is returned. A match lets the new item replace the
            // session at the matching index.
            if (sessionItem instanceof EventProgramItem && Intrinsics.areEqual(((EventProgramItem) sessionItem).getId(), item.getId())) {
                matchingItem = sessionItem;
                break;
            }
        }
        if (matchingItem != null) {
            items.set(matchingIndex, item);
            notifyItemChanged(matchingIndex);
            return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Example: 5 stored rows with a footer give a count of 6, and position 5 is the banner.
        return items.size() + (hasFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) {
            return AD_TYPE;
        }
        if (items.get(position) instanceof String) {
            if (Intrinsics.areEqual(items.get(position), SESSION_HEADER_HAPPENING_NOW_VALUE)) {
                return HAPPENING_NOW_ITEM_TYPE;
            } else if (Intrinsics.areEqual(items.get(position), SESSION_HEADER_UPCOMING_VALUE)) {
                return UPCOMING_ITEM_TYPE;
            }
        } else {
            return HEADER_TYPE;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder built by onCreateViewHolder is an EventProgramViewHolder, so the cast holds
        // for all rows.
        onBindItem((EventProgramViewHolder) holder, position);
    }

    /**
     * Private constructor: the only holders are the three nested subclasses.
     */
    public abstract static class EventProgramViewHolder extends RecyclerView.ViewHolder {
        private EventProgramViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Wraps the banner location view and reuses its item view as this holder's root.
         */
        public static final class AdViewHolder extends EventProgramViewHolder {

            private final BannerAdLocationView adViewHolder;

            public AdViewHolder(BannerAdLocationView adViewHolder) {
                super(adViewHolder.itemView);
                this.adViewHolder = adViewHolder;
            }

            /**
             * Two ad holders are equal when they wrap equal banner location views.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if ((other instanceof AdViewHolder) != true) return false;

                AdViewHolder adViewHolder = (AdViewHolder) other;
                if (!Intrinsics.areEqual(this.adViewHolder, adViewHolder.adViewHolder)) return false;

                return true;
            }

            @Override
            public int hashCode() {
                return adViewHolder.hashCode();
            }

            @NonNull
            @Override
            public String toString() {
                return "EventProgramAdViewHolder(adViewHolder=" + adViewHolder + ')';
            }
        }

        /**
         * Sets its background, title and text color once in the constructor and is never rebound.
         */
        public static final class HeaderViewHolder extends EventProgramViewHolder {
            private final ItemHeaderTextBinding binding;
            private final int backgroundColor;
            private final int textIconColor;
            private final String headerTitle;

            public HeaderViewHolder(
                    @NonNull ItemHeaderTextBinding binding,
                    int backgroundColor,
                    int textIconColor,
                    @NonNull String headerTitle
            ) {
                super(binding.getRoot());
                this.binding = binding;
                this.backgroundColor = backgroundColor;
                this.textIconColor = textIconColor;
                this.headerTitle = headerTitle;
                binding.itemHeaderText.setBackgroundColor(this.backgroundColor);
                binding.itemHeaderText.setText(this.headerTitle);
                binding.itemHeaderText.setTextColor(textIconColor);
            }

            /**
             * Compares binding, both colors and title field by field; hashCode below mixes the
             * same four fields with the usual factor of 31.
             */
            @Override
            public boolean equals(Object other) {
            if (this == other) return true;
                if ((other instanceof HeaderViewHolder) != true) return false;

                HeaderViewHolder headerTypeView = (HeaderViewHolder) other;
                if (!Intrinsics.areEqual(this.binding, headerTypeView.binding)) return false;
                if (this.backgroundColor != headerTypeView.backgroundColor) return false;
                if (this.textIconColor != headerTypeView.textIconColor) return false;
                if (!Intrinsics.areEqual(this.headerTitle, headerTypeView.headerTitle)) return false;

                return true;
            }

            @Override
            public int hashCode() {
                return ((binding.hashCode() * 31
                        + Integer.hashCode(backgroundColor)) * 31
                        + Integer.hashCode(textIconColor)) * 31
                        + headerTitle.hashCode();
            }

            @NonNull
            @Override
            public String toString() {
                return "EventProgramHeaderType(binding=" + binding + ", backgroundColor=" + backgroundColor + ", textIconColor=" + textIconColor + ", headerTitle=" + headerTitle + ')';
            }
        }

        /**
         * Shows one session card. The constructor sets the card's fixed labels and click listener;
         * bind refills everything that depends on the session each time the row is bound.
         */
        public static final class ItemViewHolder extends EventProgramViewHolder {
            private final ItemEventProgramBinding binding;
            private final int backgroundColor;
            private final int textIconColor;
            private final int contentBgColorHighContrast10;
            private final int contentTextColorOpacity50;
            private final Function1 onSessionClicked;
            private final Function1 isContributor;
            @NonNull
            private final Function3 onCalendarIconClicked;
            private final AdInfoSource translation;

            public ItemViewHolder(
                    @NonNull ItemEventProgramBinding binding,
                    int backgroundColor,
                    int textIconColor,
                    int contentBgColorHighContrast10,
                    int contentTextColorOpacity50,
                    @NonNull Function1 onSessionClicked,
                    @NonNull Function1 isContributor,
                    @NonNull Function3 onCalendarIconClicked,
                    @Nullable AdInfoSource translation
            ) {
                super(binding.getRoot());
                this.binding = binding;
                this.backgroundColor = backgroundColor;
                this.textIconColor = textIconColor;
                this.contentBgColorHighContrast10 = contentBgColorHighContrast10;
                this.contentTextColorOpacity50 = contentTextColorOpacity50;
                this.onSessionClicked = onSessionClicked;
                this.isContributor = isContributor;
                this.onCalendarIconClicked = onCalendarIconClicked;
                this.translation = translation;

                // The listener reads the session from the root view's tag, so it keeps working
                // after the holder is rebound to another session.
                binding.getRoot().setOnClickListener(v -> onItemClicked(this, v));

                resetViews(binding);
            }

            /**
             * Steps run in a fixed order. bindStatus shows the add button again and hides the
             * progress bar, undoing what onAddClicked did. updateAddButton enables the button
             * unless the session is past, updateRegistrationState then enables or disables it by
             * free places, and the last check disables it again for past sessions. Example: a past
             * session with places left ends up disabled.
             */
            private ItemEventProgramBinding bindItem(
                    @NonNull EventProgramItem eventProgramItem, boolean hideTime, String timeText) {
                ItemEventProgramBinding binding = this.binding;
                binding.title.setText(eventProgramItem.getName());
                binding.location.setText(eventProgramItem.getSessionLocation());
                binding.timeText.setText(timeText);
                int eventColor = ColorUtilsKt.eventColorOr$default(eventProgramItem, 0, 2, null);
                bindStatus(hideTime, eventProgramItem, binding);
                bindRoles(eventProgramItem.getRoles(), eventColor, binding);
                // The isContributor callback must return a Boolean; the cast fails for any other
                // result.
                updateAddButton(eventProgramItem, (Boolean) this.isContributor.invoke(eventProgramItem), eventColor, binding);
                bindTrackName(eventProgramItem.getSessionTrackName(), binding);
                bindLocation(eventProgramItem.getSessionLocation(), binding);
                applyTypefaces(binding);
                applyColors(eventColor, binding);
                bindAttendingLabel(eventProgramItem, eventColor, binding);
                bindWaveBadge(eventProgramItem.isWaveSession(), binding);
                bindSponsor(eventProgramItem.getSessionSpecialSponsor(), eventColor, binding);
                updateRegistrationState(eventProgramItem.getPlacesLeft(), eventProgramItem.isAttending(), binding);
                if (EventProgramItemKt.isInPast(eventProgramItem)) {
                    binding.calendarIcon.setEnabled(false);
                }

                return binding;
            }

            private static void onItemClicked(EventProgramViewHolder.ItemViewHolder viewHolder, View view) {
                // A root view with no session tag, or a tag of another type, gives null and the
                // tap is ignored.
                Object itemObject = view.getTag(R.id.event_program_item_session_tag_id);
                EventProgramItem eventProgramItem = itemObject instanceof EventProgramItem ? (EventProgramItem) itemObject : null;
                if (eventProgramItem != null) {
                    viewHolder.onSessionClicked.invoke(eventProgramItem);
                }
            }

            private static ItemEventProgramBinding bindStatus(
                    boolean hideTime, @NonNull EventProgramItem eventProgramItem, ItemEventProgramBinding binding) {
                View it = binding.timeText;
                // Visibility values are the Android View constants: 0 visible, 4 invisible and 8
                // gone. An invisible time still takes its space, so the card layout does not
                // shift.
                it.setVisibility(hideTime ? 4 : 0);
                binding.calendarIcon.setVisibility(0);
                binding.progress.setVisibility(8);
                // getDateEnd is in seconds and is multiplied by 1000 to compare with the clock in
                // milliseconds; example: an end of 1,000 means 1,000,000 ms. A recommended session
                // shows its badge only until it ends. An end of 0 or less skips the time check and
                // the badge follows recommended() alone.
                if (eventProgramItem.getDateEnd() > 0) {
                    binding.recommendedBadge.setVisibility(System.currentTimeMillis() <= eventProgramItem.getDateEnd() * 1000 && eventProgramItem.recommended() ? 0 : 8);
                } else {
                    binding.recommendedBadge.setVisibility(eventProgramItem.recommended() ? 0 : 8);
                }
                binding.mandatoryAttendance.setVisibility(eventProgramItem.isMandatory() ? 0 : 8);
                return binding;
            }

            private final ItemEventProgramBinding updateRegistrationState(
                    int placesLeft, boolean isAttending, ItemEventProgramBinding binding) {
                // The button stays enabled when places remain or the user already attends.
                // Example: 0 places and attending gives an enabled button and a hidden disclaimer;
                // 0 places and not attending shows the disclaimer and disables the button.
                if (!(placesLeft > 0 || isAttending)) {
                    binding.noPlacesDisclaimerLabel.setVisibility(0);
                    binding.calendarIcon.setEnabled(false);
                } else {
                    binding.noPlacesDisclaimerLabel.setVisibility(8);
                    binding.calendarIcon.setEnabled(true);
                }
                return binding;
            }

            private final ImageView updateAddButton(
                    @NonNull EventProgramItem eventProgramItem, boolean isContributor, int eventColor, ItemEventProgramBinding binding) {
                ImageView addButton = binding.calendarIcon;
                // Attending users and contributors see the meeting variant of the icon; everyone
                // else sees the plain add icon.
                addButton.setImageResource(eventProgramItem.isAttending() || isContributor ? R.drawable.ic_add_active_meeting : R.drawable.ic_add_active);
                addButton.setEnabled(!EventProgramItemKt.isInPast(eventProgramItem));
                ProgressBar progress = binding.progress;
                ViewExtensionsKt.tintProgressBar(progress, eventColor);
                ViewColors.setImageTints(eventColor, addButton);
                return addButton;
            }

            /**
             * Gathers the users of every role that is not a sponsor role, in role order, so
             * sponsors are left out of the speaker line. A null or empty list yields no users, and
             * the description is cleared.
             */
            private final void bindRoles(List<SessionRole> list, int eventColor, ItemEventProgramBinding binding) {
                ArrayList<User> things = new ArrayList<>();
                if (list != null && !list.isEmpty()) {
                    Collection<SessionRole> collection = new ArrayList<>();
                    for (SessionRole role : list) {
                        if (!role.isSponsor()) {
                            collection.add(role);
                        }
                    }
                    for (SessionRole role : collection) {
                        things.addAll(role.getThings());
                    }
                }

                bindSpeakerNames(things, eventColor, binding);
            }

            private static ItemEventProgramBinding applyTypefaces(ItemEventProgramBinding binding) {
                // Typefaces come from the application instance, which must exist before any card
                // is bound.
                Typeface latoRegular = App.Companion.getInstance().getLatoRegular();
                TextView[] regularTextViews = new TextView[4];
                regularTextViews[0] = binding.location;
                regularTextViews[1] = binding.description;
                regularTextViews[2] = binding.timeText;
                regularTextViews[3] = binding.trackName;
                TypefaceApplier.applyTypeface(latoRegular, regularTextViews);
                Typeface latoBold = App.Companion.getInstance().getLatoBold();
                TextView[] boldTextViews = new TextView[3];
                boldTextViews[0] = binding.title;
                boldTextViews[1] = binding.recommendedBadge;
                boldTextViews[2] = binding.mandatoryAttendance;
                TypefaceApplier.applyTypeface(latoBold, boldTextViews);
                return binding;
            }

            private static ItemEventProgramBinding bindTrackName(String trackName, ItemEventProgramBinding binding) {
                String it = trackName;
                // Null, empty or whitespace-only names count as missing; the track name and its
                // divider are then hidden together.
                if (!(it != null && !StringsKt.isBlank(it))) {
                    it = null;
                }
                if (it != null) {
                    binding.trackName.setText(it);
                    binding.trackName.setVisibility(0);
                    binding.trackNameDivider.setVisibility(0);
                } else {
                    binding.trackName.setVisibility(8);
                    binding.trackNameDivider.setVisibility(8);
                }
                return binding;
            }

            private static ItemEventProgramBinding bindLocation(String location, ItemEventProgramBinding binding) {
                String it = location;
                // Same rule as for the track name: a blank location hides both the text and its
                // icon.
                if (!(it != null && !StringsKt.isBlank(it))) {
                    it = null;
                }
                if (it != null) {
                    binding.location.setText(it);
                    binding.location.setVisibility(0);
                    binding.locationIcon.setVisibility(0);
                } else {
                    binding.location.setVisibility(8);
                    binding.locationIcon.setVisibility(8);
                }
                return binding;
            }

            /**
             * Builds one line of speaker names with company names in brackets. Separators and
             * company parts are colored with the event color while names keep the text color.
             * Example for A at Co, B and C: "A (Co), B and C"; for two users: "A and B"; for one
             * user just "A".
             */
            private static void bindSpeakerNames(List<? extends User> list, int eventColor, ItemEventProgramBinding binding) {
                if (list != null && !list.isEmpty()) {
                    SpannableStringBuilder forUserNames = new SpannableStringBuilder("");
                    int index = 0;
                    for (Object obj : list) {
                        int nextIndex = index + 1;
                        User user = (User) obj;
                        if (index > 0) {
                            int start = forUserNames.length();
                            // The last user is joined with " and ", every earlier one after the
                            // first with ", ". The separator is added by index, so a user with a
                            // null name still adds a separator but contributes no name or company.
                            if (index == list.size() - 1) {
                                forUserNames.append(" and ");
                            } else {
                                forUserNames.append(", ");
                            }
                            forUserNames.setSpan(new ForegroundColorSpan(eventColor), start, forUserNames.length(), 33);
                        }
                        String it = user.getName();
                        if (it != null) {
                            forUserNames.append(it);
                            String it2 = user.getCompanyName();
                            if (it2 != null) {
                                // A blank company name is treated as missing, so no empty brackets
                                // appear.
                                String it3 = StringsKt.isBlank(it2) ? null : it2;
                                if (it3 != null) {
                                    int start2 = forUserNames.length();
                                    forUserNames.append(" (").append(it3).append(")");
                                    forUserNames.setSpan(new ForegroundColorSpan(eventColor), start2, forUserNames.length(), 33);
                                }
                            }
                        }
                        index = nextIndex;
                    }
                    binding.description.setText(forUserNames);
                } else {
                    binding.description.setText("");
                }
            }

            private static TextView bindWaveBadge(boolean isWaveSession, ItemEventProgramBinding binding) {
                TextView textView = binding.waveSessionDisclaimerLabel;
                textView.setVisibility(isWaveSession ? 0 : 8);
                return textView;
            }

            /**
             * A null sponsor hides the whole sponsor block; otherwise its name takes the event
             * color and its logo is loaded with the holder's two content colors.
             */
            private final void bindSponsor(SessionSpecialSponsor sessionSpecialSponsor, int eventColor, ItemEventProgramBinding binding) {
                if (sessionSpecialSponsor != null) {
                    binding.sessionSponsorContainer.getRoot().setVisibility(0);
                    TextView sponsorName = binding.sessionSponsorContainer.sessionSponsorName;
                    sponsorName.setText(sessionSpecialSponsor.getName());
                    sponsorName.setTextColor(eventColor);
                    ImageLoader imageLoader = ImageLoader.INSTANCE;
                    CardIconBinding sessionSponsorLogo = binding.sessionSponsorContainer.sessionSponsorLogo;
                    String pictureUrl = sessionSpecialSponsor.getPictureUrl();
                    ImageLoader.bindIcon$default(imageLoader, sessionSponsorLogo, pictureUrl, AvatarSize.Icon40, this.contentTextColorOpacity50, this.contentBgColorHighContrast10, null, null, null, null, 0x1e0, null);
                    return;
                }
                binding.sessionSponsorContainer.getRoot().setVisibility(8);
            }

            /**
             * Accent parts take the event color, while the main texts take the holder's
             * textIconColor, which is the adapter's item text color. The recommended badge gets
             * both: an event-colored tint and textIconColor text.
             */
            private final ItemEventProgramBinding applyColors(int eventColor, ItemEventProgramBinding binding) {
                binding.colorDivider.setBackgroundColor(eventColor);
                ImageView[] eventColorImages = new ImageView[1];
                eventColorImages[0] = binding.locationIcon;
                ViewColors.setImageTints(eventColor, eventColorImages);
                TextView[] eventColorTexts = new TextView[1];
                eventColorTexts[0] = binding.trackName;
                ViewColors.setTextColors(eventColor, eventColorTexts);
                View[] eventColorViews = new View[2];
                eventColorViews[0] = binding.recommendedBadge;
                eventColorViews[1] = binding.trackNameDivider;
                ViewColors.setViewTints(eventColor, eventColorViews);

                TextView[] textIconColorTexts = new TextView[6];
                textIconColorTexts[0] = binding.title;
                textIconColorTexts[1] = binding.description;
                textIconColorTexts[2] = binding.sessionSponsorContainer.sessionSponsorLabel;
                textIconColorTexts[3] = binding.location;
                textIconColorTexts[4] = binding.timeText;
                textIconColorTexts[5] = binding.recommendedBadge;
                ViewColors.setTextColors(textIconColor, textIconColorTexts);
                return binding;
            }

            private final TextView bindAttendingLabel(@NonNull EventProgramItem eventProgramItem, int eventColor, ItemEventProgramBinding binding) {
                TextView textView = binding.mandatoryAttendance;
                // Attending sessions show the attending label and others the not-attending label;
                // with no translation the text is set to null.
                textView.setText(eventProgramItem.isAttending() ? translation != null ? this.translation.getAttendingLabel() : null : this.translation != null ? this.translation.getNotAttendingLabel() : null);
                ViewColors.setViewTints(eventColor, textView);
                // The text color is picked against the event color that the label's background was
                // just tinted with.
                ViewExtensionsKt.setContrastTextColor(textView, eventColor);
                return textView;
            }

            /**
             * Runs once from the constructor, so these colors and labels stay fixed for the
             * holder's life. Badges and the progress bar start gone until bindStatus decides.
             */
            private final ItemEventProgramBinding resetViews(ItemEventProgramBinding binding) {
                ProgressBar progress = binding.progress;
                progress.setVisibility(8);
                TextView mandatoryAttendance = binding.mandatoryAttendance;
                mandatoryAttendance.setVisibility(8);
                TextView recommendedBadge = binding.recommendedBadge;
                recommendedBadge.setVisibility(8);
                View root = binding.getRoot();
                root.setBackgroundColor(this.backgroundColor);
                View divider = binding.divider;
                divider.setBackgroundColor(this.textIconColor);
                TextView title = binding.title;
                title.setTextColor(this.textIconColor);

                if (this.translation != null) {
                    applyTranslations(this.translation, binding);
                }
                return binding;
            }

            /**
             * Sets the labels that do not depend on the session. The attendance label starts as
             * not attending and bindAttendingLabel replaces it on each bind.
             */
            private final ItemEventProgramBinding applyTranslations(@NonNull AdInfoSource translation, ItemEventProgramBinding binding) {
                binding.mandatoryAttendance.setText(translation.getNotAttendingLabel());
                binding.recommendedBadge.setText(translation.getRecommendedLabel());
                binding.waveSessionDisclaimerLabel.setText(translation.getWaveLabel());
                binding.sessionSponsorContainer.sessionSponsorLabel.setText(translation.getSponsorLabel());
                binding.noPlacesDisclaimerLabel.setText(translation.getNoPlacesLabel());
                return binding;
            }

            /**
             * The listener captures this bind's session and binding and is replaced on every bind,
             * so a tap always acts on the current session.
             */
            private final ItemEventProgramBinding bindAddClickListener(@NonNull EventProgramItem eventProgramItem, ItemEventProgramBinding binding) {
                binding.calendarIcon.setOnClickListener(v -> onAddClicked(eventProgramItem, binding, this, v));
                return binding;
            }

            private static void onAddClicked(
                    EventProgramItem eventProgramItem,
                    ItemEventProgramBinding binding,
                    EventProgramViewHolder.ItemViewHolder viewHolder,
                    View view) {
                // Nothing to do when the session is full and the user is not attending
                if (!(eventProgramItem.getPlacesLeft() > 0 || eventProgramItem.isAttending())) {
                    return;
                }
                // The add button is swapped for a spinner until the row is bound again, when
                // bindStatus restores the button.
                binding.progress.setVisibility(0);
                binding.calendarIcon.setVisibility(8);
                // The position is read at tap time, so it reflects moves since the last bind and
                // may be RecyclerView.NO_POSITION if the row is being removed.
                viewHolder.onCalendarIconClicked.invoke(eventProgramItem.isAttending(), eventProgramItem, viewHolder.getBindingAdapterPosition());
            }

            /**
             * The adapter uses this to tag the root view with the bound session.
             */
            public final ItemEventProgramBinding getBinding() {
                return binding;
            }

            /**
             * The listener is attached after bindItem so it always refers to the session just
             * drawn.
             */
            public final void bind(@NonNull EventProgramItem eventProgramItem, boolean hideTime, String timeText) {
                bindItem(eventProgramItem, hideTime, timeText);
                bindAddClickListener(eventProgramItem, binding);
            }

            /**
             * Compares all nine fields, including the callbacks, which are compared by their own
             * equals.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if ((other instanceof ItemViewHolder) != true) return false;

                ItemViewHolder othersItemView = (ItemViewHolder) other;
                if (!Intrinsics.areEqual(this.binding, othersItemView.binding)) return false;
                if (this.backgroundColor != othersItemView.backgroundColor) return false;
                if (this.textIconColor != othersItemView.textIconColor) return false;
                if (this.contentBgColorHighContrast10 != othersItemView.contentBgColorHighContrast10) return false;
                if (this.contentTextColorOpacity50 != othersItemView.contentTextColorOpacity50) return false;
                if (!Intrinsics.areEqual(this.onSessionClicked, othersItemView.onSessionClicked)) return false;
                if (!Intrinsics.areEqual(this.isContributor, othersItemView.isContributor)) return false;
                if (!Intrinsics.areEqual(this.onCalendarIconClicked, othersItemView.onCalendarIconClicked)) return false;
                if (!Intrinsics.areEqual(this.translation, othersItemView.translation)) return false;

                return true;
            }

            @Override
            public int hashCode() {
                // Mixes the same fields as equals in the same order with the factor 31; a null
                // translation adds 0.
                int colorsHash = (((binding.hashCode() * 31
                        + Integer.hashCode(backgroundColor)) * 31
                        + Integer.hashCode(textIconColor)) * 31
                        + Integer.hashCode(contentBgColorHighContrast10)) * 31;
                int opacityHash = Integer.hashCode(contentTextColorOpacity50);
                int result = ((((colorsHash + opacityHash) * 31
                        + onSessionClicked.hashCode()) * 31
                        + isContributor.hashCode()) * 31
                        + onCalendarIconClicked.hashCode()) * 31
                        + (this.translation == null ? 0 : this.translation.hashCode());
                return result;
            }

            @NonNull
            @Override
            public String toString() {
                return "EventProgramItemViewHolder(binding=" + binding + ", backgroundColor=" + backgroundColor + ", textIconColor=" + textIconColor + ", contentBgColorHighContrast10=" + contentBgColorHighContrast10 + ", contentTextColorOpacity50=" + contentTextColorOpacity50 + ", onSessionClicked=" + onSessionClicked + ", isContributor=" + isContributor + ", onCalendarIconClicked=" + onCalendarIconClicked + ", translation=" + this.translation + ')';
            }
        }
    }

    /**
     * Holds no members; the public Companion field is its only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
