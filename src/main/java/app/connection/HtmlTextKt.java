/*
 * Shows HTML-formatted text through a classic Android TextView hosted in Compose with AndroidView.
 * htmlText works out the change flags and resolves the default typeface. It remembers an
 * HtmlTextFactory keyed on the styling arguments, and an update lambda keyed on the text. The
 * factory builds the view once: colours, link handling, size, typeface, gravity, alignment and
 * content description. The update lambda converts the text to a Spanned and sets it on that view.
 */
package app.connection;

import Mc.Intrinsics;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.zenredor.App;

import app.ui.StringUtilsKt;

import I0.Modifier;

import v0.Composer;
import v0.ComposerKt;
import v0.RecomposeScopeImplKt;
import v0.ScopeUpdateScope;

import Lc.Function1;

import yc.Unit;

public abstract class HtmlTextKt {
    /**
     * Public bridge used by htmlText's restart lambda; it forwards to invokeHtmlText$lambda$1.
     */
    public static Unit htmlText$lambda$3(Modifier modifier, String text, float textSize, int textColor, int linkColor, Typeface typeface, String description, int changed, int defaults, Composer composer, int changedOverride) {
        return invokeHtmlText$lambda$1(modifier, text, textSize, textColor, linkColor, typeface, description, changed, defaults, composer, changedOverride);
    }

    /**
     * Public entry used by HtmlTextFactory, because buildTextView is private.
     */
    public static TextView createTextView(int $textColor, int $linkColor, float $textSize, Typeface $typeface, String $description, Context context) {
        return buildTextView($textColor, $linkColor, $textSize, $typeface, $description, context);
    }

    /**
     * Public entry used by the update lambda in htmlText.
     */
    public static Unit htmlText$lambda$2(String text, TextView view) {
        return htmlText$lambda$2$lambda$0(text, view);
    }

    private static final Unit invokeHtmlText$lambda$1(Modifier modifier, String text, float textSize, int textColor, int linkColor, Typeface typeface, String description, int changed, int defaults, Composer composer, int changedOverride) {
        // changed | 1 sets bit 0, which forces the restarted call past the skip check and marks
        // the defaults pass as a restart.
        htmlText(modifier, text, textSize, textColor, linkColor, typeface, description, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Composable that shows text parsed as HTML. Each defaults bit, in parameter order from
     * modifier (1) to description (0x40), marks an omitted argument. Only the typeface gets a
     * substitute value when omitted; the other default bits only mark their slot as defaulted.
     */
    public static final void htmlText(Modifier modifier, String text, float textSize, int textColor, int linkColor, Typeface typeface, String description, Composer composer, int changed, int defaults) {
        // Bit flags recording which arguments changed since the last composition.
        int flags = changed;
        // modifier, text and description are all required non-null and throw immediately
        // otherwise.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(description, "description");
        Composer restartComposer = composer.startRestartGroup(1597646599);
        // Each parameter has a three-bit slot starting at bit 1. 6 marks defaulted. 4 or 2 mark
        // changed or unchanged when the caller left the slot empty.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= restartComposer.changed(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= restartComposer.changed(textSize) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= restartComposer.changed(textColor) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= restartComposer.changed(linkColor) ? 16384 : 8192;
        }
        // The typeface slot at 0x70000 is compared by instance identity. An omitted typeface is
        // recorded as unchanged (65536) here and later cleared entirely, because its real value is
        // resolved further down.
        Typeface currentTypeface;
        if ((0x30000 & changed) == 0) {
            int typefaceFlag;
            if ((defaults & 0x20) == 0) {
                currentTypeface = typeface;
                if (restartComposer.changedInstance(typeface)) {
                    typefaceFlag = 131072;
                } else {
                    typefaceFlag = 65536;
                }
            } else {
                currentTypeface = typeface;
                typefaceFlag = 65536;
            }
            flags |= typefaceFlag;
        } else {
            currentTypeface = typeface;
        }
        // description uses the slot at 0x380000.
        if ((defaults & 0x40) != 0) {
            flags |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            flags |= restartComposer.changed(description) ? 1048576 : 524288;
        }
        // The body is skipped only when bit 0 is clear, every slot's low bit is set (unchanged or
        // defaulted) and the composer is skipping. A changed textColor puts 2048 in its slot,
        // clearing bit 10, so the check fails and the body runs.
        if ((0x92493 & flags) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The defaults group lets a restart keep the defaults computed earlier instead of
            // recomputing them.
            restartComposer.startDefaults();
            // On a restart with valid defaults, the group is skipped and the previous typeface
            // slot is kept. The typeface bits are still cleared when it was omitted, so a stale
            // flag does not count as a change.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    flags &= ~0x70000;
                }
            } else if ((defaults & 0x20) != 0) {
                // An omitted typeface falls back to the application instance's default typeface,
                // and its slot is cleared to zero, meaning unknown.
                currentTypeface = App.Companion.getInstance().getDefaultTypeface();
                flags &= ~0x70000;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1597646599, flags, -1, "com.zenredor.ui.uicomponents.composables.HtmlText (HtmlText.kt:23)");
            }
            restartComposer.startReplaceGroup(2118440123);
            // The factory is rebuilt when a slot reports changed for textColor (2048 in 0x1c00),
            // linkColor (16384 in 0xe000), textSize (256 in 0x380) or description (1048576 in
            // 0x380000), or when the typeface instance differs. The text is deliberately excluded,
            // because it is applied through the update lambda.
            boolean factoryChanged = (flags & 0x1c00) == 2048 | (0xe000 & flags) == 16384 | (flags & 0x380) == 256 | restartComposer.changedInstance(currentTypeface)
                    | (0x380000 & flags) == 1048576;
            Object factoryValue = restartComposer.rememberedValue();
            if (factoryChanged || factoryValue == Composer.Companion.getEmpty()) {
                HtmlTextFactory factory = new HtmlTextFactory(textColor, linkColor, textSize, currentTypeface, description);
                restartComposer.updateRememberedValue(factory);
                factoryValue = factory;
            }
            Function1 factoryFunction = (Function1) factoryValue;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(2118455268);
            // 32 in the 0x70 slot means the text changed, which forces a new update lambda
            // capturing the new string.
            boolean textChanged = (flags & 0x70) == 32;
            Object updateValue = restartComposer.rememberedValue();
            if (textChanged || updateValue == Composer.Companion.getEmpty()) {
                updateValue = (Function1) view -> htmlText$lambda$2(text, (TextView) view);
                restartComposer.updateRememberedValue(updateValue);
            }
            Function1 updateFunction = (Function1) updateValue;
            restartComposer.endReplaceGroup();
            // flags << 3 & 0x70 moves the modifier's slot from bits 1–3 to bits 4–6, the slot of
            // AndroidView's second parameter, so AndroidView receives the modifier's change state.
            AndroidView_androidKt.AndroidView(factoryFunction, modifier, updateFunction, restartComposer, flags << 3 & 0x70, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in the other composable, a restart lambda is registered only when endRestartGroup
        // returns a scope.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the resolved typeface, so a restart reuses the default chosen on this pass.
            Typeface finalTypeface = currentTypeface;
            scopeUpdate.updateScope((nextComposer, nextChanged) -> htmlText$lambda$3(modifier, text, textSize, textColor, linkColor, finalTypeface, description, changed, defaults, (Composer) nextComposer,
                    (Integer) nextChanged));
        }
    }

    /**
     * Builds the view without any text, which the update lambda sets later.
     */
    private static final TextView buildTextView(int $textColor, int $linkColor, float $textSize, Typeface $typeface, String $description, Context it) {
        Intrinsics.checkNotNullParameter(it, "context");
        TextView view = new TextView(it);
        view.setTextColor($textColor);
        // LinkMovementMethod makes links inside the spanned text respond to taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setLinkTextColor($linkColor);
        // The first argument selects the unit in which textSize is interpreted.
        view.setTextSize(2, $textSize);
        view.setTypeface($typeface);
        view.setGravity(17);
        view.setTextAlignment(4);
        // The accessibility description is fixed when the view is created; it changes only when a
        // new description rebuilds the factory.
        view.setContentDescription($description);
        return view;
    }

    private static final Unit htmlText$lambda$2$lambda$0(String str, TextView view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // Converts the HTML string into a Spanned and sets it on the existing view, without
        // recreating it.
        view.setText(StringUtilsKt.htmlToSpanned(str));
        return Unit.INSTANCE;
    }
}
