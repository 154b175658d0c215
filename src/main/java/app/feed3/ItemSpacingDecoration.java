/*
 * Sets each item's offsets from a fixed spacing: half of it on both sides and, depending on the
 * span count, a full spacing below the first few items.
 */
package app.feed3;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * A decoration to space the items evenly from one another
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public ItemSpacingDecoration() {
    }

    public ItemSpacingDecoration(final int spacing, final int spanCount) {
        this();
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NotNull final Rect outRect,
                               @NotNull final View view,
                               @NotNull final RecyclerView parent,
                               @NotNull final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The halves meet between neighbours. Spacing 16 gives 8 + 8 = 16 between items and 8 at
        // each outer edge, while an odd 15 gives 7 per side, so 14 between.
        outRect.left = spacing / 2;
        outRect.right = spacing / 2;
        // Only spanCount 4 (positions 0 to 2) or 2 (position 0) gets a bottom gap; any other count
        // gets none. A view with no adapter position reports -1, which passes these checks.
        outRect.bottom = spanCount == 4 && parent.getChildAdapterPosition(view) < 3 ? spacing :
                (spanCount == 2 && parent.getChildAdapterPosition(view) < 1 ? spacing : 0 );
    }
}
