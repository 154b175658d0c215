/*
 * Opens the event programme from the signed-in main screen and opens its filter sheet. It chooses
 * one track value, applies it, and checks the programme narrows to the session tagged with that
 * value. The sheet is Compose, so ComposeSheet reads and presses it by text, while the fragment's
 * views are read with texts(). Each step waits for the loads it needs before pressing anything.
 */
package app.filters

import android.view.ViewGroup
import events.grip.lbr1036.R
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeSheet
import testing.ProgramStart
import testing.SignedIn
import testing.SignedIn.texts

/** The programme's filter sheet, read and pressed through its Compose semantics (as a Compose test rule does). */
@RunWith(RobolectricTestRunner::class)
class EventProgramFiltersBottomSheetDialogTest : ProgramStart() {
    /**
     * Created fresh before each test, together with switching the app online.
     */
    private lateinit var sheet: ComposeSheet

    @Before
    fun online() {
        sheet = ComposeSheet()
        SignedIn.online()
    }

    @Test
    fun choosingAFilterValueAndApplyingNarrowsTheProgramme() {
        // The translations give the sheet's header and its apply button; the later press finds the
        // button by the text Apply.
        backend.putTranslations("en", mapOf("headerTitle" to "Filters", "filterSubtitle" to "Apply"))
        backend.program.addRootFilter("track", "Track")
        // A first page of 50 values (the root filter brings them), and one more after it.
        backend.schedule.addFilterValue("track", "1", "Data", 1)
        (2..51).forEach { backend.schedule.addFilterValue("track", "$it", "Room $it", 1) }
        // Epoch seconds. The Workshop session runs from a little over an hour from now to two
        // hours from now.
        val now = System.currentTimeMillis() / 1000
        backend.schedule.addSession("s-3", "Workshop", now + 3700, now + 7200)
        // Only s-1 is tagged with Data; Workshop has no filter values, so applying Data must drop
        // it.
        backend.program.sessionFilters["s-1"] = listOf("Data")
        val main = SignedIn.main(backend)
        main.openEventProgram(null, "Programme")
        SignedIn.idle()
        val program = main.supportFragmentManager.fragments.last().requireView()
        SignedIn.settleUntil { texts(program).containsAll(listOf("Keynote", "Workshop")) }

        // The search bar's filter button (after the search field, its clear and cancel buttons).
        program.findViewById<ViewGroup>(R.id.searchAndFilterViewSwitcher)!!.getChildAt(3).performClick()
        sheet.waitFor { "Track" in sheet.shown() }
        sheet.press("Track")
        // Also waits for the backend to record the time zone sent with the value request; that
        // zone must be the device default.
        sheet.waitFor { "Data" in sheet.shown() && backend.schedule.filterValueTimeZones.isNotEmpty() }
        assertEquals(listOf(TimeZone.getDefault().id), backend.schedule.filterValueTimeZones)
        sheet.press("Data")
        sheet.press("Apply")

        // Waits until Workshop is gone, Keynote stays, and some text ends in (1) for the one
        // chosen value.
        SignedIn.settleUntil { !texts(program).contains("Workshop") && texts(program).contains("Keynote") && texts(program).any { it.endsWith("(1)") } }
        assertTrue(texts(program).contains("Keynote") && texts(program).any { it.endsWith("(1)") })
        assertTrue(!texts(program).contains("Workshop"))
    }
}
