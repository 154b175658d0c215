/*
 * Static entry points for coroutine helpers. Each one forwards to a same-named method in
 * CoroutineMarkers or CoroutineBase and adds no logic of its own.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineIntrinsics extends CoroutineMarkers{

       public static Object getSuspended() {
          // Yields the COROUTINE_SUSPENDED constant of CoroutineState.
          return CoroutineMarkers.getSuspended();
       }

     public static Continuation intercepted(Continuation continuation) {
         return CoroutineBase.intercepted(continuation);
     }

     public static Continuation createCoroutine(Function1 block, Continuation completion) {
         return  CoroutineBase.createCoroutine(block, completion);
     }

     public static Continuation createCoroutineWith(Function2 block, Object receiver, Continuation completion) {
         return  CoroutineBase.createCoroutineWith(block, receiver, completion);
     }
}
