/*
 * Holds a single switch whose isEnabled check returns true in every case.
 */
package app.notifications;

public abstract class FeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
