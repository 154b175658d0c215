/*
 * Loads the track filter's values through FilterPagingSource and FilterRepositoryImpl from the
 * test backend, two to a page, then searches them by text. A dynamic proxy stands in for
 * UserRepository and answers only getUserSession, giving the signed-in account and its event. The
 * backend is started inside the test and stopped in finally, so a failed assertion still stops it.
 */
package app.filter

import android.app.Application
import androidx.paging.PagingSource
import app.auth.UserRepository
import app.session.UserSession
import at.intros.api.models.FilterValue
import backend.Backend
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.testApiClient

/** The event program filter's values come from the backend stand-in page after page, and by search text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventProgramFilterValuesTest {

    @Test
    fun filterValuesPageByCursorAndSearch() = runBlocking {
        val backend = Backend.start()
        try {
            backend.setSystemProperties()
            val ann = backend.addAccount("ann@example.org", "correct-horse", "Ann", "Lee")
            val expo = backend.addEvent("Expo")
            // Three values of one filter. The pages below return them in the order added here:
            // Data, Design, then Database.
            backend.schedule.addFilterValue("track", "1", "Data", 4)
            backend.schedule.addFilterValue("track", "2", "Design", 2)
            backend.schedule.addFilterValue("track", "3", "Database", 1)
            // The signed-in user only: the rest of the user repository is not used here.
            val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
                if (method.name == "getUserSession") UserSession(ann.id, expo.id) else null
            } as UserRepository
            val repository = FilterRepositoryImpl(users, testApiClient(), Dispatchers.Unconfined)
            val errors = ArrayList<Boolean>()
            // Page size 2. The error callback gets one Boolean per load; both loads here must
            // report false.
            val source = FilterPagingSource(repository, "track", 2, null, "Europe/Vienna", { errors += it })

            // A Refresh with a null key starts at the beginning. nextKey 2 is the position the
            // next page starts from.
            val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
            assertEquals(listOf("Data", "Design"), first.data.map { it.value })
            assertEquals(2, first.nextKey)
            val second = source.load(PagingSource.LoadParams.Append(2, 2, false)) as PagingSource.LoadResult.Page
            assertEquals(listOf("Database"), second.data.map { it.value })
            // The third and last value fills only part of the page, and the null nextKey ends
            // paging.
            assertEquals(null, second.nextKey)
            assertEquals(listOf(false, false), errors)

            val found: List<FilterValue>? = repository.searchAvailableFilters("track", "dat")
            // The text dat matches Data and Database, but not Design.
            assertEquals(listOf("Data", "Database"), found?.map { it.value })
        } finally {
            backend.stop()
        }
    }
}
