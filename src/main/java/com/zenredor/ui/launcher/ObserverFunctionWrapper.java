/*
 * Adapts a Kotlin Function1 to a LiveData Observer by passing each changed value to the function.
 * equals and hashCode both go by the wrapped function, so two wrappers around the same function
 * count as the same observer.
 */
package com.zenredor.ui.launcher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.Function;

final class ObserverFunctionWrapper implements Observer, FunctionAdapter
{
    private final Function1 function;

    @Override
    public final void onChanged(Object object)
    {
        function.invoke(object);
    }

    @Override
    public final boolean equals(Object other)
    {
        // The other object must be both an Observer and a FunctionAdapter, and must wrap an equal
        // function.
        return (other instanceof Observer) && (other instanceof FunctionAdapter) ?
                Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) :
                false;
    }

    @Override
    public final int hashCode()
    {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Function getFunctionDelegate()
    {
        return (Function) function;
    }

    ObserverFunctionWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter( function, "function" );
        this.function = function;
    }
}
