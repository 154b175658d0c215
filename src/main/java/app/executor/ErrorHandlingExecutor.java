/*
 * Wraps another Executor so that a RuntimeException thrown while handing a command to it makes the
 * retry policy choose between the recovery action and the error reporter, and the exception is
 * then rethrown to the caller.
 */
package app.executor;

import o5.ErrorReporter;
import o5.RecoveryAction;
import o5.RetryPolicy;

import java.util.concurrent.Executor;

public final class ErrorHandlingExecutor implements Executor {

    public final Executor delegate;

    public final RetryPolicy retryPolicy;

    public final RecoveryAction recoveryAction;

    public final ErrorReporter errorReporter;

    public ErrorHandlingExecutor(final Executor delegate, final RetryPolicy retryPolicy, final RecoveryAction recoveryAction, final ErrorReporter errorReporter) {
        this.delegate = delegate;
        this.retryPolicy = retryPolicy;
        this.recoveryAction = recoveryAction;
        this.errorReporter = errorReporter;
    }

    @Override
    public final void execute(Runnable command) {
        try {
            // Only exceptions raised within this call are caught; failures on threads the delegate
            // runs the command on never reach this handler.
            delegate.execute(command);
        } catch (RuntimeException exc) {
            // Either recover or report the failure, then rethrow it
            if(retryPolicy.shouldRetry()) {
                recoveryAction.recover();
            } else {
                errorReporter.report(exc);
            }
            throw exc;
        }
    }
}
