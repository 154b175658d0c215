/*
 * Singleton context with no elements. fold returns the initial value untouched, get finds nothing
 * and removing a key changes nothing. Adding a context yields that context, so this instance acts
 * as the identity for plus.
 */
package Dc;

import Lc.BinaryFunction;

import Mc.Intrinsics;

import java.io.Serializable;

public final class EmptyCoroutineContext implements IoCoroutineContext, Serializable {
    /**
     * Sole instance; the private constructor prevents any other from being made.
     */
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    public Object fold(Object obj, BinaryFunction binaryFunction) {
        Intrinsics.checkNotNullParameter(binaryFunction, "operation");
        // With no elements the operation is never called, e.g. fold(5, op) returns 5.
        return obj;
    }

    @Override
    public IoCoroutineContext.Element get(IoCoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public IoCoroutineContext minusKey(IoCoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public IoCoroutineContext plus(IoCoroutineContext ioCoroutineContext) {
        Intrinsics.checkNotNullParameter(ioCoroutineContext, "context");
        return ioCoroutineContext;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
