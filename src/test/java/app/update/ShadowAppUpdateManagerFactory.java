/*
 * A Robolectric shadow for AppUpdateManagerFactory.create. It ignores the context and returns
 * whatever manager the test last put into the static field.
 */
package app.update;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Hands UpdateController the test's store (Play's FakeAppUpdateManager) where it asks the factory for one. */
@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {
    /**
     * Set by the test before the activity is built; until then create returns null.
     */
    static AppUpdateManager manager;

    @Implementation
    protected static AppUpdateManager create(Context context) {
        return manager;
    }
}
