/*
 * Gson body for single sign-on login: a protocol, an identity provider name and a map of SSO data.
 */
package at.intros.api.models.postmodels

import com.google.gson.annotations.SerializedName

/**
 * The map's values may be null, but the map itself is required.
 */
data class PostSSOLogin(
    @SerializedName("protocol") val protocol: String?,
    @SerializedName("idp_name") val identityProviderName: String?,
    @SerializedName("sso_data") val ssoData: Map<String, String?>
)
