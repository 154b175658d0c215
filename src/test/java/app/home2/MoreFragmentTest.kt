/*
 * Exercises the More tab of the signed-in main screen. It covers the tab's texts, About, links
 * opened in the in-app web view, calendar sync, switching events, signing out, and deleting the
 * account. moreTab selects the tab until it shows, top returns the container's fragment, and
 * loadedUrl reads the last URL of the web view on top. switchTo picks an event from the
 * change-event list. Each test starts with SignedIn.main(backend) and waits through settleUntil
 * wherever the screen loads.
 */
package app.home2

import android.webkit.WebView
import android.widget.EditText
import android.app.Dialog
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.ViewGroup
import app.home.MainTabsFragment
import app.tabs.MainTabs
import app.ui.about.AboutFragment
import com.zenredor.ui.launcher.LauncherActivity
import com.zenredor.ui.main.MainFragmentActivity
import com.zenredor.ui.main.other.webvew.WebViewFragment
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Screens
import testing.SignedIn
import testing.SignedInTest

/** The More tab as the main screen opens it: the event's menu, its texts, About, links, signing out. */
@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest : SignedInTest() {

    /**
     * selectTab is retried on every poll, because the tab may not be placed yet.
     */
    private fun moreTab(main: MainFragmentActivity): View {
        val tabs = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MainTabsFragment
        // The tab's place depends on the event's plan, which may still be loading: select until it shows.
        SignedIn.settleUntil { tabs.selectTab(MainTabs.Tab.MORE); tabs.currentFragment is MoreFragment && tabs.currentFragment!!.view != null }
        return tabs.currentFragment!!.requireView()
    }

    /**
     * The container holds the tabs fragment or whatever screen was opened over it.
     */
    private fun top(main: MainFragmentActivity) = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** The address the web view on top loaded. */
    private fun loadedUrl(main: MainFragmentActivity): String? {
        // Depth-first, returning the first WebView found or null; the !! below fails the test if
        // the top fragment has none.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return shadowOf(find((top(main) as WebViewFragment).requireView())!!).lastLoadedUrl
    }

    /** Picks the event named [name] in the More tab's "Change event" list, and waits for the tab to show it. */
    private fun switchTo(main: MainFragmentActivity, name: String) {
        moreTab(main).findViewById<View>(R.id.switchEventContainer)!!.performClick()
        lateinit var rows: List<View>
        // Waits until the list shows exactly two rows, one for each event the account has joined.
        SignedIn.settleUntil { rows = Screens.rows(top(main)!!.requireView()); rows.size == 2 }
        Screens.click(rows.first { name in Screens.texts(it) })
        // moreTab is called anew on each poll, so the check reads the tab as it is after the
        // switch.
        SignedIn.settleUntil { name in SignedIn.texts(moreTab(main)) }
    }

    @Test
    fun moreTabShowsTheEventAndTheUserAndOpensAboutAndLinks() {
        val main = SignedIn.main(backend)
        val more = moreTab(main)
        assertTrue(SignedIn.texts(more).containsAll(listOf("Expo", "Ann Lee")))
        more.findViewById<View>(R.id.aboutUs)!!.performClick()
        SignedIn.settle()
        assertTrue(top(main) is AboutFragment)
        // Opens the link directly on the activity, not through a menu row.
        main.openUrl("https://example.org/agenda", "Agenda")
        SignedIn.settle()
        assertEquals("https://example.org/agenda", loadedUrl(main))
    }

    @Test
    fun aLinkToAnotherSiteOpensWithoutTheSignInToken() {
        val main = SignedIn.main(backend)
        main.openUrl("https://events.example.org/app/agenda", "Agenda")
        // An address on the application's domain loads with an otp= parameter added; wait for that
        // before following a link.
        SignedIn.settleUntil { top(main) is WebViewFragment && loadedUrl(main)?.contains("otp=") == true }
        val web = Screens.find(top(main)!!.requireView()) { it is WebView } as WebView
        // Simulates the page following a link to another host, which must load exactly as given,
        // without the parameter.
        Screens.navigate(web, "https://other.example.com/page", redirect = false)
        SignedIn.settleUntil { loadedUrl(main)?.startsWith("https://other.example.com/") == true }
        assertEquals("https://other.example.com/page", loadedUrl(main))
    }

    @Test
    fun privacyAndTermsOpenTheApplicationsAgreementPages() {
        val main = SignedIn.main(backend)
        val more = moreTab(main)
        Screens.click(more.findViewById(R.id.privacyPolicy))
        assertEquals("https://example.org/privacy", loadedUrl(main))
        // Returns to the More tab, so the same view is attached again for the second click.
        main.supportFragmentManager.popBackStackImmediate()
        Screens.click(more.findViewById(R.id.usagePolicy))
        assertEquals("https://example.org/terms", loadedUrl(main))
    }

    @Test
    fun anApplicationWithCalendarSubscriptionsShowsTheCalendarRowWhichOffersTheSync() {
        val main = SignedIn.main(backend)
        val more = moreTab(main)
        // Visibility is asserted only after the tab shows the event.
        SignedIn.settleUntil { "Expo" in SignedIn.texts(more) } // the tab shows the event
        val calendar = more.findViewById<View>(R.id.calendarSync)!!
        assertEquals(View.VISIBLE, calendar.visibility)
        Screens.click(calendar)
        // The sync is offered through a dialog with a confirm button.
        assertTrue(ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.confirmButton) != null)
    }

    @Test
    fun textsDownloadedAtStartLabelTheMoreTab() {
        backend.putTranslations("en", mapOf("moreLabel" to "More", "signOutText" to "Sign out", "aboutText" to "About us"))
        val more = moreTab(SignedIn.main(backend))
        assertTrue(SignedIn.texts(more).containsAll(listOf("More", "About us", "Sign out")))
    }

    @Test
    fun signingOutReturnsToTheLauncher() {
        val main = SignedIn.main(backend)
        moreTab(main).findViewById<View>(R.id.signOut)!!.performClick()
        // Signing out starts the launcher activity.
        assertEquals(LauncherActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun switchEventListsTheUsersEventsAndOpensThePickedOne() {
        val main = SignedIn.main(backend)
        backend.join(backend.account("ann@example.org"), backend.addEvent("Fair"))
        SignedIn.comeBack(main) // the main screen fetches the user's events again
        switchTo(main, "Fair")
        assertTrue(top(main) is MainTabsFragment)
    }

    @Test
    fun switchingEventsBackAndForthLeavesNoCrashInTheBackground() {
        val crashes = ArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e } // a background worker's exception ends up here
        try {
            val main = SignedIn.main(backend)
            backend.join(backend.account("ann@example.org"), backend.addEvent("Fair"))
            SignedIn.comeBack(main)
            // Three round trips between the two events, each waiting until the tab shows the
            // picked one.
            repeat(3) { switchTo(main, "Fair"); switchTo(main, "Expo") }
            SignedIn.settle()
        } finally {
            // Restored in finally, so later tests' uncaught exceptions do not land in this list.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun deletingTheAccountTakesItsPasswordThenRemovesItAndReturnsToTheLauncher() {
        backend.putTranslations("en", mapOf("deleteAccountText" to "Delete account", "passwordErrorText" to "Wrong password"))
        val main = SignedIn.main(backend)
        moreTab(main).findViewById<View>(R.id.deleteButton)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        dialog.findViewById<EditText>(R.id.passwordField)!!.setText("wrong-horse")
        Screens.click(dialog.findViewById(R.id.buttonSubmit))
        // A wrong password must show the error label, keep the dialog open, and leave the account
        // in the backend.
        SignedIn.settleUntil { dialog.findViewById<View>(R.id.invalidPasswordLabel)!!.visibility == View.VISIBLE }
        assertTrue(dialog.isShowing && backend.account("ann@example.org") != null)
        assertTrue(SignedIn.texts(dialog.window!!.decorView).containsAll(listOf("Delete account", "Wrong password")))
        dialog.findViewById<EditText>(R.id.passwordField)!!.setText("correct-horse")
        Screens.click(dialog.findViewById(R.id.buttonSubmit))
        // The right password deletes the account and finishes the activity; the backend then has
        // no such account, and the launcher starts.
        SignedIn.settleUntil { main.isFinishing }
        assertNull(backend.account("ann@example.org"))
        assertEquals(LauncherActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
