/*
 * Zero-argument callback that resets the held query state to an empty string and then calls
 * FocusManager.d on the held focus state with false; invoke runs that pair and returns Unit.
 */
package com.zenredor.ui.login.eventPicker;

import kotlin.jvm.functions.Function0;

import N0.FocusManager;

import v0.r0_2;

import kotlin.Unit;

final class ClearAndDismissAction implements Function0 {
    final FocusManager state;
    final r0_2 query;

    ClearAndDismissAction(FocusManager state, r0_2 query) {
        this.state = state;
        this.query = query;
    }

    public final void clearAndDismiss() {
        EventPickerKt.setQuery(this.query, "");
        FocusManager.d(this.state, false, 1, null);
    }

    @Override // Lc.Function0
    public Object invoke() {
        clearAndDismiss();
        return Unit.INSTANCE;
    }
}
