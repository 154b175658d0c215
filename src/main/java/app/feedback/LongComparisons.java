/*
 * Strict greater-than against a nullable threshold: isGreaterThan(5, 5L) and isGreaterThan(5,
 * null) both give false.
 */
package app.feedback;

public abstract class LongComparisons {
    public static final boolean isGreaterThan(long value, Long threshold) {
        return isStrictlyGreater(value, threshold);
    }

    private static final boolean isStrictlyGreater(long value, Long threshold) {
        return threshold != null && value > threshold.longValue();
    }
}
