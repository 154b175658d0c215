/*
 * Tests a nullable Integer against a minimum, treating null as below it.
 */
package app.home2;

public abstract class ComparisonUtilsKt {
    public static final boolean isAtLeast(Integer num, int i) {
        return (num != null ? num.intValue() : i - 1) >= i;
    }
}
