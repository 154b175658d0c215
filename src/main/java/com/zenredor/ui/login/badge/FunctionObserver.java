/*
 * Adapts a one-argument function into a LiveData observer that passes every emitted value to it.
 */
package com.zenredor.ui.login.badge;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements FunctionAdapter, Observer {
   private final Function1 function;

   FunctionObserver(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Any object that is both an Observer and a FunctionAdapter is compared by its delegate, so
      // two wrappers around one function are equal; hashCode uses the same delegate to stay
      // consistent.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         same = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
