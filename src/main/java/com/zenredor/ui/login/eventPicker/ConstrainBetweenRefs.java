/*
 * Constraint callback run against a ConstrainScope that makes five calls on it. Two v_2.a calls
 * tie scope anchors to startRef.b() and endRef.e(), two C_2.b calls tie further scope anchors to
 * anchors of scope.d(), and a final scope.g call receives s_2.a.a().
 */
package com.zenredor.ui.login.eventPicker;

import E1.C_2;
import E1.ConstrainScope;
import E1.f_2;
import E1.s_2;
import E1.v_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class ConstrainBetweenRefs implements Function1 {
    final f_2 startRef;
    final f_2 endRef;

    ConstrainBetweenRefs(f_2 startRef, f_2 endRef) {
        this.startRef = startRef;
        this.endRef = endRef;
    }

    public final void applyBetweenConstraints(ConstrainScope scope) {
        // Throws if scope is null; the message names the receiver of the constrainAs block.
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        v_2.a(scope.f(), this.startRef.b(), 0.0f, 0.0f, 6, null);
        v_2.a(scope.a(), this.endRef.e(), 0.0f, 0.0f, 6, null);
        C_2.b(scope.e(), scope.d().d(), 0.0f, 0.0f, 6, null);
        C_2.b(scope.c(), scope.d().c(), 0.0f, 0.0f, 6, null);
        scope.g(s_2.a.a());
    }

    @Override
    public Object invoke(Object value) {
        applyBetweenConstraints((ConstrainScope) value);
        return Unit.INSTANCE;
    }
}
