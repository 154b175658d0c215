/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each onChanged value goes straight to the
 * wrapped function, and its result is dropped. Because the function is exposed through
 * FunctionAdapter, two wrappers around equal functions compare equal. The constructor rejects a
 * null function.
 */
package app.ui.about;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver
        implements Observer, FunctionAdapter
{
  private final Function1 function;
  FunctionObserver(final Function1 function) {
    Intrinsics.checkNotNullParameter(function, "function");
    this.function = function;
  }

  @Override
  public final void onChanged(final Object value) {
    this.function.invoke(value);
  }

  @Override
  public final Function getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final boolean equals(final Object other) {
    // Equal only to another object that is both a Observer and a FunctionAdapter and wraps an equal
    // function.
    return other instanceof Observer &&
            (other instanceof FunctionAdapter) &&
            Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
  }

  @Override
  public final int hashCode() {
    // Hashes by the wrapped function, so wrappers that are equal under equals also share a hash
    // code.
    return this.getFunctionDelegate().hashCode();
  }
}
