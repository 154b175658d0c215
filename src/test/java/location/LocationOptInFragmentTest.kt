/*
 * Opening the floor plan from the main activity first shows LocationOptInFragment. Pressing
 * continue requests a permission, and answering that request with grants replaces the opt-in with
 * FloorPlanFragment.
 */
package location

import android.view.View
import app.floorplan2.FloorPlanFragment
import events.grip.lbr1036.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Screens.top
import testing.SignedIn
import testing.SignedInTest

@RunWith(RobolectricTestRunner::class)
class LocationOptInFragmentTest : SignedInTest() {
    @Test
    fun theFloorPlanAsksForTheLocationFirstThenOpens() {
        val main = SignedIn.main(backend)
        // Waits until the container config has loaded before the floor plan is opened.
        SignedIn.settleUntil { main.viewModel.containerLiveData.value?.containerConfig != null }
        main.openFloorPlan("https://plan.example.org/hall-a", "Hall A")
        SignedIn.settle()
        assertTrue(top(main) is LocationOptInFragment)
        top(main).requireView().findViewById<View>(R.id.continue_button)!!.performClick()
        val request = shadowOf(main).lastRequestedPermission
        // An IntArray of zeros is PERMISSION_GRANTED for every requested permission, handed to the
        // activity as the system's answer would be.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        SignedIn.settle()
        assertTrue(top(main) is FloorPlanFragment)
    }
}
