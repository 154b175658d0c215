package app.analytics

import backend.Backend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.FakeAndroidKeyStore
import testing.SignedIn

/** The start's analytics: the main screen's app info reaches the analytics base with the app's CDP token. */
@RunWith(RobolectricTestRunner::class)
class CdpEventsFromStartTest {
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
    fun openingTheMainScreenSendsItsEventsToTheAnalyticsBase() {
        val main = SignedIn.main(backend)
        SignedIn.settleUntil { backend.analyticsEvents().any { it["event"] == "app_main_info" } }
        val received = backend.analyticsEvents()
        val ann = backend.account("ann@example.org")
        assertTrue(received.toString(), received.any { it["event"] == "app_main_info" && it["from_id"] == ann.id.toString() })
        assertTrue(received.all { it["_authentication"] == "Basic: " + backend.analyticsToken() })
    }
}
