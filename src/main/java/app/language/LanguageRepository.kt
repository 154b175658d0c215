package app.language

/**
 * The app's languages: the locale codes translation files are tried for, in order.
 */
interface LanguageRepository {
    fun getCountryCodes(): List<String>
}
