/*
 * Small int helpers: Integer.MIN_VALUE is read as "no value" and becomes null, and negation can be
 * applied on a condition.
 */
package app.delegates;

import org.jetbrains.annotations.Nullable;

public abstract class IntUtils {
    @Nullable
    public static final Integer boxIntOrNull(final int s) {
        return s == Integer.MIN_VALUE ? null : s;
    }

    /**
     * negateIf(Integer.MIN_VALUE, true) returns MIN_VALUE, because the negation overflows.
     */
    public static final int negateIf(final int value, boolean condition) {
        return condition ? -value : value;
    }
}
