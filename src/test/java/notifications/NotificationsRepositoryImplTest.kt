/*
 * Checks one full pass of the notifications repository against a Backend started for each test
 * instance. The account joins an event that carries one notification, and login stores the access
 * token in a field that the REST client reads on every request, so login has to come before fetch.
 * A settings row holding the account and event ids is saved in an in-memory Room database before
 * the repository is made. The stored LiveData is then polled on the main looper, and tearDown
 * closes the database and stops the backend after each test.
 */
package notifications

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.auth.LoginRepository
import app.model.session.AdditionInfoEntity
import app.model.session.ThingEntity
import app.notification2.NotificationEntity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.testApiClient

/** The notifications tab's list: fetched from the backend stand-in for the user's event and stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsRepositoryImplTest {

    /**
     * Made with each test-class instance, so every test gets its own Backend. setSystemProperties
     * runs before testApiClient builds its client, which reads those properties.
     */
    private val backend = Backend.start().also { it.setSystemProperties() }
    /**
     * allowMainThreadQueries lets Room be used from the test thread, which is also the main looper
     * thread, without Room's main-thread check throwing.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GripDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * Null until the login callback stores the access token; the client's token lambda reads it on
     * each request.
     */
    private var token: String? = null

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    @Test
    fun eventNotificationsAreFetchedAndStored() = runBlocking {
        val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        val expo = backend.addEvent("Expo North")
        backend.join(ann, expo)
        backend.addNotification(expo, mapOf("broadcast_id" to "b1", "message" to "Doors open",
            "date_created" to 1700000000, "container_id" to expo.id.toString(), "action" to "view_schedule"))
        val restApi = testApiClient(token = { token })
        LoginRepository(restApi, Dispatchers.Unconfined).loginWithEmail("ann@example.org", "correct-horse") { token = it }
        val info = AdditionInfoEntity(null, "Hall A", true, null, ArrayList<Any>(), null, false,
            null, ArrayList<Any>(), null, HashMap<Any, Any>(), ArrayList<Any>(), null, "attendee", null, null, null)
        db.thingDao().saveSettings(ThingEntity(ann.id, true, 2, true, false, "Acme", expo.id, "ann@example.org", "Ann",
            null, null, null, "Buyer", "Lee", null, "Ann Lee", null, null, listOf("Buyer"), null, 3, 0, "c2c",
            null, false, false, info))
        val repository = NotificationsRepositoryImpl(restApi, db, Dispatchers.Unconfined)
        var errors = 0

        // Each error callback adds one, and the test expects none.
        repository.fetch { errors++ }

        val stored = repository.getNotifications()
        // An empty observer keeps the LiveData active, and Room only runs its query for an active
        // LiveData; without it, value stays null.
        stored.observeForever { }
        var shown: List<NotificationEntity>? = null
        // Polls up to 50 times, idling the main looper (where LiveData delivers) and sleeping 20
        // ms between tries, which gives about one second before the last value seen is asserted.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = stored.value
            if (!shown.isNullOrEmpty()) break
            Thread.sleep(20)
        }
        assertEquals(0, errors)
        // The !! throws if no value arrived within the polling window.
        assertEquals(listOf("Doors open"), shown!!.map { it.message })
    }
}
