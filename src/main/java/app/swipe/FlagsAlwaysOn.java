/*
 * Reports a flag that is always enabled; isEnabled returns true unconditionally.
 */
package app.swipe;

public abstract class FlagsAlwaysOn {
    public static boolean isEnabled() {
        return true;
    }
}
