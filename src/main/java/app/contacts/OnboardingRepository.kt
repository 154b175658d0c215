package app.contacts

import at.intros.api.models.ContactSharing
import at.intros.api.models.ContactSharingInfo
import at.intros.api.models.cpf.CpfData

/**
 * The onboarding calls on the backend (ServiceModule builds it as app.contacts.ContactSharingRepository).
 */
interface OnboardingRepository {
    /** The profile fields (CPF metadata) the user's type fills in during onboarding. */
    suspend fun getSharedContacts(onError: () -> Unit): List<CpfData>

    suspend fun updateContactSharing(contactSharing: ContactSharing, onError: () -> Unit): ContactSharing?

    suspend fun updateSharingName(sharingId: Long, sharingName: String, onSuccess: (String?) -> Unit, onError: () -> Unit): Unit?

    suspend fun updateSharedGroups(sharingId: Long, addedContainerIds: List<Long>, onResult: (success: Boolean) -> Unit): Unit?

    suspend fun removeContactSharing(sharingId: Long, onResult: (List<Long>) -> Unit, onError: () -> Unit): Unit?

    suspend fun getContactSharingInfo(onError: () -> Unit): ContactSharingInfo?

    suspend fun setSharingActive(sharingId: Long, onResult: (Boolean) -> Unit): Unit?

    suspend fun setSharingName(sharingId: Long, sharingName: String, onResult: (success: Boolean) -> Unit): Unit?

    /** Records on the backend that the user has seen the onboarding; true on success. */
    suspend fun markOnboardingSeen(): Boolean
}
