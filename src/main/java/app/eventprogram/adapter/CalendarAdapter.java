/*
 * Renders a list of dates as clickable day and weekday labels, colouring the label at the selected
 * index with the selected colour and the rest with the default colour. Callers replace the dates
 * with setDates, which also resets the selection to the first entry, and move the highlight with
 * selectPosition; both redraw every row. A tap on a row stores its position as the selected index
 * and passes that position to the click callback. getDate and getPosition convert between
 * positions and dates for callers.
 */
package app.eventprogram.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenredor.App;

import app.ui.TypefaceApplier;
import app.ui.ViewColors;
import app.ui.binding.EventProgramCalendarItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder> {
    private final Function1 calendarItemClickListener;
    private final ArrayList<Date> dates;
    private final int defaultTextColor;
    private final int selectedTextColor;
    /**
     * Index of the highlighted row, compared against each position in onBindViewHolder; set to 0
     * by setDates, clamped by selectPosition, and overwritten by row taps.
     */
    private int selectedIndex;

    public CalendarAdapter(int selectedTextColor, int defaultTextColor, Function1 onCalendarItemClicked) {
        Intrinsics.checkNotNullParameter(onCalendarItemClicked, "onCalendarItemClicked");
        this.selectedTextColor = selectedTextColor;
        this.defaultTextColor = defaultTextColor;
        this.calendarItemClickListener = onCalendarItemClicked;
        this.dates = new ArrayList<>();
    }

    /**
     * Returns the date at the position, or a new Date holding the current time when the position
     * is outside the list, e.g. -1 or 3 for a three-date list, so an out-of-range position never
     * throws here.
     */
    public final Date getDate(int position) {
        if (position >= 0 && position < this.dates.size()) {
            Date date = this.dates.get(position);
            Intrinsics.checkNotNullExpressionValue(date, "get(...)");
            return date;
        }
        return new Date();
    }

    /**
     * Matches by Date.equals, so only a date with the same millisecond value is found; an absent
     * date gives -1, which selectPosition would turn into 0.
     */
    public final int getPosition(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        return this.dates.indexOf(date);
    }

    @Override
    public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int i = this.selectedTextColor;
        int i2 = this.defaultTextColor;
        Function1 function1 = this.calendarItemClickListener;
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        EventProgramCalendarItemBinding eventProgramCalendarItemBindingInflate = EventProgramCalendarItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(eventProgramCalendarItemBindingInflate, "inflate(...)");
        // The colours and the callback are handed to each holder, which keeps its own copies for
        // binding and clicks.
        return new CalendarViewHolder(i, i2, function1, eventProgramCalendarItemBindingInflate);
    }

    @Override
    public void onBindViewHolder(CalendarViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Date date = this.dates.get(position);
        Intrinsics.checkNotNullExpressionValue(date, "get(...)");
        // The row gets the selected colour only when its position equals selectedIndex; every
        // other row gets the default colour.
        holder.bind(date, position == this.selectedIndex);
    }

    @Override
    public int getItemCount() {
        return this.dates.size();
    }

    /**
     * Copies the given dates into the adapter's own list rather than keeping the caller's list,
     * resets the selection to the first entry and redraws all rows; the returned value is the
     * adapter's internal list itself.
     */
    public final ArrayList<Date> setDates(List<? extends Date> dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        this.dates.clear();
        this.dates.addAll(dates);
        this.selectedIndex = 0;
        notifyDataSetChanged();
        return this.dates;
    }

    public final void selectPosition(int position) {
        // Negative positions are clamped to 0, e.g. -1 selects the first date; positions past the
        // end are kept as they are and then match no row.
        this.selectedIndex = RangesKt.coerceAtLeast(position, 0);
        notifyDataSetChanged();
    }

    public final class CalendarViewHolder extends RecyclerView.ViewHolder {
        private final EventProgramCalendarItemBinding binding;
        private final Function1 clickListener;
        private final SimpleDateFormat dateFormat;
        private final int defaultColor;
        private final int selectedColor;

        public CalendarViewHolder(int selectedColor, int defaultColor, Function1 onCalendarItemClicked, EventProgramCalendarItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(onCalendarItemClicked, "onCalendarItemClicked");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.selectedColor = selectedColor;
            this.defaultColor = defaultColor;
            this.clickListener = onCalendarItemClicked;
            this.binding = binding;
            // The pattern puts the day of month above the abbreviated weekday name in the device
            // locale, e.g. "7\nMon".
            this.dateFormat = new SimpleDateFormat("d\nEEE", Locale.getDefault());
            TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoRegular(), binding.text);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CalendarAdapter.CalendarViewHolder.onRootClicked(CalendarAdapter.this, CalendarViewHolder.this, view);
                }
            });
        }

        private static final void onRootClicked(CalendarAdapter adapter, CalendarViewHolder holder, View view) {
            // Records the tapped row's current adapter position as the selection and passes the
            // same position, boxed as an Integer, to the callback.
            adapter.selectedIndex = holder.getBindingAdapterPosition();
            holder.clickListener.invoke(Integer.valueOf(holder.getBindingAdapterPosition()));
        }

        public final EventProgramCalendarItemBinding bind(Date date, boolean isSelected) {
            Intrinsics.checkNotNullParameter(date, "date");
            EventProgramCalendarItemBinding eventProgramCalendarItemBinding = this.binding;
            eventProgramCalendarItemBinding.text.setText(this.dateFormat.format(date));
            ViewColors.setTextColors(isSelected ? this.selectedColor : this.defaultColor, eventProgramCalendarItemBinding.text);
            return eventProgramCalendarItemBinding;
        }
    }
}
