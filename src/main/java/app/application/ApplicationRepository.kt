package app.application

import app.config.ApplicationConfig2
import at.intros.api.models.ConfigCallResultApplication

/** The application's config: fetched from the backend, and its ids and tokens kept on the device. */
interface ApplicationRepository {
    /** The application's config from the backend, or null when it could not be fetched. */
    suspend fun fetchConfig(): ConfigCallResultApplication?

    suspend fun saveApplicationConfig(config: ApplicationConfig2)

    /** The stored ids and tokens, or null before the config was first loaded. */
    suspend fun getApplicationConfig(): ApplicationConfig2?
}
