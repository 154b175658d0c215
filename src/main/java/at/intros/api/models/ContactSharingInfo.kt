/*
 * Serializable holder for the "contact_sharing" value; constructing it without arguments yields
 * ContactSharing.DISABLED.
 */
package at.intros.api.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ContactSharingInfo(
    @SerializedName("contact_sharing")
    val contactSharing: ContactSharing? = ContactSharing.DISABLED
):Serializable
