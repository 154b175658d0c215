/*
 * Gson-mapped holder for an optional SAML2 login URL and a map of header strings.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

data class SSOLoginInfo(
    @SerializedName("saml2_sso_login_url") val saml2SsoLoginUrl: String? = null,
    @SerializedName("sso_idp_url_headers") val ssoIdentityQueryHeaders: Map<String, String>? = null
)
