package com.zenredor.ui.main.search

import backend.Backend
import events.grip.lbr1036.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.FakeAndroidKeyStore
import testing.SignedIn
import testing.Views.settle
import testing.Views.texts

@RunWith(RobolectricTestRunner::class)
class GlobalSearchFragmentTest {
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

    @Test
    fun typingInTheMainScreensSearchShowsTheEventsMatchingPeople() {
        val main = SignedIn.main(backend)
        val event = backend.account("ann@example.org").containers.first()
        backend.people.addThing(event, 601, "Carla Diaz", "Designer")
        backend.people.addThing(event, 602, "Dan Eto", "Engineer")
        val field = main.findViewById<android.widget.EditText>(R.id.globalSearch)!!
        field.requestFocus()
        field.setText("carl")
        settle()
        val shown = texts(main.findViewById(R.id.globalSearchFragment)!!)
        assertEquals(listOf(true, false), listOf("Carla Diaz" in shown, "Dan Eto" in shown))
    }
}
