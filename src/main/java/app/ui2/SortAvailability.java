/*
 * Reports whether sorting is available, and the static check returns true every time.
 */
package app.ui2;

public abstract class SortAvailability {
    public static boolean isAvailable() {
        return true;
    }
}
