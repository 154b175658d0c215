/*
 * Draws a rounded-corner checkbox as a toggleable Row holding one Box. The box fill animates
 * between checkedColor and uncheckedColor. A 1 dp border in backgroundColor is drawn while
 * unchecked. A check icon inside is tinted with uncheckedColor when checked and with the disabled
 * color otherwise. roundedCornerCheckbox computes changed flags, resolves defaults for omitted
 * arguments, then emits the Row and Box nodes by hand with the icon nested in the Box. Toggling
 * calls onCheckedChange, while checked comes only from the caller, so the caller must pass the new
 * value back for the box to change.
 */
package app.connection;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.selection.ToggleableKt;

import coloranimation.ColorAnimations;

import core.Unit;

import dimension.Dimens;

import filled.CheckIcons;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import graphics.Color;

import icons.IconStyles;

import interaction.InteractionSources;
import interaction.MutableInteractionSource;

import intrinsics.Intrinsics;

import material.Icons;

import measure.MeasurePolicy;

import node.ComposeUiNode;

import row.Arrangements;
import row.RowScopeInstance;
import row.Rows;

import runtime.ComposeApplier;
import runtime.ComposeFlags;
import runtime.ComposeLayout;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerLogger;
import runtime.ScopeUpdate;
import runtime.State;
import runtime.Updater;

import semantics.Role;

import shapes.Shapes;

import ui.Alignment;
import ui.BoxUtils;
import ui.Modifier;

import widgets.Borders;

public abstract class RoundedCornerCheckboxKt {
    /**
     * n holds a 3-bit change slot for each of the seven parameters before composer, slot i at bits
     * 3i+1 to 3i+3, plus bit 0; n2 bit i marks parameter i as omitted, which matters for modifier
     * and the three colors.
     */
    public static final void roundedCornerCheckbox(Modifier modifier, boolean checked, boolean enabled, long backgroundColor, long checkedColor, long uncheckedColor, Function1 onCheckedChange, Composer composer, int n, int n2) {
        int n3 = n;
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Composer composer2 = composer.startRestartGroup(1858907200);
        // The omission bits are kept in locals because they are checked twice: once to mark the
        // slot static and again, after the skip check, to substitute the default value.
        int n4 = n2 & 1;
        Modifier modifier2;
        if (n4 != 0) {
            n3 = n | 6;
            modifier2 = modifier;
        } else if ((n & 6) == 0) {
            modifier2 = modifier;
            n3 = (composer2.changed(modifier) ? 4 : 2) | n;
        } else {
            modifier2 = modifier;
        }
        if ((n2 & 2) != 0) {
            n3 |= 0x30;
        } else if ((n & 0x30) == 0) {
            n3 |= composer2.changed(checked) ? 32 : 16;
        }
        if ((n2 & 4) != 0) {
            n3 |= 0x180;
        } else if ((n & 0x180) == 0) {
            n3 |= composer2.changed(enabled) ? 256 : 128;
        }
        int n5 = n2 & 8;
        if (n5 != 0) {
            n3 |= 0xc00;
        } else if ((n & 0xc00) == 0) {
            n3 |= composer2.changed(backgroundColor) ? 2048 : 1024;
        }
        int n6 = n2 & 0x10;
        if (n6 != 0) {
            n3 |= 0x6000;
        } else if ((n & 0x6000) == 0) {
            n3 |= composer2.changed(checkedColor) ? 16384 : 8192;
        }
        int n7 = n2 & 0x20;
        if (n7 != 0) {
            n3 |= 0x30000;
        } else if ((n & 0x30000) == 0) {
            n3 |= composer2.changed(uncheckedColor) ? 131072 : 65536;
        }
        if ((n2 & 0x40) != 0) {
            n3 |= 0x180000;
        } else if ((n & 0x180000) == 0) {
            // The callback is compared by instance, so a new lambda on each recomposition reports
            // a change (1048576) even if it behaves the same.
            n3 |= composer2.changedInstance(onCheckedChange) ? 1048576 : 524288;
        }
        // The mask keeps bit 0 and the "unchanged" bit of all seven slots; e.g. if only checked
        // flips, its slot is 32, bit 4 is clear, and the body runs.
        if ((n3 & 0x92493) == 599186 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Defaults are applied only after the skip check, so a skipped pass never computes
            // them; modifier falls back to Modifier.Companion and the colors to primary, secondary
            // and surface.
            if (n4 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (n5 != 0) {
                backgroundColor = Color.Companion.primary();
            }
            if (n6 != 0) {
                checkedColor = Color.Companion.secondary();
            }
            if (n7 != 0) {
                uncheckedColor = Color.Companion.surface();
            }
            if (ComposerLogger.isTraceInProgress()) {
                ComposerLogger.traceEventStart(1858907200, n3, -1, "com.example.ui.uicomponents.composables.RoundedCornerCheckbox (RoundedBoxCheckBox.kt:31)");
            }
            // The target color switches with checked, and the animation carries the box fill from
            // one color to the other over time.
            State animatedColorState = ColorAnimations.animateColorAsState(checked ? checkedColor : uncheckedColor, null, "", null, composer2, 384, 10);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical vertical = alignment.centerVertically();
            int role = Role.Companion.checkbox();
            composer2.startReplaceableGroup(354125597);
            // The interaction source is remembered once, so the same instance reaches toggleable
            // across recompositions.
            Object rememberedValue = composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = InteractionSources.mutableInteractionSource();
                composer2.updateRememberedValue(rememberedValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
            composer2.endReplaceableGroup();
            // The whole row is the toggle target with the checkbox role, so a tap anywhere on it
            // calls onCheckedChange when enabled is true.
            Modifier modifier3 = ToggleableKt.toggleable(modifier2, checked, interactionSource, null, enabled, Role.box(role), onCheckedChange);
            MeasurePolicy measurePolicy = Rows.rowMeasurePolicy(Arrangements.INSTANCE.start(), vertical, composer2, 48);
            int n13 = ComposeRuntime.currentCompositeKeyHash(composer2, 0);
            ComposeLayout compositionLocalMap = composer2.currentCompositionLocalMap();
            Modifier modifier4 = BoxUtils.materialize(composer2, modifier3);
            ComposeUiNode.Companion object2 = ComposeUiNode.Companion;
            Function0 function0 = object2.constructor();
            if (!(composer2.applier() instanceof ComposeApplier)) {
                ComposeRuntime.invalidApplier();
            }
            composer2.startNode();
            // First composition creates the Row node; later passes reuse it and update only its
            // properties.
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            Composer composer3 = Updater.wrap(composer2);
            Updater.set(composer3, measurePolicy, object2.setMeasurePolicy());
            Updater.set(composer3, compositionLocalMap, object2.setCompositionLocalMap());
            Function2 binaryFunction = object2.setCompositeKeyHash();
            // The composite key hash is set on the node only on insertion or when it differs from
            // the remembered value.
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(n13))) {
                composer3.updateRememberedValue(Integer.valueOf(n13));
                composer3.apply(Integer.valueOf(n13), binaryFunction);
            }
            Updater.set(composer3, modifier4, object2.setModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // Reading the animated value here makes this composition depend on the color state, so
            // it recomposes as the color animates.
            long animatedColor = checkboxColor(animatedColorState);
            float f = 4;
            // No border while checked
            Modifier modifier5 = Borders.border(BackgroundKt.background(companion, animatedColor, Shapes.rounded(Dimens.dp(f))), Dimens.dp(checked ? (float) 0 : 1), checked ? Color.Companion.disabled() : backgroundColor, Shapes.rounded(Dimens.dp(f)));
            // The inner Box centers the icon; its node setup repeats the Row's pattern with the
            // same ComposeUiNode factory.
            MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment.center(), false);
            int n14 = ComposeRuntime.currentCompositeKeyHash(composer2, 0);
            ComposeLayout compositionLocalMap2 = composer2.currentCompositionLocalMap();
            Modifier modifier6 = BoxUtils.materialize(composer2, modifier5);
            Function0 function02 = object2.constructor();
            if (!(composer2.applier() instanceof ComposeApplier)) {
                ComposeRuntime.invalidApplier();
            }
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(function02);
            } else {
                composer2.useNode();
            }
            Composer composer4 = Updater.wrap(composer2);
            Updater.set(composer4, measurePolicy2, object2.setMeasurePolicy());
            Updater.set(composer4, compositionLocalMap2, object2.setCompositionLocalMap());
            Function2 binaryFunction2 = object2.setCompositeKeyHash();
            if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(n14))) {
                composer4.updateRememberedValue(Integer.valueOf(n14));
                composer4.apply(Integer.valueOf(n14), binaryFunction2);
            }
            Updater.set(composer4, modifier6, object2.setModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // When checked, the icon is drawn in uncheckedColor over the checkedColor fill; when
            // unchecked, it is drawn in the disabled color.
            Icons.icon(CheckIcons.check(IconStyles.INSTANCE.defaultStyle()), null, null, checked ? uncheckedColor : Color.Companion.disabled(), composer2, 48, 4);
            // The two endNode calls close the Box first and then the Row, matching the order of
            // the startNode calls.
            composer2.endNode();
            composer2.endNode();
            if (ComposerLogger.isTraceInProgress()) {
                ComposerLogger.traceEventEnd();
            }
        }
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the resolved values, defaults included, and also passes
            // n2 unchanged, so omitted arguments are replaced by defaults again on re-entry.
            Modifier modifier7 = modifier2;
            long color = backgroundColor;
            long color2 = checkedColor;
            long color3 = uncheckedColor;
            scopeUpdate.updateScope((nextComposer, changed) -> restartRoundedCornerCheckbox(modifier7, checked, enabled, color, color2, color3, onCheckedChange, n, n2, (Composer) nextComposer, (Integer) changed));
        }
    }

    /**
     * Unwraps the animated Color held by the State into the packed long that the background
     * modifier takes.
     */
    private static final long checkboxColor(State state) {
        return ((Color) state.getValue()).value();
    }

    /**
     * Recomposition entry point: re-invokes roundedCornerCheckbox with the original flags, with
     * bit 0 set, through ComposeFlags.updateChangedFlags, and with the same omission mask.
     */
    private static final Unit restartRoundedCornerCheckbox(Modifier modifier, boolean checked, boolean enabled, long backgroundColor, long checkedColor, long uncheckedColor, Function1 onCheckedChange, int n, int n2, Composer composer, int changed) {
        roundedCornerCheckbox(modifier, checked, enabled, backgroundColor, checkedColor, uncheckedColor, onCheckedChange, composer, ComposeFlags.updateChangedFlags(n | 1), n2);
        return Unit.INSTANCE;
    }
}
