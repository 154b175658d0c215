package app.home

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.auth.LoginRepository
import app.feed.UserFeedBlockWithItems
import app.model.session.AdditionInfoEntity
import app.model.session.ThingEntity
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

/** The home feed: the event's blocks from the backend stand-in, built and stored for the feed screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFeedRepositoryImplTest {

    private val backend = Backend.start().also { it.setSystemProperties() }
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GripDatabase::class.java)
        .allowMainThreadQueries().build()
    private var token: String? = null

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    @Test
    fun feedBlocksOfTheEventAreStored() = runBlocking {
        val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
        val expo = backend.addEvent("Expo North")
        backend.join(ann, expo)
        backend.addFeedBlock(expo, mapOf("block_id" to 5, "title" to "Welcome", "content_type" to "banner",
            "group_style" to "single", "row_order" to 1))
        val restApi = testApiClient(token = { token })
        LoginRepository(restApi, Dispatchers.Unconfined).loginWithEmail("ann@example.org", "correct-horse") { token = it }
        val info = AdditionInfoEntity(null, "Hall A", true, null, ArrayList<Any>(), null, false,
            null, ArrayList<Any>(), null, HashMap<Any, Any>(), ArrayList<Any>(), null, "attendee", null, null, null)
        db.thingDao().saveSettings(ThingEntity(ann.id, true, 2, true, false, "Acme", expo.id, "ann@example.org", "Ann",
            null, null, null, "Buyer", "Lee", null, "Ann Lee", null, null, listOf("Buyer"), null, 3, 0, "c2c",
            null, false, false, info))
        val repository = HomeFeedRepositoryImpl(restApi, db, Dispatchers.Unconfined)

        repository.refresh()

        val stored = db.getSessionDao().loadAllBlocks()
        stored.observeForever { }
        var feed: List<UserFeedBlockWithItems>? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            feed = stored.value
            if (!feed.isNullOrEmpty()) break
            Thread.sleep(20)
        }
        assertEquals(listOf("Welcome"), feed!!.map { it.userFeedBlock.title })
    }
}
