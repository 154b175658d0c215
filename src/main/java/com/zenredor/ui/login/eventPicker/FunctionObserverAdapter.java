package com.zenredor.ui.login.eventPicker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.Function;

/**
 * Wraps a Kotlin Function1 as an androidx Observer and forwards each onChanged value to it
 * unchanged. It exposes the wrapped function through FunctionAdapter, so equality is judged by the
 * function rather than by the wrapper. The constructor rejects a null function.
 */
final class FunctionObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserverAdapter(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when the other object is both an Observer and a FunctionAdapter
        // and their delegates are equal, so a new adapter around the same function matches an
        // existing one. hashCode uses the delegate too, which keeps it consistent with equals.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
