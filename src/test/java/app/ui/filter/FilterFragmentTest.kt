/*
 * Checks the schedule tab's FilterFragment on the main screen in three cases. Switching to the
 * event program must show its sessions, and that choice must survive the activity being recreated.
 * A filter set on the meeting list must be cleared when the user leaves the tab and comes back.
 * openSchedule returns both the tabs fragment and the schedule's view, so tests can switch tabs
 * and search inside the schedule.
 */
package app.ui.filter

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ViewSwitcher
import app.home.MainTabsFragment
import app.tabs.MainTabs
import com.zenredor.ui.main.MainFragmentActivity
import events.grip.lbr1036.R
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeSheet
import testing.ProgramStart
import testing.SignedIn
import testing.SignedIn.settleUntil
import testing.SignedIn.texts

@RunWith(RobolectricTestRunner::class)
class FilterFragmentTest : ProgramStart() {

    /** The schedule tab opened on the main screen; returns the tabs and the schedule's view. */
    private fun openSchedule(main: MainFragmentActivity): Pair<MainTabsFragment, View> {
        val tabs = main.supportFragmentManager.fragments.first() as MainTabsFragment
        // selectTab runs inside the wait condition, so it is repeated until the child fragment
        // manager holds a FilterFragment whose view exists.
        settleUntil { tabs.selectTab(MainTabs.Tab.SCHEDULE); tabs.childFragmentManager.fragments.any { it is FilterFragment && it.view != null } }
        // single fails if the tabs hold more than one FilterFragment.
        return tabs to tabs.childFragmentManager.fragments.single { it is FilterFragment }.requireView()
    }

    @Test
    fun theScheduleTabsEventProgramShowsTheSessions() {
        val schedule = openSchedule(SignedIn.main(backend)).second
        schedule.findViewById<View>(R.id.eventProgramButton)!!.performClick()
        // Waits until the Keynote session's title appears inside the view switcher.
        settleUntil { texts(schedule.findViewById<View>(R.id.viewSwitcher)!!).contains("Keynote") }
        assertTrue(texts(schedule.findViewById<View>(R.id.viewSwitcher)!!).contains("Keynote"))
    }

    @Test
    fun theScheduleStaysOnTheEventProgramWhenTheScreenIsMadeAgain() {
        val main = SignedIn.main(backend)
        openSchedule(main).second.findViewById<View>(R.id.eventProgramButton)!!.performClick()
        SignedIn.settle()
        // Records each activity created from here on, so the instance made by recreate can be
        // found; the old main reference is not used afterwards.
        val made = ArrayList<Activity>()
        main.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { made += activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // The screen turns: the activity and its fragments are made again from their saved state.
        main.recreate()
        SignedIn.settle()
        // single asserts that recreate made exactly one new activity.
        val again = openSchedule(made.single() as MainFragmentActivity).second
        // Child 1 of the switcher is the event program chosen before; 0 would mean the saved
        // choice was lost.
        assertEquals(1, again.findViewById<ViewSwitcher>(R.id.viewSwitcher)!!.displayedChild)
    }

    @Test
    fun leavingTheScheduleTabClearsTheMeetingListsFilter() {
        // The filter sheet takes its labels from these translations: sessionId gives Status and
        // applyText gives Apply, two of the texts pressed below.
        backend.putTranslations("en", mapOf("sessionId" to "Status", "accountId" to "Date", "applyText" to "Apply", "backText" to "Back"))
        val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        val bo = backend.addAccount("bo@example.org", "pw", "Bo", "Berg")
        val expo = backend.addEvent("Expo")
        backend.join(ann, expo)
        bo.containers.add(expo.id)
        val now = System.currentTimeMillis()
        // A pending meeting in two days and an accepted one in one day; filtering on Scheduled
        // hides only the pending one.
        backend.schedule.addMeeting(expo.id, "501", "Lunch with Bo", "pending", Date(now + 48 * 3_600_000L), Date(now + 49 * 3_600_000L), ann.id, bo.id)
        backend.schedule.addMeeting(expo.id, "502", "Coffee with Bo", "accepted", Date(now + 24 * 3_600_000L), Date(now + 25 * 3_600_000L), ann.id, bo.id)
        SignedIn.online()
        val main = SignedIn.start("ann@example.org", "correct-horse") as MainFragmentActivity
        val (tabs, schedule) = openSchedule(main)
        val list = schedule.findViewById<View>(R.id.meetingListFragment)!!
        settleUntil { "Lunch with Bo" in texts(list) }

        val sheet = ComposeSheet()
        // Child 3 of the search-and-filter switcher opens the filter sheet.
        list.findViewById<ViewGroup>(R.id.searchAndFilterViewSwitcher)!!.getChildAt(3).performClick()
        // Each label is waited for in the Compose sheet before it is pressed: the Status section,
        // the Scheduled option, then Apply.
        for (label in listOf("Status", "Scheduled", "Apply")) { sheet.waitFor { label in sheet.shown() }; sheet.press(label) }
        settleUntil { "Lunch with Bo" !in texts(list) }
        assertFalse("Lunch with Bo" in texts(list))
        // Back is pressed once after applying, before the tab switch.
        main.handleBackPressed()

        tabs.selectTab(MainTabs.Tab.HOME)
        SignedIn.settle()
        tabs.selectTab(MainTabs.Tab.SCHEDULE)
        // Going to the home tab and back must reset the filter, so the pending meeting is listed
        // again in the same list view.
        settleUntil { "Lunch with Bo" in texts(list) }
        assertTrue("Lunch with Bo" in texts(list))
    }
}
