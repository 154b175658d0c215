/*
 * Adapts a one-argument function to a LiveData Observer, forwarding each emitted value to the
 * function unchanged.
 */
package app.meeting;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class MeetingDetailFragment$LambdaObserver implements Observer, FunctionAdapter {
   private final Function1 function;

   MeetingDetailFragment$LambdaObserver(Function1 function) {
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

   /**
    * Equality rests on the wrapped function: two observers are equal when both are function
    * adapters whose delegates are equal. hashCode uses the same delegate, so equal observers hash
    * alike.
    */
   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(other instanceof Observer && other instanceof FunctionAdapter) {
         equal = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
