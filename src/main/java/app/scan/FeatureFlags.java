/*
 * Static flag check that currently reports every feature as enabled.
 */
package app.scan;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
