/*
 * Wraps a continuation so a coroutine can run under a different context while results still resume
 * the original caller.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Forwards results to [delegate] while exposing a different [context].
 */
internal class DelegatingContinuation<in T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {

    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }

    /**
     * Reports the delegate as the caller so stack walks continue through it. The wrapper itself
     * adds no trace element.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = (delegate as? CoroutineStackFrame)

    override fun getStackTraceElement(): StackTraceElement? = null
}
