/*
 * Signs in, opens a website push that targets the account's first event, then pauses and resumes
 * the main activity as a return to the foreground would. The test then waits until the last
 * fragment's arguments carry the push's url.
 */
package com.zenredor.external.onesignal

import androidx.test.platform.app.InstrumentationRegistry
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.SignedIn
import testing.SignedInTest

/** From the signed-in start: a tapped push of the event brings the app to the front on the push's target. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsHandlerTest : SignedInTest() {
    @Test
    fun tappedWebsitePushOpensItsPage() {
        val main = SignedIn.main(backend)
        val event = backend.account("ann@example.org").containers.first()
        // The map becomes the push's JSON payload, and container_id is set to the event id taken
        // from the account.
        OneSignal.openNotification(JSONObject(mapOf("action" to "view_website", "url" to "https://expo.example/news", "container_id" to event)))
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnResume(main) }
        SignedIn.settleUntil { main.supportFragmentManager.fragments.last().arguments?.getString("url") != null }
        assertEquals("https://expo.example/news", main.supportFragmentManager.fragments.last().requireArguments().getString("url"))
    }
}
