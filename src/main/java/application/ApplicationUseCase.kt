package application

import app.model.status.BasicResult

/**
 * The application (the app's own config on the backend) as the start and login screens use it:
 * loading it, dropping the session and local data, and whether a signed-in session is stored.
 * Implemented by app.config2.ApplicationConfigRepository.
 */
interface ApplicationUseCase {
    /** The stored access token, or null when no session is stored. */
    fun getApplication(): String?

    fun getInstallationId(): String?

    suspend fun loadUserProfile()

    /** Logs the user out and clears the local data, so the app starts over. */
    suspend fun reloadApplication()

    /** Loads the application config, handing its colour and domains to the callbacks. */
    suspend fun loadApplication(
        onGlobalColorLoaded: (Int) -> Unit,
        onApplicationDomainsLoaded: (List<String>) -> Unit
    ): BasicResult
}
