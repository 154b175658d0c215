/*
 * Builds a lazy list of root filters: filtersRootContent attaches a semantics lambda that passes
 * the filtersScrollView string to the semantics receiver, then hands the modifier and a content
 * lambda to LazyDslKt.a. The content lambda, buildFilterItems, declares one item per filterList
 * entry, keyed by filterKey, with a null content type and drawn by ItemContentLambda. Both lambdas
 * are stored in the composer and rebuilt only when a value they capture is flagged as changed.
 * filtersRootList forwards its arguments to filtersRootContent with bit 0 set on the first flag
 * word.
 */
package app.filters;

import D0.ComposableLambdaKt;

import I0.Modifier;

import Lc.Function1;

import Mc.Intrinsics;

import at.intros.api.models.RootFilterValue;

import d0.LazyDslKt;
import d0.LazyListScope;

import events.grip.lbr1036.R;

import java.util.List;

import k1.StringResources_androidKt;

import m1.SemanticsModifierKt;
import m1.SemanticsPropertiesKt;
import m1.SemanticsPropertyReceiver;

import v0.Composer;
import v0.ComposerKt;
import v0.RecomposeScopeImplKt;
import v0.ScopeUpdateScope;

import yc.Unit;

public abstract class FiltersRootContentKt {
    public static final void filtersRootContent(
            I0.Modifier modifier,
            String path,
            int width,
            int height,
            int padding,
            int spacing,
            int iconSize,
            int dividerColor,
            String rootFilterEmptyLabel,
            Function1 selectedChildrenCount,
            List filterList,
            Function1 onRootFilterClicked,
            boolean showValues,
            Composer composer,
            int changed,
            int changed1) {
        Intrinsics.f(modifier, "modifier");
        Intrinsics.f(path, "path");
        Intrinsics.f(rootFilterEmptyLabel, "rootFilterEmptyLabel");
        Intrinsics.f(selectedChildrenCount, "selectedChildrenCount");
        Intrinsics.f(filterList, "filterList");
        Intrinsics.f(onRootFilterClicked, "onRootFilterClicked");
        Composer restartableComposer = composer.s(-986004047);
        int dirty = changed;
        // Flags hold one three-bit group per parameter, starting at bit 1; when the caller left a
        // group zero, the composer is asked about the argument and the group gets 4<<3i if it
        // differs, 2<<3i if not. For example path is group 1, so it gets 32 or 16.
        if ((changed & 6) == 0) {
            dirty |= restartableComposer.S(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartableComposer.S(path) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartableComposer.i(width) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartableComposer.i(height) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartableComposer.i(padding) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= restartableComposer.i(spacing) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= restartableComposer.i(iconSize) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= restartableComposer.i(dividerColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= restartableComposer.S(rootFilterEmptyLabel) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= restartableComposer.l(selectedChildrenCount) ? 536870912 : 268435456;
        }
        // filterList, onRootFilterClicked and showValues go into a second word, again from bit 1,
        // because the first word already holds ten groups up to bit 30.
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= restartableComposer.l(filterList) ? 4 : 2;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= restartableComposer.l(onRootFilterClicked) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= restartableComposer.c(showValues) ? 256 : 128;
        }
        // Skip recomposition when no parameter changed and the composer allows skipping
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && restartableComposer.v()) {
            restartableComposer.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-986004047, dirty, dirty1, "com.zenredor.ui.uicomponents.screens.FiltersRootContent (FiltersRootListContent.kt:29)");
            }
            String filtersScrollView = StringResources_androidKt.a(R.string.filtersScrollView, restartableComposer, 6);
            restartableComposer.T(952410132);
            // The stored semantics lambda is replaced only when the resolved label differs or
            // nothing is stored yet.
            boolean labelChanged = restartableComposer.S(filtersScrollView);
            Object lambdaValue = restartableComposer.g();
            if (labelChanged || lambdaValue == Composer.a.a()) {
                lambdaValue = (Function1) (scope) -> applyTestTag(filtersScrollView, (SemanticsPropertyReceiver) scope);
                restartableComposer.J(lambdaValue);
            }
            Function1 semanticsLambda = (Function1) lambdaValue;
            restartableComposer.I();
            I0.Modifier modifierWithSemantics = SemanticsModifierKt.d(modifier, false, semanticsLambda, 1, null);
            restartableComposer.T(952412263);
            // The content lambda captures twelve values: eleven are tested through their flag
            // groups for the "differs" value and filterList through a direct composer check;
            // modifier is left out because the lambda never uses it. For example a new spacing
            // gives (dirty & 0x70000) == 131072 and a fresh lambda.
            boolean contentChanged = (dirty1 & 0x70) == 32 | (((((((restartableComposer.l(filterList) | ((dirty & 0x70) == 32) | ((dirty & 0x1c00) == 2048)) | ((dirty & 0xe000) == 16384)) | ((dirty & 0x380) == 256)) | ((0x70000 & dirty) == 131072)) | ((0x380000 & dirty) == 1048576)) | ((dirty & 0xe000000) == 67108864)) | ((dirty1 & 0x380) == 256)) | ((0x70000000 & dirty) == 536870912) | ((dirty & 0x1c00000) == 8388608);
            Object contentValue = restartableComposer.g();
            if (contentChanged || contentValue == Composer.a.a()) {
                contentValue = (Function1) (scope) -> buildFilterItems(filterList, path, height, padding, width, spacing, iconSize, rootFilterEmptyLabel, showValues, selectedChildrenCount, onRootFilterClicked, dividerColor, (LazyListScope) scope);
                restartableComposer.J(contentValue);
            }
            Function1 contentLambda = (Function1) contentValue;
            restartableComposer.I();
            LazyDslKt.a(modifierWithSemantics, null, null, false, null, null, null, false, contentLambda, restartableComposer, 0, 254);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scopeUpdate = restartableComposer.y();
        if (scopeUpdate != null) {
            // Runs whether or not the body was skipped: when y() returns a scope, it receives a
            // FilterListLambda holding every argument and the caller's original flag words, not
            // the computed dirty ones.
            scopeUpdate.a(new FilterListLambda(modifier, path, width, height, padding, spacing, iconSize, dividerColor, rootFilterEmptyLabel, selectedChildrenCount, filterList, onRootFilterClicked, showValues, changed, changed1));
        }
    }

    /**
     * The path parameter here receives the filtersScrollView label, not the composable's path, and
     * passes it to SemanticsPropertiesKt.N on the receiver.
     */
    private static final Unit applyTestTag(String path, SemanticsPropertyReceiver semantics) {
        Intrinsics.f(semantics, "$this$semantics");
        SemanticsPropertiesKt.N(semantics, path);
        return Unit.a;
    }

    /**
     * One call to lazyColumn.c passes filterList.size() with key, content type and item lambdas
     * that all index into the same filterList, so the count and lookups stay in step.
     */
    private static final Unit buildFilterItems(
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
            int dividerColor,
            LazyListScope lazyColumn) {
        Intrinsics.f(lazyColumn, "$this$LazyColumn");
        Function1 keySelector = (Function1) (it) -> filterKey((RootFilterValue) it);
        NullContentType nullContentType = NullContentType.INSTANCE;
        // The group id -632812321 given here matches the one drawItem reports to ComposerKt.Q.
        lazyColumn.c(
                filterList.size(),
                new KeyLambda(keySelector, filterList),
                new ContentTypeLambda(nullContentType, filterList),
                ComposableLambdaKt.c(-632812321, true, new ItemContentLambda(
                        filterList,
                        path,
                        width,
                        height,
                        padding,
                        spacing,
                        iconSize,
                        rootFilterEmptyLabel,
                        showValues,
                        selectedChildrenCount,
                        onRootFilterClicked,
                        dividerColor
                ))
        );
        return Unit.a;
    }

    private static final Object filterKey(RootFilterValue it) {
        Intrinsics.f(it, "it");
        String key = it.getKey();
        // Entries with no key all map to the same empty-string key.
        return key != null ? key : "";
    }

    public static Unit filtersRootList(
            I0.Modifier modifier,
            String path,
            int width,
            int height,
            int padding,
            int spacing,
            int iconSize,
            int dividerColor,
            String rootFilterEmptyLabel,
            Function1 selectedChildrenCount,
            List filterList,
            Function1 onRootFilterClicked,
            boolean showValues,
            int changed,
            int changed1,
            Composer composer,
            int changed2) {
        // Bit 0 is set on the first word before conversion by RecomposeScopeImplKt.a; if it
        // survives, the skip test in filtersRootContent fails, because 306783378 has bit 0 clear.
        filtersRootContent(
                modifier,
                path,
                width,
                height,
                padding,
                spacing,
                iconSize,
                dividerColor,
                rootFilterEmptyLabel,
                selectedChildrenCount,
                filterList,
                onRootFilterClicked,
                showValues,
                composer,
                RecomposeScopeImplKt.a(changed | 1),
                RecomposeScopeImplKt.a(changed1)
        );
        return Unit.a;
    }
}
