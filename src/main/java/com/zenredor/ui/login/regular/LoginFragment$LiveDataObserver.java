/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged hands the new value
 * straight to the wrapped function and ignores its result. Equality and hash code rest on the
 * wrapped function, so this adapter equals any Observer that is also a FunctionAdapter with an
 * equal delegate. The constructor rejects a null function.
 */
package com.zenredor.ui.login.regular;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class LoginFragment$LiveDataObserver<T> implements Observer<T>, FunctionAdapter {
    private final Function1 function;

    LoginFragment$LiveDataObserver(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
