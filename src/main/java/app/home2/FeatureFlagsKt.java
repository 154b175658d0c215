/*
 * Feature switch whose isEnabled check always returns true.
 */
package app.home2;

public abstract class FeatureFlagsKt {
    public static boolean isEnabled() {
        return true;
    }
}
