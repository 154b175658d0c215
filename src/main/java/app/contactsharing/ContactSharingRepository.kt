package app.contactsharing

import at.intros.api.models.ConfigCallResultApplication
import at.intros.api.models.cpf.CpfData

/** The application's configuration as loaded at start, kept on the device. */
interface ContactSharingRepository {
    /** Stores config; true when it was written. */
    suspend fun saveConfig(config: ConfigCallResultApplication): Boolean

    /** Forgets the stored configuration. */
    fun clear()

    /** Forgets everything this store holds. */
    fun reset()

    /** The event's metadata (CPF) questions as last fetched; empty when none were stored. */
    fun getCpfList(): List<CpfData>

    /** Stores the metadata questions, replacing the previous ones. */
    fun saveCpfList(cpfList: List<CpfData>)
}
