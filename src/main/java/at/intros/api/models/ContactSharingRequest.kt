package at.intros.api.models

import o7.c_2

/**
 * contactSharing has no default, so every request must set it.
 */
data class ContactSharingRequest(
    @c_2("contact_sharing")
    val contactSharing: ContactSharing
)
