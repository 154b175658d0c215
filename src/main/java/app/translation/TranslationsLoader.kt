package app.translation

/**
 * The suspending part of TranslationsRepository: downloads the default and the application's
 * translation files with the token and application id, merges and stores them.
 */
interface TranslationsLoader {
    suspend fun fetchTranslations(token: String?, appId: String?)
}
