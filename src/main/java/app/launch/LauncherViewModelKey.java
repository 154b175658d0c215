/*
 * A holder that cannot be instantiated, whose only method, provide, always returns true.
 */
package app.launch;

/**
 * Key entry for LauncherViewModel in the activity component's view-model key set: it marks the
 * view model as one the Hilt factory creates.
 */
public final class LauncherViewModelKey {
    private LauncherViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
