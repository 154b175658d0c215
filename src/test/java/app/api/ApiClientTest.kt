/*
 * Drives the app's RestApi client and a Retrofit-built ContainerService against an in-process
 * Backend. Each call is checked twice: by the NetworkResponse it returns and by the state the
 * backend records. Each test seeds accounts and events, logs in, and stores the access token in a
 * shared field. The clients read that field through a lambda or an interceptor at request time, so
 * a token set after a client is built still reaches its later calls.
 */
package app.api

import android.app.Application
import at.intros.api.NetworkResponse
import at.intros.api.service.ContainerService
import backend.Backend
import json.JsonProvider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testing.testApiClient
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** RestApi members that the scan, session and lead-note jobs and the events' permissions load call, and the container service's match answers, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiClientTest {

    /**
     * Created with the test instance, which JUnit makes once per test method, so each test gets
     * its own backend.
     */
    private val backend = Backend.start().also { it.setSystemProperties() }
    /**
     * Null until a test logs in; the token lambdas and the interceptor read it on every request.
     */
    private var token: String? = null

    @After
    fun tearDown() = backend.stop()

    @Test
    fun scanSessionAndLeadNoteCallsReachTheBackend() = runBlocking {
        val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        val bob = backend.addAccount("bob@example.org", "battery-staple", "Bob", "Ray")
        val event = backend.addEvent("expo")
        val api = testApiClient(token = { token })
        // The cast to Success makes a failed login end the test with a ClassCastException.
        token = (api.login("ann@example.org", "correct-horse") as NetworkResponse.Success).data.accessToken

        // The code is S, the event id, a dash and the scanned account's id (for event 3 and
        // account 2, S3-2); the single row returned must name bob.
        val scans = api.getBarcodes(event.id.toString(), ann.id.toString(), "S${event.id}-${bob.id}")
        assertEquals(bob.id, (scans as NetworkResponse.Success).data.single().thingId)
        // An unknown code comes back as a Failure carrying the HTTP status, not as an exception.
        assertEquals(404, (api.getBarcodes(event.id.toString(), ann.id.toString(), "nope") as NetworkResponse.Error.Failure).statusCode)

        assertTrue(api.submitSessionScan("77", ann.id.toString(), true) is NetworkResponse.Success)
        // Repeating the same session scan is answered 409, so the backend keeps the first one.
        assertEquals(409, (api.submitSessionScan("77", ann.id.toString(), true) as NetworkResponse.Error.Failure).statusCode)
        val checkIn = api.getThingName(event.id.toString(), "S${event.id}-${bob.id}", 77, event.id)
        assertEquals("Bob Ray", (checkIn as NetworkResponse.Success).data.thingName)

        // The note text travels in the parameter named id; reading the team's notes back with the
        // same team token must return it as the only note.
        api.uploadLeadNote(game = 5, event = event.id, contact = bob.id, id = "Met at booth", token = "team-token")
        val notes = api.getTeamNotes(5, event.id, bob.id, 1, "team-token") as NetworkResponse.Success
        assertEquals("Met at booth", notes.data.single().content)
    }

    @Test
    fun thePermissionsAnswerCanBePassedWholeAsSerializable() = runBlocking {
        val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        val event = backend.addEvent("expo")
        event.permissions.add("can_chat")
        backend.join(ann, event)
        val api = testApiClient(token = { token })
        token = (api.login("ann@example.org", "correct-horse") as NetworkResponse.Success).data.accessToken

        val permissions = (api.getPermissions() as NetworkResponse.Success).data
        // Java serialization round trip: writeObject fails if anything in the answer isn't
        // Serializable, and equals checks that the object read back keeps the same contents.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(permissions) } }
        assertEquals(permissions, ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject())
    }

    @Test
    fun matchAnswersWithoutMessageArePosted() = runBlocking {
        val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        val bob = backend.addAccount("bob@example.org", "battery-staple", "Bob", "Ray")
        val event = backend.addEvent("expo")
        backend.join(ann, event)
        backend.join(bob, event)
        token = (testApiClient().login("ann@example.org", "correct-horse") as NetworkResponse.Success).data.accessToken
        // Built by hand with the app's Gson, the backend URL plus the 1/ path, and an interceptor
        // that sets the Bearer header from token on each request.
        val service = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(JsonProvider.instance.gson()))
            .baseUrl(backend.url() + "1/")
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
            .build()
            .create(ContainerService::class.java)

        // postAnswer takes event, answer, person while postAnswerManual takes person, event,
        // answer; each is checked through the answer stored on ann for bob, the second overwriting
        // the first.
        assertTrue(service.postAnswer(event.id, "yes", bob.id).isSuccessful)
        assertEquals("yes", ann.answers[bob.id])
        assertTrue(service.postAnswerManual(bob.id, event.id, "no").isSuccessful)
        assertEquals("no", ann.answers[bob.id])
    }
}
