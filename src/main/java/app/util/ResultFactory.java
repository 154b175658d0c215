/*
 * Gives Java code a null-guarded call of a Kotlin lambda. apply holds the only two-value check,
 * and build, letBoth, merge, whenBothNotNull and create all forward to it unchanged, so they
 * behave alike. whenAllNotNull does the same check over four values.
 */
package app.util;

import kotlin.jvm.functions.Function2;

/**
 * Runs a two-argument block only when both values are present (Kotlin's "safe let" over two
 * values): the block's result, or null when either value is null.
 */
public final class ResultFactory {

    /**
     * The class has no instances; it holds only static helpers.
     */
    private ResultFactory() {
    }

    public static <A, B, R> R apply(A first, B second, Function2<? super A, ? super B, ? extends R> block) {
        // The block never runs with a null argument. A block that itself returns null looks the
        // same to the caller as one that was skipped. Example: apply(2, null, f) returns null
        // without calling f.
        return first != null && second != null ? block.invoke(first, second) : null;
    }

    public static <A, B, R> R build(A first, B second, Function2<? super A, ? super B, ? extends R> block) {
        return apply(first, second, block);
    }

    public static <A, B, R> R letBoth(A first, B second, Function2<? super A, ? super B, ? extends R> block) {
        return apply(first, second, block);
    }

    public static <A, B, R> R merge(A first, B second, Function2<? super A, ? super B, ? extends R> block) {
        return apply(first, second, block);
    }

    public static <A, B, R> R whenBothNotNull(A first, B second, Function2<? super A, ? super B, ? extends R> block) {
        return apply(first, second, block);
    }

    /** Runs a four-argument block only when all four values are present; null otherwise. */
    public static <A, B, C, D, R> R whenAllNotNull(A first, B second, C third, D fourth,
            kotlin.jvm.functions.Function4<? super A, ? super B, ? super C, ? super D, ? extends R> block) {
        // The && chain stops at the first null, so the later values are not checked and the block
        // is not called.
        return first != null && second != null && third != null && fourth != null ? block.invoke(first, second, third, fourth) : null;
    }

    public static <A, B, R> R create(A first, B second, Function2<? super A, ? super B, ? extends R> block) {
        return apply(first, second, block);
    }
}
