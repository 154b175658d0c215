/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each new value straight to
 * that function. Equality and hashing go through the wrapped function, so two observers wrapping
 * the same function compare equal.
 */
package app.floorplan;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    private final kotlin.jvm.functions.Function1 function;
    
    FunctionObserver(kotlin.jvm.functions.Function1 function) {
        super();
        this.function = function;
    }
    
    @java.lang.Override
    public final void onChanged(java.lang.Object p0) {
        function.invoke(p0);
    }
    
    @java.lang.Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return function;
    }
    
    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        // Another object counts as equal only if it is both an Observer and a FunctionAdapter with
        // an equal delegate; anything else is unequal.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }
    
    @java.lang.Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
