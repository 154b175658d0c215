package session

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenredor.ui.main.MainFragmentActivity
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
        settleUntil { texts(main.supportFragmentManager.fragments.last().requireView()).contains("Opening") }
        val view = main.supportFragmentManager.fragments.last().requireView()
        assertTrue(texts(view).contains("Opening"))

        view.findViewById<View>(R.id.ratingButtonsGood)!!.also { assertTrue(it.isShown) }.performClick()
        settleUntil { backend.schedule.ratings.isNotEmpty() }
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
        assertTrue(shown.toString(), shown.containsAll(listOf("Keynote", "Speakers", "Bo Berg", "Acme", "https://example.org/keynote")))
    }

    @Test
    fun aCustomFieldShownBeforeTheThemeChangesTakesTheNewTheme() {
        backend.schedule.sessions["s-1"]!!["custom_fields"] = listOf(mapOf("input_style" to "freeform", "value_type" to "text", "label" to "Dress code", "value" to "Smart casual"))
        val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        val expo = backend.addEvent("Expo").also { backend.join(ann, it) }
        val main = SignedIn.start("ann@example.org", "correct-horse") as MainFragmentActivity
        main.openSession("s-1")
        settleUntil { texts(main.supportFragmentManager.fragments.last().requireView()).contains("Smart casual") }
        val view = main.supportFragmentManager.fragments.last().requireView()
        // The event's theme changes while the session is shown; the main screen fetches it again on return.
        expo.style.putAll(mapOf("theme_nav_text_icon_color" to "#123456", "theme_content_text_icon_color" to "#123456"))
        SignedIn.comeBack(main)
        settleUntil { view.findViewById<TextView>(R.id.toolbarTitle)!!.currentTextColor == Color.parseColor("#123456") }
        settle()
        val field = view.findViewById<RecyclerView>(R.id.customFields)!!.getChildAt(0)
        assertEquals(Color.parseColor("#123456"), field.findViewById<TextView>(R.id.value)!!.currentTextColor)
    }
}
