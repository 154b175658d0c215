package com.zenredor.ui.main.menu.schedule.eventProgram

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ProgramStart
import testing.SignedIn
import testing.SignedIn.settle
import testing.SignedIn.texts

@RunWith(RobolectricTestRunner::class)
class EventProgramFragmentTest : ProgramStart() {

    @Test
    fun theProgramListsTodaysSessionsAndAddsOneToTheSchedule() {
        val main = SignedIn.main(backend)
        main.openEventProgram(null, "Programme")
        settle()
        val list = main.supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.sessionsRecycler)!!
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains("Keynote") }

        row.findViewById<View>(R.id.calendarIcon)!!.performClick()
        settle()
        assertEquals(1, backend.schedule.attendees["s-1"]!!.size)
        assertTrue(texts(list).contains("Opening"))
    }
}
