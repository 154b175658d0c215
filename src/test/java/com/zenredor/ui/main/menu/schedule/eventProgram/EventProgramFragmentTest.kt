/*
 * Drives the event programme screen inside the signed-in main activity and checks its effect on
 * the test backend. The tests expect two sessions, Keynote and Opening, with Keynote stored under
 * the id s-1. open is the shared entry point: it asks the activity for the programme, waits until
 * the newest fragment's view lists Keynote, and hands that view to searchKey and row. Every wait
 * goes through settleUntil, so an assertion runs only after the loads and list updates it depends
 * on have landed.
 */
package com.zenredor.ui.main.menu.schedule.eventProgram

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zenredor.ui.main.MainFragmentActivity
import events.grip.lbr1036.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ProgramStart
import testing.SignedIn
import testing.SignedIn.settleUntil
import testing.SignedIn.texts

@RunWith(RobolectricTestRunner::class)
class EventProgramFragmentTest : ProgramStart() {

    /**
     * Reads the view of the last fragment in the activity's manager, so this relies on the
     * programme being the newest fragment added. The view is read again only after the wait, once
     * it is known to list Keynote.
     */
    private fun open(main: MainFragmentActivity): View {
        main.openEventProgram(null, "Programme")
        settleUntil { texts(main.supportFragmentManager.fragments.last().requireView()).contains("Keynote") }
        return main.supportFragmentManager.fragments.last().requireView()
    }

    /** Types "key" in the programme's search field and waits until Keynote alone of the two sessions is listed. */
    private fun searchKey(view: View): EditText {
        // The search field is taken as the first child of the switcher, so reordering the
        // switcher's children breaks this lookup.
        val search = (view.findViewById<ViewGroup>(R.id.searchAndFilterViewSwitcher)!!.getChildAt(0) as EditText)
        search.requestFocus()
        search.setText("key")
        settleUntil { texts(view).contains("Keynote") && !texts(view).contains("Opening") }
        return search
    }

    /**
     * Looks only at the rows the RecyclerView has laid out, and single throws unless exactly one
     * of them shows the name. The session must therefore be on screen and its name unique.
     */
    private fun row(list: RecyclerView, name: String) = (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains(name) }

    @Test
    fun theProgramListsTodaysSessionsAndAddsOneToTheSchedule() {
        val list = open(SignedIn.main(backend)).findViewById<RecyclerView>(R.id.sessionsRecycler)!!

        // No attendee is added to s-1 beforehand, so this click counts as adding the signed-in
        // user and the attendee set grows to size 1.
        row(list, "Keynote").findViewById<View>(R.id.calendarIcon)!!.performClick()
        // The wait also requires Opening to be listed, so the other session is still shown after
        // the update.
        settleUntil { backend.schedule.attendees["s-1"]?.size == 1 && texts(list).contains("Opening") }
        assertEquals(1, backend.schedule.attendees["s-1"]!!.size)
        assertTrue(texts(list).contains("Opening"))
    }

    @Test
    fun removingASessionTakesTheUserOffItsAttendees() {
        val main = SignedIn.main(backend)
        // Putting the signed-in account on s-1 first makes the same calendar-icon click a removal,
        // which the backend shows as an empty set.
        backend.schedule.attendees["s-1"]!!.add(backend.account("ann@example.org").id)
        val list = open(main).findViewById<RecyclerView>(R.id.sessionsRecycler)!!

        row(list, "Keynote").findViewById<View>(R.id.calendarIcon)!!.performClick()
        settleUntil { backend.schedule.attendees["s-1"]!!.isEmpty() }
        assertEquals(emptySet<Long>(), backend.schedule.attendees["s-1"])
    }

    @Test
    fun searchingTheProgramShowsTheSessionsWhoseNameHasTheText() {
        val view = open(SignedIn.main(backend))
        searchKey(view)
        // Only the two session names are kept from the screen's texts, so headers and other labels
        // don't affect the comparison.
        assertEquals(listOf("Keynote"), texts(view).filter { it == "Keynote" || it == "Opening" })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aSearchWithNoMatchShowsTheEmptyMessageAlone() {
        val view = open(SignedIn.main(backend))
        val search = searchKey(view)
        // keyz starts from the Keynote-only list that searchKey left and matches no session name.
        search.setText("keyz")
        val empty = view.findViewById<View>(R.id.emptyEventProgramScreen)!!
        // Each check first moves the main looper 50 ms forward so work posted with a delay can
        // run. The wait ends only when the empty view is visible and Keynote has gone.
        settleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); empty.isShown && "Keynote" !in texts(view) }
        assertTrue(empty.isShown)
        assertFalse("the sessions listed before stay on screen", texts(view).contains("Keynote"))
    }
}
