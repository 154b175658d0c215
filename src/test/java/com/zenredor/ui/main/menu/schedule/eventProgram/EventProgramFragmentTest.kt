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
import testing.SignedIn.settleUntil
import testing.SignedIn.texts

@RunWith(RobolectricTestRunner::class)
class EventProgramFragmentTest : ProgramStart() {

    @Test
    fun theProgramListsTodaysSessionsAndAddsOneToTheSchedule() {
        val main = SignedIn.main(backend)
        main.openEventProgram(null, "Programme")
        fun list() = main.supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.sessionsRecycler)
        settleUntil { texts(list()).contains("Keynote") }
        val list = list()!!
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains("Keynote") }

        row.findViewById<View>(R.id.calendarIcon)!!.performClick()
        settleUntil { backend.schedule.attendees["s-1"]?.size == 1 && texts(list).contains("Opening") }
        assertEquals(1, backend.schedule.attendees["s-1"]!!.size)
        assertTrue(texts(list).contains("Opening"))
    }
}
