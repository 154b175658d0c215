package app.thing.detail

import android.widget.TextView
import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.SignedIn
import testing.SignedInTest
import testing.SignedIn.settle
import testing.SignedIn.settleUntil

@RunWith(RobolectricTestRunner::class)
class ThingMainFragmentTest : SignedInTest() {
    @Test
    fun openingAPersonShowsTheProfileAndInterestedReachesTheBackend() {
        val main = SignedIn.main(backend)
        val event = backend.account("ann@example.org").containers.first()
        val bob = backend.addAccount("bob@example.org", "pw", "Bob", "Ray")
        bob.containers.add(event)
        backend.people.addThing(event, bob.id, "Bob Ray", "Buyer")
        main.openUser(bob.id)
        settleUntil { main.findViewById<TextView>(R.id.txtName)!!.text.isNotEmpty() }
        assertEquals("Bob Ray", main.findViewById<TextView>(R.id.txtName)!!.text.toString())
        main.findViewById<android.view.View>(R.id.btnInterested)!!.performClick()
        settleUntil { backend.account("ann@example.org").answers[bob.id] != null }
        assertEquals("yes", backend.account("ann@example.org").answers[bob.id])
    }
}
