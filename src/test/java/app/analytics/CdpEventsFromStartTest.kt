/*
 * Starts the main screen signed in and waits for an app_main_info event. It then checks that this
 * event came from the signed-in account and that every received event carries the backend's
 * analytics token after the Basic: prefix.
 */
package app.analytics

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.SignedIn
import testing.SignedInTest

/** The start's analytics: the main screen's app info reaches the analytics base with the app's CDP token. */
@RunWith(RobolectricTestRunner::class)
class CdpEventsFromStartTest : SignedInTest() {
    @Test
    fun openingTheMainScreenSendsItsEventsToTheAnalyticsBase() {
        val main = SignedIn.main(backend)
        SignedIn.settleUntil { backend.analyticsEvents().any { it["event"] == "app_main_info" } }
        val received = backend.analyticsEvents()
        val ann = backend.account("ann@example.org")
        // Passing the whole list as the message shows every received event if no match is found.
        assertTrue(received.toString(), received.any { it["event"] == "app_main_info" && it["from_id"] == ann.id.toString() })
        assertTrue(received.all { it["_authentication"] == "Basic: " + backend.analyticsToken() })
    }
}
