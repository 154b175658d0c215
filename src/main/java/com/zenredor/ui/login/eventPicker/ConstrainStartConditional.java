/*
 * Constraint callback that links scope.f() to the b() anchor of one of two references, chosen by a
 * flag fixed at construction.
 */
package com.zenredor.ui.login.eventPicker;

import E1.ConstrainScope;
import E1.f_2;
import E1.v_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class ConstrainStartConditional implements Function1 {
    final boolean condition;
    final f_2 trueRef;
    final f_2 falseRef;

    ConstrainStartConditional(boolean condition, f_2 trueRef, f_2 falseRef) {
        this.condition = condition;
        this.trueRef = trueRef;
        this.falseRef = falseRef;
    }

    public final void applyConditionalStartConstraint(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // The ternary picks the reference before b() is read, so only the chosen one is touched;
        // the other may even be null without failing here.
        v_2.a(scope.f(), (this.condition ? this.trueRef : this.falseRef).b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object value) {
        applyConditionalStartConstraint((ConstrainScope) value);
        return Unit.INSTANCE;
    }
}
