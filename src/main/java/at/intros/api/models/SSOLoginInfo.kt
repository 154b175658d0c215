package at.intros.api.models

import o7.c_2

/**
 * Both fields are optional, so a response may carry neither the login URL nor the headers.
 */
data class SSOLoginInfo(
    @c_2("saml2_sso_login_url") val saml2SsoLoginUrl: String? = null,
    @c_2("sso_idp_url_headers") val ssoIdentityQueryHeaders: Map<String, String>? = null
)
