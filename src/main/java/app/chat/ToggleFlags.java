/*
 * Exposes a toggle check whose isToggled returns true unconditionally.
 */
package app.chat;

public abstract class ToggleFlags {
    public static boolean isToggled() {
        return true;
    }
}
