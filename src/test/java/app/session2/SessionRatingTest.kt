/*
 * Rates an ended session against a test backend. It starts the backend, adds Ann and a session
 * that ran from two hours ago to one hour ago, and builds SessionInteractor from an API repository
 * and a rating source. Both share one user proxy and API client and run on Dispatchers.Unconfined,
 * so every callback has fired by the time the next line runs. loadSessionItem must come first
 * because its loaded item is what rateSession rates. The finally block stops the backend even when
 * an assertion fails.
 */
package app.session2

import android.app.Application
import app.auth.UserRepository
import app.session.UserSession
import at.intros.api.models.EventProgramItem
import backend.Backend
import feedback.RemoteRatingSource
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.testApiClient

/** Rating an ended session: the session loads from the backend stand-in and the rating reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionRatingTest {

    @Test
    fun ratingAnEndedSessionReachesTheBackend() = runBlocking {
        val backend = Backend.start()
        try {
            backend.setSystemProperties()
            val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
            // Seconds since the epoch, the unit the session times use.
            val now = System.currentTimeMillis() / 1000
            // With now = 10000 the session runs from 2800 to 6400, so it ended an hour ago.
            backend.schedule.addSession("s-1", "Keynote", now - 7200, now - 3600)
            // The signed-in user only: the rest of the user repository is not used here.
            val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
                if (method.name == "getUserSession") UserSession(ann.id, 1L) else null
            } as UserRepository
            val api = testApiClient()
            val sessions = SessionInteractor(
                SessionApiRepository(users, api, Dispatchers.Unconfined),
                RemoteRatingSource(users, api, Dispatchers.Unconfined)
            )

            // Plain vars filled by the callbacks; because the dispatcher is unconfined, they are
            // already set when the asserts run.
            var shown: EventProgramItem? = null
            var state: StreamingState? = null
            sessions.loadSessionItem("s-1", { shown = it }, { fail(it) }, { state = it }, {}, { fail("failure $it") })
            assertEquals("Keynote", shown?.name)
            // The loaded ended session reports RECORDING as its streaming state.
            assertEquals(StreamingState.RECORDING, state)

            sessions.rateSession(2, shown, { shown = it }, { fail(it) }, {}, {})
            // Ratings are keyed "session id/account id", so Ann's rating of 2 is stored under
            // "s-1/<Ann's id>".
            assertEquals(2, backend.schedule.ratings["s-1/${ann.id}"])
            // The updated item comes back through the first callback and carries the new feedback.
            assertEquals(2, shown?.feedback)
        } finally {
            backend.stop()
        }
    }
}
