/*
 * Opens the floor plan from the main screen and checks the fragment type, its toolbar title, and
 * the URL its web view loaded. It then calls the JS bridge's directions callback as the plan page
 * would. Finally it checks that the fragment opened on top holds the route's URL as its url
 * argument.
 */
package app.floorplan2

import android.widget.TextView
import com.lannelio.fplan.FplanJsBridge
import com.lannelio.fplan.FplanView
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.SignedIn
import testing.SignedInTest

/** From the signed-in start: the floor plan opens on the event's plan, and the plan's directions open in the app. */
@RunWith(RobolectricTestRunner::class)
class FloorPlanFragmentTest : SignedInTest() {
    @Test
    fun floorPlanLoadsThePlanAndOpensItsDirections() {
        val main = SignedIn.main(backend)
        shadowOf(main.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        main.openFloorPlan("https://plan.example/expo", "Hall A")
        SignedIn.idle()
        val plan = main.supportFragmentManager.fragments.last()
        assertTrue(plan.javaClass.name, plan is FloorPlanFragment)
        assertEquals("Hall A", plan.requireView().findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
        val fplan = plan.requireView().findViewById<FplanView>(R.id.fplanView)!!
        // startsWith allows the loaded address to carry more after the event's plan URL.
        assertTrue(shadowOf(fplan.webView).lastLoadedUrl.startsWith("https://plan.example/expo"))

        // The JSON's url field is what should become the opened web fragment's url argument.
        FplanJsBridge(fplan.webView, fplan).callOnFestDirectionsClick("{\"id\":\"12\",\"url\":\"https://plan.example/route/12\"}")
        // Polls for about two seconds. The sleep lets work off the main looper finish, and idle
        // runs what it posted back.
        repeat(20) { Thread.sleep(100); SignedIn.idle() }
        val web = main.supportFragmentManager.fragments.last()
        assertEquals("https://plan.example/route/12", web.requireArguments().getString("url"))
    }
}
