/*
 * Signs in an account that joined an event with one image ad placed on the More tab. It selects
 * that tab until the banner is shown, then clicks the banner's first child. The test checks that
 * the backend records one click keyed by ad id, account id and content type, and that the top
 * screen becomes a WebViewFragment whose url argument is the ad's link.
 */
package app.ads.banner

import android.view.View
import app.home.MainTabsFragment
import app.tabs.MainTabs
import com.zenredor.ui.main.MainFragmentActivity
import com.zenredor.ui.main.other.webvew.WebViewFragment
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Screens.top
import testing.SignedIn
import testing.SignedInTest

/** The banners the main screen loads for the event show on its screens; a click opens the banner's link and is reported. */
@RunWith(RobolectricTestRunner::class)
class BannerAdsTest : SignedInTest() {
    @Test
    fun theMoreTabShowsTheEventsBannerAndAClickIsReported() {
        val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        backend.join(ann, backend.addEvent("Expo").apply {
            ads += mapOf("id" to 31, "content_type" to "image", "name" to "Sponsor", "url" to "https://ads.example/31.png",
                "link_type" to "url", "link" to "https://sponsor.example", "display_location" to "more_tab")
        })
        val main = SignedIn.start("ann@example.org", "correct-horse") as MainFragmentActivity
        SignedIn.settle()
        val tabs = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MainTabsFragment
        // The tab is selected again on every try, and the wait ends only when the banner view is
        // actually shown, not merely present.
        SignedIn.settleUntil { tabs.selectTab(MainTabs.Tab.MORE); tabs.currentFragment?.view?.findViewById<View>(R.id.bannerAd)?.isShown == true }
        val banner = tabs.currentFragment!!.requireView().findViewById<View>(R.id.bannerAd)!!
        assertTrue(banner.isShown)
        (banner as android.view.ViewGroup).getChildAt(0).performClick()
        SignedIn.settleUntil { backend.adClicks.isNotEmpty() }
        // The click record reads ad id, account id and content type joined by slashes, so ad 31
        // clicked by account 9 gives 31/9/image.
        assertEquals(listOf("31/${ann.id}/image"), backend.adClicks)
        assertEquals("https://sponsor.example", (top(main) as WebViewFragment).requireArguments().getString("url"))
    }
}
