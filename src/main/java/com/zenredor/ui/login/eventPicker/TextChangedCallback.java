/*
 * Text-change callback that first stores the new string in the query state through
 * EventPickerKt.setQuery and then forwards the same string to onChanged, so the state is already
 * updated when the listener runs.
 */
package com.zenredor.ui.login.eventPicker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import v0.r0_2;

import kotlin.Unit;

final class TextChangedCallback implements Function1 {
    final Function1 onChanged;
    final r0_2 query;

    TextChangedCallback(Function1 onChanged, r0_2 query) {
        this.onChanged = onChanged;
        this.query = query;
    }

    public final void onTextChanged(String it) {
        // A null string is rejected here, before either the state or the listener sees it.
        Intrinsics.checkNotNullParameter(it, "it");
        EventPickerKt.setQuery(this.query, it);
        this.onChanged.invoke(it);
    }

    @Override
    public Object invoke(Object value) {
        onTextChanged((String) value);
        return Unit.INSTANCE;
    }
}
