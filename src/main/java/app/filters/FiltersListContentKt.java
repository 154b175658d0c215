/*
 * Builds the filter list in Compose. filtersContentBody compares its eighteen arguments against
 * the last composition, then hands d0.b_2.a a remembered content lambda. That lambda,
 * filtersListContent, registers keyed entries drawn by FilterItemRenderer, then a FilterStateItem
 * entry that picks loadingState or errorState. Each state composable builds one layout node
 * holding a leading call (t0.v_2.a for errors, M_2.a for loading) and a label drawn by t0.i0_2.b
 * with weight 700 and size 15, with semantics strings read from resources. The three public
 * composables end by handing any returned restart scope a lambda that calls them again with the
 * same arguments.
 */
package app.filters;

import B1.h_2;
import B1.w_2;

import B2.b_2;

import E9.c_2;

import I0.Modifier;

import Lc.Function0;
import Lc.Function1;

import Mc.Intrinsics;

import at.intros.api.models.FilterValue;

import c0.J_2;

import com.zenredor.App;

import d0.LazyListScope;

import events.grip.lbr1036.R;

import g0.g_2;

import k1.e_2;

import m1.v_2;

import t0.M_2;

import t1.FontWeight;

import v0.Composer;
import v0.ComposerKt;
import v0.F1_2;
import v0.M0_2;
import v0.ScopeUpdateScope;

import yc.Unit;

public abstract class FiltersListContentKt {
    /**
     * colorId reaches Y.f_2.f, t0.v_2.a and t0.i0_2.b through P0.t0_2.b, errorLabel is the visible
     * text, and loadFilters runs when the handler given to c_2.b fires. $changed carries the
     * caller's change bits in three-bit groups: 6 for colorId, 48 for errorLabel, 384 for
     * loadFilters.
     */
    public static final void errorState(final int colorId, final String errorLabel, final Function0 loadFilters, Composer $composer, final int $changed) {
        int i;
        Function1 itemSemanticsAction$iv;
        Function1 textSemanticsAction$iv;
        Intrinsics.checkNotNullParameter(errorLabel, "errorLabel");
        Intrinsics.checkNotNullParameter(loadFilters, "loadFilters");
        Composer $composer2 = $composer.startRestartGroup(-886767737);
        // When the caller left colorId's bits empty the composer is asked, 4 meaning changed and 2
        // unchanged; the same pattern follows for errorLabel (32/16) and loadFilters (256/128).
        if (($changed & 6) == 0) {
            i = ($composer2.changed(colorId) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer2.changed(errorLabel) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= $composer2.changedInstance(loadFilters) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the unchanged value of all three parameters, so the body is skipped
        // only when none changed, bit 0 is clear and the composer permits skipping.
        if ((i & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-886767737, i, -1, "com.zenredor.ui.uicomponents.screens.ErrorState (FiltersListContent.kt:94)");
            }
            // Both strings come from resource ids through k1.i_2.a and are used only as semantics
            // labels; the visible text is errorLabel.
            String itemLabel = k1.i_2.a(R.string.filterLoadingItem, $composer2, 6);
            String textLabel = k1.i_2.a(R.string.filterLoadingText, $composer2, 6);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierI = androidx.compose.foundation.layout.p_2.g(companion, 0.0f, 1, null);
            float f = 16;
            float m2 = h_2.m(f);
            float f2 = 8;
            // The chain runs p_2.g, then m_2.i with 16 and 8, then Y.f_2.f with 1,
            // P0.t0_2.b(colorId) and g_2.a(8), then m_2.i with 8 and 16; swapping the two m_2.i
            // calls would swap which values sit outside and inside Y.f_2.f.
            Modifier modifierI2 = androidx.compose.foundation.layout.m_2.i(Y.f_2.f(androidx.compose.foundation.layout.m_2.i(modifierI, m2, h_2.m(f2)), h_2.m(1), P0.t0_2.b(colorId), g_2.a(8)), h_2.m(f2), h_2.m(f));
            $composer2.startReplaceGroup(1969178664);
            // (i & 896) == 256 holds when loadFilters was found changed, by the check above or by
            // the caller's own bits, so the remembered retry lambda always wraps the current
            // callback.
            boolean zChanged = (i & 896) == 256;
            Object objRememberedValue = $composer2.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0) () -> retryLoad(loadFilters);
                $composer2.updateRememberedValue(objRememberedValue);
            }
            Function0 onClick$iv = (Function0) objRememberedValue;
            $composer2.endReplaceGroup();
            Modifier modifier$iv = c_2.b(modifierI2, false, null, null, onClick$iv, 7, null);
            $composer2.startReplaceGroup(1969179999);
            // Semantics lambdas are remembered per label string: a different string from k1.i_2.a
            // rebuilds them, an equal one reuses the old instance.
            boolean itemLabelChanged = $composer2.changed(itemLabel);
            Object objRememberedValue2 = $composer2.rememberedValue();
            if (itemLabelChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                Function1 lambda$iv = (Function1) given0 -> errorItemSemantics(itemLabel, (v_2) given0);
                $composer2.updateRememberedValue(lambda$iv);
                itemSemanticsAction$iv = lambda$iv;
            } else {
                itemSemanticsAction$iv = (Function1) objRememberedValue2;
            }
            $composer2.endReplaceGroup();
            // Semantics are added to the modifier that already holds the retry handler, so the
            // label and the handler sit on the same node.
            Modifier modifierSemantics$iv = m1.m_2.d(modifier$iv, false, itemSemanticsAction$iv, 1, null);
            c0.b_2 arrangement = c0.b_2.a;
            float m3 = h_2.m(f2);
            I0.c_2.a_2 alignment = I0.c_2.a;
            // The measure policy combines arrangement.n with spacing 8 and alignment.g(), plus
            // alignment.i(); it is set on the node below.
            f1.F_2 measurePolicy = c0.G_2.b(arrangement.n(m3, alignment.g()), alignment.i(), $composer2, 54);
            // column layout node
            int compositeKeyHash$iv = v0.j_2.a($composer2, 0);
            v0.y_2 localMap$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier$iv2 = I0.h_2.e($composer2, modifierSemantics$iv);
            h1.g_2.a_2 constructor = h1.g_2.v;
            Function0 factory$iv$iv = constructor.a();
            if (!($composer2.getApplier() instanceof v0.f_2)) {
                v0.j_2.c();
            }
            $composer2.startReusableNode();
            // A node is created from the factory only while inserting new content; on
            // recomposition the existing node is taken with useNode and the setters below update
            // it.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv);
            } else {
                $composer2.useNode();
            }
            Composer $this$set1$iv$iv$iv = F1_2.a($composer2);
            // The setters run in a fixed order: measure policy, composition locals, key hash, then
            // modifier.
            F1_2.c($this$set1$iv$iv$iv, measurePolicy, constructor.c());
            F1_2.c($this$set1$iv$iv$iv, localMap$iv, constructor.e());
            Lc.Function2 setCompositeKeyHash = constructor.b();
            // The key hash is applied only on insertion or when the remembered hash differs, so an
            // unchanged hash does not call setCompositeKeyHash again.
            if ($this$set1$iv$iv$iv.getInserting() || !Intrinsics.areEqual($this$set1$iv$iv$iv.rememberedValue(), compositeKeyHash$iv)) {
                $this$set1$iv$iv$iv.updateRememberedValue(compositeKeyHash$iv);
                $this$set1$iv$iv$iv.apply(compositeKeyHash$iv, setCompositeKeyHash);
            }
            F1_2.c($this$set1$iv$iv$iv, modifier$iv2, constructor.d());
            J_2 columnScope = J_2.a;
            // t0.v_2.a receives the drawable loaded by e_2.c and P0.t0_2.b(colorId) as its
            // tint-position argument.
            t0.v_2.a(e_2.c(R.drawable.ic_round_red_disclaimer_small, $composer2, 6), "", null, P0.t0_2.b(colorId), $composer2, 48, 4);
            $composer2.startReplaceGroup(-1113837538);
            boolean textLabelChanged = $composer2.changed(textLabel);
            Object objRememberedValue3 = $composer2.rememberedValue();
            if (textLabelChanged || objRememberedValue3 == Composer.Companion.getEmpty()) {
                Function1 lambda$iv2 = (Function1) given0 -> errorTextSemantics(textLabel, (v_2) given0);
                $composer2.updateRememberedValue(lambda$iv2);
                textSemanticsAction$iv = lambda$iv2;
            } else {
                textSemanticsAction$iv = (Function1) objRememberedValue3;
            }
            $composer2.endReplaceGroup();
            Modifier modifierSemantics = m1.m_2.d(companion, false, textSemanticsAction$iv, 1, null);
            long fontSize = w_2.f(15);
            t1.i_2 fontFamily = t1.e_2.a(App.Companion.getInstance().getLatoBold());
            FontWeight fontWeight = new FontWeight(700);
            // i >> 3 & 0xe moves errorLabel's bits into the text call's first slot: 32 (changed)
            // becomes 4 and 16 (unchanged) becomes 2, then 0xc30c00 supplies the fixed bits for
            // the other arguments.
            t0.i0_2.b(errorLabel, modifierSemantics, P0.t0_2.b(colorId), fontSize, null, fontWeight, fontFamily, w_2.d(0.25), null, null, 0L, 0, false, 0, 0, null, null, $composer2, i >> 3 & 0xe | 0xc30c00, 0, 130832);
            // endNode closes the node opened by startReusableNode; the two must stay paired or the
            // composer's group stack is left unbalanced.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the composer returns a scope it is given a lambda that re-runs errorState through
        // errorStateRestart with the same captured arguments.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((given0, given1) -> errorStateRestart(colorId, errorLabel, loadFilters, $changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Records label on the semantics receiver through m1.t_2.N; errorItemSemantics does the same
     * with the other captured string.
     */
    private static final Unit errorTextSemantics(String label, v_2 $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        m1.t_2.N($this$semantics, label);
        return Unit.INSTANCE;
    }

    /**
     * $force is not read; $changed gets bit 0 set before it passes through M0_2.a.
     */
    private static final Unit errorStateRestart(int colorId, String errorLabel, Function0 loadFilters, int $changed, Composer $composer, int $force) {
        errorState(colorId, errorLabel, loadFilters, $composer, M0_2.a($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Adapter that invokes loadFilters and returns Unit, so the handler is a Function0 whose
     * identity changes only when the remembered slot is rebuilt.
     */
    private static final Unit retryLoad(Function0 loadFilters) {
        loadFilters.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit errorItemSemantics(String label, v_2 $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        m1.t_2.N($this$semantics, label);
        return Unit.INSTANCE;
    }

    /**
     * $changed holds the change bits of the first ten parameters, modifier through isError, three
     * bits each from 6 up to 805306368; $changed1 holds the next eight, isLoading through
     * allowExpand, from 6 up to 12582912.
     */
    public static final void filtersContentBody(final Modifier modifier, final String path, final int colorId, final int iconColorId, final int titleStyleId, final int subtitleStyleId, final int textStyleId, final int detailStyleId, final boolean multiSelect, final boolean isError, final boolean isLoading, final String errorLabel, final String loadingLabel, final b_2 filterList, final Function1 onFilterSelected, final Function1 isFilterChecked, final Function1 selectedChildrenCount, final boolean allowExpand, Composer $composer, final int $changed, final int $changed1) {
        int i;
        Function1 scrollSemantics$iv;
        Composer $composer2;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(errorLabel, "errorLabel");
        Intrinsics.checkNotNullParameter(loadingLabel, "loadingLabel");
        Intrinsics.checkNotNullParameter(filterList, "filterList");
        Intrinsics.checkNotNullParameter(onFilterSelected, "onFilterSelected");
        Intrinsics.checkNotNullParameter(isFilterChecked, "isFilterChecked");
        Intrinsics.checkNotNullParameter(selectedChildrenCount, "selectedChildrenCount");
        Composer $composer3 = $composer.startRestartGroup(1314596203);
        // Each parameter follows the same rule: if the caller left its bits at zero the composer
        // is asked, and the lower bit of the pair (2, 16, 128 and so on) marks unchanged while the
        // upper one marks changed.
        if (($changed & 6) == 0) {
            i = (($composer3.changed(modifier) ? 4 : 2) | $changed);
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer3.changed(path) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= $composer3.changed(colorId) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            i |= $composer3.changed(iconColorId) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            i |= $composer3.changed(titleStyleId) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            i |= $composer3.changed(subtitleStyleId) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            i |= $composer3.changed(textStyleId) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            i |= $composer3.changed(detailStyleId) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            i |= $composer3.changed(multiSelect) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            i |= $composer3.changed(isError) ? 536870912 : 268435456;
        }
        // Starts from the caller's second mask so that bits it already set survive the checks
        // below.
        int i2 = $changed1;
        if (($changed1 & 6) == 0) {
            i2 |= $composer3.changed(isLoading) ? 4 : 2;
        }
        if (($changed1 & 48) == 0) {
            i2 |= $composer3.changed(errorLabel) ? 32 : 16;
        }
        if (($changed1 & 384) == 0) {
            i2 |= $composer3.changed(loadingLabel) ? 256 : 128;
        }
        if (($changed1 & 3072) == 0) {
            // For filterList the caller's 4096 bit selects the test: without it, equality through
            // changed; with it, identity through changedInstance. Either way 2048 marks changed
            // and 1024 unchanged.
            i2 |= (($changed1 & 4096) == 0 ? $composer3.changed(filterList) : $composer3.changedInstance(filterList)) ? 2048 : 1024;
        }
        if (($changed1 & 24576) == 0) {
            i2 |= $composer3.changedInstance(onFilterSelected) ? 16384 : 8192;
        }
        if (($changed1 & 196608) == 0) {
            i2 |= $composer3.changedInstance(isFilterChecked) ? 131072 : 65536;
        }
        if (($changed1 & 1572864) == 0) {
            i2 |= $composer3.changedInstance(selectedChildrenCount) ? 1048576 : 524288;
        }
        if (($changed1 & 12582912) == 0) {
            i2 |= $composer3.changed(allowExpand) ? 8388608 : 4194304;
        }
        // 306783378 is the sum of the ten unchanged values 2 + 16 + ... + 268435456 and 4793490
        // the sum of the first eight, 2 through 4194304; the body is skipped only if every
        // parameter compared unchanged, bit 0 is clear in both masks and the composer permits
        // skipping.
        if ((i & 306783379) == 306783378 && (i2 & 4793491) == 4793490 && $composer3.getSkipping()) {
            $composer3.skipToGroupEnd();
            $composer2 = $composer3;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1314596203, i, i2, "com.zenredor.ui.uicomponents.screens.FiltersContent (FiltersListContent.kt:52)");
            }
            // scrollLabel comes from a resource and is attached as semantics to the caller's
            // modifier, which is the only use of modifier in this function.
            String scrollLabel = k1.i_2.a(R.string.filtersScrollView, $composer3, 6);
            $composer3.startReplaceGroup(703659222);
            boolean scrollLabelChanged = $composer3.changed(scrollLabel);
            Object objRememberedValue = $composer3.rememberedValue();
            if (scrollLabelChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                Function1 lambda$iv = (Function1) given0 -> scrollSemantics(scrollLabel, (v_2) given0);
                $composer3.updateRememberedValue(lambda$iv);
                scrollSemantics$iv = lambda$iv;
            } else {
                scrollSemantics$iv = (Function1) objRememberedValue;
            }
            $composer3.endReplaceGroup();
            Modifier modifierSemantics$iv = m1.m_2.d(modifier, false, scrollSemantics$iv, 1, null);
            $composer3.startReplaceGroup(703662000);
            // the list content is rebuilt whenever any captured argument changed
            boolean changed = ((i2 & 7168) == 2048 || ((i2 & 4096) != 0 && $composer3.changedInstance(filterList))) | ((i & 112) == 32) | ((i & 896) == 256) | ((i & 57344) == 16384) | ((i & 7168) == 2048) | ((i & 458752) == 131072) | ((i & 3670016) == 1048576) | ((i & 29360128) == 8388608) | ((i & 234881024) == 67108864) | ((i2 & 57344) == 16384) | ((i2 & 458752) == 131072) | ((i2 & 3670016) == 1048576) | ((i2 & 29360128) == 8388608) | ((i2 & 14) == 4) | ((i2 & 896) == 256) | ((i & 1879048192) == 536870912) | ((i2 & 112) == 32);
            // modifier is left out of that comparison because the content lambda does not capture
            // it; for filterList the comparison repeats changedInstance when the caller set 4096,
            // matching the test chosen above.
            Object objRememberedValue2 = $composer3.rememberedValue();
            // When nothing changed the old content lambda is reused, so d0.b_2.a receives the same
            // instance as before.
            if (changed || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = (Function1) given0 -> filtersListContent(filterList, path, textStyleId, colorId, titleStyleId, iconColorId, subtitleStyleId, detailStyleId, multiSelect, onFilterSelected, isFilterChecked, selectedChildrenCount, allowExpand, isLoading, loadingLabel, isError, errorLabel, (LazyListScope) given0);
                $composer3.updateRememberedValue(objRememberedValue2);
            }
            Function1 content$iv = (Function1) objRememberedValue2;
            $composer3.endReplaceGroup();
            d0.b_2.a(modifierSemantics$iv, null, null, false, null, null, null, false, content$iv, $composer3, 0, 254);
            $composer2 = $composer3;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object receives every argument and both original masks, so a restart
            // repeats this call with the caller's values.
            endRestartGroup.updateScope(new EmptySearchFilterScreenLambda(modifier, path, colorId, iconColorId, titleStyleId, subtitleStyleId, textStyleId, detailStyleId, multiSelect, isError, isLoading, errorLabel, loadingLabel, filterList, onFilterSelected, isFilterChecked, selectedChildrenCount, allowExpand, $changed, $changed1));
        }
    }

    private static final Unit scrollSemantics(String label, v_2 $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        m1.t_2.N($this$semantics, label);
        return Unit.INSTANCE;
    }

    /**
     * Runs with a LazyListScope receiver: first LazyListScope.a gets filterList.g(), the key
     * lambda routed through B2.a_2.a and a FilterItemRenderer wrapped by D0.c_2.c under
     * -365356536; then LazyListScope.d gets one FilterStateItem under -521949441. Both keys match
     * the ones the renderers pass to traceEventStart, and a new renderer pair is built on each
     * call with the current captured values.
     */
    private static final Unit filtersListContent(b_2 filterList, String path, int textStyleId, int colorId, int titleStyleId, int iconColorId, int subtitleStyleId, int detailStyleId, boolean multiSelect, Function1 onFilterSelected, Function1 isFilterChecked, Function1 selectedChildrenCount, boolean allowExpand, boolean isLoading, String loadingLabel, boolean isError, String errorLabel, LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        LazyListScope.a($this$LazyColumn, filterList.g(), B2.a_2.a(filterList, given0 -> filterKey(path, (FilterValue) given0)), null,
                D0.c_2.c(-365356536, true, new FilterItemRenderer(filterList, textStyleId, path, colorId, titleStyleId, iconColorId, subtitleStyleId, detailStyleId, multiSelect, onFilterSelected, isFilterChecked, selectedChildrenCount, allowExpand)), 4, null);
        LazyListScope.d($this$LazyColumn, null, null, D0.c_2.c(-521949441, true, new FilterStateItem(isLoading, iconColorId, loadingLabel, isError, errorLabel, filterList)), 3, null);
        return Unit.INSTANCE;
    }

    // list key: the filter's value (or its hash code) followed by the path
    private static final Object filterKey(String path, FilterValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object value = it.getValue();
        // Example: value "red" with path "color" gives "redcolor"; a null value whose hash code is
        // 42 gives "42color". Appending path keeps equal values under different paths apart, while
        // equal values under one path give equal keys.
        return String.valueOf(value == null ? Integer.valueOf(it.hashCode()) : value) + path;
    }

    /**
     * Public forwarder to the private recomposeFiltersContent with identical arguments, giving
     * code outside this class a way to run filtersContentBody again.
     */
    public static Unit restartFiltersContent(Modifier modifier, String path, int colorId, int iconColorId, int titleStyleId, int subtitleStyleId, int textStyleId, int detailStyleId, boolean multiSelect, boolean isError, boolean isLoading, String errorLabel, String loadingLabel, b_2 filterList, Function1 onFilterSelected, Function1 isFilterChecked, Function1 selectedChildrenCount, boolean allowExpand, int $changed, int $changed1, Composer $composer, int $force) {
        return recomposeFiltersContent(modifier, path, colorId, iconColorId, titleStyleId, subtitleStyleId, textStyleId, detailStyleId, multiSelect, isError, isLoading, errorLabel, loadingLabel, filterList, onFilterSelected, isFilterChecked, selectedChildrenCount, allowExpand, $changed, $changed1, $composer, $force);
    }

    private static final Unit recomposeFiltersContent(Modifier modifier, String path, int colorId, int iconColorId, int titleStyleId, int subtitleStyleId, int textStyleId, int detailStyleId, boolean multiSelect, boolean isError, boolean isLoading, String errorLabel, String loadingLabel, b_2 filterList, Function1 onFilterSelected, Function1 isFilterChecked, Function1 selectedChildrenCount, boolean allowExpand, int $changed, int $changed1, Composer $composer, int $force) {
        // $changed gets bit 0 set before M0_2.a while $changed1 passes through M0_2.a as is;
        // $force is not read.
        filtersContentBody(modifier, path, colorId, iconColorId, titleStyleId, subtitleStyleId, textStyleId, detailStyleId, multiSelect, isError, isLoading, errorLabel, loadingLabel, filterList, onFilterSelected, isFilterChecked, selectedChildrenCount, allowExpand, $composer, M0_2.a($changed | 1), M0_2.a($changed1));
        return Unit.INSTANCE;
    }

    /**
     * Same structure as errorState without a handler or Y.f_2.f call: colorId uses bits 6 and
     * loadingLabel bits 48, and the body is skipped only when (i & 19) equals 18, that is 2 + 16
     * for both unchanged, bit 0 is clear and the composer permits skipping.
     */
    public static final void loadingState(final int colorId, final String loadingLabel, Composer $composer, final int $changed) {
        int i;
        Function1 itemSemanticsAction$iv;
        Function1 textSemanticsAction$iv;
        Intrinsics.checkNotNullParameter(loadingLabel, "loadingLabel");
        Composer $composer2 = $composer.startRestartGroup(-395679841);
        if (($changed & 6) == 0) {
            i = ($composer2.changed(colorId) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer2.changed(loadingLabel) ? 32 : 16;
        }
        if ((i & 19) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-395679841, i, -1, "com.zenredor.ui.uicomponents.screens.LoadingState (FiltersListContent.kt:135)");
            }
            String itemLabel = k1.i_2.a(R.string.filterLoadingItem, $composer2, 6);
            String textLabel = k1.i_2.a(R.string.filterLoadingText, $composer2, 6);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierFill = androidx.compose.foundation.layout.p_2.g(companion, 0.0f, 1, null);
            float f = 8;
            // Only p_2.g and a single m_2.i with 8 and 16 are applied before semantics, unlike the
            // padded and bordered chain in errorState.
            Modifier modifierI = androidx.compose.foundation.layout.m_2.i(modifierFill, h_2.m(f), h_2.m(16));
            $composer2.startReplaceGroup(-308674579);
            boolean itemLabelChanged = $composer2.changed(itemLabel);
            Object objRememberedValue = $composer2.rememberedValue();
            if (itemLabelChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                Function1 lambda$iv = (Function1) given0 -> loadingItemSemantics(itemLabel, (v_2) given0);
                $composer2.updateRememberedValue(lambda$iv);
                itemSemanticsAction$iv = lambda$iv;
            } else {
                itemSemanticsAction$iv = (Function1) objRememberedValue;
            }
            $composer2.endReplaceGroup();
            Modifier modifierSemantics$iv = m1.m_2.d(modifierI, false, itemSemanticsAction$iv, 1, null);
            c0.b_2 arrangement = c0.b_2.a;
            float m2 = h_2.m(f);
            I0.c_2.a_2 alignment = I0.c_2.a;
            // Spacing 8 with alignment.g() and alignment.i(), the same policy errorState builds.
            f1.F_2 measurePolicy = c0.G_2.b(arrangement.n(m2, alignment.g()), alignment.i(), $composer2, 54);
            // column layout node
            int compositeKeyHash$iv = v0.j_2.a($composer2, 0);
            v0.y_2 localMap$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier$iv = I0.h_2.e($composer2, modifierSemantics$iv);
            h1.g_2.a_2 constructor = h1.g_2.v;
            Function0 factory$iv$iv = constructor.a();
            if (!($composer2.getApplier() instanceof v0.f_2)) {
                v0.j_2.c();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv);
            } else {
                $composer2.useNode();
            }
            Composer $this$set1$iv$iv$iv = F1_2.a($composer2);
            F1_2.c($this$set1$iv$iv$iv, measurePolicy, constructor.c());
            F1_2.c($this$set1$iv$iv$iv, localMap$iv, constructor.e());
            Lc.Function2 setCompositeKeyHash = constructor.b();
            if ($this$set1$iv$iv$iv.getInserting() || !Intrinsics.areEqual($this$set1$iv$iv$iv.rememberedValue(), compositeKeyHash$iv)) {
                $this$set1$iv$iv$iv.updateRememberedValue(compositeKeyHash$iv);
                $this$set1$iv$iv$iv.apply(compositeKeyHash$iv, setCompositeKeyHash);
            }
            F1_2.c($this$set1$iv$iv$iv, modifier$iv, constructor.d());
            J_2 columnScope = J_2.a;
            long indicatorColor = P0.t0_2.b(colorId);
            String textLabel2 = textLabel;
            // M_2.a receives P0.t0_2.b(colorId) as its second argument, so the leading call
            // follows the same colorId as the label.
            M_2.a(null, indicatorColor, 0.0F, 0L, 0, $composer2, 0, 29);
            $composer2.startReplaceGroup(639435148);
            boolean textLabelChanged = $composer2.changed(textLabel2);
            Object objRememberedValue2 = $composer2.rememberedValue();
            if (textLabelChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                Function1 lambda$iv2 = (Function1) given0 -> loadingTextSemantics(textLabel2, (v_2) given0);
                $composer2.updateRememberedValue(lambda$iv2);
                textSemanticsAction$iv = lambda$iv2;
            } else {
                textSemanticsAction$iv = (Function1) objRememberedValue2;
            }
            $composer2.endReplaceGroup();
            Modifier modifierSemantics = m1.m_2.d(companion, false, textSemanticsAction$iv, 1, null);
            long fontSize = w_2.f(15);
            t1.i_2 fontFamily = t1.e_2.a(App.Companion.getInstance().getLatoBold());
            FontWeight fontWeight = new FontWeight(700);
            // Same flag shift as errorState: loadingLabel's bits in 48 move to the text call's
            // first slot, 16 becoming 2 and 32 becoming 4.
            t0.i0_2.b(loadingLabel, modifierSemantics, P0.t0_2.b(colorId), fontSize, null, fontWeight, fontFamily, w_2.d(0.25), null, null, 0L, 0, false, 0, 0, null, null, $composer2, i >> 3 & 0xe | 0xc30c00, 0, 130832);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Any returned scope re-runs loadingState through loadingStateRestart with the
            // captured colorId, loadingLabel and $changed.
            endRestartGroup.updateScope((given0, given1) -> loadingStateRestart(colorId, loadingLabel, $changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Records label on the semantics receiver through m1.t_2.N; loadingTextSemantics does the same
     * for the other string.
     */
    private static final Unit loadingItemSemantics(String label, v_2 $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        m1.t_2.N($this$semantics, label);
        return Unit.INSTANCE;
    }

    private static final Unit loadingTextSemantics(String label, v_2 $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        m1.t_2.N($this$semantics, label);
        return Unit.INSTANCE;
    }

    /**
     * As in errorStateRestart, $changed gets bit 0 set before M0_2.a and $force is not read.
     */
    private static final Unit loadingStateRestart(int colorId, String loadingLabel, int $changed, Composer $composer, int $force) {
        loadingState(colorId, loadingLabel, $composer, M0_2.a($changed | 1));
        return Unit.INSTANCE;
    }
}
