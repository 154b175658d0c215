/*
 * Reports a single feature switch that is currently hard-wired on.
 */
package app.lead.profile;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
