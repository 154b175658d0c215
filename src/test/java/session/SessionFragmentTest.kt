/*
 * Robolectric tests open session detail screens in the main activity against the fake backend from
 * ProgramStart, after seeding fields into a session. Each test waits with settleUntil for a known
 * text to appear in the last fragment's view, then checks the shown texts, a bound row's colour,
 * or a rating recorded by the backend.
 */
package session

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.eventprogram.adapter.SessionCustomFieldsAdapter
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
        // The last fragment is the session screen just opened; its view is searched until the
        // session's title is shown.
        settleUntil { texts(main.supportFragmentManager.fragments.last().requireView()).contains("Opening") }
        val view = main.supportFragmentManager.fragments.last().requireView()
        assertTrue(texts(view).contains("Opening"))

        // The rating button must be visible before it is clicked.
        view.findViewById<View>(R.id.ratingButtonsGood)!!.also { assertTrue(it.isShown) }.performClick()
        settleUntil { backend.schedule.ratings.isNotEmpty() }
        // Ratings are keyed with the session id as prefix; this session's only rating is 2, the
        // value the good button sends.
        assertEquals(listOf(2), backend.schedule.ratings.filterKeys { it.startsWith("s-2/") }.values.toList())
    }

    @Test
    fun aSessionShowsItsSpeakersSponsorAndWebsite() {
        backend.schedule.sessions["s-1"]!!.putAll(mapOf(
            "roles" to listOf(mapOf("name" to "Speakers", "role_type" to "speaker", "things" to listOf(mapOf("id" to 7, "name" to "Bo Berg")))),
            "sponsors" to listOf(mapOf("id" to 9, "name" to "Acme")),
            "website_url" to "https://example.org/keynote"))
        val main = SignedIn.main(backend)
        main.openSession("s-1")
        settleUntil { texts(main.supportFragmentManager.fragments.last().requireView()).contains("Acme") }
        val shown = texts(main.supportFragmentManager.fragments.last().requireView())
        // The shown texts are passed as the failure message, so a failing run prints what the
        // screen did show.
        assertTrue(shown.toString(), shown.containsAll(listOf("Keynote", "Speakers", "Bo Berg", "Acme", "https://example.org/keynote")))
    }

    @Test
    fun aCustomFieldShownTakesTheColorsThatComeLater() {
        // A single freeform text field, so the list holds exactly one row, at child 0.
        backend.schedule.sessions["s-1"]!!["custom_fields"] = listOf(mapOf("input_style" to "freeform", "value_type" to "text", "label" to "Dress code", "value" to "Smart casual"))
        val main = SignedIn.main(backend)
        main.openSession("s-1")
        settleUntil { texts(main.supportFragmentManager.fragments.last().requireView()).contains("Smart casual") }
        val list = main.supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.customFields)!!
        (list.adapter as SessionCustomFieldsAdapter).setColors(Color.WHITE, Color.RED, Color.GRAY, Color.BLUE)
        // Settling lets the rows rebind with the new colours before the text colour is read.
        settle()
        assertEquals(Color.RED, list.getChildAt(0).findViewById<TextView>(R.id.value)!!.currentTextColor)
    }
}
