/*
 * STAND-IN for the sign-in service's single sign-on (part of the backend stand-in, see Backend):
 * the application's SSO settings sent with the config, the SAML login request, and the SAML and
 * proprietary SSO logins, which sign in the account that the identity provider's token, code or
 * user name and password name. Backend.route hands every request it has no case for to route().
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LoginRoutes {

    /** The application's "sso" settings as the config sends them (sso, sso_protocol, sso_idp_issuer, sso_callback_url, ...); empty: no SSO. */
    public final Map<String, Object> sso = new LinkedHashMap<>();
    /** The application's "login" settings as the config sends them (default_container_id, guest_type_id, ...). */
    public final Map<String, Object> settings = new LinkedHashMap<>();
    /** The identity provider's tokens (SAML tokens and authorization codes) by the e-mail of the account they sign in. */
    public final Map<String, String> idpTokens = new LinkedHashMap<>();
    /** The identity provider's accounts: password by user name (an account's e-mail). */
    public final Map<String, String> idpPasswords = new LinkedHashMap<>();

    private final Backend backend;

    LoginRoutes(Backend backend) {
        this.backend = backend;
    }

    /** The reply's data, or null when the request is none of these (or names no account). */
    Object route(String method, String path, Map<String, Object> body) {
        switch (method + " " + path) {
            case "GET /1/user/saml/login_request": {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("saml2_sso_login_url", sso.get("sso_idp_url"));
                info.put("sso_idp_url_headers", new LinkedHashMap<>());
                return info;
            }
            case "POST /1/user/account/ssologin":
                return signIn(idpTokens.get(String.valueOf(body.get("token"))));
            case "POST /1/user/ssologin": {
                Object data = body.get("sso_data");
                if (!(data instanceof Map)) return null;
                Map<?, ?> ssoData = (Map<?, ?>) data;
                Object code = ssoData.get("authorization_code");
                if (code != null) return signIn(idpTokens.get(String.valueOf(code)));
                Object user = ssoData.get("username");
                Object password = ssoData.get("password");
                return password != null && password.equals(idpPasswords.get(String.valueOf(user))) ? signIn(String.valueOf(user)) : null;
            }
            default:
                return null;
        }
    }

    /** The account's user with a new session's access token. */
    private Object signIn(String email) {
        Backend.Account account = email == null ? null : backend.account(email);
        if (account == null) return null;
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", account.id);
        user.put("email", account.email);
        user.put("access_token", backend.newSession(account));
        return user;
    }
}
