/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key. Its handleException
 * does nothing, so exceptions passed to it are dropped; _preHandler starts out as the handler
 * itself.
 */
package coroutines2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ScopeExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private volatile Object _preHandler;

    public ScopeExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
