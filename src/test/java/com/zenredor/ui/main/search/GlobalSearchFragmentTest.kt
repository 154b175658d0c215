/*
 * Checks the main screen's global search. Two people are added to the signed-in account's first
 * event and carl is typed into the field. Once the results view lists the first person, the test
 * asserts that the second person is absent. Matching is therefore by part of the name, and the
 * lowercase carl finds a capitalised name.
 */
package com.zenredor.ui.main.search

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
class GlobalSearchFragmentTest : SignedInTest() {
    @Test
    fun typingInTheMainScreensSearchShowsTheEventsMatchingPeople() {
        val main = SignedIn.main(backend)
        val event = backend.account("ann@example.org").containers.first()
        backend.people.addThing(event, 601, "Carla Diaz", "Designer")
        backend.people.addThing(event, 602, "Dan Eto", "Engineer")
        val field = main.findViewById<android.widget.EditText>(R.id.globalSearch)!!
        field.requestFocus()
        field.setText("carl")
        settleUntil { "Carla Diaz" in texts(main.findViewById(R.id.globalSearchFragment)!!) }
        val shown = texts(main.findViewById(R.id.globalSearchFragment)!!)
        // Both checks go into one list, so a failure message shows which of the two went wrong.
        assertEquals(listOf(true, false), listOf("Carla Diaz" in shown, "Dan Eto" in shown))
    }
}
