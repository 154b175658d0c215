/*
 * Holds a static feature switch whose isEnabled returns true on every call.
 */
package app.feed2;

public abstract class FeedFlags {
    public FeedFlags() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
