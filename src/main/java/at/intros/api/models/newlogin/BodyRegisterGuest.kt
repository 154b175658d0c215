/*
 * Guest-registration JSON body with numeric container, registration and user-agreement ids, the
 * email nested under fields, and an optional registration-agreement id.
 */
package at.intros.api.models.newlogin

import com.google.gson.annotations.SerializedName

data class BodyRegisterGuest(
    @SerializedName("container_id") val containerId: Long,
    @SerializedName("registration_id") val registrationId: Int,
    @SerializedName("fields") val fields: BodyEmail,
    @SerializedName("registration_agreement_id") val registrationAgreementId: String?,
    @SerializedName("user_agreement_id") val userAgreementId: Int
)
