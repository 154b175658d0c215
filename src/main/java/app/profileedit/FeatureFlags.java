/*
 * Availability check that reports true on every call.
 */
package app.profileedit;

public abstract class FeatureFlags {
    public static boolean isAvailable() {
        return true;
    }
}
