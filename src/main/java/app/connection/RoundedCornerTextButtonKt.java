/*
 * Compose button that draws a label in one color on a rounded-corner button filled with a
 * background color. It sets a content description in the semantics and calls a click callback.
 * RoundedCornerTextButton works out per-parameter change bits and skips its body when nothing
 * changed and the composer allows skipping. It remembers the semantics and click lambdas so they
 * are rebuilt only when their inputs change. Afterwards it registers a restart lambda that calls
 * the function again with the same arguments through restartRoundedCornerTextButton.
 */
package app.connection;

import B1.Dimens;
import B1.TextUnits;

import D0.ComposableLambdas;

import I0.Modifier;

import Lc.Function0;
import Lc.Function1;
import Lc.Function3;

import Mc.Intrinsics;

import P0.ColorUtils;

import c0.RowScope;

import com.zenredor.App;

import g0.CornerShape;
import g0.CornerShapes;

import m1.SemanticsModifier;
import m1.SemanticsProperties;
import m1.SemanticsScope;

import o1.TextStyle;

import t0.ButtonColors;
import t0.ButtonDefaults;
import t0.Buttons;
import t0.Text;

import t1.FontFamilies;
import t1.FontFamily;

import v0.ComposeFlags;
import v0.Composer;
import v0.ComposerTrace;
import v0.ScopeUpdate;

import yc.Unit;

public abstract class RoundedCornerTextButtonKt {
    /**
     * Bridge used by the remembered semantics lambda; it forwards to applyContentDescription.
     */
    public static Unit contentDescriptionLambda(String contentDescriptionText, SemanticsScope scope) {
        return applyContentDescription(contentDescriptionText, scope);
    }

    /**
     * Bridge used by the recomposition scope callback; it delegates to
     * restartRoundedCornerTextButton with the same arguments.
     */
    public static Unit restartLambda(Modifier modifier, int backgroundColor, int contentColor, boolean enabled,
            String buttonText, String contentDescriptionText, Function0 onClick, int changed, Composer composer,
            int force) {
        return restartRoundedCornerTextButton(modifier, backgroundColor, contentColor, enabled, buttonText,
                contentDescriptionText, onClick, changed, composer, force);
    }

    public static final void RoundedCornerTextButton(Modifier modifier, int backgroundColor, int contentColor,
            boolean enabled, String buttonText, String contentDescriptionText, Function0 onClick, Composer composer,
            int changed) {
        // In changed, each parameter owns a three-bit slot starting at bit 1 (modifier bits 1-3,
        // backgroundColor bits 4-6, and so on up to onClick at bits 19-21). Where a slot's two low
        // bits are zero, the composer compares the value itself and writes 2 (differs) or 1
        // (same), shifted into that slot, into dirty.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(contentDescriptionText, "contentDescriptionText");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The group key must stay fixed for this call site so the composer can match this group
        // across compositions.
        Composer restartComposer = composer.startRestartGroup(157033748);
        // Record which parameters changed since the last composition
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInt(backgroundColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInt(contentColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(buttonText) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(contentDescriptionText) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // 0x92493 tests bit 0 and the low bit of all seven slots. When all seven compare equal,
        // dirty is 2+16+128+1024+8192+65536+524288 = 599186, which matches exactly, so the body is
        // skipped only if bit 0 is also clear.
        if ((0x92493 & dirty) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventStart(157033748, dirty, -1,
                        "com.zenredor.ui.uicomponents.composables.RoundedCornerTextButton (RoundedCornerTextButton.kt:29)");
            }
            Modifier sizedModifier = androidx.compose.foundation.layout.p_2.a(
                    androidx.compose.foundation.layout.p_2.u(modifier, null, false, 3, null), Dimens.dp(90),
                    Dimens.dp(40));
            Modifier.Companion companion = Modifier.Companion;
            restartComposer.startReplaceGroup(1242754913);
            // 0x70000 masks the content-description slot (bits 16-18); 131072 is 2 shifted by 16,
            // meaning the value differs, so only a real change rebuilds the lambda.
            int descriptionChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object semanticsBlock = restartComposer.rememberedValue();
            // Cache the semantics block until the content description changes
            if (descriptionChanged != 0 || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = (Function1) receiver -> contentDescriptionLambda(contentDescriptionText,
                        (SemanticsScope) receiver);
                // Storing the new lambda lets later compositions reuse the same instance instead
                // of building a new semantics block each time.
                restartComposer.updateRememberedValue(semanticsBlock);
            }
            Function1 semantics = (Function1) semanticsBlock;
            restartComposer.endReplaceGroup();
            Modifier buttonModifier = sizedModifier.then(SemanticsModifier.semantics(companion, false, semantics, 1,
                    null));
            CornerShape shape = CornerShapes.withRadius(8);
            // The background color fills the first and third color arguments; the default mask 10
            // sets bits 1 and 3, so the second and fourth arguments, passed as 0L, take their
            // defaults.
            ButtonColors colors = ButtonDefaults.INSTANCE.buttonColors(ColorUtils.fromArgb(backgroundColor), 0L,
                    ColorUtils.fromArgb(backgroundColor), 0L, restartComposer, ButtonDefaults.STABILITY << 12, 10);
            restartComposer.startReplaceGroup(1242764671);
            // 0x380000 masks the onClick slot (bits 19-21); 1048576 is 2 shifted by 19, meaning a
            // different instance was passed.
            int onClickChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
            Object clickBlock = restartComposer.rememberedValue();
            // Cache the click handler until the callback changes
            if (onClickChanged != 0 || clickBlock == Composer.Companion.getEmpty()) {
                clickBlock = (Function0) () -> invokeOnClick(onClick);
                restartComposer.updateRememberedValue(clickBlock);
            }
            Function0 clickHandler = (Function0) clickBlock;
            restartComposer.endReplaceGroup();
            // In the trailing flags, dirty >> 3 & 0x380 moves the enabled slot from bits 10-12
            // down to bits 7-9, the slot of the button's third argument. 0x30000000 fills the slot
            // at bits 28-29 for the content lambda (argument index 9). The default mask 480 sets
            // bits 5-8, marking the four null arguments as defaulted.
            Buttons.button(clickHandler, buttonModifier, enabled, shape, colors, null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(-320957660, true, new Function3() {
                public final void content(RowScope $this$Button, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                    // The mask 0x11 checks bits 0 and 4; the label is skipped only when bit 4 is
                    // set, bit 0 is clear and the composer allows skipping.
                    if ((contentChanged & 0x11) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerTrace.isTraceInProgress()) {
                            ComposerTrace.traceEventStart(-320957660, contentChanged, -1,
                                    "com.zenredor.ui.uicomponents.composables.RoundedCornerTextButton.<anonymous> (RoundedCornerTextButton.kt:43)");
                        }
                        Modifier textModifier = androidx.compose.foundation.layout.m_2.i(Modifier.Companion,
                                Dimens.dp(24), Dimens.dp(11));
                        long fontSize = TextUnits.sp(15);
                        // The font comes from the typeface of the App singleton and is read each
                        // time the label is composed.
                        FontFamily fontFamily = FontFamilies.fromTypeface(App.Companion.getInstance().getTypeface());
                        long textColor = ColorUtils.fromArgb(contentColor);
                        long letterSpacing = TextUnits.em(0.25);
                        // The default mask 16777052 is 0xFFFFFF minus 163, leaving bits 0, 1, 5
                        // and 7 clear, so only the color, font size, font family and letter
                        // spacing are taken as given.
                        TextStyle style = new TextStyle(textColor, fontSize, null, null, null, fontFamily, null,
                                letterSpacing, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0,
                                0, null, 16777052, null);
                        // 48 sets both low bits of the modifier slot (bits 4-6); the default mask
                        // 65532 sets bits 2-15, so the text and modifier count as given, and the
                        // style at index 16 lies outside the mask.
                        Text.text(buttonText, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, style, contentComposer, 48, 0, 65532);
                        if (ComposerTrace.isTraceInProgress()) {
                            ComposerTrace.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scope, Object composerArg, Object changedArg) {
                    // changedArg must be a Number; its int value becomes the flags that content
                    // checks before composing the label.
                    content((RowScope) scope, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, dirty >> 3 & 0x380 | 0x30000000, 480);
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventEnd();
            }
        }
        // The restart lambda is registered only when a scope is returned; it captures the original
        // changed value rather than dirty.
        ScopeUpdate scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, force) -> restartLambda(modifier, backgroundColor, contentColor,
                    enabled, buttonText, contentDescriptionText, onClick, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    private static final Unit applyContentDescription(String contentDescriptionText,
            SemanticsScope $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        // Sets the given text as the content description of the node this semantics block applies
        // to.
        SemanticsProperties.setContentDescription($this$semantics, contentDescriptionText);
        return Unit.INSTANCE;
    }

    private static final Unit invokeOnClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit restartRoundedCornerTextButton(Modifier modifier, int backgroundColor,
            int contentColor, boolean enabled, String buttonText, String contentDescriptionText, Function0 onClick,
            int changed, Composer composer, int force) {
        RoundedCornerTextButton(modifier, backgroundColor, contentColor, enabled, buttonText, contentDescriptionText,
                onClick, composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
