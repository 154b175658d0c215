/*
 * Draws a full-width pulsing indicator: a Box painted with the surface color hosts a Canvas whose
 * three circles, centered in the canvas, grow up to a 20 dp radius while fading out in the given
 * backgroundColor. pulseAnimation emits the Box layout node by hand and creates three infinite
 * float animations from one remembered InfiniteTransition. It also remembers a draw lambda through
 * which drawPulses reads those animations on each draw. noOp serves as the click action, and
 * restartPulseAnimation lets the runtime recompose this function alone.
 */
package app.connection;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import animation.Easings;
import animation.InfiniteRepeatableSpec;
import animation.InfiniteTransition;
import animation.InfiniteTransitions;
import animation.RepeatMode;
import animation.TweenSpecs;

import core.Unit;

import dimension.Dimens;

import drawscope.DrawScope;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import geometry.Offsets;
import geometry.Sizes;

import graphics.Color;
import graphics.ColorUtils;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import measure.MeasurePolicy;

import node.ComposeUiNode;

import runtime.ComposeApplier;
import runtime.ComposeFlags;
import runtime.ComposeLayout;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerLogger;
import runtime.ScopeUpdate;
import runtime.State;
import runtime.Updater;

import ui.Alignment;
import ui.BoxUtils;
import ui.Modifier;

import widgets.Canvases;

public abstract class PulseAnimationKt {
    /**
     * Only backgroundColor is tracked in n, in bits 1 to 3 (2 unchanged, 4 changed, 6 static); bit
     * 0 is set on restarts.
     */
    public static final void pulseAnimation(int backgroundColor, Composer composer, int n) {
        int n2 = n;
        Composer composer2 = composer.startRestartGroup(15511189);
        if ((n & 6) == 0) {
            n2 = (composer2.changed(backgroundColor) ? 4 : 2) | n;
        }
        // Skips only when bit 0 is clear and the color slot holds 2 or 6 (both leave 2 under the
        // mask), and the composer permits skipping.
        if ((n2 & 3) == 2 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerLogger.isTraceInProgress()) {
                ComposerLogger.traceEventStart(15511189, n2, -1, "com.example.ui.uicomponents.composables.PulseAnimation (ProgressBar.kt:23)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Used as the true value of the color test when deciding whether the draw lambda must
            // be rebuilt.
            boolean flag = true;
            // The box fills the width and paints the surface color behind the pulses; focusable
            // and then clickable are stacked on this modifier.
            Modifier clickable = FocusableKt.focusable$default(BackgroundKt.background$default(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), Color.Companion.surface(), null, 2, null), false, null, 2, null);
            composer2.startReplaceableGroup(998883612);
            // The click action is remembered once in this group, so the clickable modifier
            // receives the same instance on every recomposition.
            Object rememberedValue = composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> noOp();
                composer2.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer2.endReplaceableGroup();
            Modifier modifier2 = ClickableKt.clickable(clickable, false, null, null, onClick);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.center(), false);
            int n4 = ComposeRuntime.currentCompositeKeyHash(composer2, 0);
            ComposeLayout compositionLocalMap = composer2.currentCompositionLocalMap();
            Modifier modifier3 = BoxUtils.materialize(composer2, modifier2);
            ComposeUiNode.Companion object = ComposeUiNode.Companion;
            Function0 function0 = object.constructor();
            // The node may only be emitted into a ComposeApplier; otherwise invalidApplier is
            // called.
            if (!(composer2.applier() instanceof ComposeApplier)) {
                ComposeRuntime.invalidApplier();
            }
            composer2.startNode();
            // On first composition the node is created with the factory; on later passes the
            // existing node is reused and only its properties are updated.
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            Composer composer3 = Updater.wrap(composer2);
            Updater.set(composer3, measurePolicy, object.setMeasurePolicy());
            Updater.set(composer3, compositionLocalMap, object.setCompositionLocalMap());
            Function2 function2 = object.setCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the remembered one, avoiding a redundant set on each recomposition.
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(n4))) {
                composer3.updateRememberedValue(Integer.valueOf(n4));
                composer3.apply(Integer.valueOf(n4), function2);
            }
            Updater.set(composer3, modifier3, object.setModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The transition is remembered across recompositions, so the animations created from
            // it keep their progress instead of restarting.
            InfiniteTransition infiniteTransition = InfiniteTransitions.rememberInfiniteTransition("", composer2, 6, 0);
            composer2.startReplaceableGroup(1617739613);
            // Three pulse rings, each animating from 0 to 1
            List list = new ArrayList<>(3);
            // All three animations use the same linear tween repeated with Restart from 0 to 1;
            // each list entry is a State that drawPulses reads.
            for (int i = 0; i < 3; i++) {
                ((ArrayList) list).add(InfiniteTransitions.animateFloat(infiniteTransition, 0.0f, 1.0f, new InfiniteRepeatableSpec(TweenSpecs.tween$default(0, 0, Easings.linear(), 3, null), RepeatMode.Restart, 0L, 4, null), "", composer2, InfiniteTransition.stableMask | 0x61b0 | InfiniteRepeatableSpec.stableMask << 9, 0));
            }
            List animations = list;
            composer2.endReplaceableGroup();
            Modifier modifier4 = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null);
            composer2.startReplaceableGroup(1617752715);
            // The draw lambda is rebuilt only when the list instance changes or the color slot
            // reports 4 (changed); an unchanged or static color keeps the remembered lambda.
            boolean invalid = composer2.changedInstance(animations) | ((n2 & 0xe) != 4 ? false : flag);
            Object rememberedValue2 = composer2.rememberedValue();
            if (invalid || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = (Function1) drawScope -> drawPulses(animations, backgroundColor, (DrawScope) drawScope);
                composer2.updateRememberedValue(rememberedValue2);
            }
            Function1 onDraw = (Function1) rememberedValue2;
            composer2.endReplaceableGroup();
            // The canvas fills the box, so half its size gives the circle center used in
            // drawPulses.
            Canvases.Canvas(modifier4, onDraw, composer2, 6);
            // Closes the Box node opened by startNode above; the canvas is its only child.
            composer2.endNode();
            if (ComposerLogger.isTraceInProgress()) {
                ComposerLogger.traceEventEnd();
            }
        }
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, changed) -> restartPulseAnimation(backgroundColor, n, (Composer) nextComposer, (Integer) changed));
        }
    }

    /**
     * Click action that does nothing and returns Unit.
     */
    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    // Each ring grows and fades out as its animated value rises
    private static final Unit drawPulses(List animationList, int backgroundColor, DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Half of 40 dp in pixels is the largest radius: at density 2, f is 40 px, and an animated
        // value of 0.25 gives a 10 px circle at alpha 0.75.
        float f = drawScope.toPx(Dimens.dp(40)) / 2.0f;
        // State values are read inside the draw lambda, so animation frames trigger redraws of the
        // canvas rather than recomposition of pulseAnimation.
        for (State state : (List<State>) animationList) {
            DrawScope.drawCircle$default(drawScope,
                    Color.copy$default(ColorUtils.color(backgroundColor), 1.0f - ((Number) state.getValue()).floatValue(), 0.0f, 0.0f, 0.0f, 14, null),
                    f * ((Number) state.getValue()).floatValue(),
                    Offsets.offset(Sizes.width(drawScope.size()) / 2, Sizes.height(drawScope.size()) / 2), 0.0f, null, null, 0, 120,
                    null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Recomposition entry point: calls pulseAnimation again with the original flags, with bit 0
     * set, passed through ComposeFlags.updateChangedFlags.
     */
    private static final Unit restartPulseAnimation(int backgroundColor, int n, Composer composer, int changed) {
        pulseAnimation(backgroundColor, composer, ComposeFlags.updateChangedFlags(n | 1));
        return Unit.INSTANCE;
    }
}
