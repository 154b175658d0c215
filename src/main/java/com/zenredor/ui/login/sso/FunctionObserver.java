/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, passing each changed value
 * straight to it. Equality and hash are based on the wrapped function, so two wrappers of the same
 * function compare equal.
 */
package com.zenredor.ui.login.sso;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.Function;

final class FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    FunctionObserver(Function1 function) {
        // Throws at construction if the function is null, so invoke never meets a null delegate.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        function.invoke(t);
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        // Both instanceof checks are needed, because another adapter type with an equal delegate
        // could otherwise compare equal.
        return other instanceof Observer
                && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal delegates give equal hashes.
        return getFunctionDelegate().hashCode();
    }
}
