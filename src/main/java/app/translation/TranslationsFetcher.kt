/*
 * A single suspending call; token and appId may both be null.
 */
package app.translation

/** Fetches the app's translations for the application (its api token and id) and publishes them. */
interface TranslationsFetcher {
    suspend fun fetchTranslations(token: String?, appId: String?)
}
