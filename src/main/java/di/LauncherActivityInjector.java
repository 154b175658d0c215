/*
 * A component implementing this sets LauncherActivity's injected members when
 * injectLauncherActivity is called with it.
 */
package di;

import com.zenredor.ui.launcher.LauncherActivity;

/**
 * Member injection into LauncherActivity; the activity-level component implements it.
 */
public interface LauncherActivityInjector {
    void injectLauncherActivity(LauncherActivity activity);
}
