package location

import com.zenredor.ui.main.MainFragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Screens.top
import testing.SignedIn
import testing.SignedInTest

@RunWith(RobolectricTestRunner::class)
class LocationOptInFragmentTest : SignedInTest() {
    @Test
    fun theFloorPlanAsksForTheLocationFirstWhileItIsNotGranted() {
        val main = SignedIn.main(backend)
        SignedIn.settleUntil { main.viewModel.containerLiveData.value?.containerConfig != null }
        main.openFloorPlan("https://plan.example.org/hall-a", "Hall A")
        SignedIn.settle()
        assertTrue(top(main) is LocationOptInFragment)
    }
}
