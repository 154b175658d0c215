/*
 * Static helpers that build a coroutine from a one- or two-argument function and a completion
 * continuation, then pass it through CoroutineIntrinsics.intercepted. createCoroutineFromSuspend
 * returns the built coroutine unstarted. The two start helpers run it at once by resuming it with
 * a Result that holds Unit.
 */
package Dc;

import Ec.CoroutineIntrinsics;

import Lc.BinaryFunction;
import Lc.Function1;

import Mc.Intrinsics;

import yc.Result;
import yc.Unit;

public abstract class ContinuationKt {
    public static final Continuation createCoroutineFromSuspend(BinaryFunction binaryFunction, Object obj, Continuation continuation) {
        Intrinsics.checkNotNullParameter(binaryFunction, "<this>");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // The coroutine is not resumed here; it is wrapped together with the value from
        // CoroutineIntrinsics.getSuspended, so the caller decides when it runs.
        return new ContinuationWrapper(CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineWith(binaryFunction, obj, continuation)), CoroutineIntrinsics.getSuspended());
    }

    public static final void startCoroutine(Function1 function1, Continuation continuation) {
        Intrinsics.checkNotNullParameter(function1, "<this>");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        Continuation continuationIntercepted = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutine(function1, continuation));
        Result.Companion companion = Result.Companion;
        // Resuming with a Unit result is what starts the body running.
        continuationIntercepted.resumeWith(Result.of(Unit.INSTANCE));
    }

    public static final void startCoroutineUnintercepted(BinaryFunction binaryFunction, Object obj, Continuation continuation) {
        Intrinsics.checkNotNullParameter(binaryFunction, "<this>");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        Continuation continuationIntercepted = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineWith(binaryFunction, obj, continuation));
        Result.Companion companion = Result.Companion;
        continuationIntercepted.resumeWith(Result.of(Unit.INSTANCE));
    }
}
