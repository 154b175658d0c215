/*
 * Tests the meeting list's view model and repository without a screen: a real in-memory Room
 * database and an API client talk to the test backend. A proxy UserRepository answers only
 * getUserSession, with Ann in Expo. The test then checks the order of loaded meetings, search by
 * title, and the status filter that the ScheduleFilterController builds from the loaded schedule.
 * The backend and database are shut in finally, so a failed assertion does not leave them running.
 */
package app.meetings

import android.app.Application
import androidx.room.Room
import app.auth.UserRepository
import app.filter.FilterUseCaseImpl
import app.schedule.ScheduleFilterRepositoryImpl
import app.schedulefilter.ScheduleFilterController
import at.intros.api.models.FilterValue
import app.session.UserSession
import at.intros.api.models.ScheduleItem
import backend.Backend
import com.zenredor.database.GripDatabase
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.testApiClient

/** The meeting list loads the user's schedule from the backend stand-in: declined meetings left out, past before future, searchable by title, filtered by status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeetingListTest {

    @Test
    fun meetingsLoadFromTheBackendInOrder() = runBlocking {
        val backend = Backend.start()
        // allowMainThreadQueries is needed because runBlocking runs the repository's work on the
        // test thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GripDatabase::class.java).allowMainThreadQueries().build()
        try {
            backend.setSystemProperties()
            val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
            val expo = backend.addEvent("Expo")
            val now = System.currentTimeMillis()
            // m-1 runs from 24 h (86,400,000 ms) to 25 h (90,000,000 ms) from now. m-2 ran from 25
            // h to 24 h ago. m-3 is in 1 to 2 h but declined, so the expected order is m-2 then
            // m-1.
            backend.schedule.addMeeting(expo.id, "m-1", "Lunch with Bo", "pending", Date(now + 86_400_000), Date(now + 90_000_000), ann.id)
            backend.schedule.addMeeting(expo.id, "m-2", "Coffee with Cy", "accepted", Date(now - 90_000_000), Date(now - 86_400_000), ann.id)
            backend.schedule.addMeeting(expo.id, "m-3", "Demo", "declined", Date(now + 3_600_000), Date(now + 7_200_000), ann.id)
            // The signed-in user only: the rest of the user repository is not used here.
            val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
                if (method.name == "getUserSession") UserSession(ann.id, expo.id) else null
            } as UserRepository
            val filters = ScheduleFilterController(ScheduleFilterRepositoryImpl(), FilterUseCaseImpl())
            val api = testApiClient()
            // The repository gets Dispatchers.Unconfined, and the assertions right after each
            // refresh rely on the callbacks having run by then.
            val meetings = MeetingListViewModel(users, filters, MeetingRepositoryImpl(users, api, db, Dispatchers.Unconfined))

            var shown: List<ScheduleItem> = emptyList()
            // The first lambda receives the loaded list as its receiver; the second clears shown.
            meetings.refreshMeetings({ shown = this }, { shown = emptyList() }, "status", "date")
            assertEquals(listOf("m-2", "m-1"), shown.map { it.id })
            assertEquals("accepted", shown[0].status)

            // "lunch" matches "Lunch with Bo" despite the capital, so the search ignores case.
            meetings.searchMeetings("lunch") { shown = this }
            assertEquals(listOf("m-1"), shown.map { it.id })

            // The status filter offers the statuses the schedule has; picking one keeps its meetings.
            assertEquals(listOf("Pending", "Scheduled"), filters.getFilterValues("status", "")?.mapNotNull { it.value }?.sorted())
            filters.addFilterValue("status", FilterValue(value = "Pending"))
            // A refresh is needed for the picked filter value to apply to the list.
            meetings.refreshMeetings({ shown = this }, { shown = emptyList() }, "status", "date")
            assertEquals(listOf("m-1"), shown.map { it.id })
        } finally {
            // Runs even when an assertion fails.
            db.close()
            backend.stop()
        }
    }
}
