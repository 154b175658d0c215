/*
 * Draws one row of the filter list: for an index it takes the RootFilterValue from filterList,
 * renders it with FilterRootItem using the captured layout values and callbacks, then draws a
 * divider tinted with dividerColor. The twelve fields are fixed at construction by
 * buildFilterItems and shared by every row; h is the four-argument entry point that unboxes the
 * index and flags and calls drawItem.
 */
package app.filters;

import Lc.Function1;
import Lc.Function4;

import Mc.Lambda;

import at.intros.api.models.FilterValue;
import at.intros.api.models.RootFilterValue;

import d0.LazyItemScope;

import java.util.Collection;
import java.util.List;

import P0.ColorKt;

import t0.DividerKt;

import v0.Composer;
import v0.ComposerKt;

import yc.Unit;

public final class ItemContentLambda extends Lambda implements Function4 {
    final List filterList;
    final String path;
    final int width;
    final int height;
    final int padding;
    final int spacing;
    final int iconSize;
    final String rootFilterEmptyLabel;
    final boolean showValues;
    final Function1 selectedChildrenCount;
    final Function1 onRootFilterClicked;
    final int dividerColor;

    public ItemContentLambda(
            List filterList,
            String path,
            int width,
            int height,
            int padding,
            int spacing,
            int iconSize,
            String rootFilterEmptyLabel,
            boolean showValues,
            Function1 selectedChildrenCount,
            Function1 onRootFilterClicked,
            int dividerColor) {
        super(4);
        this.filterList = filterList;
        this.path = path;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.spacing = spacing;
        this.iconSize = iconSize;
        this.rootFilterEmptyLabel = rootFilterEmptyLabel;
        this.showValues = showValues;
        this.selectedChildrenCount = selectedChildrenCount;
        this.onRootFilterClicked = onRootFilterClicked;
        this.dividerColor = dividerColor;
    }

    public final void drawItem(LazyItemScope scope, int index, Composer composer, int changed) {
        int dirty = changed;
        // Only scope and index are change-tracked, in groups at bits 1 to 3 and 4 to 6; a group
        // the caller left zero is filled from the composer's answer, 4 or 2 for scope and 32 or 16
        // for index.
        if ((changed & 6) == 0) {
            dirty |= composer.S(scope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(index) ? 32 : 16;
        }
        // Skipping needs bit 0 clear and bits 1, 4 and 7 set, which is 146; for example dirty 0x92
        // skips when allowed, while 0xA2, with index flagged 32, masks to 0x82 and draws.
        if ((dirty & 0x93) == 146 && composer.v()) {
            composer.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            // An index outside filterList throws from List.get.
            RootFilterValue value = (RootFilterValue) filterList.get(index);
            composer.T(-1257981949);
            Collection<FilterValue> values = (Collection) value.getValues();
            // Values are flagged as shown only when showValues is true and the item's values are
            // non-null and non-empty, so an item with an empty list gets false even when
            // showValues is true.
            FilterRootItemKt.FilterRootItem(
                    value,
                    path,
                    width,
                    height,
                    padding,
                    spacing,
                    iconSize,
                    rootFilterEmptyLabel,
                    values != null && !values.isEmpty() && showValues,
                    selectedChildrenCount,
                    onRootFilterClicked,
                    composer,
                    0,
                    0
            );
            // The divider follows every row, including the last.
            DividerKt.a(null, 0.0F, ColorKt.b(dividerColor), composer, 0, 3);
            composer.I();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }

    @Override
    public Object h(Object scope, Object index, Object composer, Object changed) {
        drawItem((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
