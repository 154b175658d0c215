/*
 * Starts the backend once for the class and builds the launcher while no session is stored. It
 * then polls the main looper until the launcher starts an activity, which must be the login
 * activity. That activity is built from the same intent, and its navigation host's current
 * destination must be the regular login fragment.
 */
package com.zenredor.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.zenredor.ui.login.LoginActivity;
import com.zenredor.ui.login.regular.LoginFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import testing.FakeAndroidKeyStore;

/** The start: with no stored session, the launcher opens the login activity on its first screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * Shared by every test in the class: started before the first test and stopped after the last.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        FakeAndroidKeyStore.install();
        backend = Backend.start();
        backend.setSystemProperties();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void withNoSessionTheLauncherOpensTheLoginScreen() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = null;
        // Up to 100 rounds of idle plus a 50 ms sleep; the loop stops as soon as the launcher has
        // started an intent.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(launcher).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull("the launcher started no activity", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = null;
        // If several navigation hosts exist, the last one in the manager's list is kept;
        // getPrimaryNavigationFragment on its child manager is the page that host shows.
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                host = (NavHostFragment) fragment;
            }
        }
        assertNotNull("the login activity has no navigation host", host);
        assertEquals(LoginFragment.class, host.getChildFragmentManager().getPrimaryNavigationFragment().getClass());
    }
}
