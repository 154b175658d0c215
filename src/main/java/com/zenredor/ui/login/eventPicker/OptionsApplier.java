/*
 * One-argument callback that hands the Q_2.a_2 builder it receives, together with the items list
 * captured at construction, to options.h and returns Unit. invoke's cast fails for any other
 * argument type.
 */
package com.zenredor.ui.login.eventPicker;

import E1.y_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import f1.Q_2;

import java.util.List;

import kotlin.Unit;

public final class OptionsApplier extends Lambda implements Function1 {
    final y_2 options;
    final List items;

    public OptionsApplier(y_2 options, List items) {
        super(1);
        this.options = options;
        this.items = items;
    }

    public final void applyOptions(Q_2.a_2 builder) {
        this.options.h(builder, this.items);
    }

    @Override
    public Object invoke(Object value) {
        applyOptions((Q_2.a_2) value);
        return Unit.INSTANCE;
    }
}
