/*
 * Wraps a Function1 as a LiveData Observer so a lambda can be passed to observe, and exposes that
 * function through FunctionAdapter.
 */
package app.profileedit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.Function;

/**
 * Passes LiveData values on to a Kotlin function.
 */
final class LiveDataObserverAdapter implements
        Observer,
        FunctionAdapter {
    private final Function1 function;

    LiveDataObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object that) {
        // Adapters are equal when they wrap equal functions, and hashCode follows the same rule.
        // An observer can therefore be matched through any adapter around the same function.
        if ((that instanceof Observer) && (that instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) that).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
