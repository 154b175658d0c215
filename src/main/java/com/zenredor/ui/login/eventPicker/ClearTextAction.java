/*
 * Zero-argument callback that empties the held query state and then reports the empty string to
 * onChanged.
 */
package com.zenredor.ui.login.eventPicker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import v0.r0_2;

import kotlin.Unit;

final class ClearTextAction implements Function0 {
    final Function1 onChanged;
    final r0_2 query;

    ClearTextAction(Function1 onChanged, r0_2 query) {
        this.onChanged = onChanged;
        this.query = query;
    }

    public final void clearText() {
        // The query is reset before the listener runs, so a listener that reads query sees the
        // cleared text.
        EventPickerKt.setQuery(this.query, "");
        this.onChanged.invoke("");
    }

    @Override // Lc.Function0
    public Object invoke() {
        clearText();
        return Unit.INSTANCE;
    }
}
