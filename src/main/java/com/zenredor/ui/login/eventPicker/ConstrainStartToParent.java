/*
 * Stateless constraint callback shared through INSTANCE whose one v_2.a call links scope.f() to
 * scope.d().e(). It has the same first step as ConstrainFillParent but none of its C_2.b calls.
 */
package com.zenredor.ui.login.eventPicker;

import E1.ConstrainScope;
import E1.v_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class ConstrainStartToParent implements Function1 {
    public static final ConstrainStartToParent INSTANCE = new ConstrainStartToParent();

    public final void applyStartConstraint(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        v_2.a(scope.f(), scope.d().e(), 0.0f, 0.0f, 6, null);
    }

    @Override // Lc.Function1
    public Object invoke(Object value) {
        applyStartConstraint((ConstrainScope) value);
        return Unit.INSTANCE;
    }
}
