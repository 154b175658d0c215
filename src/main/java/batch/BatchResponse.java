/*
 * Immutable result of running a batch. It holds the overall result, which must not be null, plus
 * id translations, the operations and a retry delay in seconds, any of which may be null.
 */
package batch;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class BatchResponse {
    private final BatchResult result;
    private final Map<String, String> idTranslations;
    private final List<BatchOperation> operations;
    private final Integer retryAfterSeconds;

    public BatchResponse(
        BatchResult result,
        Map<String, String> idTranslations,
        List<? extends BatchOperation> operations,
        Integer retryAfterSeconds
    ) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
        this.idTranslations = idTranslations;
        // Unchecked cast of the wildcard list to List<BatchOperation>; the same list instance is
        // stored.
        this.operations = (List<BatchOperation>) operations;
        this.retryAfterSeconds = retryAfterSeconds;
    }

    /**
     * Defaulting constructor. Bits 2, 4 and 8 of mask replace idTranslations, operations and
     * retryAfterSeconds with null whatever was passed, so with mask 6 only retryAfterSeconds keeps
     * its argument. The marker is unused.
     */
    public BatchResponse(
        BatchResult batchResult,
        Map map,
        List list,
        Integer num,
        int mask,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
            batchResult,
            (mask & 2) != 0 ? null : map,
            (mask & 4) != 0 ? null : list,
            (mask & 8) != 0 ? null : num
        );
    }

    public final Map<String, String> getIdTranslations() {
        return this.idTranslations;
    }

    public final List<BatchOperation> getOperations() {
        return this.operations;
    }

    public final BatchResult getResult() {
        return this.result;
    }

    public final Integer getRetryAfterSeconds() {
        return this.retryAfterSeconds;
    }
}
