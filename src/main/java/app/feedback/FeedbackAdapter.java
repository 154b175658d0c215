/*
 * Shows a list of feedback items as rows with a tappable label, tinting the rows that the owner
 * reports as selected. The owner passes two colors and two callbacks: one runs when a row is
 * tapped, and one answers whether an item is selected. The adapter keeps no selection state of its
 * own. It asks the selection callback each time a row is bound, so after a selection change the
 * owner must call setItems again to redraw the rows. setItems replaces the whole list.
 * onCreateViewHolder hands both callbacks to each row holder, and onBindViewHolder sends each
 * position through bindItem to the holder's bind.
 */
package app.feedback;

import app.ui.binding.ExtendedFeedbackItemBinding;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.ExtendedFeedbackItem;

import com.zenredor.App;

import java.util.ArrayList;
import java.util.List;

import app.ui.TypefaceApplier;
import app.ui.ViewExtensionsKt;

public final class FeedbackAdapter extends RecyclerView.Adapter {
    private final int selectedColor;
    private final int normalColor;
    private final Function1 itemClickListener;
    private final Function1 itemSelectionCheck;
    /**
     * Raw list owned by the adapter; bindItem casts each element to ExtendedFeedbackItem, so
     * setItems must only be given such items or binding throws ClassCastException.
     */
    private final ArrayList items;

    public FeedbackAdapter(int selectedColor, int normalColor, Function1 onExtendedFeedbackClicked, Function1 isFeedbackItemSelected) {
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        this.itemClickListener = onExtendedFeedbackClicked;
        this.itemSelectionCheck = isFeedbackItemSelected;
        this.items = new ArrayList();
    }

    /**
     * Looks up the item at the adapter position and lets the holder draw it; the position must be
     * below getItemCount.
     */
    public final void bindItem(ItemViewHolder itemViewHolder, int i) {
        Object obj = this.items.get(i);
        itemViewHolder.bind((ExtendedFeedbackItem) obj);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ExtendedFeedbackItemBinding extendedFeedbackItemBinding = ExtendedFeedbackItemBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        Function1 function1 = this.itemClickListener;
        Function1 function12 = this.itemSelectionCheck;
        return new ItemViewHolder(extendedFeedbackItemBinding, function1, function12);
    }

    /**
     * Copies the given elements into the adapter's own list rather than keeping the caller's list,
     * then redraws every row, so each row asks the selection callback again.
     */
    public final void setItems(List extendedFeedbackItems) {
        this.items.clear();
        this.items.addAll(extendedFeedbackItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ItemViewHolder) viewHolder, i);
    }

    /**
     * Inner class rather than static, because bind reads the colors from the enclosing adapter
     * through FeedbackAdapter.this.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ExtendedFeedbackItemBinding binding;
        private final Function1 itemClickListener;
        private final Function1 itemSelectionCheck;

        public ItemViewHolder(ExtendedFeedbackItemBinding binding, Function1 onExtendedFeedbackClicked, Function1 isFeedbackItemSelected) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemClickListener = onExtendedFeedbackClicked;
            this.itemSelectionCheck = isFeedbackItemSelected;
            // The bold font is set once per created holder, not per bind, since the title view is
            // reused across items.
            TypefaceApplier.applyTypeface(App.Companion.getInstance().getLatoBold(), binding.title);
        }

        private static final void dispatchItemClick(ItemViewHolder itemViewHolder, ExtendedFeedbackItem item, View view) {
            itemViewHolder.itemClickListener.invoke(item);
        }

        /**
         * Sets the label and re-installs the click listener on every bind, because recycled views
         * would otherwise report the item they showed before. Returns the title view.
         */
        public final TextView bind(final ExtendedFeedbackItem item) {
            final FeedbackAdapter feedbackAdapter = FeedbackAdapter.this;
            TextView title = this.binding.title;
            title.setText(item.getLabel());
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ItemViewHolder.dispatchItemClick(ItemViewHolder.this, item, view);
                }
            });
            title.setTextColor(feedbackAdapter.normalColor);
            // The second color argument is selectedColor only when the selection callback returns
            // true for this item, and null otherwise; this is how selected rows get their tint.
            ViewExtensionsKt.tintBackgroundAdaptive(title, feedbackAdapter.selectedColor, ((Boolean) this.itemSelectionCheck.invoke(item)).booleanValue() ? Integer.valueOf(feedbackAdapter.selectedColor) : null, 0.7f);
            return title;
        }
    }
}
