/*
 * Adapts a Kotlin one-argument function to the LiveData Observer interface by forwarding each
 * onChanged value to that function; ProfileEditFragment wraps each of its observer lambdas this
 * way.
 */
package app.profileedit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.Function;

final class ObserverAdapter implements Observer, FunctionAdapter {

    private final Function1 function;

    ObserverAdapter(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    /**
     * Equality and hashCode follow the wrapped function, not the adapter object. Any Observer that
     * is also a FunctionAdapter with an equal delegate counts as equal.
     */
    @Override
    public final boolean equals(Object other) {
        boolean isEqual = other instanceof Observer && other instanceof FunctionAdapter;
        if (isEqual) {
            isEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
