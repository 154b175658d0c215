package app.swipe

import android.app.Dialog
import com.lorentzos.flingswipe.SwipeFlingAdapterView
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.SignedIn
import testing.SignedInTest
import testing.SignedIn.settle
import testing.SignedIn.settleUntil

@RunWith(RobolectricTestRunner::class)
class SwipeFragmentTest : SignedInTest() {
    @Test
    fun swipingRightExplainsFirstThenSendsYesAndAMutualYesOpensTheMatchDialog() {
        val main = SignedIn.main(backend)
        val ann = backend.account("ann@example.org")
        val event = ann.containers.first()
        val bob = backend.addAccount("bob@example.org", "pw", "Bob", "Ray")
        bob.containers.add(event)
        bob.answers[ann.id] = "yes"
        backend.people.addThing(event, bob.id, "Bob Ray", "Buyer")
        main.openSwipe("Matches")
        settle()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<SwipeFragment>().single()
        val cards = fragment.requireView().findViewById<SwipeFlingAdapterView>(R.id.swipeFilingView)!!
        settleUntil { cards.measure(0, 0); cards.layout(0, 0, 1080, 1600); cards.topCardListener != null }
        cards.topCardListener!!.selectRight()
        settle()
        val explainer = ShadowDialog.getLatestDialog()!!
        assertEquals(null, ann.answers[bob.id])
        explainer.findViewById<android.view.View>(R.id.dialog_alert_right_btn)!!.performClick()
        settleUntil { fragment.childFragmentManager.findFragmentByTag(ProfileDialogFragment::class.java.name) != null }
        assertEquals("yes", ann.answers[bob.id])
        assertNotNull(fragment.childFragmentManager.findFragmentByTag(ProfileDialogFragment::class.java.name))
    }
}
