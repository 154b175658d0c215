/*
 * Each test gets a fresh backend with one account and a LoginRepository built on a client that
 * reads its connectivity from the connected field. The tests check that a good login hands the
 * token to the callback, that a wrong password and an unknown address map to their status values,
 * and that a badge check reports a network error while connected is false.
 */
package app.auth

import android.app.Application
import app.model.status.BadgeVerifyResult
import app.model.status.EmailCheckResult
import app.model.status.LoginResult
import backend.Backend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.testApiClient

/** Sign-in through LoginRepository and the REST client against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRepositoryTest {

    private lateinit var backend: Backend
    /**
     * The client reads this through a lambda on every request, so a test can cut the connection
     * after setup.
     */
    private var connected = true

    private lateinit var repository: LoginRepository

    @Before
    fun setUp() {
        backend = Backend.start()
        backend.setSystemProperties()
        backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        repository = LoginRepository(testApiClient(connected = { connected }), Dispatchers.Unconfined)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun loginWithEmailHandsOverTheSessionToken() = runBlocking {
        var token: String? = null
        // The status comes back as the return value, and the token arrives only through the
        // callback.
        assertEquals(LoginResult.SUCCESS, repository.loginWithEmail("ann@example.org", "correct-horse") { token = it })
        assertNotNull(token)
    }

    @Test
    fun wrongPasswordAndUnknownEmailComeBackAsTheirStatus() = runBlocking {
        assertEquals(LoginResult.LOGIN_PASSWORD_INVALID, repository.loginWithEmail("ann@example.org", "wrong") {})
        // This address has no account on the backend.
        assertEquals(EmailCheckResult.EMAIL_NOT_FOUND, repository.checkEmail("bob@example.org"))
    }

    @Test
    fun noConnectionIsANetworkError() = runBlocking {
        // Set before the call, because the client checks it on each request.
        connected = false
        assertEquals(BadgeVerifyResult.ERROR_NETWORK, repository.verifyBadge("B-1", "ann@example.org"))
    }
}
