/*
 * Offsets each item's top by a fixed amount based only on its adapter position. The no-argument
 * constructor leaves topSpacing at 0, which adds nothing.
 */
package app.feed3;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Adds top spacing to every item after the first three.
 */
public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {
    private int topSpacing;

    public TopSpacingDecoration() {
    }

    public TopSpacingDecoration(final int topSpacing) {
        this();
        this.topSpacing = topSpacing;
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
        // Position 3 is the first to get the gap; in a three-column grid that is every row after
        // the first. A view with no adapter position reports -1 and gets none.
        if (parent.getChildAdapterPosition(view) > 2) {
            outRect.top = topSpacing;
        }
    }
}
