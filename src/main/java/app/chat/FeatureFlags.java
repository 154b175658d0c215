/*
 * Exposes a flag check whose isEnabled returns true unconditionally.
 */
package app.chat;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
