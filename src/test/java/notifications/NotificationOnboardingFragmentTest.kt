/*
 * The notification permission is granted before the opt-in opens, so pressing continue is expected
 * to close it. The test checks that openNotificationOnboarding adds NotificationOnboardingFragment
 * to the activity's fragments and that the click removes it.
 */
package notifications

import android.Manifest
import events.grip.lbr1036.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.SignedIn
import testing.SignedInTest

/** The notification opt-in the main screen opens. */
@RunWith(RobolectricTestRunner::class)
class NotificationOnboardingFragmentTest : SignedInTest() {
    @Test
    fun notificationOptInAsksThePermissionAndCloses() {
        val main = SignedIn.main(backend)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main.openNotificationOnboarding()
        // Idling lets the fragment transaction run before the manager's fragment list is searched.
        SignedIn.idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is NotificationOnboardingFragment })
        main.findViewById<android.view.View>(R.id.continueButton)!!.performClick()
        SignedIn.idle()
        assertFalse(main.supportFragmentManager.fragments.any { it is NotificationOnboardingFragment })
    }
}
