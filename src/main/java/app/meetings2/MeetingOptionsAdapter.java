/*
 * A RecyclerView adapter that shows one list of meeting choices, either locations, dates or time
 * slots, and the adapterType string given at construction picks which kind. setItems replaces the
 * shared items list and redraws every row. onCreateViewHolder builds the holder kind that matches
 * adapterType and hands it a lambda that looks an item's index up in that same list. bind fills a
 * row and tags its root view with the item. On a click, the holder reads the tag back, looks up
 * the item's current index, and passes both to the caller's callback. Pressed state is not stored
 * here: each holder asks the isLastSelected callback for its position whenever it is bound.
 */
package app.meetings2;

import app.ui.binding.ListItemProfileCategoryBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.TypefaceApplier;
import app.ui.ViewExtensionsKt;

import at.intros.api.models.Location;
import at.intros.api.models.Timeslot;
import at.intros.api.models.meeting.MeetingDate;

import com.zenredor.App;

import events.grip.lbr1036.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * One adapter instance serves a single kind of option for its whole life, because the holder kind
 * depends only on the final adapterType field and never on viewType.
 */
public final class MeetingOptionsAdapter extends RecyclerView.Adapter {
    /**
     * Compared by exact string equality against two constants in onCreateViewHolder. Any other
     * value, including a misspelling, falls through to time-slot rows.
     */
    private final String adapterType;
    private final int backgroundColor;
    private final int textColor;
    /**
     * Called with a boxed Integer position and must return a Boolean. The holder casts the result,
     * so a non-Boolean return fails with ClassCastException inside bind.
     */
    private final Function1 isLastSelected;
    /**
     * The three click callbacks receive the item and its index in items as an Integer, which is -1
     * when the item is no longer present.
     */
    private final Function2 onLocationClicked;
    private final Function2 onDateClicked;
    private final Function2 onTimeClicked;
    /**
     * Both formatters must return a CharSequence, because the holders cast their result before
     * calling setText.
     */
    private final Function1 getFormattedTime;
    private final Function1 getFormattedMeetingDate;
    /**
     * Raw list shared by bind and by the index-lookup lambdas given to each holder. It may hold
     * objects of any type, and bind leaves a row untouched when the element does not match the
     * holder kind.
     */
    private final ArrayList items = new ArrayList();

    /**
     * Rejects null for every reference parameter before storing anything. The two int colours need
     * no check.
     */
    public MeetingOptionsAdapter(String adapterType, int backgroundColor, int textColor, Function1 isLastSelected, Function2 onLocationClicked, Function2 onDateClicked, Function2 onTimeClicked, Function1 getFormattedTime, Function1 getFormattedMeetingDate) {
        super();
        Intrinsics.checkNotNullParameter(adapterType, "adapterType");
        Intrinsics.checkNotNullParameter(isLastSelected, "isLastSelected");
        Intrinsics.checkNotNullParameter(onLocationClicked, "onLocationClicked");
        Intrinsics.checkNotNullParameter(onDateClicked, "onDateClicked");
        Intrinsics.checkNotNullParameter(onTimeClicked, "onTimeClicked");
        Intrinsics.checkNotNullParameter(getFormattedTime, "getFormattedTime");
        Intrinsics.checkNotNullParameter(getFormattedMeetingDate, "getFormattedMeetingDate");
        this.adapterType = adapterType;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.isLastSelected = isLastSelected;
        this.onLocationClicked = onLocationClicked;
        this.onDateClicked = onDateClicked;
        this.onTimeClicked = onTimeClicked;
        this.getFormattedTime = getFormattedTime;
        this.getFormattedMeetingDate = getFormattedMeetingDate;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast cannot fail for holders this adapter created, because onCreateViewHolder only
        // returns OptionViewHolder subclasses.
        bind((OptionViewHolder) holder, position);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (Intrinsics.areEqual(adapterType, "CREATE_MEETING_OPTIONS_TYPE_LOCATION")) {
            ListItemProfileCategoryBinding inflate = ListItemProfileCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            // The lambda casts its argument to Location. handleLocationClick only calls it with a
            // Location read from the row's tag.
            return new OptionViewHolder.LocationViewHolder(inflate, backgroundColor, textColor, isLastSelected, item -> MeetingOptionsAdapter.indexOfLocation(MeetingOptionsAdapter.this, (Location) item), onLocationClicked);
        }
        if (Intrinsics.areEqual(adapterType, "CREATE_MEETING_OPTIONS_TYPE_DATE")) {
            ListItemProfileCategoryBinding inflate = ListItemProfileCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new OptionViewHolder.DateViewHolder(inflate, backgroundColor, textColor, isLastSelected, item -> MeetingOptionsAdapter.indexOfDate(MeetingOptionsAdapter.this, (MeetingDate) item), onDateClicked, getFormattedMeetingDate);
        }
        // Fallback branch: every adapterType other than the two constants above produces
        // TimeViewHolder rows.
        ListItemProfileCategoryBinding inflate = ListItemProfileCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new OptionViewHolder.TimeViewHolder(inflate, backgroundColor, textColor, isLastSelected, item -> MeetingOptionsAdapter.indexOfTime(MeetingOptionsAdapter.this, (Timeslot) item), onTimeClicked, getFormattedTime);
    }

    /**
     * Uses the item's equals, so duplicates resolve to the first match. For example, with items
     * [A, B, A'] where A' equals A, a click on the third row reports index 0. Returns -1 after
     * setItems has removed the item.
     */
    private static final int indexOfLocation(MeetingOptionsAdapter meetingOptionsAdapter, Location item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return meetingOptionsAdapter.items.indexOf(item);
    }

    private static final int indexOfDate(MeetingOptionsAdapter meetingOptionsAdapter, MeetingDate item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return meetingOptionsAdapter.items.indexOf(item);
    }

    private static final int indexOfTime(MeetingOptionsAdapter meetingOptionsAdapter, Timeslot item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return meetingOptionsAdapter.items.indexOf(item);
    }

    /**
     * Dispatches on the holder's concrete class and then type-checks the element at position. If
     * the element does not match, nothing is written, so a recycled row keeps its previous title
     * and tag.
     */
    public void bind(OptionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof OptionViewHolder.LocationViewHolder) {
            OptionViewHolder.LocationViewHolder locationViewHolder = (OptionViewHolder.LocationViewHolder) holder;
            // RecyclerView only asks for positions below getItemCount, so get stays in range as
            // long as items is changed only through setItems, which calls notifyDataSetChanged.
            Object item = items.get(position);
            Location location = item instanceof Location ? (Location) item : null;
            if (location != null) {
                locationViewHolder.bind(location, position);
                // The tag is the handoff to handleLocationClick, which reads this same resource
                // key. Binding a Location overwrites any tag the recycled view had under this key.
                locationViewHolder.getBinding().getRoot().setTag(R.id.create_meeting_option_location_item_tag_id, location);
            }
        } else if (holder instanceof OptionViewHolder.DateViewHolder) {
            OptionViewHolder.DateViewHolder dateViewHolder = (OptionViewHolder.DateViewHolder) holder;
            Object item = items.get(position);
            MeetingDate meetingDate = item instanceof MeetingDate ? (MeetingDate) item : null;
            if (meetingDate != null) {
                dateViewHolder.bind(meetingDate, position);
                // The date tag uses its own key, so handleDateClick never sees a Location or
                // Timeslot tag.
                dateViewHolder.getBinding().getRoot().setTag(R.id.create_meeting_option_date_item_tag_id, meetingDate);
            }
        } else {
            // Any OptionViewHolder subclass outside the three handled here ends in
            // NoWhenBranchMatchedException.
            if (!(holder instanceof OptionViewHolder.TimeViewHolder)) {
                throw new NoWhenBranchMatchedException();
            }
            OptionViewHolder.TimeViewHolder timeViewHolder = (OptionViewHolder.TimeViewHolder) holder;
            Object item = items.get(position);
            Timeslot timeslot = item instanceof Timeslot ? (Timeslot) item : null;
            if (timeslot != null) {
                timeViewHolder.bind(timeslot, position);
                // Stored under the time key read by handleTimeClick.
                timeViewHolder.getBinding().getRoot().setTag(R.id.create_meeting_option_time_item_tag_id, timeslot);
            }
        }
    }

    /**
     * Copies the list's elements into the adapter's own list, so later changes to the caller's
     * list are not seen. It then tells RecyclerView to rebind every visible row. An empty list
     * clears all rows.
     */
    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Common base for the three row holders. It only carries the shared styling step; each
     * subclass owns its binding and callbacks.
     */
    public abstract static class OptionViewHolder extends RecyclerView.ViewHolder {
        private OptionViewHolder(View view) {
            super(view);
        }

        /**
         * Public constructor with an extra marker argument that delegates to the private one;
         * every subclass passes null for it.
         */
        public OptionViewHolder(View view, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this(view);
        }

        /**
         * Sets a charcoal grey text colour and the app's Lato regular typeface. Because bind later
         * sets the title colour to textColor, the grey only shows until the first bind, while the
         * typeface stays.
         */
        protected final void applyStyle(ListItemProfileCategoryBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            binding.categoryTitle.setTextColor(ResourcesCompat.getColor(binding.getRoot().getContext().getResources(), R.color.charcoal_grey, null));
            TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoRegular(), binding.categoryTitle);
        }

        /**
         * Row for a Location option. Its title is the location name.
         */
        public static final class LocationViewHolder extends OptionViewHolder {
            private final ListItemProfileCategoryBinding binding;
            private final int backgroundColor;
            private final int textColor;
            private final Function1 isLastSelected;
            private final Function1 getPositionForItem;
            private final Function2 onLocationClicked;

            /**
             * Reads the Location that bind tagged onto the row. A row never bound with a Location
             * carries no such tag, so its click is ignored. The index is computed at click time
             * through the adapter's items list.
             */
            private static final void handleLocationClick(LocationViewHolder locationViewHolder, View view) {
                Object tag = view.getTag(R.id.create_meeting_option_location_item_tag_id);
                Location location = tag instanceof Location ? (Location) tag : null;
                if (location != null) {
                    locationViewHolder.onLocationClicked.invoke(location, locationViewHolder.getPositionForItem.invoke(location));
                }
            }

            /**
             * Applies styling and attaches the click listener once at creation, because
             * RecyclerView reuses the holder for many positions and bind does not touch the
             * listener.
             */
            public LocationViewHolder(ListItemProfileCategoryBinding binding, int backgroundColor, int textColor, Function1 isLastSelected, Function1 getPositionForItem, Function2 onLocationClicked) {
                super(binding.getRoot(), null);
                Intrinsics.checkNotNullParameter(binding, "binding");
                Intrinsics.checkNotNullParameter(isLastSelected, "isLastSelected");
                Intrinsics.checkNotNullParameter(getPositionForItem, "getPositionForItem");
                Intrinsics.checkNotNullParameter(onLocationClicked, "onLocationClicked");
                this.binding = binding;
                this.backgroundColor = backgroundColor;
                this.textColor = textColor;
                this.isLastSelected = isLastSelected;
                this.getPositionForItem = getPositionForItem;
                this.onLocationClicked = onLocationClicked;
                applyStyle(binding);
                binding.getRoot().setOnClickListener(view -> handleLocationClick(this, view));
            }

            public final ListItemProfileCategoryBinding getBinding() {
                return binding;
            }

            /**
             * First sets the button's pressed state from isLastSelected for this position, then
             * writes the title, then tints the button and title with textColor. Since the tint and
             * colour run even when the item is not a Location, they are reapplied on every bind.
             */
            public void bind(Object item, int position) {
                Intrinsics.checkNotNullParameter(item, "item");
                ListItemProfileCategoryBinding listItemProfileCategoryBinding = binding;
                Button button = listItemProfileCategoryBinding.categoryBtn;
                Object pressed = isLastSelected.invoke(Integer.valueOf(position));
                button.setPressed(((Boolean) pressed).booleanValue());
                Location location = item instanceof Location ? (Location) item : null;
                if (location != null) {
                    String locationName = location.getLocationName();
                    // A blank name is turned into null inside the condition, so names that are
                    // null, empty or only whitespace leave the previous title text in place.
                    if (locationName != null && ((locationName = kotlin.text.StringsKt.isBlank(locationName) ? null : locationName) != null)) {
                        listItemProfileCategoryBinding.categoryTitle.setText(locationName);
                    }
                }
                Button categoryButton = listItemProfileCategoryBinding.categoryBtn;
                Intrinsics.checkNotNullExpressionValue(categoryButton, "categoryBtn");
                ViewExtensionsKt.tintBackground(categoryButton, textColor);
                listItemProfileCategoryBinding.categoryTitle.setTextColor(textColor);
            }

            /**
             * Compares every field. The callbacks use their own equals, which for lambdas is
             * usually identity, so two holders from different adapters compare unequal.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LocationViewHolder)) {
                    return false;
                }
                LocationViewHolder locationViewHolder = (LocationViewHolder) obj;
                if (!Intrinsics.areEqual(binding, locationViewHolder.binding)) {
                    return false;
                }
                if (backgroundColor != locationViewHolder.backgroundColor) {
                    return false;
                }
                if (textColor != locationViewHolder.textColor) {
                    return false;
                }
                if (!Intrinsics.areEqual(isLastSelected, locationViewHolder.isLastSelected)) {
                    return false;
                }
                if (!Intrinsics.areEqual(getPositionForItem, locationViewHolder.getPositionForItem)) {
                    return false;
                }
                if (!Intrinsics.areEqual(onLocationClicked, locationViewHolder.onLocationClicked)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Combines the same fields as equals with the usual multiply-by-31 scheme, so
                // equal holders get equal hash codes.
                return (((((((((binding.hashCode() * 31) + Integer.hashCode(backgroundColor)) * 31) + Integer.hashCode(textColor)) * 31) + isLastSelected.hashCode()) * 31) + getPositionForItem.hashCode()) * 31) + onLocationClicked.hashCode();
            }

            public String toString() {
                ListItemProfileCategoryBinding binding = this.binding;
                int backgroundColor = this.backgroundColor;
                int textColor = this.textColor;
                Function1 isLastSelected = this.isLastSelected;
                Function1 getPositionForItem = this.getPositionForItem;
                Function2 onLocationClicked = this.onLocationClicked;
                return "LocationViewHolder(binding=" + binding + ", backgroundColor=" + backgroundColor + ", textColor=" + textColor + ", isLastSelected=" + isLastSelected + ", getPositionForItem=" + getPositionForItem + ", onLocationClicked=" + onLocationClicked + ")";
            }
        }

        /**
         * Row for a MeetingDate option. Its title text comes entirely from the caller's date
         * formatter.
         */
        public static final class DateViewHolder extends OptionViewHolder {
            private final ListItemProfileCategoryBinding binding;
            private final int backgroundColor;
            private final int textColor;
            private final Function1 isLastSelected;
            private final Function1 getPositionForItem;
            private final Function2 onDateClicked;
            private final Function1 getFormattedMeetingDate;

            /**
             * Same flow as the location click, but reads the date tag key. Rows without a
             * MeetingDate tag do nothing when clicked.
             */
            private static final void handleDateClick(DateViewHolder dateViewHolder, View view) {
                Object tag = view.getTag(R.id.create_meeting_option_date_item_tag_id);
                MeetingDate meetingDate = tag instanceof MeetingDate ? (MeetingDate) tag : null;
                if (meetingDate != null) {
                    dateViewHolder.onDateClicked.invoke(meetingDate, dateViewHolder.getPositionForItem.invoke(meetingDate));
                }
            }

            public DateViewHolder(ListItemProfileCategoryBinding binding, int backgroundColor, int textColor, Function1 isLastSelected, Function1 getPositionForItem, Function2 onDateClicked, Function1 getFormattedMeetingDate) {
                super(binding.getRoot(), null);
                Intrinsics.checkNotNullParameter(binding, "binding");
                Intrinsics.checkNotNullParameter(isLastSelected, "isLastSelected");
                Intrinsics.checkNotNullParameter(getPositionForItem, "getPositionForItem");
                Intrinsics.checkNotNullParameter(onDateClicked, "onDateClicked");
                Intrinsics.checkNotNullParameter(getFormattedMeetingDate, "getFormattedMeetingDate");
                this.binding = binding;
                this.backgroundColor = backgroundColor;
                this.textColor = textColor;
                this.isLastSelected = isLastSelected;
                this.getPositionForItem = getPositionForItem;
                this.onDateClicked = onDateClicked;
                this.getFormattedMeetingDate = getFormattedMeetingDate;
                applyStyle(binding);
                binding.getRoot().setOnClickListener(view -> handleDateClick(this, view));
            }

            public final ListItemProfileCategoryBinding getBinding() {
                return binding;
            }

            /**
             * Same order of steps as the location bind. The difference is that any MeetingDate is
             * shown through getFormattedMeetingDate with no blank check, so an empty formatted
             * string clears the title.
             */
            public void bind(Object item, int position) {
                Intrinsics.checkNotNullParameter(item, "item");
                ListItemProfileCategoryBinding listItemProfileCategoryBinding = binding;
                Button button = listItemProfileCategoryBinding.categoryBtn;
                Object pressed = isLastSelected.invoke(Integer.valueOf(position));
                button.setPressed(((Boolean) pressed).booleanValue());
                MeetingDate meetingDate = item instanceof MeetingDate ? (MeetingDate) item : null;
                if (meetingDate != null) {
                    listItemProfileCategoryBinding.categoryTitle.setText((CharSequence) getFormattedMeetingDate.invoke(meetingDate));
                }
                Button categoryButton = listItemProfileCategoryBinding.categoryBtn;
                Intrinsics.checkNotNullExpressionValue(categoryButton, "categoryBtn");
                ViewExtensionsKt.tintBackground(categoryButton, textColor);
                listItemProfileCategoryBinding.categoryTitle.setTextColor(textColor);
            }

            /**
             * Field-by-field equality covering the formatter as well as the callbacks.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DateViewHolder)) {
                    return false;
                }
                DateViewHolder dateViewHolder = (DateViewHolder) obj;
                if (!Intrinsics.areEqual(binding, dateViewHolder.binding)) {
                    return false;
                }
                if (backgroundColor != dateViewHolder.backgroundColor) {
                    return false;
                }
                if (textColor != dateViewHolder.textColor) {
                    return false;
                }
                if (!Intrinsics.areEqual(isLastSelected, dateViewHolder.isLastSelected)) {
                    return false;
                }
                if (!Intrinsics.areEqual(getPositionForItem, dateViewHolder.getPositionForItem)) {
                    return false;
                }
                if (!Intrinsics.areEqual(onDateClicked, dateViewHolder.onDateClicked)) {
                    return false;
                }
                if (!Intrinsics.areEqual(getFormattedMeetingDate, dateViewHolder.getFormattedMeetingDate)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Follows the equals fields in the same order, ending with the formatter.
                return (((((((((((binding.hashCode() * 31) + Integer.hashCode(backgroundColor)) * 31) + Integer.hashCode(textColor)) * 31) + isLastSelected.hashCode()) * 31) + getPositionForItem.hashCode()) * 31) + onDateClicked.hashCode()) * 31) + getFormattedMeetingDate.hashCode();
            }

            public String toString() {
                ListItemProfileCategoryBinding binding = this.binding;
                int backgroundColor = this.backgroundColor;
                int textColor = this.textColor;
                Function1 isLastSelected = this.isLastSelected;
                Function1 getPositionForItem = this.getPositionForItem;
                Function2 onDateClicked = this.onDateClicked;
                Function1 getFormattedMeetingDate = this.getFormattedMeetingDate;
                return "DateViewHolder(binding=" + binding + ", backgroundColor=" + backgroundColor + ", textColor=" + textColor + ", isLastSelected=" + isLastSelected + ", getPositionForItem=" + getPositionForItem + ", onDateClicked=" + onDateClicked + ", getFormattedMeetingDate=" + getFormattedMeetingDate + ")";
            }
        }

        /**
         * Row for a Timeslot option. Its title comes from the caller's time formatter.
         */
        public static final class TimeViewHolder extends OptionViewHolder {
            private final ListItemProfileCategoryBinding binding;
            private final int backgroundColor;
            private final int textColor;
            private final Function1 isLastSelected;
            private final Function1 getPositionForItem;
            private final Function2 onTimeClicked;
            private final Function1 getFormattedTime;

            /**
             * Reads the time tag key. The reported index comes from the adapter's items list at
             * the moment of the click.
             */
            private static final void handleTimeClick(TimeViewHolder timeViewHolder, View view) {
                Object tag = view.getTag(R.id.create_meeting_option_time_item_tag_id);
                Timeslot timeslot = tag instanceof Timeslot ? (Timeslot) tag : null;
                if (timeslot != null) {
                    timeViewHolder.onTimeClicked.invoke(timeslot, timeViewHolder.getPositionForItem.invoke(timeslot));
                }
            }

            public TimeViewHolder(ListItemProfileCategoryBinding binding, int backgroundColor, int textColor, Function1 isLastSelected, Function1 getPositionForItem, Function2 onTimeClicked, Function1 getFormattedTime) {
                super(binding.getRoot(), null);
                Intrinsics.checkNotNullParameter(binding, "binding");
                Intrinsics.checkNotNullParameter(isLastSelected, "isLastSelected");
                Intrinsics.checkNotNullParameter(getPositionForItem, "getPositionForItem");
                Intrinsics.checkNotNullParameter(onTimeClicked, "onTimeClicked");
                Intrinsics.checkNotNullParameter(getFormattedTime, "getFormattedTime");
                this.binding = binding;
                this.backgroundColor = backgroundColor;
                this.textColor = textColor;
                this.isLastSelected = isLastSelected;
                this.getPositionForItem = getPositionForItem;
                this.onTimeClicked = onTimeClicked;
                this.getFormattedTime = getFormattedTime;
                applyStyle(binding);
                binding.getRoot().setOnClickListener(view -> handleTimeClick(this, view));
            }

            public final ListItemProfileCategoryBinding getBinding() {
                return binding;
            }

            /**
             * Same order as the other binds: pressed state, then title, then tint and text colour.
             */
            public void bind(Object item, int position) {
                Intrinsics.checkNotNullParameter(item, "item");
                ListItemProfileCategoryBinding listItemProfileCategoryBinding = binding;
                Button button = listItemProfileCategoryBinding.categoryBtn;
                Object pressed = isLastSelected.invoke(Integer.valueOf(position));
                button.setPressed(((Boolean) pressed).booleanValue());
                Timeslot timeslot = item instanceof Timeslot ? (Timeslot) item : null;
                // The slot is dropped when its display string is blank, which leaves the old
                // title. Otherwise the formatter receives the whole Timeslot, not the display
                // string, so what it shows may differ from getDisplayString.
                if (timeslot != null && ((timeslot = !kotlin.text.StringsKt.isBlank(timeslot.getDisplayString()) ? timeslot : null) != null)) {
                    listItemProfileCategoryBinding.categoryTitle.setText((CharSequence) getFormattedTime.invoke(timeslot));
                }
                Button categoryButton = listItemProfileCategoryBinding.categoryBtn;
                Intrinsics.checkNotNullExpressionValue(categoryButton, "categoryBtn");
                ViewExtensionsKt.tintBackground(categoryButton, textColor);
                listItemProfileCategoryBinding.categoryTitle.setTextColor(textColor);
            }

            /**
             * Field-by-field equality that includes getFormattedTime.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TimeViewHolder)) {
                    return false;
                }
                TimeViewHolder timeViewHolder = (TimeViewHolder) obj;
                if (!Intrinsics.areEqual(binding, timeViewHolder.binding)) {
                    return false;
                }
                if (backgroundColor != timeViewHolder.backgroundColor) {
                    return false;
                }
                if (textColor != timeViewHolder.textColor) {
                    return false;
                }
                if (!Intrinsics.areEqual(isLastSelected, timeViewHolder.isLastSelected)) {
                    return false;
                }
                if (!Intrinsics.areEqual(getPositionForItem, timeViewHolder.getPositionForItem)) {
                    return false;
                }
                if (!Intrinsics.areEqual(onTimeClicked, timeViewHolder.onTimeClicked)) {
                    return false;
                }
                if (!Intrinsics.areEqual(getFormattedTime, timeViewHolder.getFormattedTime)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Hash built from the same fields as equals, in declaration order.
                return (((((((((((binding.hashCode() * 31) + Integer.hashCode(backgroundColor)) * 31) + Integer.hashCode(textColor)) * 31) + isLastSelected.hashCode()) * 31) + getPositionForItem.hashCode()) * 31) + onTimeClicked.hashCode()) * 31) + getFormattedTime.hashCode();
            }

            public String toString() {
                ListItemProfileCategoryBinding binding = this.binding;
                int backgroundColor = this.backgroundColor;
                int textColor = this.textColor;
                Function1 isLastSelected = this.isLastSelected;
                Function1 getPositionForItem = this.getPositionForItem;
                Function2 onTimeClicked = this.onTimeClicked;
                Function1 getFormattedTime = this.getFormattedTime;
                return "TimeViewHolder(binding=" + binding + ", backgroundColor=" + backgroundColor + ", textColor=" + textColor + ", isLastSelected=" + isLastSelected + ", getPositionForItem=" + getPositionForItem + ", onTimeClicked=" + onTimeClicked + ", getFormattedTime=" + getFormattedTime + ")";
            }
        }
    }
}
