/*
 * Constraint callback that makes one v_2.a call linking the scope's a() anchor to ref.e(). invoke
 * casts its argument to ConstrainScope, so any other type fails with ClassCastException.
 */
package com.zenredor.ui.login.eventPicker;

import E1.ConstrainScope;
import E1.f_2;
import E1.v_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class ConstrainBottomToRef implements Function1 {
    final f_2 ref;

    ConstrainBottomToRef(f_2 ref) {
        this.ref = ref;
    }

    public final void applyBottomConstraint(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        v_2.a(scope.a(), this.ref.e(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object value) {
        applyBottomConstraint((ConstrainScope) value);
        return Unit.INSTANCE;
    }
}
