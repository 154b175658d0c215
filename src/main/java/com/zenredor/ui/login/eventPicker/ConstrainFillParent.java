/*
 * Stateless constraint callback shared through INSTANCE. It links scope.f() to scope.d().e() with
 * v_2.a and links two more scope anchors to scope.d() with C_2.b, using no outside reference.
 */
package com.zenredor.ui.login.eventPicker;

import E1.C_2;
import E1.ConstrainScope;
import E1.v_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class ConstrainFillParent implements Function1 {
    /**
     * The class holds no fields, so one shared instance serves every caller.
     */
    public static final ConstrainFillParent INSTANCE = new ConstrainFillParent();

    public final void applyFillConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        v_2.a(scope.f(), scope.d().e(), 0.0f, 0.0f, 6, null);
        C_2.b(scope.e(), scope.d().d(), 0.0f, 0.0f, 6, null);
        C_2.b(scope.c(), scope.d().c(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object value) {
        applyFillConstraints((ConstrainScope) value);
        return Unit.INSTANCE;
    }
}
