/*
 * Renders one filter entry of the list for a given index. renderItem casts what
 * capturedFilterList.f returns for that index to FilterValue and, when it is not null, passes it
 * to FilterItemKt.FilterItemContent together with the captured path, ids, flags and callbacks. It
 * then calls q_2.a whether or not a value was found. invoke adapts the untyped four-argument
 * Function4 call to renderItem, and every input is fixed by the final fields set in the
 * constructor.
 */
package app.filters;

import B2.b_2;

import Lc.Function1;
import Lc.Function4;

import Mc.Intrinsics;

import at.intros.api.models.FilterValue;

import d0.LazyItemScope;

import t0.q_2;

import v0.Composer;
import v0.ComposerKt;

import yc.Unit;

final class FilterItemRenderer implements Function4 {
    /**
     * Every field is set once by the constructor and read on each renderItem call, so new inputs
     * need a new instance, which filtersListContent builds each time its content lambda runs.
     */
    final b_2 capturedFilterList;
    final int capturedTextStyleId;
    final String capturedPath;
    final int capturedColorId;
    final int capturedTitleStyleId;
    final int capturedIconColorId;
    final int capturedSubtitleStyleId;
    final int capturedDetailStyleId;
    final boolean capturedMultiSelect;
    final Function1 capturedOnFilterSelected;
    final Function1 capturedIsFilterChecked;
    final Function1 capturedSelectedChildrenCount;
    final boolean capturedAllowExpand;

    FilterItemRenderer(b_2 filterList, int textStyleId, String path, int colorId, int titleStyleId, int iconColorId, int subtitleStyleId, int detailStyleId, boolean multiSelect, Function1 onFilterSelected, Function1 isFilterChecked, Function1 selectedChildrenCount, boolean allowExpand) {
        this.capturedFilterList = filterList;
        this.capturedTextStyleId = textStyleId;
        this.capturedPath = path;
        this.capturedColorId = colorId;
        this.capturedTitleStyleId = titleStyleId;
        this.capturedIconColorId = iconColorId;
        this.capturedSubtitleStyleId = subtitleStyleId;
        this.capturedDetailStyleId = detailStyleId;
        this.capturedMultiSelect = multiSelect;
        this.capturedOnFilterSelected = onFilterSelected;
        this.capturedIsFilterChecked = isFilterChecked;
        this.capturedSelectedChildrenCount = selectedChildrenCount;
        this.capturedAllowExpand = allowExpand;
    }

    /**
     * Wraps onFilterSelected so that a null FilterValue fails the Intrinsics check before the
     * callback runs, and returns Unit so the wrapper fits Function1.
     */
    private static final Unit selectFilter(Function1 onFilterSelected, FilterValue filterValue) {
        Intrinsics.checkNotNullParameter(filterValue, "filterValue");
        onFilterSelected.invoke(filterValue);
        return Unit.INSTANCE;
    }

    public final void renderItem(LazyItemScope scope, int index, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // Unless the caller already reported index's state in the 48 bits, the composer is asked
        // whether index differs from the last composition: 32 marks changed, 16 unchanged.
        if (($changed & 48) == 0) {
            $changed |= $composer.changed(index) ? 32 : 16;
        }
        // The item is skipped only when the masked bits equal 144, which needs the 16 set above
        // for an unchanged index, and the composer permits skipping; a changed index (32 without
        // 16) always recomposes.
        if (($changed & 145) == 144 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This event key is the same one filtersListContent passes to D0.c_2.c when it
                // wraps this renderer.
                ComposerKt.traceEventStart(-365356536, $changed, -1, "com.zenredor.ui.uicomponents.screens.FiltersContent.<anonymous>.<anonymous>.<anonymous> (FiltersListContent.kt:60)");
            }
            FilterValue filterValue = (FilterValue) this.capturedFilterList.f(index);
            $composer.startReplaceGroup(1020476808);
            // A null result draws nothing inside the replace group, but the group is still started
            // and ended, so the group structure is the same for every index.
            if (filterValue != null) {
                String str = this.capturedPath;
                int i = this.capturedColorId;
                int i2 = this.capturedTitleStyleId;
                int i3 = this.capturedIconColorId;
                int i4 = this.capturedSubtitleStyleId;
                int i5 = this.capturedTextStyleId;
                int i6 = this.capturedDetailStyleId;
                boolean z = this.capturedMultiSelect;
                Function1 function1 = this.capturedOnFilterSelected;
                Function1 function12 = this.capturedIsFilterChecked;
                Function1 function13 = this.capturedSelectedChildrenCount;
                boolean z2 = this.capturedAllowExpand;
                $composer.startReplaceGroup(535657688);
                // The wrapper is rebuilt only when onFilterSelected changed or nothing is
                // remembered yet, so FilterItemContent gets the same lambda instance across
                // recompositions with an unchanged callback.
                boolean zChanged = $composer.changed(function1);
                Object objRememberedValue = $composer.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = (Function1) given0 -> selectFilter(function1, (FilterValue) given0);
                    $composer.updateRememberedValue(objRememberedValue);
                }
                Function1 function14 = (Function1) objRememberedValue;
                $composer.endReplaceGroup();
                FilterItemKt.FilterItemContent(filterValue, str, i, i2, i3, i4, i5, i6, i6, z, function14, function12, function13, z2, $composer, 0, 0);
                Unit unit = Unit.INSTANCE;
            }
            $composer.endReplaceGroup();
            // Runs after the group for every index, including one whose value was null, with
            // P0.t0_2.b(capturedTextStyleId) as its third argument.
            q_2.a(null, 0.0f, P0.t0_2.b(this.capturedTextStyleId), $composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes index and the change flags from Number; an argument of any other type fails the
        // cast with ClassCastException.
        renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
