/*
 * Checks the main screen that SignedIn.main opens after signing in: the tab pages, back navigation
 * between tabs, calendar export, and how the screen reacts when the backend answers 401, 403 or
 * 402. Each test first changes the backend's data, then brings the screen back or opens a page so
 * that data is fetched. It waits with settleUntil for something visible before asserting. tabs
 * reads the MainTabsFragment held in the fragment container.
 */
package com.zenredor.ui.main

import android.view.View
import android.widget.TextView
import app.ui.filter.FilterFragment
import app.home.MainTabsFragment
import app.home2.MoreFragment
import app.notifications.NotificationsFragment
import app.swipe.SwipeFragment
import app.tabs.MainTabs.Tab
import com.lorentzos.flingswipe.SwipeFlingAdapterView
import com.zenredor.ui.launcher.LauncherActivity
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.Screens
import testing.SignedIn
import testing.SignedIn.settleUntil
import testing.SignedInTest

@RunWith(RobolectricTestRunner::class)
class MainFragmentActivityTest : SignedInTest() {

    /**
     * findFragmentById gives null when the container is empty, and then this cast throws.
     */
    private fun tabs(main: MainFragmentActivity) = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MainTabsFragment

    @Test
    fun signingInOpensTheTabsOfTheEvent() {
        val main = SignedIn.main(backend)
        val tabs = tabs(main)
        SignedIn.settleUntil { tabs.currentFragment != null }
        // Each tab is selected in turn and the looper idled before its page's class is read, so
        // the list holds one class per tab, in tab order.
        val pages = listOf(Tab.HOME, Tab.SCHEDULE, Tab.NOTIFICATIONS, Tab.MORE).map { tabs.selectTab(it); SignedIn.idle(); tabs.currentFragment!!.javaClass }
        assertEquals(listOf<Class<*>>(SwipeFragment::class.java, FilterFragment::class.java, NotificationsFragment::class.java, MoreFragment::class.java), pages)
        SignedIn.settle()
        assertFalse(main.isFinishing) // the launcher's sign-out call before sign-in (401) is not the main screen's error
    }

    @Test
    fun backOnAnotherTabReturnsToTheFirstTab() {
        val main = SignedIn.main(backend)
        val tabs = tabs(main)
        // Calling selectTab inside the condition repeats the selection on every round until the
        // More page is current.
        settleUntil { tabs.selectTab(Tab.MORE); tabs.currentFragment is MoreFragment }
        main.onBackPressedDispatcher.onBackPressed()
        SignedIn.idle()
        // Back from another tab goes to the first tab instead of leaving the activity.
        assertTrue(tabs.currentFragment is SwipeFragment)
    }

    @Test
    fun confirmingCalendarSyncDownloadsTheSchedule() {
        val main = SignedIn.main(backend)
        main.showConfirmSheet()
        // The confirm button belongs to the sheet just shown, which is the latest dialog.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.confirmButton)!!.performClick()
        settleUntil { main.viewModel.calendarFile.value != null }
        // Only the calendar-name line of the downloaded file is checked, not the events in it.
        assertTrue(main.viewModel.calendarFile.value!!.readText().contains("X-WR-CALNAME:Schedule of "))
    }

    @Test
    fun aSessionTheBackendEndedTakesTheUserBackToTheLauncher() {
        val main = SignedIn.main(backend)
        backend.endSessions(backend.account("ann@example.org"))
        SignedIn.comeBack(main) // the main screen refreshes the user's events: 401
        // The activity finishes and starts the launcher; nextStartedActivity reads the intent it
        // sent.
        settleUntil { main.isFinishing }
        assertEquals(LauncherActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun switchingToAnEventTheUserWasRemovedFromShowsTheForbiddenDialog() {
        backend.putTranslations("en", mapOf("forbiddenTitle" to "Not allowed"))
        val main = SignedIn.main(backend)
        val ann = backend.account("ann@example.org")
        val fair = backend.addEvent("Fair").also { backend.join(ann, it) }
        SignedIn.comeBack(main)
        main.openSwitchEvent()
        lateinit var row: View
        // row is assigned inside the wait, so the view found while the account still belongs to
        // the event is the one clicked after the removal.
        settleUntil { row = Screens.rows(Screens.top(main).requireView()).first { "Fair" in Screens.texts(it) }; true }
        ann.containers.remove(fair.id) // the organiser removes Ann meanwhile: picking it answers 403
        Screens.click(row)
        // The null-safe chain lets the wait run before any dialog exists.
        settleUntil { "Not allowed" in Screens.texts(ShadowDialog.getLatestDialog()?.window?.decorView) }
        assertTrue("Not allowed" in Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun aGuestSayingYesIsAskedToSignIn() {
        val main = SignedIn.main(backend)
        val ann = backend.account("ann@example.org").apply { guest = true } // the backend answers a guest's match with 402
        val bob = backend.addAccount("bob@example.org", "pw", "Bob", "Ray").apply { containers.add(ann.containers.first()) }
        backend.people.addThing(ann.containers.first(), bob.id, "Bob Ray", "Buyer")
        main.openSwipe("Matches")
        SignedIn.settle()
        val cards = Screens.top(main).requireView().findViewById<SwipeFlingAdapterView>(R.id.swipeFilingView)!!
        // On every round the cards view is measured and laid out at 1080 by 1600 by hand, until it
        // has placed a top card that has a listener.
        settleUntil { cards.measure(0, 0); cards.layout(0, 0, 1080, 1600); cards.topCardListener != null }
        // selectRight swipes the top card to the right, the yes answer.
        cards.topCardListener!!.selectRight()
        SignedIn.settle()
        // The alert shown after the swipe is confirmed through its right button, which leads on to
        // the sign-in dialog.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_right_btn))
        settleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.loginButton) != null }
        // The sign-in dialog is showing and the account has no recorded answers, so the yes was
        // not stored.
        assertTrue(ShadowDialog.getLatestDialog().isShowing && ann.answers.isEmpty())
    }
}
