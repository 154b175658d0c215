/*
 * Declares the calls that the login screens use to check an email, badge or credentials, to sign
 * in by password, SSO token, authorization code, guest profile, numeric id or email, and to
 * request activation, a verification email or a new password. The calls that sign the user in hand
 * the new access token to onLoginSuccess as well as returning their result.
 */
package app.auth

import app.model.status.BadgeVerifyResult
import app.model.status.ComboCheckResult
import app.model.status.EmailCheckResult
import app.model.status.LoginResult
import app.model.status.RequestResult
import app.model.status.SsoResult
import app.model.status.ValidationResult

/** The sign-in operations that the login screens call; [LoginRepository] runs them against [app.api.RestApi]. */
interface LoginApi {
    suspend fun checkEmail(email: String?): EmailCheckResult
    suspend fun verifyBadge(code: String?, email: String?): BadgeVerifyResult
    suspend fun checkCredentials(username: String?, password: String?, containerId: String?): ComboCheckResult
    suspend fun loginWithSso(token: String?, onLoginSuccess: (accessToken: String) -> Unit): ValidationResult
    suspend fun resendActivation(serverUrl: String?): RequestResult
    suspend fun requestVerificationEmail(email: String?): RequestResult
    suspend fun loginWithAuthorizationCode(authorizationCode: String?, containerId: String?, endpoint: String?, userIdName: String?, onLoginSuccess: (accessToken: String) -> Unit): ValidationResult
    /**
     * The Pair holds the SSO result and a Triple, possibly null, of a Boolean, a string and a
     * string map.
     */
    suspend fun getSSOLoginInfo(): Pair<SsoResult, Triple<Boolean, String, HashMap<String, String>>?>
    suspend fun loginWithPassword(username: String?, password: String?, endpoint: String?, userIdName: String?, onLoginSuccess: (accessToken: String) -> Unit): ValidationResult
    /**
     * Guest login returns a Pair of nullable values instead of a result type; the retry text is
     * passed in by the caller.
     */
    suspend fun loginAsGuest(userName: String?, birthdate: Long, gender: Int, description: String?, countryId: Int, pleaseTryAgainString: String?, onLoginSuccess: (accessToken: String) -> Unit): Pair<Boolean?, String?>
    suspend fun loginWithNumericId(numericId: Int?, onLoginSuccess: (accessToken: String) -> Unit): LoginResult
    /**
     * Reports only through its callbacks, with an error text on failure.
     */
    suspend fun createPassword(password: String?, onSuccess: () -> Unit, onError: (error: String) -> Unit)
    suspend fun loginWithEmail(email: String?, password: String?, onLoginSuccess: (accessToken: String) -> Unit): LoginResult
}
