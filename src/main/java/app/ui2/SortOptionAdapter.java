/*
 * Shows sort options as checkbox rows in a RecyclerView. A row is checked when its option matches
 * the selected option, and a tap on a row passes that row's option to the callback given to the
 * constructor. setSortOptions replaces the items and the selection, and setColors sets colors that
 * all rows share. Both redraw every row, because bind reads the adapter's current state each time.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.SortOption;

import com.zenredor.App;

import app.ui.binding.ItemScheduleFilterValueBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.TypefaceApplier;
import app.ui.ViewExtensionsKt;

public final class SortOptionAdapter extends RecyclerView.Adapter<SortOptionAdapter.SortOptionViewHolder> {
    /**
     * Both colors stay 0 until setColors is called, and 0 is a fully transparent color int.
     */
    private int backgroundColor;
    private final Function1<? super SortOption, Unit> onSortItemClicked;
    private SortOption selectedOption;
    private int textColor;
    /**
     * The adapter owns this list and setSortOptions copies into it, so later changes to the
     * caller's list do not reach the rows.
     */
    private ArrayList<SortOption> items;

    public SortOptionAdapter(Function1<? super SortOption, Unit> onSortItemClicked) {
        super();
        this.onSortItemClicked = onSortItemClicked;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(SortOptionViewHolder holder, int position) {
        SortOption sortOption = this.items.get(position);
        holder.bind(sortOption);
    }

    @Override
    public SortOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        ItemScheduleFilterValueBinding binding = ItemScheduleFilterValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SortOptionViewHolder(binding, this.onSortItemClicked);
    }

    /**
     * Colors are applied on each bind, so notifyDataSetChanged also recolors existing holders.
     */
    public final void setColors(int colorBase, int colorCustom) {
        this.backgroundColor = colorBase;
        this.textColor = colorCustom;
        notifyDataSetChanged();
    }

    public final void setSortOptions(SortOption selectedOption, List<SortOption> sortItems) {
        this.items.clear();
        this.items.addAll(sortItems);
        // The selection is stored together with the items and is read only at bind time; nothing
        // here checks that it is one of the items.
        this.selectedOption = selectedOption;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class SortOptionViewHolder extends RecyclerView.ViewHolder {
        private final ItemScheduleFilterValueBinding binding;
        private final Function1<? super SortOption, Unit> onItemClicked;

        public SortOptionViewHolder(ItemScheduleFilterValueBinding binding, Function1<? super SortOption, Unit> onSortItemClicked) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClicked = onSortItemClicked;
            // The typeface is set once per holder; colors are applied on each bind.
            TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoRegular(), binding.filterValueCheckbox);
        }

        private void setupClickListener(SortOption option) {
            // Each bind sets a new listener that captures the option now shown, so a recycled
            // holder reports the option it currently displays. The tap only calls the callback and
            // changes neither the checkbox nor selectedOption.
            this.binding.getRoot().setOnClickListener(view -> this.onItemClicked.invoke(option));
        }

        public final void bind(SortOption filter) {
            // Reset first because holders are recycled; without this, a row that last showed the
            // selected option would stay checked for a different option.
            this.binding.filterValueCheckbox.setChecked(false);
            this.binding.filterValueCheckbox.setText(filter.getName());
            binding.getRoot().setBackgroundColor(SortOptionAdapter.this.backgroundColor);
            CheckBox checkBox = binding.filterValueCheckbox;
            ViewExtensionsKt.tintCheckBox(checkBox, SortOptionAdapter.this.textColor);
            binding.filterValueCheckbox.setTextColor(SortOptionAdapter.this.textColor);
            binding.separator.setBackgroundColor(SortOptionAdapter.this.textColor);
            // Matching uses equals. For example, with selectedOption null and options A (key null)
            // and B (key "x"), only A is checked.
            if (SortOptionAdapter.this.selectedOption != null && Intrinsics.areEqual(filter, SortOptionAdapter.this.selectedOption)) {
                this.binding.filterValueCheckbox.setChecked(true);
            } else if (SortOptionAdapter.this.selectedOption == null && filter.getKey() == null) {
                // With nothing selected, the option without a key counts as selected.
                this.binding.filterValueCheckbox.setChecked(true);
            }
            setupClickListener(filter);
        }
    }
}
