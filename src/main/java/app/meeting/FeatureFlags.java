/*
 * Feature switch whose isEnabled check returns true on every call.
 */
package app.meeting;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
