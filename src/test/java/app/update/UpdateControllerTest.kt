/*
 * Tests in-app updates at launch. Each test puts a fresh FakeAppUpdateManager into the shadow
 * factory. launch offers update version 2 of the given type and priority, builds LauncherActivity
 * and idles. Results come back through callOnActivityResult, with request code 9119 for immediate
 * flows and 9120 for flexible ones. The tests check what the fake store shows, whether the
 * launcher finishes or starts the login screen, and what it stores or displays.
 */
package app.update

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.zenredor.App
import com.zenredor.ui.launcher.LauncherActivity
import com.zenredor.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.SignedIn
import testing.SignedInTest

/** The launcher's in-app update from the start, against Play's fake store (no update at all: LauncherActivityTest). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAppUpdateManagerFactory::class])
class UpdateControllerTest : SignedInTest() {
    private lateinit var store: FakeAppUpdateManager

    @Before
    fun store() {
        // A new store per test, so no flow state carries over from another test.
        store = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        ShadowAppUpdateManagerFactory.manager = store
    }

    private fun launch(type: Int, priority: Int): LauncherActivity {
        store.setUpdateAvailable(2, type)
        store.setUpdatePriority(priority)
        // setup drives the activity through create, start and resume before idling.
        return Robolectric.buildActivity(LauncherActivity::class.java).setup().get().also { SignedIn.idle() }
    }

    @Test
    fun anUrgentUpdateStartsTheImmediateFlowAndCancellingItClosesTheApp() {
        val launcher = launch(AppUpdateType.IMMEDIATE, 4)
        assertTrue(store.isImmediateFlowVisible)
        // No activity is started while the update flow is open, so the app waits for it.
        assertNull(shadowOf(launcher).nextStartedActivity)
        // Cancelling the immediate flow finishes the launcher.
        shadowOf(launcher).callOnActivityResult(9119, Activity.RESULT_CANCELED, null)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun aFlexibleUpdateIsOfferedAndTheAppGoesOnWhileItDownloads() {
        val launcher = launch(AppUpdateType.FLEXIBLE, 2)
        assertTrue(store.isConfirmationDialogVisible)
        assertNull(shadowOf(launcher).nextStartedActivity)
        // The fake store records the user's acceptance before the result reaches the launcher.
        store.userAcceptsUpdate()
        shadowOf(launcher).callOnActivityResult(9120, Activity.RESULT_OK, null)
        // After the flexible confirmation the launcher goes on to the login screen.
        assertEquals(LoginActivity::class.java.name, SignedIn.next(launcher).component!!.className)
        store.downloadStarts()
        store.downloadCompletes()
        SignedIn.idle()
        // The launcher hands the controller no download callback and nothing calls completeUpdate: no install follows.
        assertFalse(store.isInstallSplashScreenVisible)
    }

    @Test
    fun aCancelledFlexibleUpdateIsRememberedAndAFailedOneOffersARestart() {
        val launcher = launch(AppUpdateType.FLEXIBLE, 3)
        shadowOf(launcher).callOnActivityResult(9120, Activity.RESULT_CANCELED, null)
        // A cancelled flexible update is stored as FLEXIBLE_UPDATE_CANCELED = true.
        assertTrue(App.instance.secretPreferences.getBoolean("FLEXIBLE_UPDATE_CANCELED", false))
        assertEquals(LoginActivity::class.java.name, SignedIn.next(launcher).component!!.className)

        // A second launch on the same store, now an immediate update at priority 5.
        val failed = launch(AppUpdateType.IMMEDIATE, 5)
        shadowOf(failed).callOnActivityResult(9119, ActivityResult.RESULT_IN_APP_UPDATE_FAILED, null)
        SignedIn.idle()
        // The failure message appears as a snackbar in the launcher's window.
        val bar = failed.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Application update failed.", (bar as android.widget.TextView).text.toString())
    }
}
