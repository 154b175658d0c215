/*
 * Adapts a one-argument Kotlin function to LiveData's Observer. Each emitted value is forwarded
 * unchanged, and the function's return value is dropped.
 */
package com.zenredor.ui.login.regular;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Wraps a Kotlin function so it can be registered as a LiveData observer.
final class LiveDataObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    LiveDataObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    /**
     * Equality and hashCode both come from the wrapped function, so two wrappers around the same
     * function count as one observer in hashed collections. Any other Observer that is also a
     * FunctionAdapter wrapping an equal function also compares equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
