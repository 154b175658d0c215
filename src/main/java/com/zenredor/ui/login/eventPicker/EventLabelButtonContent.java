/*
 * Composable content for a text button's row that draws the stored text in a style built from
 * textColor, a size of 15 and the font returned by App's getLatoBold. The three-argument e entry
 * point unboxes the change flags and calls drawLabel. drawLabel either skips or emits one TextKt.b
 * call, bracketed by ComposerKt.Q and ComposerKt.P.
 */
package com.zenredor.ui.login.eventPicker;

import B1.TextUnitKt;

import Lc.q_2;

import kotlin.jvm.internal.Intrinsics;

import P0.ColorKt;

import c0.RowScope;

import com.zenredor.App;

import o1.TextStyle;

import t0.TextKt;

import t1.e_2;

import v0.Composer;
import v0.ComposerKt;

import kotlin.Unit;

final class EventLabelButtonContent implements q_2 {
    final String text;
    /**
     * The colour is kept as a plain int and is converted through ColorKt.b each time the label is
     * drawn.
     */
    final int textColor;

    EventLabelButtonContent(String text, int textColor) {
        this.text = text;
        this.textColor = textColor;
    }

    public final void drawLabel(RowScope textButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        // With changed masked by 17, only the value 16 (bit 16 set, bit 1 clear) can skip, and
        // then only when composer.v() is true. For example, changed 16 gives 16 and may skip,
        // while 17 gives 17 and 0 gives 0, so both of those always draw.
        if ((changed & 17) == 16 && composer.v()) {
            composer.B();
        } else {
            // This Q call is matched by the P call below; each one runs only when ComposerKt.H()
            // returns true.
            if (ComposerKt.H()) {
                ComposerKt.Q(-180446795, changed, -1, "com.zenredor.ui.login.eventPicker.EventItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EventPickerFragment.kt:588)");
            }
            TextKt.b(
                    this.text,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    new TextStyle(
                            ColorKt.b(this.textColor),
                            TextUnitKt.f(15),
                            null,
                            null,
                            null,
                            e_2.a(App.Companion.getInstance().getLatoBold()),
                            null,
                            TextUnitKt.d(0.25d),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            0,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            0,
                            null,
                            16777052,
                            null),
                    composer,
                    0,
                    0,
                    65534);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }

    @Override
    public Object e(Object textButton, Object composer, Object changed) {
        // The third argument arrives boxed, so it is unboxed through Number.intValue before
        // drawLabel runs.
        drawLabel((RowScope) textButton, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
