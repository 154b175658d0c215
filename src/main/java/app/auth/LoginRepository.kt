package app.auth

import app.api.RestApi
import app.model.status.BadgeVerifyResult
import app.model.status.ComboCheckResult
import app.model.status.EmailCheckResult
import app.model.status.LoginResult
import app.model.status.RequestResult
import app.model.status.SsoResult
import app.model.status.ValidationResult
import at.intros.api.NetworkResponse.Error as CommonError
import at.intros.api.NetworkResponse.Error.Failure as CommonFailure
import at.intros.api.NetworkResponse.Error.NetworkError as CommonNetworkError
import at.intros.api.NetworkResponse.Success as CommonSuccess
import at.intros.api.models.GuestUser
import at.intros.api.models.SSOLoginInfo
import at.intros.api.models.User
import at.intros.api.models.newlogin.BodyEmail
import at.intros.api.models.newlogin.BodyRegisterGuest
import at.intros.api.models.newlogin.BodyResponseCreatePassword
import at.intros.api.models.newlogin.BodyResponseGuestLogin
import at.intros.api.models.newlogin.BodyResponseNewLogin
import at.intros.api.models.postmodels.PostSSOLogin
import at.intros.api.models.postmodels.PostSSOLoginNew
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps each RestApi login call so that it runs in ioCoroutineContext, which defaults to
 * Dispatchers.IO, and turns the NetworkResponse it gets back (Success, Failure with a status code,
 * or NetworkError) into a small result enum or pair. Access tokens never come back as return
 * values. They go to the caller's onLoginSuccess callback, which is invoked inside
 * ioCoroutineContext before the method returns.
 */
class LoginRepository(private val restApi: RestApi, private val ioCoroutineContext: CoroutineContext = Dispatchers.IO) : LoginApi {

    override suspend fun checkEmail(email: String?): EmailCheckResult {
        return withContext(ioCoroutineContext) {
            // Network errors fall into the else branch here, so they give UNKNOWN rather than a
            // separate network result.
            when (val result = restApi.checkEmail(email)) {
                is CommonSuccess -> EmailCheckResult.SUCCESS
                is CommonFailure -> {
                    when (result.statusCode) {
                        // A Failure carrying status 200 is treated exactly like 404. Both mean the
                        // address is not known.
                        200, 404 ->
                            EmailCheckResult.EMAIL_NOT_FOUND
                        // Found but not activated
                        301 -> EmailCheckResult.EMAIL_FOUND_NOT_ACTIVATED
                        // Rate limiting gets its own result so the caller can tell it apart from
                        // an unknown failure.
                        429 -> EmailCheckResult.TOO_MANY_REQUESTS
                        else -> EmailCheckResult.UNKNOWN
                    }
                }
                else -> EmailCheckResult.UNKNOWN
            }
        }
    }

    //-----------------------------------
    // Button Badge
    //-----------------------------------

    override suspend fun verifyBadge(code: String?, email: String?): BadgeVerifyResult {
        return withContext(ioCoroutineContext) {
            // The when lists Success, Failure and NetworkError without an else, so every response
            // shape maps to exactly one BadgeVerifyResult.
            when (val result = restApi.verifyBadge(code, email)) {
                is CommonSuccess ->
                    BadgeVerifyResult.VERIFIED
                is CommonFailure ->
                    when (result.statusCode) {
                        // 400 and 404 both mean no badge matches the code and email pair.
                        400, 404 ->
                            BadgeVerifyResult.BADGE_NOT_FOUND
                        // 301 and 410 are both read as a badge that has already been claimed.
                        301, 410 ->
                            BadgeVerifyResult.BADGE_CLAIMED
                        429 ->
                            BadgeVerifyResult.TOO_MANY_REQUESTS
                        // A server-side 500 is reported as ERROR_NETWORK, the same as a
                        // NetworkError response.
                        500 ->
                            BadgeVerifyResult.ERROR_NETWORK
                        else -> BadgeVerifyResult.ERROR
                    }
                is CommonNetworkError -> BadgeVerifyResult.ERROR_NETWORK
            }
        }
    }

    //-----------------------------------
    // Username/Email + Password
    //-----------------------------------

    // Check ComboCredentials
    override suspend fun checkCredentials(username: String?, password: String?, containerId: String?): ComboCheckResult {
        return withContext(ioCoroutineContext) {
            // Any Success is accepted as a valid combination. Only the failure branches look at
            // the status code.
            when (val result = restApi.checkCredentials(username, password, containerId)) {
                is CommonSuccess -> ComboCheckResult.SUCCESS

                is CommonFailure -> {
                    when (result.statusCode) {
                        // A Failure with 200 or 404 means the username and password do not match.
                        // Any other status becomes the generic ERROR.
                        200,
                        404 -> ComboCheckResult.WRONG_COMBO
                        else -> ComboCheckResult.ERROR
                    }
                }
                is CommonNetworkError -> ComboCheckResult.ERROR_NETWORK
            }
        }
    }

    override suspend fun loginWithSso(token: String?, onLoginSuccess: (accessToken: String) -> Unit): ValidationResult {
        return withContext(ioCoroutineContext) {
            // The token is wrapped in PostSSOLoginNew and sent to the SAML login endpoint.
            when (val result = restApi.loginSsoSaml(PostSSOLoginNew(token))) {
                is CommonSuccess -> {
                    // The untyped message is cast to a nullable User. A null body or a null
                    // accessToken both leave access null.
                    val access = (result.message as User?)?.accessToken

                    // SUCCESS is returned even when no token came back. In that case
                    // onLoginSuccess is simply never called.
                    if (access != null) {
                        // LOGIN
                        onLoginSuccess(access)
                    }

                    ValidationResult.SUCCESS
                }

                is CommonFailure -> {
                    // Only 404 means the token was rejected. Every other status code maps to
                    // ERROR.
                    when (result.statusCode) {
                        404 -> {
                            ValidationResult.NOT_VALID
                        }
                        else -> ValidationResult.ERROR
                    }
                }

                else -> {
                    // Reached only for NetworkError, because Success and Failure are handled
                    // above.
                    ValidationResult.NETWORK_ERROR
                }
            }
        }
    }

    override suspend fun resendActivation(serverUrl: String?): RequestResult {
        return withContext(ioCoroutineContext) {
            // The response is not bound to a name because no status code is inspected. Every
            // Failure gives ERROR.
            when (restApi.resendActivation(serverUrl)) {
                is CommonSuccess -> RequestResult.SUCCESS
                is CommonFailure -> RequestResult.ERROR
                is CommonNetworkError -> RequestResult.ERROR_NETWORK
            }
        }
    }

    override suspend fun requestVerificationEmail(email: String?): RequestResult {
        return withContext(ioCoroutineContext) {
            when (val result = restApi.requestVerificationEmail(email)) {
                is CommonSuccess -> RequestResult.SUCCESS
                is CommonFailure ->
                    when (result.statusCode) {
                        // Only 429 is singled out. All other failure codes collapse into ERROR.
                        429 -> RequestResult.TOO_MANY_REQUESTS
                        else -> {
                            RequestResult.ERROR
                        }
                    }
                is CommonNetworkError -> RequestResult.ERROR_NETWORK
            }
        }
    }

    override suspend fun loginWithAuthorizationCode(
        authorizationCode: String?,
        containerId: String?,
        endpoint: String?,
        userIdName: String?,
        onLoginSuccess: (accessToken: String) -> Unit
    ): ValidationResult {
        // The credential map takes the keys authorization_code and container_id. Null values are
        // stored as given and passed through unchanged.
        val userId = hashMapOf<String, String?>()

        userId["authorization_code"] = authorizationCode
        userId["container_id"] = containerId
        // There is no withContext here. loginWithCredentials switches to ioCoroutineContext itself
        // and also handles a null endpoint.
        return loginWithCredentials(userId, endpoint, userIdName, onLoginSuccess)
    }

    /**
     * The result pairs a status with an optional Triple of flag, string and header map. A Success
     * with a login URL gives (SUCCESS, (true, url, headers)). A Success without a URL gives
     * (SSO_MISSING, null). Failure gives (ERROR, (false, message or "", empty map)), and
     * NetworkError gives the same shape with NETWORK_ERROR.
     */
    override suspend fun getSSOLoginInfo(): Pair<SsoResult, Triple<Boolean, String, HashMap<String, String>>?> {
        return withContext(ioCoroutineContext) {
            when (val result = restApi.getSSOLoginInfo()) {
                is CommonSuccess -> {

                    // A fresh mutable map is built first, so a missing header set still yields an
                    // empty map rather than null.
                    val parameterMap = hashMapOf<String, String>()

                    (result.message as SSOLoginInfo?)?.ssoIdentityQueryHeaders?.forEach {
                        // Each identity query header is copied entry by entry into parameterMap.
                        parameterMap[it.key] = it.value
                    }

                    // The message is cast a second time. The URL decides between SUCCESS and
                    // SSO_MISSING.
                    val loginUrl = (result.message as SSOLoginInfo?)?.saml2SsoLoginUrl

                    // Headers that were already collected are dropped when there is no URL,
                    // because the SSO_MISSING branch returns no Triple at all.
                    if (loginUrl != null) {
                        Pair(
                            SsoResult.SUCCESS,
                            Triple<Boolean, String, HashMap<String, String>>(true, loginUrl, parameterMap)
                        )
                    } else {
                        Pair(SsoResult.SSO_MISSING, null)
                    }
                }

                is CommonFailure -> {
                    // The error text goes where the URL would otherwise be, marked by the false
                    // flag. A null message becomes an empty string.
                    Pair(
                        SsoResult.ERROR,
                        Triple<Boolean, String, HashMap<String, String>>(
                            false,
                            result.message ?: "",
                            hashMapOf<String, String>()
                        )
                    )
                }
                is CommonNetworkError -> {
                    // Same shape as the Failure case, with only the status differing.
                    Pair(
                        SsoResult.NETWORK_ERROR,
                        Triple<Boolean, String, HashMap<String, String>>(
                            false,
                            result.message ?: "",
                            hashMapOf<String, String>()
                        )
                    )
                }
            }
        }
    }

    override suspend fun loginWithPassword(username: String?, password: String?, endpoint: String?, userIdName: String?, onLoginSuccess: (accessToken: String) -> Unit): ValidationResult {
        // The credential map takes the keys username and password before being handed to the
        // shared proprietary login call.
        val userId = hashMapOf<String, String?>()

        userId["username"] = username
        userId["password"] = password

        return loginWithCredentials(userId, endpoint, userIdName, onLoginSuccess)
    }

    //-----------------------------------
    // Guest Login
    //-----------------------------------

    override suspend fun loginAsGuest(userName: String?, birthdate: Long, gender: Int, description: String?, countryId: Int, pleaseTryAgainString: String?, onLoginSuccess: (accessToken: String) -> Unit): Pair<Boolean?, String?> {
        return withContext(ioCoroutineContext) {
            // The guest lookup by name decides which path runs: register a new guest, stop with
            // (null, null), or request a login token. The returned Pair has this meaning: true
            // means logged in, false comes with an error text, and (null, null) covers a guest
            // with a password as well as statuses 301, 410 and 412.
            when (val result = restApi.getGuestUser(userName)) {
                is CommonSuccess -> {
                    // return@withContext leaves the lambda with registerGuest's pair.
                    // registerGuest nests another withContext on the same context. A null body
                    // also counts as no id and triggers registration.
                    if
                        // No GuestUser id -> register a new guest
                        ((result.message as GuestUser?)?.id == null) return@withContext registerGuest(
                            userName,
                            birthdate,
                            gender,
                            description,
                            countryId,
                            pleaseTryAgainString,
                            onLoginSuccess
                        )

                    // GuestUser found & has password
                    if ((result.message as GuestUser?)?.hasPassword() == true)
                        // A guest whose account has a password is not logged in here. The caller
                        // receives (null, null).
                        return@withContext Pair<Boolean?, String?>(null, null)

                    // GuestUser found & !hasPassword -> login
                    requestLoginToken(userName, pleaseTryAgainString, onLoginSuccess)
                }

                is CommonFailure -> {
                    when (result.statusCode) {
                        // These three statuses give the same (null, null) result as a guest with a
                        // password.
                        301, 410, 412 ->
                            Pair<Boolean?, String?>(null, null)
                        // On 429 the caller-supplied pleaseTryAgainString replaces the server
                        // message.
                        429 ->
                            Pair<Boolean?, String?>(false, pleaseTryAgainString)
                        else -> {
                            // Other failures pass the server message through, which may be null.
                            Pair<Boolean?, String?>(false, result.message)
                        }
                    }
                }

                is CommonNetworkError ->
                    Pair<Boolean?, String?>(false, result.message)
            }
        }
    }

    override suspend fun loginWithNumericId(numericId: Int?, onLoginSuccess: (accessToken: String) -> Unit): LoginResult {
        return withContext(ioCoroutineContext) {
            // Numeric-id login differs from email login only in its failure mapping: nothing
            // besides 429 is distinguished, and NetworkError also becomes UNKNOWN.
            when (val result = restApi.loginWithNumericId(numericId)) {
                is CommonSuccess -> {

                    ((result.message as BodyResponseNewLogin?).let { it?.accessToken })?.let {
                        // Runs only when both the body and its accessToken are non-null.
                        onLoginSuccess(it)
                    }
                    // SUCCESS is returned whether or not a token was delivered.
                    LoginResult.SUCCESS
                }

                is CommonFailure -> {
                    when ((result).statusCode) {
                        // Only 429 gets its own result.
                        429 -> LoginResult.TOO_MANY_REQUESTS
                        else -> LoginResult.UNKNOWN
                    }
                }

                else -> LoginResult.UNKNOWN
            }
        }
    }

    //-----------------------------------
    // Create password if no one is set
    //-----------------------------------

    override suspend fun createPassword(password: String?, onSuccess: () -> Unit, onError: (error: String) -> Unit) {
        // Nothing is returned. The outcome goes to exactly one of onSuccess or onError, and both
        // run inside ioCoroutineContext.
        withContext(ioCoroutineContext) {
            when (val result = restApi.createPassword(password)) {
                is CommonSuccess -> {

                    ((result.message as BodyResponseCreatePassword?)).let {
                        // A null body is reported as onError with an empty string. A body that
                        // fails isPasswordValid reports its errorMessage, or an empty string when
                        // that is null.
                        if (it != null) {
                            if (it.isPasswordValid()) onSuccess()
                            else onError(it.errorMessage ?: "")
                        } else onError("")
                    }
                }

                is CommonError -> {
                    // CommonError matches both Failure and NetworkError, so every error response
                    // reaches onError with its message or an empty string.
                    onError((result).message ?: "")
                }
            }
        }
    }

    /**
     * Email login: the token goes to onLoginSuccess, and failures are mapped by status code.
     */
    override suspend fun loginWithEmail(email: String?, password: String?, onLoginSuccess: (accessToken: String) -> Unit): LoginResult {
        return withContext(ioCoroutineContext) {
            when (val result = restApi.loginWithEmail(email, password)) {
                is CommonSuccess -> {

                    ((result.message as BodyResponseNewLogin?).let { it?.accessToken })?.let {
                        // The callback is skipped when the body or its token is null. SUCCESS
                        // follows either way.
                        onLoginSuccess(it)
                    }
                    LoginResult.SUCCESS
                }

                is CommonFailure -> {
                    when ((result).statusCode) {
                        // A Failure with 200 is treated the same as 401, as a wrong password.
                        200, 401 -> LoginResult.LOGIN_PASSWORD_INVALID
                        // 404 tells the caller that no account exists for this email.
                        404 -> LoginResult.USER_NOT_FOUND
                        429 -> LoginResult.TOO_MANY_REQUESTS
                        else -> LoginResult.UNKNOWN
                    }
                }

                else -> {
                    // NetworkError is not distinguished and becomes UNKNOWN.
                    LoginResult.UNKNOWN
                }
            }
        }
    }

    //-----------------------------------
    // Internal
    //-----------------------------------

    private suspend fun registerGuest(
        userName: String?,
        birthdate: Long,
        gender: Int,
        description: String?,
        countryId: Int,
        pleaseTryAgainString: String?,
        onLoginSuccess: (accessToken: String) -> Unit
    ): Pair<Boolean?, String?> {
        return withContext(ioCoroutineContext) {
            // The guest name is sent wrapped in BodyEmail, together with birthdate, gender,
            // description and countryId.
            when (val result = restApi.registerGuestUser(BodyRegisterGuest(birthdate, gender, BodyEmail(userName), description, countryId))) {
                is CommonSuccess -> {

                    ((result.message as BodyResponseGuestLogin?).let { it?.accessToken })?.let {
                        onLoginSuccess(it)
                    }
                    // (true, null) is returned after any Success, even if no accessToken was
                    // present.
                    Pair<Boolean?, String?>(true, null)
                }

                is CommonFailure -> {
                    when (result.statusCode) {
                        // As in loginAsGuest, 429 swaps in pleaseTryAgainString. Other failures
                        // keep the server message.
                        429 -> Pair<Boolean?, String?>(false, pleaseTryAgainString)
                        else -> {
                            Pair<Boolean?, String?>(false, result.message)
                        }
                    }
                }

                is CommonNetworkError -> {
                    // Network failures pass their message through unchanged, so it may be null.
                    Pair<Boolean?, String?>(false, result.message)
                }
            }
        }
    }

    private suspend fun requestLoginToken(
        userName: String?,
        pleaseTryAgainString: String?,
        onLoginSuccess: (accessToken: String) -> Unit
    ): Pair<Boolean?, String?> {
        // Reached from loginAsGuest for an existing guest without a password. It uses the same
        // pair convention as registerGuest.
        return withContext(ioCoroutineContext) {
            when (val result = restApi.getLoginToken(userName)) {
                is CommonSuccess -> {
                    ((result.message as BodyResponseNewLogin?).let { it?.accessToken })?.let {
                        // The token is delivered only when present. The pair that follows still
                        // reports true.
                        onLoginSuccess(it)
                    }
                    Pair<Boolean?, String?>(true, null)
                }
                is CommonError -> {
                    // Only a Failure with 429 is replaced by pleaseTryAgainString. A NetworkError
                    // always keeps its own message.
                    if (result is CommonFailure && result.statusCode == 429) Pair<Boolean?, String?>(false, pleaseTryAgainString)
                    else Pair<Boolean?, String?>(false, result.message)
                }
            }
        }
    }

    /**
     * Shared by loginWithPassword and loginWithAuthorizationCode. It posts endpoint, userIdName
     * and the credential map as a PostSSOLogin to the proprietary SSO call.
     */
    private suspend fun loginWithCredentials(
        user: HashMap<String, String?>,
        endpoint: String?,
        userIdName: String?,
        onLoginSuccess: (accessToken: String) -> Unit
    ): ValidationResult {
        return withContext(ioCoroutineContext) {
            // A null endpoint returns ERROR at once, without any network call.
            if (endpoint == null) ValidationResult.ERROR
            else
                when (val result = restApi.loginSsoProprietary(PostSSOLogin(endpoint, userIdName, user))) {
                    is CommonSuccess -> {
                        (result.message as User?)?.accessToken?.let {
                            // As in the SAML path, a missing token skips the callback but still
                            // yields SUCCESS.
                            onLoginSuccess(it)
                        }

                        ValidationResult.SUCCESS
                    }
                    is CommonFailure -> {
                        when ((result).statusCode) {
                            // 404 means the credentials were rejected. Any other status code is a
                            // generic ERROR.
                            404 -> ValidationResult.NOT_VALID
                            else -> ValidationResult.ERROR
                        }
                    }

                    else -> ValidationResult.NETWORK_ERROR
                }
        }
    }
}
