/*
 * Binds EventPickerViewModel.formatDate to one view model as a callback that turns a Long,
 * possibly null, into display text.
 */
package com.zenredor.ui.login.eventPicker;

import common.EventPickerViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class FormatDateReference extends FunctionReferenceImpl implements Function1 {
    FormatDateReference(Object obj) {
        super(1, obj, EventPickerViewModel.class, "formatDate", "formatDate(Ljava/lang/Long;)Ljava/lang/String;", 0);
    }

    public final String formatDate(Long l10) {
        return ((EventPickerViewModel) this.receiver).formatDate(l10);
    }

    @Override
    public Object invoke(Object p0) {
        // Returns the formatted String directly, unlike the other callbacks, which return Unit.
        return formatDate((Long) p0);
    }
}
