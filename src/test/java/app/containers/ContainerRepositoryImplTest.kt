package app.containers

import android.app.Application
import androidx.room.Room
import app.api.ApiClient
import app.auth.LoginRepository
import app.model.status.ContainerResult
import backend.Backend
import com.zenredor.database.GripDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.testApiClient

/** The event picker's list: the signed-in user's events from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContainerRepositoryImplTest {

    private lateinit var backend: Backend
    private var token: String? = null
    private var unauthorized = 0

    private lateinit var restApi: ApiClient

    @Before
    fun setUp() {
        backend = Backend.start()
        backend.setSystemProperties()
        val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        backend.join(ann, backend.addEvent("Expo North"))
        backend.join(ann, backend.addEvent("Summit South"))
        backend.addEvent("Other Fair")
        restApi = testApiClient(token = { token }, onUnauthorized = { unauthorized++ })
    }

    private fun db() = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GripDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun signedInUserGetsTheEventsSheJoined() = runBlocking {
        LoginRepository(restApi, Dispatchers.Unconfined).loginWithEmail("ann@example.org", "correct-horse") { token = it }
        val result = ContainerRepositoryImpl(restApi, db(), Dispatchers.Unconfined).pickContainer()
        assertEquals(ContainerResult.SUCCESS, result.status)
        assertEquals(listOf("Expo North", "Summit South"), result.containers.map { it.name })
    }

    @Test
    fun unknownSessionIsAnExpiredToken() = runBlocking {
        token = "not-a-session"
        val result = ContainerRepositoryImpl(restApi, db(), Dispatchers.Unconfined).pickContainer()
        assertEquals(ContainerResult.TOKEN_EXPIRED, result.status)
        assertTrue(!result.hasContainer && unauthorized == 1)
    }
}
