/*
 * Draws an optional icon and a line of styled text as a Compose constraint layout, with a content
 * description on each. compoundDrawableTextStart works out which arguments changed and skips when
 * none did. Otherwise it remembers a Measurer, a ConstraintLayoutScope, a constraint set and two
 * state holders, and builds a measure policy that reads those states so that writing them triggers
 * a remeasure. The content lambda resets the scope and creates two references, icon and text. It
 * constrains them through IconConstraints and TextConstraints, then compares the scope's helpers
 * hash so that a change can schedule a forced remeasure after composition.
 */
package app.connection;

import B1.Density;
import B1.Dp;
import B1.IntSize;

import E1.ConstrainedLayoutReference;
import E1.ConstraintLayoutScope;
import E1.ConstraintSetForInlineDsl;
import E1.Measurer;
import E1.ToolingUtilsKt;

import Lc.Function0;
import Lc.Function1;
import Lc.Function2;

import Mc.Intrinsics;
import Mc.Lambda;

import U0.Painter;

import D0.ComposableLambdaKt;

import I0.Modifier;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import f1.LayoutKt;
import f1.MeasurePolicy;
import f1.MeasureResult;
import f1.MeasureScope;

import k1.PainterResources_androidKt;

import m1.SemanticsModifierKt;
import m1.SemanticsPropertyReceiver;

import o1.TextStyle;

import t0.IconKt;
import t0.TextKt;

import v0.Composer;
import v0.ComposerKt;
import v0.EffectsKt;
import v0.MutableState;
import v0.RecomposeScopeImplKt;
import v0.ScopeUpdateScope;
import v0.SnapshotStateKt;

import yc.Unit;

import z1.TextOverflow;

import java.util.List;

/**
 * Holds the composable together with the restart lambda that Compose calls to recompose it with
 * the same arguments.
 */
public abstract class CompoundDrawableTextKt {
    /**
     * Public bridge used by the restart lambda registered at the end of compoundDrawableTextStart;
     * it forwards every argument to the private compoundDrawableTextStart$lambda$9.
     */
    public static Unit compoundDrawableTextStart$lambda$0(Modifier modifier, Integer iconResId, long iconTint, String text, TextStyle textStyle, String textDescription, String iconDescription, int changed, int defaults, Composer composer, int changedOverride) {
        return compoundDrawableTextStart$lambda$9(modifier, iconResId, iconTint, text, textStyle, textDescription, iconDescription, changed, defaults, composer, changedOverride);
    }

    /**
     * Composable entry point. changed carries per-argument change bits from the caller, and
     * defaults has one bit per parameter in declaration order (1 modifier, 2 iconResId, 4
     * iconTint, 8 text, 0x10 textStyle, 0x20 textDescription, 0x40 iconDescription); a set bit
     * means the caller omitted that argument. Passing a null iconResId leaves out the icon and the
     * text indent.
     */
    public static final void compoundDrawableTextStart(Modifier modifier, Integer iconResId, long iconTint, String text, TextStyle textStyle, String textDescription, String iconDescription, Composer composer, int changed, int defaults) {
        // Bit flags recording which arguments changed since the last composition.
        int flags = changed;
        // Both checks throw at once on null, before any composer group is opened, so no group is
        // left unbalanced.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(textStyle, "textStyle");
        // Opens the restart group that endRestartGroup closes at the end; everything between them
        // can be skipped or re-run on its own.
        Composer restartComposer = composer.startRestartGroup(1747579523);
        // Kept as a variable because it is needed again after the skip check, when the omitted
        // modifier is replaced with Modifier.Companion.
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        // Each parameter owns a three-bit slot starting at bit 1, so the modifier's slot is 0b110.
        // 6 marks the argument as defaulted. When the caller left the slot at zero, the composer
        // compares the value with the previous composition: 4 means it differs and 2 means it is
        // the same. A slot the caller already filled is kept.
        if (modifierDefault != 0) {
            flags = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            flags = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // Same pattern for iconResId in the slot at 0x70: 0x30 when defaulted, otherwise 32 for
        // changed or 16 for unchanged.
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= restartComposer.changed(iconResId) ? 32 : 16;
        }
        // iconTint uses the slot at 0x380 and is compared as a primitive long.
        if ((defaults & 4) != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= restartComposer.changed(iconTint) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= restartComposer.changed(text) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= restartComposer.changed(textStyle) ? 16384 : 8192;
        }
        // textDescription and iconDescription also keep their defaults bit in a variable, because
        // an omitted value becomes null only after the skip decision.
        int textDescriptionDefault = defaults & 0x20;
        String currentTextDescription;
        if (textDescriptionDefault != 0) {
            flags |= 0x30000;
            currentTextDescription = textDescription;
        } else if ((0x30000 & changed) == 0) {
            currentTextDescription = textDescription;
            flags |= restartComposer.changed(textDescription) ? 131072 : 65536;
        } else {
            currentTextDescription = textDescription;
        }
        int iconDescriptionDefault = defaults & 0x40;
        String currentIconDescription;
        if (iconDescriptionDefault != 0) {
            flags |= 0x180000;
            currentIconDescription = iconDescription;
        } else if ((0x180000 & changed) == 0) {
            currentIconDescription = iconDescription;
            flags |= restartComposer.changed(iconDescription) ? 1048576 : 524288;
        } else {
            currentIconDescription = iconDescription;
        }
        // 0x92493 picks bit 0 plus the lowest bit of each of the seven slots, and 599186 is that
        // mask without bit 0. The body is skipped only when bit 0 is clear and every slot reads 2
        // (same) or 6 (defaulted). For example, a changed text puts 2048 in its slot, which clears
        // bit 10, so the comparison fails and the body runs.
        if ((flags & 0x92493) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Omitted arguments get their real defaults only on a pass that actually composes, so
            // a skipped pass never touches them.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (textDescriptionDefault != 0) {
                currentTextDescription = null;
            }
            if (iconDescriptionDefault != 0) {
                currentIconDescription = null;
            }
            // Tracing is optional and must be paired with traceEventEnd before the group ends.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1747579523, flags, -1,
                        "com.zenredor.ui.uicomponents.composables.TextViewCompoundDrawableStart (CompoundDrawableTextView.kt:96)");
            }
            // The outer replace group stays open until just after MultiMeasureLayout. The inner
            // one is opened and closed empty, but it still takes its place in the slot table.
            restartComposer.startReplaceGroup(-1003410150);
            restartComposer.startReplaceGroup(212064437);
            restartComposer.endReplaceGroup();
            // The measurer needs the current density, read from the composition local.
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            // The remembered slots below are read in a fixed order, because the composer matches
            // them by position. Reordering, adding or removing a call would pair each value with
            // the wrong slot on the next composition. The Empty sentinel marks the first
            // composition, when each object is created and stored.
            Object measurerValue = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (measurerValue == composerCompanion.getEmpty()) {
                measurerValue = new Measurer(density);
                restartComposer.updateRememberedValue(measurerValue);
            }
            Measurer measurer = (Measurer) measurerValue;
            Object scopeValue = restartComposer.rememberedValue();
            if (scopeValue == composerCompanion.getEmpty()) {
                scopeValue = new ConstraintLayoutScope();
                restartComposer.updateRememberedValue(scopeValue);
            }
            ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeValue;
            // Boolean state whose value has no meaning of its own. OnHelpersChanged flips it, and
            // the measure policy reads it, so each flip invalidates measurement.
            Object remeasureValue = restartComposer.rememberedValue();
            if (remeasureValue == composerCompanion.getEmpty()) {
                remeasureValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(remeasureValue);
            }
            MutableState remeasureRequester = (MutableState) remeasureValue;
            // The constraint set wraps the same remembered scope that the content lambda fills
            // with references and constraints.
            Object constraintSetValue = restartComposer.rememberedValue();
            if (constraintSetValue == composerCompanion.getEmpty()) {
                constraintSetValue = new ConstraintSetForInlineDsl(scope);
                restartComposer.updateRememberedValue(constraintSetValue);
            }
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) constraintSetValue;
            // neverEqualPolicy makes each write of Unit count as a change, even though the value
            // is identical. That lets the content lambda force a remeasure on every run.
            Object contentTrackerValue = restartComposer.rememberedValue();
            if (contentTrackerValue == composerCompanion.getEmpty()) {
                contentTrackerValue = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
                restartComposer.updateRememberedValue(contentTrackerValue);
            }
            MutableState contentTracker = (MutableState) contentTrackerValue;
            // The policy is rebuilt when the measurer instance differs or the remembered key no
            // longer matches 257. 257 is the same constant passed to measurer.i below.
            boolean measurerChanged = restartComposer.changedInstance(measurer) | restartComposer.changed(257);
            Object measurePolicyValue = restartComposer.rememberedValue();
            if (measurerChanged || measurePolicyValue == composerCompanion.getEmpty()) {
                // The measure policy captures the measurer, the constraint set and both states.
                // Replacing any of them without rebuilding the policy would leave it measuring
                // through stale objects.
                measurePolicyValue = new MeasurePolicy() {
                    @Override
                    public final MeasureResult j(MeasureScope measureScope, List measurables, long constraints) {
                        // Read only so that the measure pass subscribes to contentTracker; the
                        // value is discarded.
                        contentTracker.getValue();
                        // The measurer solves the constraints against the incoming constraints and
                        // layout direction and returns the width and height packed into one long.
                        // IntSize.g and IntSize.f unpack them below.
                        long layoutSize = measurer.i(constraints, measureScope.getLayoutDirection(), constraintSet, measurables, 257);
                        // Also read only for subscription, so that a flip by OnHelpersChanged
                        // re-runs this measure.
                        remeasureRequester.getValue();
                        // Placement is deferred to LayoutMeasureLambda, which hands the same
                        // measurables list back to the measurer to position.
                        return MeasureScope.layout$default(measureScope, IntSize.g(layoutSize), IntSize.f(layoutSize), null, new LayoutMeasureLambda(measurer, measurables), 4, null);
                    }
                };
                restartComposer.updateRememberedValue(measurePolicyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) measurePolicyValue;
            // Stored without keys, so the first instance is reused for the life of this call site;
            // it captures the remembered remeasureRequester and constraintSet.
            Object onHelpersChangedValue = restartComposer.rememberedValue();
            if (onHelpersChangedValue == composerCompanion.getEmpty()) {
                // Forces a new measure pass once the layout helpers have changed.
                final class OnHelpersChanged extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        requestRemeasure();
                        return Unit.INSTANCE;
                    }

                    public final void requestRemeasure() {
                        MutableState state = remeasureRequester;
                        // Flipping the value rather than setting a fixed one guarantees the state
                        // changes, so the measure policy that reads it is invalidated.
                        state.setValue(!(Boolean) state.getValue());
                        // Marks the constraint set dirty so that the next measure re-applies its
                        // constraints.
                        constraintSet.setKnownDirty(true);
                    }

                    public OnHelpersChanged() {
                        super(0);
                    }
                }
                onHelpersChangedValue = new OnHelpersChanged();
                restartComposer.updateRememberedValue(onHelpersChangedValue);
            }
            Function0 onHelpersChanged = (Function0) onHelpersChangedValue;
            // Rebuilt whenever the measurer instance changes, because the semantics lambda
            // captures it.
            boolean designInfoChanged = restartComposer.changedInstance(measurer);
            Object designInfoValue = restartComposer.rememberedValue();
            if (designInfoChanged || designInfoValue == composerCompanion.getEmpty()) {
                final class DesignInfoSemantics extends Lambda implements Function1 {
                    public DesignInfoSemantics() {
                        super(1);
                    }

                    public final void applySemantics(SemanticsPropertyReceiver receiver) {
                        // Exposes the measurer as the design-info provider in semantics.
                        ToolingUtilsKt.setDesignInfoProvider(receiver, measurer);
                    }

                    @Override
                    public Object invoke(Object receiver) {
                        applySemantics((SemanticsPropertyReceiver) receiver);
                        return Unit.INSTANCE;
                    }
                }
                designInfoValue = new DesignInfoSemantics();
                restartComposer.updateRememberedValue(designInfoValue);
            }
            // The caller's modifier, or Modifier.Companion if it was omitted, gains the
            // design-info semantics and becomes the layout's modifier.
            Modifier layoutModifier = SemanticsModifierKt.semantics$default(currentModifier, false, (Function1) designInfoValue, 1, null);
            // Copies the resolved descriptions into locals for the content class below to capture.
            String textDescriptionValue = currentTextDescription;
            String iconDescriptionValue = currentIconDescription;
            // Runs inside MultiMeasureLayout. It defines the icon and text children and records
            // their constraints in the shared scope before the measure policy runs.
            final class ConstraintLayoutContent extends Lambda implements Function2 {
                public ConstraintLayoutContent() {
                    super(2);
                }

                public final void content(Composer contentComposer, int contentChanged) {
                    // Bit 0 clear and bit 1 set in the low two bits means nothing forces a
                    // recomposition, so the content can be skipped when the composer allows it.
                    if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1200550679, contentChanged, -1,
                                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)");
                        }
                        // This write happens on each composition of the content, so a fresh
                        // measure follows any content change.
                        contentTracker.setValue(Unit.INSTANCE);
                        // The hash is captured before reset, so that comparing it with the rebuilt
                        // value after the children are declared shows whether the helpers changed.
                        int previousHelpersHashCode = scope.getHelpersHashCode();
                        // Clears the references and constraints from the previous run before
                        // createRefs builds new ones.
                        scope.reset();
                        ConstraintLayoutScope layoutScope = scope;
                        contentComposer.startReplaceGroup(-200658231);
                        // createRefs is destructured into exactly two references: the first for
                        // the icon and the second for the text.
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        ConstrainedLayoutReference iconRef = refs.component1();
                        ConstrainedLayoutReference textRef = refs.component2();
                        contentComposer.startReplaceGroup(270623142);
                        // A null iconResId skips this branch entirely: no painter, no icon child
                        // and no icon constraints. The surrounding replace group is still opened
                        // and closed, so the group structure matches either way.
                        Number number = iconResId;
                        if (number != null) {
                            // Loads the drawable for the resource id as a painter.
                            Painter painter = PainterResources_androidKt.painterResource(number.intValue(), contentComposer, 0);
                            Modifier.Companion companion = Modifier.Companion;
                            contentComposer.startReplaceGroup(1542919620);
                            // IconConstraints is a stateless singleton, so it is remembered once
                            // without keys.
                            Object iconConstraintsValue = contentComposer.rememberedValue();
                            Composer.Companion iconComposerCompanion = Composer.Companion;
                            if (iconConstraintsValue == iconComposerCompanion.getEmpty()) {
                                iconConstraintsValue = IconConstraints.INSTANCE;
                                contentComposer.updateRememberedValue(iconConstraintsValue);
                            }
                            Function1 iconConstraints = (Function1) iconConstraintsValue;
                            contentComposer.endReplaceGroup();
                            // Registers the icon's constraints with the scope under iconRef and
                            // returns the modifier that ties the child to that reference.
                            Modifier iconModifier = layoutScope.constrainAs(companion, iconRef, iconConstraints);
                            contentComposer.startReplaceGroup(1542926095);
                            // The semantics lambda is recreated only when the icon description
                            // changes. A null description is turned into an empty one inside
                            // ContentDescriptionSetter.
                            boolean iconDescriptionChanged = contentComposer.changed(iconDescriptionValue);
                            Object iconSemanticsValue = contentComposer.rememberedValue();
                            if (iconDescriptionChanged || iconSemanticsValue == iconComposerCompanion.getEmpty()) {
                                iconSemanticsValue = new ContentDescriptionSetter(iconDescriptionValue);
                                contentComposer.updateRememberedValue(iconSemanticsValue);
                            }
                            Function1 iconSemantics = (Function1) iconSemanticsValue;
                            contentComposer.endReplaceGroup();
                            // The icon is drawn with iconTint. Its accessible description comes
                            // from the semantics modifier rather than from the second argument,
                            // which is passed as null.
                            IconKt.a(painter, null, SemanticsModifierKt.semantics$default(iconModifier, false, iconSemantics, 1, null), iconTint, contentComposer, 48, 0);
                        }
                        contentComposer.endReplaceGroup();
                        // Overflow behaviour handed to the Text call below.
                        int overflow = TextOverflow.Companion.b();
                        // Text is indented by 8dp when an icon is shown before it.
                        Modifier textBase = SizeKt.y(PaddingKt.l(Modifier.Companion,
                                Dp.m(iconResId != null ? (float) 8 : 0), 0.0F, 0.0F, 0.0F, 14, null), null, false, 3, null);
                        contentComposer.startReplaceGroup(270650029);
                        // Keyed on both iconResId and iconRef, because TextConstraints chooses its
                        // top anchor from them. When iconResId goes from non-null to null, a new
                        // lambda anchors the text to the parent's top.
                        boolean textConstraintsChanged = contentComposer.changed(iconResId) | contentComposer.changed(iconRef);
                        Object textConstraintsValue = contentComposer.rememberedValue();
                        if (textConstraintsChanged || textConstraintsValue == Composer.Companion.getEmpty()) {
                            textConstraintsValue = new TextConstraints(iconResId, iconRef);
                            contentComposer.updateRememberedValue(textConstraintsValue);
                        }
                        Function1 textConstraints = (Function1) textConstraintsValue;
                        contentComposer.endReplaceGroup();
                        // Registers the text's constraints under textRef.
                        Modifier textModifier = layoutScope.constrainAs(textBase, textRef, textConstraints);
                        contentComposer.startReplaceGroup(270658604);
                        // Same keyed remember as the icon, using the resolved text description.
                        boolean textDescriptionChanged = contentComposer.changed(textDescriptionValue);
                        Object textSemanticsValue = contentComposer.rememberedValue();
                        if (textDescriptionChanged || textSemanticsValue == Composer.Companion.getEmpty()) {
                            textSemanticsValue = new TextDescriptionSetter(textDescriptionValue);
                            contentComposer.updateRememberedValue(textSemanticsValue);
                        }
                        Function1 textSemantics = (Function1) textSemanticsValue;
                        contentComposer.endReplaceGroup();
                        Modifier semanticTextModifier = SemanticsModifierKt.semantics$default(textModifier, false, textSemantics, 1, null);
                        // Renders the text with the caller's textStyle, the overflow value from
                        // above and the combined constraint and semantics modifier.
                        TextKt.b(text, semanticTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 3, 0, null, textStyle, contentComposer,
                                0, 3120, 55292);
                        contentComposer.endReplaceGroup();
                        // A different helpers hash means the constraint helpers changed during
                        // this run. SideEffect then calls onHelpersChanged after the composition
                        // is applied, which flips the remeasure state and marks the set dirty.
                        if (scope.getHelpersHashCode() != previousHelpersHashCode) {
                            EffectsKt.SideEffect(onHelpersChanged, contentComposer, 6);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object contentComposer, Object contentChanged) {
                    content((Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // MultiMeasureLayout composes the content lambda and then measures with the remembered
            // policy. The content is wrapped by rememberComposableLambda so that its instance
            // stays stable across recompositions.
            LayoutKt.MultiMeasureLayout(layoutModifier, ComposableLambdaKt.rememberComposableLambda(1200550679, true, new ConstraintLayoutContent(), restartComposer, 54), measurePolicy, restartComposer, 48, 0);
            restartComposer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group needs a way to recompose itself
        // later; otherwise nothing is registered.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the resolved values, so later recompositions reuse the defaults chosen on
            // this pass.
            Modifier finalModifier = currentModifier;
            String finalTextDescription = currentTextDescription;
            String finalIconDescription = currentIconDescription;
            // The original changed and defaults are passed through unchanged;
            // compoundDrawableTextStart$lambda$9 adds the forcing bit.
            scopeUpdate.updateScope((nextComposer, nextChanged) -> compoundDrawableTextStart$lambda$0(finalModifier, iconResId, iconTint, text, textStyle, finalTextDescription, finalIconDescription, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * changed | 1 sets bit 0, which the skip check requires to be clear, so a restart always runs
     * the body; updateChangedFlags then adjusts the remaining bits for the new pass.
     */
    private static final Unit compoundDrawableTextStart$lambda$9(Modifier modifier, Integer iconResId, long iconTint, String text, TextStyle textStyle, String textDescription, String iconDescription, int changed, int defaults, Composer composer, int changedOverride) {
        compoundDrawableTextStart(modifier, iconResId, iconTint, text, textStyle, textDescription, iconDescription, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
