/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value to the
 * function and dropping its return value. Equality and hash code follow the wrapped function
 * rather than the wrapper.
 */
package com.zenredor.ui.onboarding.contactSharing;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class OnboardingContactSharingFragment$ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    OnboardingContactSharingFragment$ObserverWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Any Observer that is also a FunctionAdapter is compared by its delegate, so two wrappers
        // around one function count as equal.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
