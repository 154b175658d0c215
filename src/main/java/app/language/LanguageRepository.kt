/*
 * Only reads: nothing is set here, and LanguageRepositoryImpl works out each answer again from the
 * device locale on every call.
 */
package app.language

/** The language the app asks the backend for, and the codes its translations are tried under. */
interface LanguageRepository {
    /** The app's language: the device's when the app has it, else the primary one. */
    fun getCurrentLanguage(): String

    fun getLanguageCode(): String

    /** The codes to try for translations, in order of preference. */
    fun getCountryCodes(): List<String>
}
