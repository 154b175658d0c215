/*
 * isEnabled takes no input and always returns true.
 */
package app.eventprogram.ui;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
