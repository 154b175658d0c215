/*
 * Puts two people into Ann's first event and places only 601, Carla Diaz, on the "interested"
 * list. It then opens the interested list and checks that Carla shows and Dan Eto does not.
 */
package app.userlist

import events.grip.lbr1036.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.SignedIn
import testing.SignedInTest
import testing.SignedIn.settle
import testing.SignedIn.settleUntil
import testing.SignedIn.texts

@RunWith(RobolectricTestRunner::class)
class UserListFragmentTest : SignedInTest() {
    @Test
    fun theInterestedListShowsThePeopleTheUserIsInterestedIn() {
        val main = SignedIn.main(backend)
        val event = backend.account("ann@example.org").containers.first()
        backend.people.addThing(event, 601, "Carla Diaz", "Designer")
        backend.people.addThing(event, 602, "Dan Eto", "Engineer")
        backend.people.addToList(event, "interested", 601)
        main.openInterested()
        fun shown() = texts(main.supportFragmentManager.fragments.filterIsInstance<UserListFragment>().single().requireView())
        // Waits for Carla first, so Dan's absence is checked on a loaded list rather than an empty
        // one.
        settleUntil { "Carla Diaz" in shown() }
        val shown = shown()
        assertEquals(listOf(true, false), listOf("Carla Diaz" in shown, "Dan Eto" in shown))
    }
}
