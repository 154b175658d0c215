/*
 * Opens one of the two sessions that ProgramStart adds to the Backend schedule, then checks the
 * session screen on top of the main activity. Loading runs in the background, so each test waits
 * with settleUntil for a known text before reading the view. The rating test then waits a second
 * time, until the backend has recorded the press.
 */
package session

import android.view.View
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ProgramStart
import testing.SignedIn
import testing.SignedIn.settle
import testing.SignedIn.settleUntil
import testing.SignedIn.texts

@RunWith(RobolectricTestRunner::class)
class SessionFragmentTest : ProgramStart() {

    @Test
    fun anEndedAttendedSessionShowsItsDetailsAndItsRatingReachesTheBackend() {
        val main = SignedIn.main(backend)
        main.openSession("s-2")
        // Waits on a text rather than a fixed time. settleUntil treats an exception, such as
        // requireView on a fragment whose view is not made yet, as not yet.
        settleUntil { texts(main.supportFragmentManager.fragments.last().requireView()).contains("Opening") }
        val view = main.supportFragmentManager.fragments.last().requireView()
        assertTrue(texts(view).contains("Opening"))

        view.findViewById<View>(R.id.ratingButtonsGood)!!.also { assertTrue(it.isShown) }.performClick()
        settleUntil { backend.schedule.ratings.isNotEmpty() }
        // Only ratings whose key starts with the session id and a slash count, and the good button
        // is expected to send 2.
        assertEquals(listOf(2), backend.schedule.ratings.filterKeys { it.startsWith("s-2/") }.values.toList())
    }

    @Test
    fun aSessionShowsItsSpeakersSponsorAndWebsite() {
        // Changes the s-1 map that ProgramStart added before the activity starts, so the first
        // load already carries the roles, sponsors and website.
        backend.schedule.sessions["s-1"]!!.putAll(mapOf(
            "roles" to listOf(mapOf("name" to "Speakers", "role_type" to "speaker", "things" to listOf(mapOf("id" to 7, "name" to "Bo Berg")))),
            "sponsors" to listOf(mapOf("id" to 9, "name" to "Acme")),
            "website_url" to "https://example.org/keynote"))
        val main = SignedIn.main(backend)
        main.openSession("s-1")
        settleUntil { texts(main.supportFragmentManager.fragments.last().requireView()).contains("Acme") }
        val shown = texts(main.supportFragmentManager.fragments.last().requireView())
        // The failure message lists every text shown, so a failure shows what was there instead.
        assertTrue(shown.toString(), shown.containsAll(listOf("Keynote", "Speakers", "Bo Berg", "Acme", "https://example.org/keynote")))
    }
}
