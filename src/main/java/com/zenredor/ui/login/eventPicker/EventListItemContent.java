/*
 * Lazy-list item content for the event list. Given an item scope and an index, it fetches the
 * ContainerEntity at that index in events and draws a divider followed by EventPickerKt.EventItem.
 * EventItem receives the title, six int values, two callbacks and the focus state captured at
 * construction. h is the four-argument entry point that unboxes the index and change flags and
 * then calls drawItem.
 */
package com.zenredor.ui.login.eventPicker;

import kotlin.jvm.functions.Function1;
import Lc.r_2;

import kotlin.jvm.internal.Lambda;

import N0.FocusManager;

import P0.ColorKt;

import android.graphics.Color;

import app.container.ContainerEntity;

import d0.LazyItemScope;

import java.util.List;

import t0.DividerKt;

import v0.Composer;
import v0.ComposerKt;

import kotlin.Unit;

public final class EventListItemContent extends Lambda implements r_2 {
    final List events;
    final String title;
    final int primary;
    final int secondary;
    final int tertiary;
    final int quaternary;
    final int quinary;
    final int senary;
    final Function1 onPrimary;
    final Function1 onSecondary;
    final FocusManager state;

    public EventListItemContent(List events, String title, int primary, int secondary, int tertiary,
                                 int quaternary, int quinary, int senary, Function1 onPrimary, Function1 onSecondary,
                                 FocusManager state) {
        // The 4 passed to Lambda matches the four arguments that h takes.
        super(4);
        this.events = events;
        this.title = title;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.state = state;
    }

    public final void drawItem(LazyItemScope item, int index, Composer composer, int changed) {
        int i = changed;
        // When the caller leaves bits 2 and 4 unset, they are filled from composer.S(item): 4 if
        // it returns true, otherwise 2.
        if ((changed & 6) == 0) {
            i = changed | (composer.S(item) ? 4 : 2);
        }

        // Bits 16 and 32 are filled the same way from composer.i(index) when the caller left them
        // unset.
        if ((changed & 48) == 0) {
            i |= composer.i(index) ? 32 : 16;
        }

        // The draw is skipped only when bits 128, 16 and 2 are set and bit 1 is clear. For
        // example, changed 0 with both checks false gives 18, and 18 & 147 = 18, so it draws.
        // Changed 128 gives 146, which may skip if composer.v() is true.
        if ((i & 147) == 146 && composer.v()) {
            composer.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-632812321, i, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }

            // The cast is unchecked, so events must hold ContainerEntity values and index must be
            // in range, or get throws.
            ContainerEntity containerEntity = (ContainerEntity) this.events.get(index);

            // This T call opens a group that the composer.I() call below closes, so the divider
            // and EventItem sit inside one paired group.
            composer.T(977106926);

            // Divider above each event row
            DividerKt.a(null, 0.0f, ColorKt.b(Color.parseColor("#F4F4F4")), composer, 0, 3);

            EventPickerKt.EventItem(
                    containerEntity,
                    this.title,
                    this.primary,
                    this.secondary,
                    this.tertiary,
                    this.quaternary,
                    this.quinary,
                    this.senary,
                    this.onPrimary,
                    this.onSecondary,
                    this.state,
                    composer,
                    0, 0);


            composer.I();

            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3, Object changed) {
        drawItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
