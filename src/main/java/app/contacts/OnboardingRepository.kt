package app.contacts

import at.intros.api.models.ContactSharing
import at.intros.api.models.ContactSharingInfo
import at.intros.api.models.cpf.CpfData
import at.intros.api.models.cpf.CpfDataValue

/**
 * The onboarding calls on the backend (ServiceModule builds it as app.contacts.ContactSharingRepository).
 */
interface OnboardingRepository {
    /** The event's metadata (CPF) questions for the user's type. */
    suspend fun getSharedContacts(onError: () -> Unit): List<CpfData>

    /** The user's contact sharing level in the current event. */
    suspend fun updateContactSharing(contactSharing: ContactSharing, onError: () -> Unit): ContactSharing?

    /** The values offered for one metadata question, in the given language. */
    suspend fun updateSharingName(sharingId: Long, sharingName: String, onSuccess: (List<CpfDataValue>?) -> Unit, onError: () -> Unit): Unit?

    /** Saves several values as the user's answer to one metadata question. */
    suspend fun updateSharedGroups(sharingId: Long, addedContainerIds: List<String>, onResult: (success: Boolean) -> Unit): Unit?

    /** The user's saved values for one metadata question. */
    suspend fun removeContactSharing(sharingId: Long, onResult: (List<String>?) -> Unit, onError: () -> Unit): Unit?

    suspend fun getContactSharingInfo(onError: () -> Unit): ContactSharingInfo?

    /** Clears the user's answer to one metadata question. */
    suspend fun setSharingActive(sharingId: Long, onResult: (Boolean) -> Unit): Unit?

    /** Saves one value as the user's answer to one metadata question. */
    suspend fun setSharingName(sharingId: Long, sharingName: String, onResult: (success: Boolean) -> Unit): Unit?

    /** Records on the backend that the user has seen the onboarding; true on success. */
    suspend fun markOnboardingSeen(): Boolean
}
