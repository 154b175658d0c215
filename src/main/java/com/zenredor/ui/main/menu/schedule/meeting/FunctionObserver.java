/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and passes each emitted value
 * straight to the function. Equality and hash code are taken from the wrapped function, so two
 * adapters around the same function count as the same observer.
 */
package com.zenredor.ui.main.menu.schedule.meeting;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p0) {
        // Values, null included, are passed on unchecked, so a handler that needs non-null input
        // must check it itself.
        this.function.invoke(p0);
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Any other Observer that is also a FunctionAdapter is equal when its delegate equals this
        // one, whatever its concrete class.
        return (other instanceof Observer) && (other instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
