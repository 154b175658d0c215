/*
 * Static Java entry points that forward straight to Kotlin's IntrinsicsKt, with no added state or
 * checks.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The JVM half of the coroutine intrinsics that CoroutineIntrinsics forwards to: intercepting a
 * continuation and creating an unintercepted coroutine from a suspend block, as Kotlin's own
 * kotlin.coroutines.intrinsics do.
 */
abstract class CoroutineBase {

  public static Continuation intercepted(Continuation continuation) {
    return IntrinsicsKt.intercepted(continuation);
  }

  /**
   * The returned continuation does not run block until it is resumed, and it bypasses the
   * dispatcher. To run on the context's dispatcher, pass it through intercepted before resuming
   * it.
   */
  public static Continuation createCoroutine(Function1 block, Continuation completion) {
    return IntrinsicsKt.createCoroutineUnintercepted(block, completion);
  }

  /**
   * Same as createCoroutine, with receiver bound as the block's receiver.
   */
  public static Continuation createCoroutineWith(Function2 block, Object receiver,
      Continuation completion) {
    return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
  }
}
