/*
 * Constraint callback whose single v_2.a call depends on a flag captured at construction and
 * returns Unit after it.
 */
package com.zenredor.ui.login.eventPicker;

import E1.ConstrainScope;
import E1.f_2;
import E1.v_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class ConstrainConditionalEdge implements Function1 {
    final boolean condition;
    final f_2 ref;

    ConstrainConditionalEdge(boolean condition, f_2 ref) {
        this.condition = condition;
        this.ref = ref;
    }

    public final void applyConditionalEdgeConstraint(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // condition is fixed at construction, so an instance always takes the same branch: true
        // links scope.f() to ref.b(), while false ignores ref and links scope.a() to
        // scope.d().b().
        if (this.condition) {
            v_2.a(scope.f(), this.ref.b(), 0.0f, 0.0f, 6, null);
        } else {
            v_2.a(scope.a(), scope.d().b(), 0.0f, 0.0f, 6, null);
        }
    }

    @Override
    public Object invoke(Object value) {
        applyConditionalEdgeConstraint((ConstrainScope) value);
        return Unit.INSTANCE;
    }
}
