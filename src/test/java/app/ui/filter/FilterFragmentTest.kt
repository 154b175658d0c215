package app.ui.filter

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.ViewSwitcher
import app.home.MainTabsFragment
import app.tabs.MainTabs
import com.zenredor.ui.main.MainFragmentActivity
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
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

    /** The schedule tab's screen, once it is shown. */
    private fun schedule(main: MainFragmentActivity): View {
        val tabs = main.supportFragmentManager.fragments.first() as MainTabsFragment
        settleUntil { tabs.selectTab(MainTabs.Tab.SCHEDULE); tabs.childFragmentManager.fragments.any { it is FilterFragment && it.view != null } }
        return tabs.childFragmentManager.fragments.single { it is FilterFragment }.requireView()
    }

    @Test
    fun theScheduleTabsEventProgramShowsTheSessions() {
        val schedule = schedule(SignedIn.main(backend))
        schedule.findViewById<View>(R.id.eventProgramButton)!!.performClick()
        settleUntil { texts(schedule.findViewById<View>(R.id.viewSwitcher)!!).contains("Keynote") }
        assertTrue(texts(schedule.findViewById<View>(R.id.viewSwitcher)!!).contains("Keynote"))
    }

    @Test
    fun theScheduleStaysOnTheEventProgramWhenTheScreenIsMadeAgain() {
        val main = SignedIn.main(backend)
        schedule(main).findViewById<View>(R.id.eventProgramButton)!!.performClick()
        SignedIn.settle()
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
        val again = schedule(made.single() as MainFragmentActivity)
        assertEquals(1, again.findViewById<ViewSwitcher>(R.id.viewSwitcher)!!.displayedChild)
    }
}
