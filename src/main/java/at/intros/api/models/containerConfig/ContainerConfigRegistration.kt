/*
 * Describes one registration entry and classifies it as guest or not by its registration_type
 * string.
 */
package at.intros.api.models.containerConfig

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable, defaulting to 0.
 */
data class ContainerConfigRegistration(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("application_id") val applicationId: String? = null,
    @SerializedName("container_id") val containerId: String? = null,
    @SerializedName("registration_type") val registrationType: String? = null,
    @SerializedName("type_id") val typeId: Int? = null
) : Serializable {

    /**
     * Exact, case-sensitive comparison, so "Guest" or null returns false.
     */
    fun isGuestRegistration() = registrationType == REGISTRATION_TYPE_GUEST

    companion object {
        private const val REGISTRATION_TYPE_GUEST = "guest"
    }
}
