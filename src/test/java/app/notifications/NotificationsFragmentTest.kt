/*
 * Robolectric tests for the notifications tab. notificationsPage seeds Ann in Expo with one
 * broadcast, signs her in, and selects the tab until its list has a row. The tests then read the
 * row's texts, or tap it and check that the backend recorded it as opened with no toast shown.
 */
package app.notifications

import android.view.View
import app.home.MainTabsFragment
import app.tabs.MainTabs
import backend.Backend
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.Screens
import testing.SignedIn
import testing.SignedInTest

/**
 * ann is set inside notificationsPage, which both tests call first.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsFragmentTest : SignedInTest() {
    private lateinit var ann: Backend.Account

    /** Ann, in Expo with one notification, signs in and opens the notifications tab; waits for its row. */
    private fun notificationsPage(): View {
        ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        val expo = backend.addEvent("Expo")
        backend.join(ann, expo)
        // The "action" value is stored with the notification but is not checked by these tests.
        backend.addNotification(expo, mapOf("broadcast_id" to "b1", "message" to "Doors open",
            "date_created" to 1700000000, "container_id" to expo.id.toString(), "action" to "view_schedule"))
        val main = SignedIn.start("ann@example.org", "correct-horse") as com.zenredor.ui.main.MainFragmentActivity
        val tabs = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MainTabsFragment
        // The tab is selected again on every check, so the wait lasts until the tab both switches
        // and has its row bound.
        SignedIn.settleUntil { tabs.selectTab(MainTabs.Tab.NOTIFICATIONS); tabs.currentFragment is NotificationsFragment && Screens.rows(tabs.currentFragment!!.requireView()).isNotEmpty() }
        return tabs.currentFragment!!.requireView()
    }

    @Test
    fun notificationsTabListsTheEventsNotificationsWithTheirDates() {
        // The expected date text is built from date_created and comes before the message.
        assertEquals(listOf("14 November at 22:13", "Doors open"), SignedIn.texts(notificationsPage().findViewById(R.id.recycler)))
    }

    @Test
    fun openingANotificationMarksItReadOnTheBackendWithNoToast() {
        Screens.click(Screens.rows(notificationsPage()).single())
        SignedIn.settleUntil { ann.openedNotifications.isNotEmpty() }
        // The backend records the opened notification by its broadcast_id, "b1".
        assertEquals(setOf("b1"), ann.openedNotifications)
        assertNull(ShadowToast.getLatestToast())
    }
}
