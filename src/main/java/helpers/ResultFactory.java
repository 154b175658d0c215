/*
 * Lets Java code apply a Kotlin two-argument function only when both arguments are non-null; a
 * null result can also come from the block itself.
 */
package helpers;

import kotlin.jvm.functions.Function2;

/** Runs a block with two values only when both are present (Kotlin's let on a pair of nullables). */
public final class ResultFactory {

    private ResultFactory() {
    }

    /** The block's result, or null when either value is null. */
    public static Object combine(Object first, Object second, Function2 block) {
        return first != null && second != null ? block.invoke(first, second) : null;
    }
}
