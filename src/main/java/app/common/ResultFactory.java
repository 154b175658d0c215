/*
 * Calls a two-argument block only when both values are non-null; otherwise create returns null, so
 * a null result can mean a missing input or the block's own result.
 */
package app.common;

import kotlin.jvm.functions.Function2;

/**
 * Runs a block with two values only when both are present (Kotlin's "let" over two nullable
 * values).
 */
public final class ResultFactory {
    private ResultFactory() {
    }

    /** The block's result for [first] and [second], or null when either is null. */
    public static <A, B, R> R create(A first, B second, Function2<? super A, ? super B, ? extends R> block) {
        if (first == null || second == null) {
            return null;
        }
        return block.invoke(first, second);
    }
}
