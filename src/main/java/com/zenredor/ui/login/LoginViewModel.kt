package com.zenredor.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import application.ApplicationUseCase
import app.auth.LoginApi as AuthRepository
import com.zenredor.App
import com.zenredor.data.AppConfig
import com.zenredor.ui.launcher.LoginTypeResolver
import com.zenredor.ui.launcher.LoginTypeResolver.LoginType
import app.containers.ContainerRepository
import app.usersync.ContainerPickerUseCase
import kotlinx.coroutines.launch
import app.model.status.BadgeVerifyResult
import app.model.status.ComboCheckResult
import app.model.status.ContainerResult
import app.model.status.EmailCheckResult
import app.model.status.LoginResult
import app.model.status.RequestResult
import app.model.status.SsoResult as SsoLoginInfoResult
import app.model.status.ValidationResult as SsoResult
import app.analytics.CdpTrackingAppInfoUseCase
import app.translation.TranslationsRepository

/**
 * Drives the login screens: every sign-in and account action below runs in viewModelScope through
 * launchWithLoading, calls the auth repository, and reports its outcome by setting a private
 * MutableLiveData that screens observe through the public LiveData beside it. Public names do not
 * always match their backing field, so follow the backing field to see what an observer receives.
 */
class LoginViewModel(
    private val loginInfoProvider: LoginTypeResolver,
    private val applicationUseCase: ApplicationUseCase,
    private val cdpTrackingAppInfoUseCase: CdpTrackingAppInfoUseCase,
    private val loginRepository: AuthRepository,
    private val containerPickerUseCase: ContainerPickerUseCase,
    containerRepository: ContainerRepository,
    translationsRepository: TranslationsRepository,
    val properties: AppConfig,
) : ViewModel() {

    /**
     * asLiveData collects the repository's container flow only while this LiveData has active
     * observers.
     */
    val containerLiveData = containerRepository.containers.asLiveData()

    private val _emailCheckSuccess = MutableLiveData<String>()
    val emailCheckSuccess: LiveData<String> = _emailCheckSuccess

    private val _loginSuccess = MutableLiveData<Unit>()
    /**
     * Emits Unit from _loginSuccess, set after a successful email, guest or anonymous sign-in,
     * just before containers are loaded.
     */
    val emailErrorMutable: LiveData<Unit> = _loginSuccess

    private val _showContainerPicker = MutableLiveData<Unit>()
    /**
     * Fires when loadContainers finds zero or more than one container, so the user has to choose
     * one.
     */
    val saveStatus: LiveData<Unit> = _showContainerPicker

    private val _creds = MutableLiveData<Unit>()
    /**
     * Fires only after exactly one container was found and refreshed, which is the end of a
     * complete sign-in.
     */
    val accountState: LiveData<Unit> = _creds

    private val _loading = MutableLiveData<LoadingState>()
    /**
     * Returns to IDLE at the end of every launchWithLoading block. On successful email, guest and
     * anonymous sign-ins it also returns to IDLE earlier, just before containers are loaded.
     */
    val ssoLoadingStatus: LiveData<LoadingState> = _loading

    private val _emailCheckFailure = MutableLiveData<Pair<String, EmailCheckResult>>()
    val emailCheckFailure: LiveData<Pair<String, EmailCheckResult>> = _emailCheckFailure

    private val _registrationError = MutableLiveData<String?>()
    val badgeMessageState: LiveData<String?> = _registrationError

    private val _error = MutableLiveData<String?>()
    /**
     * Shared error channel for most actions. It can receive null when the translated message is
     * not loaded yet.
     */
    val loginErrorState: LiveData<String?> = _error

    private val _emailSent = MutableLiveData<Boolean>()
    val badgeReminderState: LiveData<Boolean> = _emailSent

    private val _closeScreen = MutableLiveData<Unit>()
    val closeScreen: LiveData<Unit> = _closeScreen

    private val _passwordSuccess = MutableLiveData<Unit>()
    val badgeClaimedState: LiveData<Unit> = _passwordSuccess

    private val _passwordError = MutableLiveData<String>()
    val ssoErrorState: LiveData<String> = _passwordError

    private val _accountCreated = MutableLiveData<Unit>()
    val ssoLoadingState: LiveData<Unit> = _accountCreated

    private val _createAccountError = MutableLiveData<String?>()
    val containerIdState: LiveData<String?> = _createAccountError

    private val _badgeVerification = MutableLiveData<Pair<BadgeVerifyResult, String>>()
    val emailErrorState: LiveData<Pair<BadgeVerifyResult, String>> = _badgeVerification

    /**
     * Stays null until SSO info is loaded. On the non-SAML path the Boolean is false, the String
     * is the SSO URL and the map is empty.
     */
    private val _ssoLoginInfo = MutableLiveData<Triple<Boolean, String, Map<String, String>>?>(null)
    val ssoDialogState: LiveData<Triple<Boolean, String, Map<String, String>>?> = _ssoLoginInfo

    /**
     * Seeded once with the installation id at construction and never changed by this class.
     */
    private val _appState = MutableLiveData<String?>(applicationUseCase.getInstallationId())
    val appState: LiveData<String?> = _appState

    // A message with the link opened after it (first, second), shown by the login host.
    private val _badgeState = MutableLiveData<Pair<String, String>>()
    val badgeState: LiveData<Pair<String, String>> = _badgeState

    private val _autoLoginCompleted = MutableLiveData<Boolean>()
    /**
     * Set to false while anonymous login runs and to true when it ends, whatever the outcome.
     */
    val accountCreatedState: LiveData<Boolean> = _autoLoginCompleted

    /**
     * Holds the translated texts. Each handler reads .value at the moment it sets an error, so if
     * translations have not arrived the message posted is null.
     */
    val containerStatus = translationsRepository.translations

    enum class LoadingState { IDLE, LOADING }

    fun getSupportUrl(): String = "https://support.example/kb-tickets/new"

    /**
     * Resolved again on every read, not cached.
     */
    val defaultProperties: LoginType get() = loginInfoProvider.resolveLoginType()

    fun isSsoEnabled(): Boolean = properties.isSsoEnabled()

    fun isSamlEnabled(): Boolean = loginInfoProvider.isSamlLogin

    /**
     * A null or blank issuer counts as absent, so "  " gives false.
     */
    fun hasSsoIdp(): Boolean = !properties.ssoIdpIssuer.isNullOrBlank()

    fun hasSsoConfig(): Boolean = !properties.ssoIdpName.isNullOrBlank()

    /**
     * Only sets the state. Nothing resets it to IDLE except the end of a later launchWithLoading
     * run.
     */
    fun showSsoLoading() {
        _loading.value = LoadingState.LOADING
    }

    // Runs the block with the loading state shown and resets it to idle afterwards.
    private fun launchWithLoading(block: suspend () -> Unit) {
        // viewModelScope runs on the main thread, which the direct .value assignments inside every
        // block rely on.
        viewModelScope.launch {
            _loading.value = LoadingState.LOADING
            block()
            // Reached after the block returns, including early exits through
            // return@launchWithLoading.
            _loading.value = LoadingState.IDLE
        }
    }

    fun loadSsoLoginInfo() {
        launchWithLoading {
            // Non-SAML logins need no network call: the URL from the resolver is used as it is.
            if (!loginInfoProvider.isSamlLogin) {
                val idp = loginInfoProvider.ssoUrl
                if (idp != null) {
                    _ssoLoginInfo.value = Triple(false, idp, emptyMap())
                } else {
                    _error.value = "SSO IDP issuer is missing."
                }
                return@launchWithLoading
            }
            // The repository returns a status plus an optional triple. On ERROR and NETWORK_ERROR
            // the message is the triple's String, so a missing triple posts a null error.
            val result = loginRepository.getSSOLoginInfo()
            when (result.first) {
                SsoLoginInfoResult.SUCCESS -> _ssoLoginInfo.value = result.second
                SsoLoginInfoResult.SSO_MISSING -> _error.value = "SSO login is missing."
                SsoLoginInfoResult.ERROR -> _error.value = result.second?.second
                SsoLoginInfoResult.NETWORK_ERROR -> _error.value = result.second?.second
            }
        }
    }

    fun verifyBadge(badgeId: String, email: String) {
        launchWithLoading {
            // The three badge outcomes go to the same LiveData paired with the badge id, so the
            // screen branches on the status. Throttling and failures go to the shared error
            // instead.
            when (loginRepository.verifyBadge(badgeId, email)) {
                BadgeVerifyResult.VERIFIED ->
                    _badgeVerification.value = Pair(BadgeVerifyResult.VERIFIED, badgeId)

                BadgeVerifyResult.BADGE_NOT_FOUND ->
                    _badgeVerification.value = Pair(BadgeVerifyResult.BADGE_NOT_FOUND, badgeId)

                BadgeVerifyResult.BADGE_CLAIMED ->
                    _badgeVerification.value = Pair(BadgeVerifyResult.BADGE_CLAIMED, badgeId)

                BadgeVerifyResult.TOO_MANY_REQUESTS ->
                    _error.value = containerStatus.value?.tooManyRequests

                BadgeVerifyResult.ERROR -> _error.value = "Badge verification error"

                BadgeVerifyResult.ERROR_NETWORK -> _error.value = "Badge verification network error."
            }
        }
    }

    fun checkEmail(email: String) {
        launchWithLoading {
            val result = loginRepository.checkEmail(email)
            when (result) {
                // Every other result is forwarded together with the email, so the screen chooses
                // the message.
                EmailCheckResult.SUCCESS -> _emailCheckSuccess.value = email
                else -> _emailCheckFailure.value = Pair(email, result)
            }
        }
    }

    fun requestPasswordReset(email: String) {
        launchWithLoading {
            // A guest login serves as the request here. The container id is parsed as a Long, so a
            // missing or non-numeric id such as "abc" sends 0. The token callback stores any token
            // received.
            val result = loginRepository.loginAsGuest(
                email,
                properties.defaultContainerId?.toLongOrNull() ?: 0L,
                properties.guestTypeId,
                null,
                properties.guestRegistrationId,
                containerStatus.value?.tooManyRequests,
            ) { saveAccessToken(it) }

            // result.first is a nullable Boolean: true is success, false carries a message in
            // result.second, and null is reported as an existing email.
            when (result.first) {
                true -> {
                    _loginSuccess.value = Unit
                    // Hides the spinner before containers load; launchWithLoading sets IDLE again
                    // when the block ends.
                    _loading.value = LoadingState.IDLE
                    loadContainers()
                }

                false -> {
                    // orEmpty turns a null message into "", so the check is simply false. A
                    // message such as "server: invalid email" is replaced by the translated text
                    // when that text is loaded.
                    if (result.second.orEmpty().contains("invalid email")) {
                        _registrationError.value = containerStatus.value?.invalidEmail ?: result.second
                    } else {
                        _registrationError.value = result.second
                    }
                }

                else -> _registrationError.value = containerStatus.value?.emailExists ?: "Email exists"
            }
        }
    }

    fun sendBadgeReminder(email: String, isBadgeReminder: Boolean) {
        launchWithLoading {
            // The flag picks between resending activation and requesting a verification email.
            // Both successes set the same true flag and differ only in their error texts.
            if (isBadgeReminder) {
                when (loginRepository.resendActivation(email)) {
                    RequestResult.SUCCESS -> _emailSent.value = true
                    RequestResult.ERROR -> _error.value = "Badge reminder error."
                    RequestResult.TOO_MANY_REQUESTS -> _error.value = containerStatus.value?.tooManyRequests
                    RequestResult.ERROR_NETWORK -> _error.value = "Badge reminder network error."
                }
            } else {
                when (loginRepository.requestVerificationEmail(email)) {
                    RequestResult.SUCCESS -> _emailSent.value = true
                    RequestResult.ERROR -> _error.value = "Password reset error."
                    RequestResult.TOO_MANY_REQUESTS -> _error.value = containerStatus.value?.tooManyRequests
                    RequestResult.ERROR_NETWORK -> _error.value = "Password reset network error."
                }
            }
        }
    }

    fun validatePassword(password: String) {
        launchWithLoading {
            // The outcome arrives through the two callbacks rather than a return value.
            loginRepository.createPassword(password, ::onPasswordSuccess, ::onPasswordError)
        }
    }

    fun createAccount(email: String, password: String, badgeId: String) {
        launchWithLoading {
            when (loginRepository.checkCredentials(email, password, badgeId)) {
                ComboCheckResult.SUCCESS -> {
                    // Fires before the sign-in, so observers see account creation even if the
                    // login below then fails. Login failures go to the shared error, not to the
                    // create-account error.
                    _accountCreated.value = Unit
                    login(email, password) {
                        _loading.value = LoadingState.IDLE
                        loadContainers()
                    }
                }

                ComboCheckResult.WRONG_COMBO -> {
                    _createAccountError.value = containerStatus.value?.wrongCombo
                }

                ComboCheckResult.ERROR -> {
                    _createAccountError.value = "Create account error."
                }

                ComboCheckResult.ERROR_NETWORK -> {
                    _createAccountError.value = "Create account network error."
                }
            }
        }
    }

    fun loginWithEmail(email: String, password: String) {
        launchWithLoading {
            login(email, password) {
                _loginSuccess.value = Unit
                _loading.value = LoadingState.IDLE
                loadContainers()
            }
        }
    }

    fun loginAnonymously() {
        launchWithLoading {
            _autoLoginCompleted.value = false
            // toIntOrNull passes null when the default container id is missing or not numeric.
            when (loginRepository.loginWithNumericId(properties.defaultContainerId?.toIntOrNull()) { saveAccessToken(it) }) {
                LoginResult.SUCCESS -> {
                    _loginSuccess.value = Unit
                    _loading.value = LoadingState.IDLE
                    loadContainers()
                }

                // Results other than success and throttling set nothing, so only the completion
                // flag shows that the attempt ended.
                LoginResult.TOO_MANY_REQUESTS -> {
                    _error.value = containerStatus.value?.tooManyRequests
                }

                else -> {}
            }
            _autoLoginCompleted.value = true
        }
    }

    // The "continue as guest" button of the start screen signs in the same way as the guest
    // screen's anonymous login.
    fun onAccountRequested() = loginAnonymously()

    /**
     * Unlike the email paths, the three SSO and SAML sign-ins go straight to loadContainers on
     * success without firing the login-success LiveData. They keep the spinner shown until
     * containers are loaded.
     */
    fun loginWithSsoToken(authorizationToken: String) {
        launchWithLoading {
            val result = loginRepository.loginWithAuthorizationCode(
                authorizationToken,
                properties.defaultContainerId,
                properties.ssoCallbackUrl,
                properties.ssoIdpName,
            ) { saveAccessToken(it) }

            when (result) {
                SsoResult.SUCCESS -> loadContainers()
                SsoResult.NOT_VALID -> _error.value = containerStatus.value?.ssoNotValid
                SsoResult.ERROR -> _error.value = "SSO Proprietary error"
                SsoResult.NETWORK_ERROR -> _error.value = "SSO Proprietary network error."
            }
        }
    }

    /**
     * Handles results the same way as loginWithSsoToken, but sends a username and password instead
     * of an authorization code.
     */
    fun loginWithSsoEmailPassword(username: String, password: String) {
        launchWithLoading {
            val result = loginRepository.loginWithPassword(
                username,
                password,
                properties.ssoCallbackUrl,
                properties.ssoIdpName,
            ) { saveAccessToken(it) }

            when (result) {
                SsoResult.SUCCESS -> loadContainers()
                SsoResult.NOT_VALID -> _error.value = containerStatus.value?.ssoNotValid
                SsoResult.ERROR -> _error.value = "SSO email/pass error"
                SsoResult.NETWORK_ERROR -> _error.value = "SSO email/pass network error."
            }
        }
    }

    fun loginWithSamlToken(authorizationToken: String) {
        launchWithLoading {
            // Only the token is sent here, with no container id, callback URL or IDP name.
            when (loginRepository.loginWithSso(authorizationToken) { saveAccessToken(it) }) {
                SsoResult.SUCCESS -> loadContainers()
                SsoResult.NOT_VALID -> _error.value = containerStatus.value?.ssoNotValid
                SsoResult.ERROR -> _error.value = "SSO SAML error"
                SsoResult.NETWORK_ERROR -> _error.value = "SSO SAML network error."
            }
        }
    }

    /**
     * Shared by email login and account creation. The caller's onSuccess runs only on SUCCESS,
     * inside the same coroutine, so loading stays shown until it returns. The token is stored by
     * the callback handed to the repository.
     */
    private suspend fun login(email: String, password: String, onSuccess: suspend () -> Unit) {
        val result = loginRepository.loginWithEmail(email, password) { accessToken ->
            saveAccessToken(accessToken)
        }

        when (result) {
            LoginResult.SUCCESS -> onSuccess()

            LoginResult.LOGIN_PASSWORD_INVALID -> {
                _error.value = containerStatus.value?.loginPasswordInvalid
            }

            LoginResult.USER_NOT_FOUND -> {
                _error.value = containerStatus.value?.userNotFound
            }

            LoginResult.TOO_MANY_REQUESTS -> {
                _error.value = containerStatus.value?.tooManyRequests
            }

            LoginResult.UNKNOWN -> {
                _error.value = "Unknown error occurred."
            }
        }
    }

    private suspend fun loadContainers() {
        // fetchContainer returns a status plus the container list used below.
        val status = containerPickerUseCase.fetchContainer()

        when (status.status) {
            // A network error is treated like success: tracking runs and the returned list decides
            // the next step.
            ContainerResult.SUCCESS,
            ContainerResult.NETWORK_ERROR -> cdpTrackingAppInfoUseCase.cdpTrackAppMainInfo()

            ContainerResult.TOKEN_EXPIRED -> {
                // Each failure below posts a message, reloads the application and returns, so
                // neither the picker nor the credentials event fires.
                _error.value =
                    "Unable to get user token, Please try later."
                applicationUseCase.reloadApplication()
                return
            }
            ContainerResult.PERMISSIONS_ERROR -> {
                _error.value = "Unable to get permissions, Please try later."
                applicationUseCase.reloadApplication()
                return
            }
            ContainerResult.USER_ERROR -> {
                _error.value = "Unable to get user data, Please try later."
                applicationUseCase.reloadApplication()
                return
            }
            ContainerResult.NO_CURRENT_CONTAINER -> {
                _error.value = "Unable to get container, Please try later."
                applicationUseCase.reloadApplication()
                return
            }
        }
        val applicationContainers = status.containers

        // Anything but exactly one container lets the user pick one.
        if (applicationContainers.size != 1) {
            _showContainerPicker.value = Unit
            return
        }

        // With exactly one container, that container is selected by its id and no picker is shown.
        containerPickerUseCase.refreshContainer(applicationContainers[0].id)

        _creds.value = Unit
    }

    private fun onPasswordError(message: String) {
        // postValue hands the update to the main thread, so it works from whichever thread the
        // repository calls back on.
        _passwordError.postValue(message)
    }

    private fun onPasswordSuccess() {
        _passwordSuccess.postValue(Unit)
    }

    private fun saveAccessToken(accessToken: String) {
        // The token is stored under the key ACCESS_TOKEN, replacing any earlier token. apply
        // updates the in-memory preferences at once and writes to disk in the background.
        val editor = App.instance.secretPreferences.edit()
        editor.putString("ACCESS_TOKEN", accessToken)
        editor.apply()
    }

    companion object
}
