package app.home2

import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import app.home.MainTabsFragment
import app.tabs.MainTabs
import app.ui.about.AboutFragment
import backend.Backend
import com.zenredor.ui.launcher.LauncherActivity
import com.zenredor.ui.main.MainFragmentActivity
import com.zenredor.ui.main.other.webvew.WebViewFragment
import events.grip.lbr1036.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.FakeAndroidKeyStore
import testing.SignedIn

/** The More tab as the main screen opens it: the event's menu, its texts, About, links, signing out. */
@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {
    private lateinit var backend: Backend

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Before
    fun setUp() {
        backend = Backend.start()
        backend.setSystemProperties()
    }

    @After
    fun tearDown() = backend.stop()

    private fun moreTab(main: MainFragmentActivity): View {
        val tabs = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MainTabsFragment
        tabs.selectTab(MainTabs.Tab.MORE)
        SignedIn.settle()
        return tabs.currentFragment!!.requireView()
    }

    private fun top(main: MainFragmentActivity) = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    @Test
    fun moreTabShowsTheEventAndTheUserAndOpensAboutAndLinks() {
        val main = SignedIn.main(backend)
        val more = moreTab(main)
        assertTrue(SignedIn.texts(more).containsAll(listOf("Expo", "Ann Lee")))
        more.findViewById<View>(R.id.aboutUs)!!.performClick()
        SignedIn.settle()
        assertTrue(top(main) is AboutFragment)
        main.openUrl("https://example.org/agenda", "Agenda")
        SignedIn.settle()
        val web = top(main) as WebViewFragment
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        assertEquals("https://example.org/agenda", shadowOf(find(web.requireView())!!).lastLoadedUrl)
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
        assertEquals(LauncherActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
