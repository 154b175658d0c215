/*
 * Runs ConnectionRepositoryImpl over a real API client and UserRepositoryImpl against the test
 * backend. An in-memory Room database is used, and both repositories get Dispatchers.Unconfined.
 * The test signs in, loads the event's container into the user repository, then builds the
 * connection repository on it. It checks that a contact request flags the other account in the
 * backend, and that an interested answer is stored and handed back as an INTERESTED connection.
 */
package app.connect2

import android.app.Application
import androidx.room.Room
import app.auth.UserRepositoryImpl
import at.intros.api.NetworkResponse
import at.intros.api.models.Connection
import at.intros.api.models.ConnectionStatus
import backend.Backend
import com.zenredor.database.GripDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.testApiClient

/** A contact request and a swipe answer from ConnectionRepositoryImpl reach the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectionRepositoryImplTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own backend, stopped in
     * tearDown.
     */
    private val backend = Backend.start().also { it.setSystemProperties() }
    /**
     * Read through a lambda on each request: null before login, so the login call carries no
     * token, and calls after it carry the access token.
     */
    private var token: String? = null

    /**
     * Main-thread queries are allowed because the Unconfined dispatcher runs the repository's
     * database work on the test thread inside runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GripDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    @Test
    fun contactRequestAndAnswerReachTheBackend() = runBlocking {
        val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        val bob = backend.addAccount("bob@example.org", "battery-staple", "Bob", "Ray")
        val event = backend.addEvent("expo")
        backend.join(ann, event)
        backend.join(bob, event)
        val api = testApiClient(token = { token })
        token = (api.login("ann@example.org", "correct-horse") as NetworkResponse.Success).data.accessToken
        val users = UserRepositoryImpl(api, db, Dispatchers.Unconfined)
        // The container for the event is loaded before the connection repository is built on this
        // user repository.
        users.updateContainer(event.id)
        val repository = ConnectionRepositoryImpl(users, api, Dispatchers.Unconfined)

        var requested = false
        repository.requestContact(bob.id) { requested = true }
        // Asserted right after the call: the callback must already have run by the time
        // requestContact returns.
        assertTrue(requested)
        assertTrue(bob.id in ann.flagged)

        var connection: Connection? = null
        var interested = false
        // Three callbacks follow: the interest flag, the resulting connection, and a third that is
        // not checked here.
        repository.answerInterested(bob.id, "yes", "Hello", { interested = it }, { connection = it }, {})
        assertTrue(interested)
        assertEquals("yes", ann.answers[bob.id])
        assertEquals(ConnectionStatus.INTERESTED, connection?.status)
    }
}
