/*
 * Runs a list of batch operations as a suspending call that yields a BatchResponse, and reports
 * its operations as strings.
 */
package batch;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface OperationExecutor {
    Object execute(List<? extends BatchOperation> list, Continuation<? super BatchResponse> continuation) throws Exception;

    List<String> getOperations();
}
