/*
 * Carries a required, non-null contactSharing value written under the "contact_sharing" key.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class ContactSharingRequest(
    @SerializedName("contact_sharing")
    val contactSharing: ContactSharing
)
