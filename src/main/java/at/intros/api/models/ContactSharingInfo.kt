package at.intros.api.models

import java.io.Serializable

import o7.c_2

/**
 * contactSharing defaults to DISABLED when the key is absent.
 */
data class ContactSharingInfo(
    @c_2("contact_sharing")
    val contactSharing: ContactSharing? = ContactSharing.DISABLED
):Serializable
