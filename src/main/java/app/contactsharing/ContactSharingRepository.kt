package app.contactsharing

import at.intros.api.models.ConfigCallResultApplication

/** The application's configuration as loaded at start, kept on the device. */
interface ContactSharingRepository {
    /** Stores config; true when it was written. */
    suspend fun saveConfig(config: ConfigCallResultApplication): Boolean

    /** Forgets the stored configuration. */
    fun clear()

    /** Forgets everything this store holds. */
    fun reset()
}
