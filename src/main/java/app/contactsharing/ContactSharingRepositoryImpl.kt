/*
 * Keeps the configuration and the metadata question list in one private SharedPreferences file as
 * Gson JSON. Configuration keys end with the current language code, so each language has its own
 * copy, while the question list has one key for all languages.
 */
package app.contactsharing

import android.content.Context
import app.contacts.OnboardingRepository
import app.language.LanguageRepository
import at.intros.api.models.ConfigCallResultApplication
import at.intros.api.models.cpf.CpfData
import com.google.gson.Gson
import com.zenredor.data.AppConfig
import com.google.gson.reflect.TypeToken

/** Keeps the configuration, as JSON per language, in the app's private preferences. */
class ContactSharingRepositoryImpl(
    private val context: Context,
    private val languageRepository: LanguageRepository,
    private val onboardingRepository: OnboardingRepository,
) : ContactSharingRepository {

    private val preferences get() = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** Stores the configuration and publishes it to the app's properties (AppConfig). */
    override suspend fun saveConfig(config: ConfigCallResultApplication): Boolean {
        AppConfig.getInstance().copyNonNullFrom(AppConfig.fromConfig(config))
        // commit writes synchronously, so the Boolean reports the write; AppConfig has already
        // been updated even when it returns false.
        return preferences.edit().putString(KEY_CONFIG + languageRepository.getLanguageCode(), Gson().toJson(config)).commit()
    }

    override fun clear() {
        // Removes only the entry for the language active now; entries saved under other language
        // codes stay.
        preferences.edit().remove(KEY_CONFIG + languageRepository.getLanguageCode()).apply()
    }

    override fun reset() {
        preferences.edit().clear().apply()
    }

    /**
     * A missing key yields an empty list rather than null; the TypeToken keeps the element type so
     * Gson builds CpfData objects.
     */
    override fun getCpfList(): List<CpfData> =
        preferences.getString(KEY_CPF_LIST, null)
            ?.let { Gson().fromJson<List<CpfData>>(it, object : TypeToken<List<CpfData>>() {}.type) }
            ?: emptyList()

    override fun saveCpfList(cpfList: List<CpfData>) {
        preferences.edit().putString(KEY_CPF_LIST, Gson().toJson(cpfList)).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "onboarding_store"
        const val KEY_CONFIG = "application_config_"
        const val KEY_CPF_LIST = "cpf_list"
    }
}
