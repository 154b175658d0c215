/*
 * Callback for a suspended computation: it exposes the computation's context and receives the
 * computation's result through resumeWith.
 */
package Dc;

public interface Continuation<T> {
    IoCoroutineContext getContext();

    void resumeWith(Object obj);
}
