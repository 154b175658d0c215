/*
 * Reports a flag that is always enabled; isEnabled returns true unconditionally.
 */
package app.swipe;

public abstract class FlagsAlwaysOnCompat {
    public static boolean isEnabled() {
        return true;
    }
}
