/*
 * Starts the app signed in for an event shaped by each test, and checks which fragment the main
 * tabs open first and what it shows. firstTab builds the event, joins a fresh account, and adds a
 * single Welcome banner. It then signs in and waits until the tabs have a current fragment. Since
 * feed blocks arrive after the fragment appears, the tests wait again on its texts.
 */
package app.home

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.feed2.UserFeedFragment
import backend.Backend
import belvaVo.BelvaVoFragment
import com.zenredor.ui.main.MainFragmentActivity
import com.zenredor.ui.main.other.webvew.WebViewFragment
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ComposeSheet
import testing.Screens
import testing.SignedIn
import testing.SignedInTest

/** The main screen's first tab and colours, as the event's config (fetched when the event is picked) gives them. */
@RunWith(RobolectricTestRunner::class)
class MainTabsFragmentTest : SignedInTest() {
    /**
     * Set only by firstTab, so a test must call firstTab before using it.
     */
    private lateinit var expo: Backend.Event

    /**
     * The lambda runs on the new event before joining and signing in, so its settings are already
     * there when the config is fetched.
     */
    private fun firstTab(event: Backend.Event.() -> Unit): Fragment {
        expo = backend.addEvent("Expo").apply(event)
        backend.join(backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee"), expo)
        // Every event gets this banner at row_order 1; tests add their own blocks after it.
        backend.addFeedBlock(expo, mapOf("block_id" to 5, "title" to "Welcome", "content_type" to "banner", "group_style" to "single", "row_order" to 1))
        val main = SignedIn.start("ann@example.org", "correct-horse") as MainFragmentActivity
        val tabs = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MainTabsFragment
        SignedIn.settleUntil { tabs.currentFragment != null }
        return tabs.currentFragment!!
    }

    @Test
    fun anEventWithAFeedOpensOnItsFeedInItsColours() {
        val feed = firstTab { hasFeed = true; style["theme_primary_color"] = "#00897B" }
        assertTrue(feed is UserFeedFragment)
        SignedIn.settleUntil { "Welcome" in Screens.texts(feed.view) }
        assertTrue("Welcome" in Screens.texts(feed.view))
        // The colour set on the event must arrive unchanged in the activity's container config.
        assertEquals("#00897B", (feed.requireActivity() as MainFragmentActivity).viewModel.containerLiveData.value!!.containerConfig!!.themePrimaryColor)
    }

    @Test
    fun anExpandedFeedBlockListsItsItems() {
        val feed = firstTab {
            hasFeed = true
            // this is the new event, the lambda's receiver. It gets a second, expanded block with
            // one profile item.
            backend.addFeedBlock(this, mapOf("block_id" to 7, "title" to "Speakers", "content_type" to "people", "group_style" to "expanded",
                "row_order" to 2, "items" to listOf(mapOf("id" to 71, "content_type" to "profile", "name" to "Bo Berg", "headline" to "CTO at Acme"))))
        }
        SignedIn.settleUntil { "Bo Berg" in Screens.texts(feed.view) }
        assertTrue(Screens.texts(feed.view).containsAll(listOf("Speakers", "Bo Berg")))
    }

    @Test
    fun pullingTheFeedDownShowsItsNewBlocks() {
        val feed = firstTab { hasFeed = true }
        SignedIn.settleUntil { "Welcome" in Screens.texts(feed.view) }
        backend.addFeedBlock(expo, mapOf("block_id" to 6, "title" to "Doors open", "content_type" to "banner", "group_style" to "single", "row_order" to 2))
        val pull = feed.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshContainer)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        SignedIn.settleUntil { "Doors open" in Screens.texts(feed.view) }
        assertTrue("Doors open" in Screens.texts(feed.view))
    }

    @Test
    fun anEventInHostedBuyerModeOpensOnThatTab() {
        // Buyer mode in the registration phase opens on BelvaVoFragment instead of the feed.
        assertTrue(firstTab { hostedBuyerMode = "buyer"; hostedBuyerPhase = "registration" } is BelvaVoFragment)
    }

    @Test
    fun theHostedBuyerTabsButtonOpensTheWebVersionOnTheApplicationsDomain() {
        backend.putTranslations("en", mapOf("mustMeetEmptyStateButton" to "Continue on the web"))
        // The tab's button is Compose, so it is found and pressed through ComposeSheet by its
        // translated text.
        SignedIn.online()
        val screen = ComposeSheet()
        val main = firstTab { hostedBuyerMode = "buyer"; hostedBuyerPhase = "registration" }.requireActivity() as MainFragmentActivity
        screen.waitFor { "Continue on the web" in screen.shown() }
        screen.press("Continue on the web")
        SignedIn.settleUntil { Screens.top(main) is WebViewFragment }
        val web = Screens.find(Screens.top(main).requireView()) { it is WebView } as WebView
        // startsWith because a query string follows the path.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://events.example.org/app/home?"))
    }
}
