/*
 * Adapts a one-argument function into a LiveData Observer that hands each new value to that
 * function.
 */
package app.home;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function0) {
        // A null function fails at construction rather than at the first change.
        Intrinsics.checkNotNullParameter(function0, "function");
        this.function = function0;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    /**
     * Equality and hash code follow the wrapped function. Two adapters around the same function
     * therefore count as one observer. The other object must be both an Observer and a
     * FunctionAdapter.
     */
    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
