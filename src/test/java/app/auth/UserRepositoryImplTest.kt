/*
 * Uses an in-memory GripDatabase and a fresh backend for each test instance. After the account
 * joins an event and logs in, updateContainer stores the user with that event as its current
 * container and a QR id built from the event and account ids. A picture upload then replaces the
 * stored picture URL with the backend's, and with the connection off updateContainer reports a
 * network error.
 */
package app.auth

import android.app.Application
import androidx.room.Room
import app.model.status.ContainerResult
import at.intros.api.NetworkResponse
import backend.Backend
import com.zenredor.database.GripDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.testApiClient

/** UserRepositoryImpl loads the signed-in user from the backend stand-in into GripDatabase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRepositoryImplTest {

    private val backend = Backend.start().also { it.setSystemProperties() }
    private var token: String? = null
    private var connected = true

    /**
     * Being in memory, nothing persists between tests; main-thread queries are allowed because the
     * repository runs with Dispatchers.Unconfined on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GripDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    @Test
    fun signedInUserIsStoredWithTheEventAndQrId() = runBlocking {
        val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        val event = backend.addEvent("expo")
        backend.join(ann, event)
        val api = testApiClient(token = { token }, connected = { connected })
        token = (api.login("ann@example.org", "correct-horse") as NetworkResponse.Success).data.accessToken
        val repository = UserRepositoryImpl(api, db, Dispatchers.Unconfined)

        assertEquals(ContainerResult.SUCCESS, repository.updateContainer(event.id))
        val stored = repository.getLocalUser()!!
        assertEquals("Ann", stored.firstName)
        assertEquals(event.id, stored.currentContainerId)
        // For event 4 and account 9 the expected QR id is S4-9.
        assertEquals("S${event.id}-${ann.id}", stored.qrCodeId)

        // Three bytes are enough, since only the picture URL the backend returns is checked.
        val picture = java.io.File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // error() throws, so any call of this callback fails the test.
        repository.uploadPicture("image/jpeg", picture) { error("upload failed") }
        assertEquals(ann.profile["picture_url"], repository.getLocalUser()!!.pictureUrl)

        // The same client now behaves as offline, and the status becomes NETWORK_ERROR.
        connected = false
        assertEquals(ContainerResult.NETWORK_ERROR, repository.updateContainer(event.id))
    }
}
