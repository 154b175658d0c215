/*
 * Constraint callback that makes three calls. v_2.a links scope.f() to ref.b(), v_2.a links
 * scope.a() to scope.d().b(), and scope.g receives s_2.a.a(). The order and arguments are
 * identical to ConstrainStartToRefEnd.
 */
package com.zenredor.ui.login.eventPicker;

import E1.ConstrainScope;
import E1.f_2;
import E1.s_2;
import E1.v_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class ConstrainStartToRefFill implements Function1 {
    final f_2 ref;

    ConstrainStartToRefFill(f_2 ref) {
        this.ref = ref;
    }

    public final void applyStartFillConstraint(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        v_2.a(scope.f(), this.ref.b(), 0.0f, 0.0f, 6, null);
        v_2.a(scope.a(), scope.d().b(), 0.0f, 0.0f, 6, null);
        scope.g(s_2.a.a());
    }

    @Override
    public Object invoke(Object value) {
        applyStartFillConstraint((ConstrainScope) value);
        return Unit.INSTANCE;
    }
}
