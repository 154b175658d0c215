/*
 * Adapts a one-argument function to a LiveData Observer and forwards each value to it. Equality
 * and hash code follow the wrapped function, so two adapters around the same function count as the
 * same observer.
 */
package app.ui.filter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.Function;

final class FunctionObserver implements Observer, FunctionAdapter {
  private final Function1 function;

  FunctionObserver(Function1 function) {
    // A null function is rejected at once, with the parameter name in the exception.
    Intrinsics.checkNotNullParameter(function, "function");
    this.function = function;
  }

  @Override public final void onChanged(Object p0) {
    function.invoke(p0);
  }

  @Override public final Function getFunctionDelegate() {
    return function;
  }

  @Override public final boolean equals(Object other) {
    if (!(other instanceof Observer && other instanceof FunctionAdapter)) return false;
    return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
  }

  @Override public final int hashCode() {
    return getFunctionDelegate().hashCode();
  }
}
