/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each changed value
 * straight to that function. Equality and hashing go through the wrapped function, so two wrappers
 * around the same function count as the same observer.
 */
package app.scan;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;


final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another object that is both an Observer and a FunctionAdapter and whose
        // delegate function equals this one's.
        return !(other instanceof Observer) || !(other instanceof FunctionAdapter) ? false : kotlin.jvm.internal.Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
