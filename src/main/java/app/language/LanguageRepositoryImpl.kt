/*
 * Compares the device locale's language code with the two given codes on every call, and
 * getLanguageCode always gives the same answer as getCurrentLanguage.
 */
package app.language

import java.util.Locale

/** Picks between the app's two languages by the device's locale. */
class LanguageRepositoryImpl(
    private val primaryLanguage: String,
    private val secondaryLanguage: String
) : LanguageRepository {

    private fun deviceLanguage(): String = Locale.getDefault().language

    override fun getCurrentLanguage(): String {
        val device = deviceLanguage()
        // A device in neither language falls back to the primary one: device "fr", primary "en",
        // secondary "de" gives "en".
        return if (device == secondaryLanguage) secondaryLanguage else primaryLanguage
    }

    override fun getLanguageCode(): String = getCurrentLanguage()

    // The device's own language first, then the app's two.
    override fun getCountryCodes(): List<String> =
        listOf(deviceLanguage(), primaryLanguage, secondaryLanguage).distinct()
}
