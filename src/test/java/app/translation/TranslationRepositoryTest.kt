/*
 * Downloads translations at start. setUp starts the test backend and an in-memory database for
 * each test, and tearDown closes both. The test serves German translations and gives the
 * repository a language source that reports "de". It then fetches and idles the main looper.
 * Finally it checks the LiveData value and the row stored in the database.
 */
package app.translation

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.language.LanguageRepository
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.testApiClient

/** Translations at start: the files downloaded from the backend stand-in, merged and stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationRepositoryTest {

    private lateinit var backend: Backend
    private lateinit var db: GripDatabase

    @Before
    fun setUp() {
        backend = Backend.start()
        backend.setSystemProperties()
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GripDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    @Test
    fun applicationFileIsDownloadedMergedAndStored() = runBlocking {
        // Both keys must come through, as the stored map shows.
        backend.putTranslations("de", mapOf("buttonText" to "Start", "more" to "Mehr"))
        val restApi = testApiClient()
        // Fixed answers: "de" as the current language and language code, with "fr" and "de" as
        // country codes.
        val languages = object : LanguageRepository {
            override fun getCurrentLanguage() = "de"
            override fun getLanguageCode() = "de"
            override fun getCountryCodes() = listOf("fr", "de")
        }
        val repository = TranslationRepository(db, restApi, languages, Dispatchers.Unconfined)

        repository.fetchTranslations("app-token", "7")
        // Delivers anything posted to the main thread before getTranslations is read.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = repository.getTranslations().value!!
        assertEquals("Start", shown.buttonText)
        val stored = db.getPreferenceDao().fetchAll()!!
        // The stored row is marked as preferred and holds the full merged map.
        assertTrue(stored.isPreferred)
        assertEquals(mapOf("buttonText" to "Start", "more" to "Mehr"), stored.translations)
    }
}
