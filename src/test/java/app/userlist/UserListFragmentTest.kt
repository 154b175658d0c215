package app.userlist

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
class UserListFragmentTest {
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
    fun theInterestedListShowsThePeopleTheUserIsInterestedIn() {
        val main = SignedIn.main(backend)
        val event = backend.account("ann@example.org").containers.first()
        backend.people.addThing(event, 601, "Carla Diaz", "Designer")
        backend.people.addThing(event, 602, "Dan Eto", "Engineer")
        backend.people.addToList(event, "interested", 601)
        main.openInterested()
        settle()
        val shown = texts(main.window.decorView)
        assertEquals(listOf(true, false), listOf("Carla Diaz" in shown, "Dan Eto" in shown))
    }
}
