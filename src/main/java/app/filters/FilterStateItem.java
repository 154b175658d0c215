/*
 * Renders the single trailing state entry of the filter list from values fixed at construction. If
 * capturedIsLoading is true it shows loadingState; otherwise, if capturedIsError is true, it shows
 * errorState with a retry action; otherwise it emits an empty group. Loading is checked first, so
 * a list that is both loading and in error shows only the loading state. invoke unboxes the
 * untyped Function3 arguments for renderItem.
 */
package app.filters;

import B2.b_2;

import Lc.Function0;
import Lc.Function3;

import Mc.Intrinsics;

import d0.LazyItemScope;

import v0.Composer;
import v0.ComposerKt;

import yc.Unit;

final class FilterStateItem implements Function3 {
    final boolean capturedIsLoading;
    final int capturedIconColorId;
    final String capturedLoadingLabel;
    final boolean capturedIsError;
    final String capturedErrorLabel;
    final b_2 capturedFilterList;

    FilterStateItem(boolean isLoading, int iconColorId, String loadingLabel, boolean isError, String errorLabel, b_2 filterList) {
        this.capturedIsLoading = isLoading;
        this.capturedIconColorId = iconColorId;
        this.capturedLoadingLabel = loadingLabel;
        this.capturedIsError = isError;
        this.capturedErrorLabel = errorLabel;
        this.capturedFilterList = filterList;
    }

    /**
     * Retry action for the error branch: calls k() on the captured filterList and returns Unit so
     * it fits Function0.
     */
    private static final Unit resetFilters(b_2 filterList) {
        filterList.k();
        return Unit.INSTANCE;
    }

    public final void renderItem(LazyItemScope scope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Skipped only when the masked bits equal 16 and the composer permits it; the captured
        // fields are not compared here, so a change in them reaches this code only through a new
        // instance.
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-521949441, $changed, -1, "com.zenredor.ui.uicomponents.screens.FiltersContent.<anonymous>.<anonymous>.<anonymous> (FiltersListContent.kt:84)");
            }
            if (this.capturedIsLoading) {
                // Each branch has its own replace-group key, so switching between loading, error
                // and neither replaces the previous branch's content instead of reusing its slots.
                $composer.startReplaceGroup(1020507635);
                FiltersListContentKt.loadingState(this.capturedIconColorId, this.capturedLoadingLabel, $composer, 0);
                $composer.endReplaceGroup();
            } else if (this.capturedIsError) {
                $composer.startReplaceGroup(1020510198);
                int colorId = this.capturedIconColorId;
                String str = this.capturedErrorLabel;
                $composer.startReplaceGroup(1020512833);
                // The retry lambda is recreated only when a different filterList instance is
                // captured or nothing is remembered, which keeps errorState's loadFilters argument
                // stable across recompositions.
                boolean zChangedInstance = $composer.changedInstance(this.capturedFilterList);
                b_2 filterList = this.capturedFilterList;
                Object objRememberedValue = $composer.rememberedValue();
                if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = (Function0) () -> resetFilters(filterList);
                    $composer.updateRememberedValue(objRememberedValue);
                }
                Function0 function0 = (Function0) objRememberedValue;
                $composer.endReplaceGroup();
                FiltersListContentKt.errorState(colorId, str, function0, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                // The empty group still marks the neither-loading-nor-error case with its own key,
                // so moving here from another branch removes that branch's content.
                $composer.startReplaceGroup(1571149817);
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
