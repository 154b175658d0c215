/*
 * Adapts a one-argument Kotlin function into an AndroidX lifecycle Observer and forwards each
 * changed value to that function.
 */
package com.zenredor.ui.main.other.webvew;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.Function;

final class FunctionObserver implements Observer, FunctionAdapter {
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
      return (Function)this.function;
   }

   /**
    * Equality and hashCode depend only on the wrapped function. Two wrappers around the same
    * function are therefore equal, and so is any Observer that is also a FunctionAdapter around
    * that function.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
