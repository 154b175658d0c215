/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each onChanged value
 * straight to that function. Equality and the hash code follow the wrapped function, so two
 * adapters over the same function count as one observer, for example when removeObserver looks one
 * up.
 */
package com.zenredor.ui.main;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that hands each LiveData value to a Kotlin function (MainFragmentActivity's
 * observers).
 */
final class SheetDismisser$FunctionObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    SheetDismisser$FunctionObserverAdapter(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter compares by its delegate, not only instances
        // of this class.
        return other instanceof Observer && other instanceof FunctionAdapter
                && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
