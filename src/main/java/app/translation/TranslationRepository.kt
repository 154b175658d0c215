/*
 * Loads translation maps and publishes them through a LiveData. It prefers what the preference DAO
 * already stores, and otherwise downloads them from the REST API one country code at a time.
 * fetchTranslations reads the stored data, picks the default or the preferred download path, and
 * posts what it ends with. Both download helpers run on the injected IO context and save a
 * successful merged map to the DAO before returning it. On failure they return null, so the caller
 * tries the next code.
 */
package app.translation

import androidx.lifecycle.MutableLiveData
import app.api.RestApi
import app.feed4.MapUtils
import app.language.LanguageRepository
import ads.AdInfoSource as Translations
import androidx.lifecycle.LiveData
import model.AdInfoSource
import at.intros.api.NetworkResponse
import com.zenredor.database.GripDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class TranslationRepository(
    private val db: GripDatabase,
    private val restApi: RestApi,
    private val languageRepository: LanguageRepository,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : TranslationsRepository {

    /**
     * Starts with an empty AdInfoSource, so observers get a value before the first fetch posts.
     */
    private val translations = MutableLiveData(AdInfoSource())

    override fun getTranslations(): LiveData<AdInfoSource> = translations

    /**
     * Returns null for a non-success response, an empty body, or a map that MapUtils does not
     * merge. It merges with false, while the preferred path passes true.
     */
    private suspend fun fetchDefaultTranslations(
        preferredLanguage: String,
        preferredCountry: String
    ): Translations? = withContext(ioCoroutineContext) {
        val result = restApi.downloadDefaultTranslations(preferredLanguage, preferredCountry)
        if (result is NetworkResponse.Success) {
            val map = result.message() ?: return@withContext null
            val mergedMap = MapUtils.toMergedMap(map, false) ?: return@withContext null
            db.getPreferenceDao().save(mergedMap)
            mergedMap
        } else null
    }

    private suspend fun fetchPreferredTranslations(
        preferredLanguage: String,
        preferredCountry: String,
        preferredLanguageFromDevice: String
    ): Translations? = withContext(ioCoroutineContext) {
        val result = restApi.downloadPreferredTranslations(
            preferredLanguage, preferredCountry, preferredLanguageFromDevice
        )
        if (result is NetworkResponse.Success) {
            val map = result.message() ?: return@withContext null
            val mergedMap = MapUtils.toMergedMap(map, true) ?: return@withContext null
            db.getPreferenceDao().save(mergedMap)
            mergedMap
        } else null
    }

    /**
     * If any argument or the code list is null, stored data flagged isValid or isPreferred wins.
     * Otherwise each code is tried in order, and the first non-null download replaces the stored
     * fallback.
     */
    override suspend fun fetchTranslations(preferredLanguage: String?, preferredCountry: String?) {
        val countryCodes = languageRepository.getCountryCodes()
        var translations = db.getPreferenceDao().fetchAll() ?: Translations(isPreferred = false, isValid = false, translations = HashMap())

        if (listOf(preferredLanguage, preferredCountry, countryCodes).any { it == null }) {
            // Keep the stored translations when the dao reports them as usable
            if (translations.isValid || translations.isPreferred) {
                this.translations.postValue(AdInfoSource(translations.translations))
                return
            }
            for (countryCode in countryCodes) {
                // With a null preferredLanguage every iteration yields null, so the loop ends with
                // the stored or empty fallback.
                val result = preferredLanguage?.let { fetchDefaultTranslations(it, countryCode) }
                if (result != null) {
                    translations = result
                    break
                }
            }
        }
        else {
            for (countryCode in countryCodes) {
                // The non-null assertions hold because this branch runs only when both arguments
                // are non-null. Each country code is passed as the third argument.
                val result = fetchPreferredTranslations(preferredLanguage!!, preferredCountry!!, countryCode)
                if (result != null) {
                    translations = result
                    break
                }
            }
        }

        // postValue can be called from any thread. If every download failed, this republishes the
        // fallback, such as an empty map when nothing was stored.
        this.translations.postValue(AdInfoSource(translations.translations))
    }
}
