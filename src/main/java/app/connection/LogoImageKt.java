/*
 * Renders a logo through Glide. A non-blank URL becomes the load model, and any other URL is
 * passed as null. While the request is loading or has failed, a local drawable is shown, tinted
 * and laid on a rounded colored background. On success, the loaded painter is clipped to a rounded
 * rectangle when a URL was given and to a circle otherwise. logoImage does the Compose
 * changed-flag bookkeeping, decides whether to skip, builds the Glide subcomposition, and
 * registers a restart lambda that re-enters logoImage with the same arguments.
 */
package app.connection;

import androidx.compose.foundation.BackgroundKt;

import assets.Drawables;

import clipping.ModifierExtensions;

import com.bumptech.glide.integration.compose.GlideImageKt;
import com.bumptech.glide.integration.compose.RequestState;

import core.NoWhenBranchException;
import core.Unit;

import dimension.Dimens;

import functions.Function3;

import graphics.ColorFilter;
import graphics.ColorUtils;

import imageloading.SubcompositionScope;

import intrinsics.Intrinsics;

import lambdas.ComposableLambdas;

import painter.Painter;

import resources.PainterResources;

import runtime.ComposeFlags;
import runtime.Composer;
import runtime.ComposerLogger;
import runtime.ScopeUpdate;

import shapes.Shapes;

import text.StringsKt;

import ui.Modifier;

import widgets.ImageKt;

public abstract class LogoImageKt {
    /**
     * n holds a 3-bit change slot per parameter, slot i at bits 3i+1 to 3i+3 (2 unchanged, 4
     * changed, 6 static), plus bit 0; n2 has bit i set when parameter i was omitted, which for
     * contentDescription means it becomes null.
     */
    public static final void logoImage(Modifier modifier, int imgDrawable, String url, int backgroundColor, int blurColor, String contentDescription, Composer composer, int n, int n2) {
        String url2 = url;
        int n3 = n;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer2 = composer.startRestartGroup(1792477861);
        // Each block below fills a parameter's slot only when the caller left it empty: an omitted
        // argument counts as static (6), otherwise the composer compares against the last value,
        // e.g. a new imgDrawable gives 32 and an equal one 16.
        if ((n2 & 1) != 0) {
            n3 = n | 6;
        } else if ((n & 6) == 0) {
            n3 = (composer2.changed(modifier) ? 4 : 2) | n;
        }
        if ((n2 & 2) != 0) {
            n3 |= 0x30;
        } else if ((n & 0x30) == 0) {
            n3 |= composer2.changed(imgDrawable) ? 32 : 16;
        }
        if ((n2 & 4) != 0) {
            n3 |= 0x180;
        } else if ((n & 0x180) == 0) {
            n3 |= composer2.changed(url) ? 256 : 128;
        }
        if ((n2 & 8) != 0) {
            n3 |= 0xc00;
        } else if ((n & 0xc00) == 0) {
            n3 |= composer2.changed(backgroundColor) ? 2048 : 1024;
        }
        if ((n2 & 0x10) != 0) {
            n3 |= 0x6000;
        } else if ((n & 0x6000) == 0) {
            n3 |= composer2.changed(blurColor) ? 16384 : 8192;
        }
        String url3;
        if ((n2 & 0x20) != 0) {
            n3 |= 0x30000;
            url3 = contentDescription;
        } else if ((n & 0x30000) == 0) {
            url3 = contentDescription;
            n3 |= composer2.changed(contentDescription) ? 131072 : 65536;
        } else {
            url3 = contentDescription;
        }
        // The mask keeps bit 0 and the "unchanged" bit of all six slots, so the body is skipped
        // only when bit 0 is clear, every slot reports unchanged or static, and the composer
        // allows skipping; with modifier unchanged (2) but imgDrawable changed (32), bit 4 is
        // clear and the body runs.
        if ((0x12493 & n3) == 74898 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            if ((n2 & 0x20) != 0) {
                // An omitted contentDescription resolves to null here, and that resolved value is
                // what the restart lambda later passes back.
                url3 = null;
            }
            if (ComposerLogger.isTraceInProgress()) {
                ComposerLogger.traceEventStart(1792477861, n3, -1, "com.example.ui.uicomponents.composables.LogoImage (LogoImage.kt:27)");
            }
            // The fallback painter is resolved before the Glide call so the loading and failure
            // branch of the content lambda can reuse it; it is drawn only in that branch.
            Painter imagePainter = PainterResources.painterResource(Drawables.drawableFor(imgDrawable), composer2, 0);
            // A blank URL is handed to Glide as null
            String model = !(url == null || StringsKt.isBlank(url)) ? url2 : null;
            String description = url3;
            // The same modifier goes to Glide and to each Image inside, so the caller's sizing
            // applies in every request state.
            GlideImageKt.GlideSubcomposition(model, modifier, null, ComposableLambdas.composableLambda(-518279017, true, new Function3() {
                public final void invoke(SubcompositionScope subcompositionScope, Composer composer, int n) {
                    Intrinsics.checkNotNullParameter(subcompositionScope, "$this$GlideSubcomposition");
                    if (ComposerLogger.isTraceInProgress()) {
                        ComposerLogger.traceEventStart(-518279017, n, -1, "com.example.ui.uicomponents.composables.LogoImage.<anonymous> (LogoImage.kt:34)");
                    }
                    RequestState state = subcompositionScope.getState();
                    // Success is reached only when the state is neither Loading nor Failure; any
                    // other state falls into the exhaustiveness check below and throws.
                    if (!Intrinsics.areEqual(state, RequestState.Loading.INSTANCE) && !Intrinsics.areEqual(state, RequestState.Failure.INSTANCE)) {
                        if (!(state instanceof RequestState.Success)) {
                            composer.startReplaceableGroup(-325703615);
                            composer.endReplaceableGroup();
                            throw new NoWhenBranchException();
                        }
                        composer.startReplaceableGroup(-1506428033);
                        Modifier mIModifier = modifier;
                        String string3 = url;
                        // The clip repeats the URL test: a non-blank URL gives a 4 dp rounded
                        // rectangle, a null or blank one a circle.
                        Modifier m = ModifierExtensions.clip(mIModifier, string3 != null && !StringsKt.isBlank(string3) ? Shapes.rounded(Dimens.dp(4)) : Shapes.circle());
                        ImageKt.Image(subcompositionScope.painter(), description, m, null, null, 0.0f, null, composer, 0, 120);
                        composer.endReplaceableGroup();
                    } else {
                        // Loading or failed: tinted drawable on a rounded background
                        composer.startReplaceableGroup(-1506819904);
                        Modifier m2 = BackgroundKt.background(modifier, ColorUtils.color(backgroundColor), Shapes.rounded(Dimens.dp(4)));
                        ColorFilter colorFilter = ColorFilter.Companion.tint$default(ColorFilter.Companion, ColorUtils.color(blurColor), 0, 2, null);
                        ImageKt.Image(imagePainter, null, m2, null, null, 0.0f, colorFilter, composer, 48, 56);
                        composer.endReplaceableGroup();
                    }
                    if (ComposerLogger.isTraceInProgress()) {
                        ComposerLogger.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object object, Object object2, Object object3) {
                    invoke((SubcompositionScope) object, (Composer) object2, ((Number) object3).intValue());
                    return Unit.INSTANCE;
                }
            }, composer2, 54), composer2, n3 << 3 & 0x70 | 0xc00, 4);
            if (ComposerLogger.isTraceInProgress()) {
                ComposerLogger.traceEventEnd();
            }
        }
        // A null result means no restart lambda is registered for this group.
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            String string2 = url3;
            scopeUpdate.updateScope((nextComposer, changed) -> restartLogoImage(modifier, imgDrawable, url, backgroundColor, blurColor, string2, n, n2, (Composer) nextComposer, (Integer) changed));
        }
    }

    /**
     * Recomposition entry point: passes the original flags with bit 0 set, through
     * ComposeFlags.updateChangedFlags, and the original omission mask, so defaults resolve the
     * same way on re-entry.
     */
    private static final Unit restartLogoImage(Modifier modifier, int imgDrawable, String url, int backgroundColor, int blurColor, String contentDescription, int n, int n2, Composer composer, int changed) {
        logoImage(modifier, imgDrawable, url, backgroundColor, blurColor, contentDescription, composer, ComposeFlags.updateChangedFlags(n | 1), n2);
        return Unit.INSTANCE;
    }
}
