/*
 * Sends one screen-view event through CdpTrackingRepositoryImpl with a fixed token, then checks
 * what the backend recorded: the authentication value as given, the event name view and home as
 * to_id.
 */
package app.analytics

import android.app.Application
import at.intros.api.models.CDPAnalyticsEventPayload
import backend.Backend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.testApiClient

/** An analytics event reaches the analytics endpoint of the backend stand-in with its token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CdpTrackingRepositoryImplTest {

    /**
     * Runs for each test instance, so every test gets its own backend, which tearDown stops.
     */
    private val backend = Backend.start().also { it.setSystemProperties() }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun screenViewIsSentToTheAnalyticsEndpoint() = runBlocking {
        val restApi = testApiClient()
        val payload = CDPAnalyticsEventPayload("m-1", 1, "7", ScreenName.SCREEN_NAME_HOME.screen,
            DestinationAction.ACTION_DESTINATION_SCREEN.destination, 42, EventName.EVENT_NAME_VIEW.event, null,
            "2026-12-14T08:00:00Z", "UTC", 0, "en", "android_1.0")

        // trackEvent is awaited inside runBlocking, so the backend holds the event before the
        // assertions run.
        CdpTrackingRepositoryImpl(restApi, Dispatchers.Unconfined).trackEvent("Basic: cdp-token", payload)

        // single() also fails the test if more or fewer than one event arrived.
        val received = backend.analyticsEvents().single()
        assertEquals("Basic: cdp-token", received["_authentication"])
        // The payload's enum values reach the backend as the plain strings view and home.
        assertEquals("view", received["event"])
        assertEquals("home", received["to_id"])
    }
}
