/*
 * Tests the schedule tab: selecting it and pressing the event program button must list "Keynote"
 * among the texts of the view switcher. The program comes from the ProgramStart setup.
 */
package app.ui.filter

import android.view.View
import app.home.MainTabsFragment
import app.tabs.MainTabs
import events.grip.lbr1036.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ProgramStart
import testing.SignedIn
import testing.SignedIn.settleUntil
import testing.SignedIn.texts

@RunWith(RobolectricTestRunner::class)
class FilterFragmentTest : ProgramStart() {

    @Test
    fun theScheduleTabsEventProgramShowsTheSessions() {
        val main = SignedIn.main(backend)
        // The first fragment of the main screen is the tab host.
        val tabs = main.supportFragmentManager.fragments.first() as MainTabsFragment
        // Selects the tab on every round until a FilterFragment has its view.
        settleUntil { tabs.selectTab(MainTabs.Tab.SCHEDULE); tabs.childFragmentManager.fragments.any { it is FilterFragment && it.view != null } }
        val schedule = tabs.childFragmentManager.fragments.single { it is FilterFragment }.requireView()
        schedule.findViewById<View>(R.id.eventProgramButton)!!.performClick()
        settleUntil { texts(schedule.findViewById<View>(R.id.viewSwitcher)!!).contains("Keynote") }
        assertTrue(texts(schedule.findViewById<View>(R.id.viewSwitcher)!!).contains("Keynote"))
    }
}
