/*
 * Draws one root-filter row: a full-width clickable row with a title column, an optional
 * selected-children count and a forward arrow. The background, text and arrow tint switch between
 * the enabled and disabled colours. FilterRootItem compares each argument with its previous value
 * to build dirty flags and skips the body when nothing changed. Otherwise it emits the row and
 * column nodes and their text children in a fixed group order. Click and accessibility callbacks
 * are remembered in the composer and rebuilt only when the text or instance they depend on
 * changes. Afterwards the method registers restartFilterRootItem so the runtime can run it again
 * with the same arguments.
 */
package app.filters;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import at.intros.api.models.RootFilterValue;

import base.Unit;

import com.zenredor.App;

import events.grip.lbr1036.R;

import font.FontFamilies;
import font.FontWeight;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import graphics.ColorFilter;
import graphics.ColorUtils;

import image.Images;

import intrinsics.Intrinsics;

import layout.Arrangements;
import layout.ColumnLayout;
import layout.RowLayout;
import layout.RowScope;
import layout.ScanBinding;

import material.Text;

import measure.MeasurePolicy;

import modifier.Clickables;

import node.ComposeNodeFactory;

import resources.PainterResources;
import resources.StringResources;

import runtime.Applier;
import runtime.ChangedFlags;
import runtime.Composables;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.CompositionTracing;
import runtime.ScopeUpdate;
import runtime.Updaters;

import semantics.ClickableModifier;
import semantics.SemanticsProperties;
import semantics.SemanticsScope;

import style.TextOverflow;

import text.TextStyle;

import ui.Alignment;
import ui.BoxUtils;
import ui.Modifier;

import units.Dimens;
import units.TextUnits;

/**
 * Holds only static members. Being abstract, the class cannot be instantiated.
 */
public abstract class FilterRootItemKt {
    /**
     * changed and changed1 carry per-argument flags from the caller, three bits per argument above
     * bit 0. changed covers the first ten arguments and changed1 covers the eleventh,
     * onRootFilterClicked.
     */
    public static final void FilterRootItem(final RootFilterValue filter, final String itemPath, final int enabledBackgroundColor, final int enabledTextColor, final int selectedCountColor, final int disabledBackgroundColor, final int disabledTextColor, final String rootFilterEmptyLabel, final boolean enabled, final Function1 selectedChildrenCount, final Function1 onRootFilterClicked, Composer composer, final int changed, final int changed1) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(itemPath, "itemPath");
        Intrinsics.checkNotNullParameter(rootFilterEmptyLabel, "rootFilterEmptyLabel");
        Intrinsics.checkNotNullParameter(selectedChildrenCount, "selectedChildrenCount");
        Intrinsics.checkNotNullParameter(onRootFilterClicked, "onRootFilterClicked");
        // Every path, including the skip branch, must reach the endRestartGroup call further down,
        // so this group's start and end stay paired.
        Composer restartComposer = composer.startRestartGroup(1100143615);
        int dirty;
        // When the caller's two bits for filter are 0 (not known), the composer decides: 4 if the
        // instance differs from the last composition, 2 if it is the same. Non-zero caller bits
        // are kept as given. For example, changed = 0 with an unchanged filter gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(filter) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Each later test does the same for the next argument, three bits higher: itemPath at
        // 16/32, the five colours from 128/256 up to 524288/1048576, the empty label at
        // 4194304/8388608, then enabled and the count function.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(itemPath) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(enabledBackgroundColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(enabledTextColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(selectedCountColor) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.changed(disabledBackgroundColor) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changed(disabledTextColor) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changed(rootFilterEmptyLabel) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= restartComposer.changed(enabled) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            // Function arguments are compared by instance with changedInstance, as filter is.
            // Strings, ints and the boolean use changed.
            dirty |= restartComposer.changedInstance(selectedChildrenCount) ? 536870912 : 268435456;
        }
        int dirty1;
        // onRootFilterClicked is the first argument tracked in changed1, so it reuses the lowest
        // group: 2 means same and 4 means different.
        if ((changed1 & 6) == 0) {
            dirty1 = (restartComposer.changedInstance(onRootFilterClicked) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        // The mask selects bit 0 plus the "same" bit (2, 16, 128, ...) of each of the ten groups.
        // The body is skipped only when all ten are marked same, bit 0 is clear, dirty1 marks the
        // click callback same, and the composer allows skipping. One changed argument, or bit 0
        // set, runs the body.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(1100143615, dirty, dirty1, "com.zenredor.ui.uicomponents.screens.FilterRootItem (FiltersRootListItem.kt:45)");
            }
            // Each accessibility text is a resource string followed by itemPath and the filter
            // key. With a resource text T, itemPath "/a/" and key "42", the result is T + "/a/42".
            // The four texts differ only in the resource used.
            String descriptionItemText = StringResources.stringResource(R.string.filterItem, restartComposer, 6) + itemPath + filter.getKey();
            String titleItemText = StringResources.stringResource(R.string.filterItemTitle, restartComposer, 6) + itemPath + filter.getKey();
            String selectedChildrenItemText = StringResources.stringResource(R.string.filterSelectedChildrenCount, restartComposer, 6) + itemPath + filter.getKey();
            String disabledDescriptionItemText = StringResources.stringResource(R.string.filterDisabledDescription, restartComposer, 6) + itemPath + filter.getKey();
            Modifier.Companion companion = Modifier.Companion;
            // The row fills the parent's width, and the background colour is chosen by enabled.
            // The 16 and 24 dp padding is applied after the background, so the coloured area
            // includes the padding.
            Modifier modifierBackground = BackgroundKt.background(SizeKt.fillMaxWidth(companion, 0.0f, 1, null), ColorUtils.toColor(enabled ? enabledBackgroundColor : disabledBackgroundColor), null, 2, null);
            Modifier modifierPadding = PaddingKt.padding(modifierBackground, Dimens.dp(16), Dimens.dp(24));
            // Each remembered value is read inside its own replace group with a fixed key, so the
            // slot read by rememberedValue lines up between compositions.
            restartComposer.startReplaceGroup(487644314);
            // (dirty1 & 14) == 4 means the click callback is marked changed. The non-short-circuit
            // | makes changedInstance(filter) run every time as well. The action is rebuilt when
            // either has changed, or on first composition when the slot still holds the empty
            // marker.
            boolean clickChanged = ((dirty1 & 14) == 4) | restartComposer.changedInstance(filter);
            Object clickAction = restartComposer.rememberedValue();
            if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new Function0() {
                    @Override
                    public final Object invoke() {
                        return FilterRootItemKt.invokeRootFilterClicked(onRootFilterClicked, filter);
                    }
                };
                restartComposer.updateRememberedValue(clickAction);
            }
            restartComposer.endReplaceGroup();
            // Passing enabled ties clickability to the same flag that chooses the colours.
            Modifier modifierClickable = Clickables.clickable(modifierPadding, enabled, null, null, (Function0) clickAction, 6, null);
            restartComposer.startReplaceGroup(487646078);
            boolean descriptionChanged = restartComposer.changed(descriptionItemText);
            Object descriptionSemantics = restartComposer.rememberedValue();
            if (descriptionChanged || descriptionSemantics == Composer.Companion.getEmpty()) {
                descriptionSemantics = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return FilterRootItemKt.setDescriptionSemantics(descriptionItemText, (SemanticsScope) obj);
                    }
                };
                restartComposer.updateRememberedValue(descriptionSemantics);
            }
            restartComposer.endReplaceGroup();
            // The row-level description is added after clickable, so it applies to the whole
            // clickable area.
            Modifier modifierRow = ClickableModifier.semantics(modifierClickable, false, (Function1) descriptionSemantics, 1, null);
            Arrangements arrangements = Arrangements.INSTANCE;
            Arrangements.Horizontal rowArrangement = arrangements.rowArrangement();
            Alignment.Companion alignment = Alignment.Companion;
            // Children are centred vertically. The row and the column are emitted the same way:
            // check the applier, start a reusable node, create it when inserting or reuse the
            // existing one, then set the measure policy, composition locals, key hash and
            // modifier.
            MeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(rowArrangement, alignment.getCenterVertically(), restartComposer, 54);
            int rowKeyHash = Composables.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterializedModifier = BoxUtils.materialize(restartComposer, modifierRow);
            ComposeNodeFactory.Companion nodeFactory = ComposeNodeFactory.Companion;
            Function0 rowConstructor = nodeFactory.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                Composables.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updaters.of(restartComposer);
            Updaters.set(rowUpdater, rowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            Updaters.set(rowUpdater, rowLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the stored hash
            // differs, so an unchanged hash is not set again on recomposition.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            Updaters.set(rowUpdater, rowMaterializedModifier, nodeFactory.getSetModifier());
            ScanBinding rowScope = ScanBinding.INSTANCE;
            // Weights of 280 (column), 62 (count) and 16 (arrow) split the row width. With a count
            // shown, the column gets 280/358, about 78%; without one it gets 280/296, about 95%.
            Modifier modifierColumn = RowScope.weight(rowScope, companion, 280.0f, false, 2, null);
            // The title and the optional empty label are stacked with 8 dp gaps and aligned to the
            // start.
            MeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(arrangements.spacedBy(Dimens.dp(8), alignment.getCenterVertically()), alignment.getStart(), restartComposer, 54);
            int columnKeyHash = Composables.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterializedModifier = BoxUtils.materialize(restartComposer, modifierColumn);
            Function0 columnConstructor = nodeFactory.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                Composables.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updaters.of(restartComposer);
            Updaters.set(columnUpdater, columnMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            Updaters.set(columnUpdater, columnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            Updaters.set(columnUpdater, columnMaterializedModifier, nodeFactory.getSetModifier());
            restartComposer.startReplaceGroup(362255809);
            boolean titleChanged = restartComposer.changed(titleItemText);
            Object titleSemantics = restartComposer.rememberedValue();
            if (titleChanged || titleSemantics == Composer.Companion.getEmpty()) {
                titleSemantics = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return FilterRootItemKt.setTitleSemantics(titleItemText, (SemanticsScope) obj);
                    }
                };
                restartComposer.updateRememberedValue(titleSemantics);
            }
            restartComposer.endReplaceGroup();
            Modifier modifierTitle = ClickableModifier.semantics(companion, false, (Function1) titleSemantics, 1, null);
            // A null name is shown as an empty string, so the text call always receives a non-null
            // value.
            String name = filter.getName();
            if (name == null) {
                name = "";
            }
            int ellipsis = TextOverflow.Companion.getEllipsis();
            // The title colour follows enabled, at 15 sp, weight 700 and 0.25 em letter spacing.
            // The call below passes ellipsis overflow and 3 as the line limit.
            TextStyle textStyle = new TextStyle(ColorUtils.toColor(enabled ? enabledTextColor : disabledTextColor), TextUnits.sp(15), new FontWeight(700), null, null, FontFamilies.fontFamily(App.INSTANCE.getInstance().getLatoBold()), null, TextUnits.em(0.25d), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777048, null);
            Text.text(name, modifierTitle, 0L, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 3, 0, null, textStyle, restartComposer, 0, 3120, 55292);
            restartComposer.startReplaceGroup(362273286);
            // The empty label and its semantics are emitted only for a disabled item. The
            // surrounding replace group keeps the group structure consistent whether or not this
            // branch runs.
            if (!enabled) {
                restartComposer.startReplaceGroup(362275607);
                boolean disabledChanged = restartComposer.changed(disabledDescriptionItemText);
                Object disabledSemantics = restartComposer.rememberedValue();
                if (disabledChanged || disabledSemantics == Composer.Companion.getEmpty()) {
                    disabledSemantics = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return FilterRootItemKt.setDisabledDescriptionSemantics(disabledDescriptionItemText, (SemanticsScope) obj);
                        }
                    };
                    restartComposer.updateRememberedValue(disabledSemantics);
                }
                restartComposer.endReplaceGroup();
                Modifier modifierDisabled = ClickableModifier.semantics(companion, false, (Function1) disabledSemantics, 1, null);
                // (dirty >> 21) & 14 moves the empty label's flags (bits 22 and 23) into the
                // lowest group, the one Text reads for its first argument. For example, an
                // unchanged label sets 4194304, which becomes 2.
                Text.text(rootFilterEmptyLabel, modifierDisabled, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(ColorUtils.toColor(disabledTextColor), TextUnits.sp(15), new FontWeight(400), null, null, FontFamilies.fontFamily(App.INSTANCE.getInstance().getLatoRegular()), null, TextUnits.em(0.25d), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777048, null), restartComposer, (dirty >> 21) & 14, 0, 65532);
            }
            restartComposer.endReplaceGroup();
            // Closes the column node, so the count and the arrow that follow are direct children
            // of the row.
            restartComposer.endNode();
            // selectedChildrenCount is called with the filter on every run of the body; the result
            // is not remembered. A null result leaves out the count text and its semantics
            // entirely.
            String selectedCount = (String) selectedChildrenCount.invoke(filter);
            restartComposer.startReplaceGroup(2092535627);
            if (selectedCount != null) {
                Modifier modifierCount = RowScope.weight(rowScope, companion, 62.0f, false, 2, null);
                restartComposer.startReplaceGroup(362297241);
                boolean countChanged = restartComposer.changed(selectedChildrenItemText);
                Object countSemantics = restartComposer.rememberedValue();
                if (countChanged || countSemantics == Composer.Companion.getEmpty()) {
                    countSemantics = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return FilterRootItemKt.setSelectedChildrenSemantics(selectedChildrenItemText, (SemanticsScope) obj);
                        }
                    };
                    restartComposer.updateRememberedValue(countSemantics);
                }
                restartComposer.endReplaceGroup();
                Modifier modifierCountText = ClickableModifier.semantics(modifierCount, false, (Function1) countSemantics, 1, null);
                // The count uses selectedCountColor at 13 sp, a one-line limit and ellipsis
                // overflow. Its colour does not change with enabled.
                Text.text(selectedCount, modifierCountText, 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis(), false, 1, 0, null, new TextStyle(ColorUtils.toColor(selectedCountColor), TextUnits.sp(13), new FontWeight(400), null, null, FontFamilies.fontFamily(App.INSTANCE.getInstance().getLatoRegular()), null, TextUnits.em(0.25d), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777048, null), restartComposer, 0, 3120, 55292);
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.endReplaceGroup();
            // The arrow is fixed at 16 by 16 dp and tinted with the same enabled or disabled text
            // colour as the title.
            Modifier modifierIcon = SizeKt.height(SizeKt.width(RowScope.weight(rowScope, companion, 16.0f, false, 2, null), Dimens.dp(16)), Dimens.dp(16));
            Images.image(PainterResources.painterResource(R.drawable.ic_arrow_forward, restartComposer, 6), "", modifierIcon, null, null, 0.0f, ColorFilter.Companion.tint(ColorFilter.Companion, ColorUtils.toColor(enabled ? enabledTextColor : disabledTextColor), 0, 2, null), restartComposer, 48, 56);
            // Closes the row node opened before the column.
            restartComposer.endNode();
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd();
            }
        }
        // When a scope is returned, the registered lambda captures all eleven arguments and the
        // caller's original changed values for the next run.
        ScopeUpdate scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // obj is cast to Composer, and obj2 is cast to Integer and unboxed with
                    // intValue, so a null second argument would throw.
                    return FilterRootItemKt.restartFilterRootItem(filter, itemPath, enabledBackgroundColor, enabledTextColor, selectedCountColor, disabledBackgroundColor, disabledTextColor, rootFilterEmptyLabel, enabled, selectedChildrenCount, onRootFilterClicked, changed, changed1, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Body of the remembered click action: passes the captured filter to onRootFilterClicked and
     * returns Unit whatever the callback returns.
     */
    private static final Unit invokeRootFilterClicked(Function1 onRootFilterClicked, RootFilterValue filter) {
        onRootFilterClicked.invoke(filter);
        return Unit.INSTANCE;
    }

    /**
     * Sets the given text as the content description of the disabled label. The other three
     * setters do the same for the row, the count and the title.
     */
    private static final Unit setDisabledDescriptionSemantics(String contentDescription, SemanticsScope semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsProperties.setContentDescription(semantics, contentDescription);
        return Unit.INSTANCE;
    }

    private static final Unit setSelectedChildrenSemantics(String contentDescription, SemanticsScope semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsProperties.setContentDescription(semantics, contentDescription);
        return Unit.INSTANCE;
    }

    private static final Unit restartFilterRootItem(RootFilterValue filter, String itemPath, int enabledBackgroundColor, int enabledTextColor, int selectedCountColor, int disabledBackgroundColor, int disabledTextColor, String rootFilterEmptyLabel, boolean enabled, Function1 selectedChildrenCount, Function1 onRootFilterClicked, int changed, int changed1, Composer composer, int changedArg) {
        // changed | 1 sets bit 0 before ChangedFlags.update. If that bit reaches dirty, the skip
        // test fails and the body runs again.
        FilterRootItem(filter, itemPath, enabledBackgroundColor, enabledTextColor, selectedCountColor, disabledBackgroundColor, disabledTextColor, rootFilterEmptyLabel, enabled, selectedChildrenCount, onRootFilterClicked, composer, ChangedFlags.update(changed | 1), ChangedFlags.update(changed1));
        return Unit.INSTANCE;
    }

    private static final Unit setDescriptionSemantics(String contentDescription, SemanticsScope semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsProperties.setContentDescription(semantics, contentDescription);
        return Unit.INSTANCE;
    }

    private static final Unit setTitleSemantics(String contentDescription, SemanticsScope semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsProperties.setContentDescription(semantics, contentDescription);
        return Unit.INSTANCE;
    }
}
