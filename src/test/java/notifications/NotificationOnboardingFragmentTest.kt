package notifications

import android.Manifest
import backend.Backend
import events.grip.lbr1036.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.FakeAndroidKeyStore
import testing.SignedIn

/** The notification opt-in the main screen opens. */
@RunWith(RobolectricTestRunner::class)
class NotificationOnboardingFragmentTest {
    private lateinit var backend: Backend

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Before
    fun setUp() {
        backend = Backend.start()
        backend.setSystemProperties()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun notificationOptInAsksThePermissionAndCloses() {
        val main = SignedIn.main(backend)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main.openNotificationOnboarding()
        SignedIn.idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is NotificationOnboardingFragment })
        main.findViewById<android.view.View>(R.id.continueButton)!!.performClick()
        SignedIn.idle()
        assertFalse(main.supportFragmentManager.fragments.any { it is NotificationOnboardingFragment })
    }
}
