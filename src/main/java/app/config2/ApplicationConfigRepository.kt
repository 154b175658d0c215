/*
 * Implements the application use case. It fetches remote configuration, stores its general
 * settings, passes color and domain values to caller callbacks, and clears user and sharing state
 * on reload. loadApplication runs the steps in order: fetch, store settings, fire callbacks, then
 * save the whole response through the contact sharing repository. reloadApplication runs its
 * cleanup calls one after another on the injected context, which defaults to Dispatchers.IO.
 */
package app.config2

import android.graphics.Color
import app.application.ApplicationRepository
import app.auth.UserRepository
import app.config.ApplicationConfig2
import app.connect.ConnectSdk
import app.contactsharing.ContactSharingRepository
import app.model.status.BasicResult
import com.onesignal.OneSignal as SdkServices
import application.ApplicationUseCase
import account.UserSession as SessionCache
import at.intros.api.models.containerConfig.GeneralConfigSettings
import com.zenredor.App
import com.zenredor.data.AppConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplicationConfigRepository(
        private val applicationRepository: ApplicationRepository,
        private val userRepository: UserRepository,
        private val repository: ContactSharingRepository,
        private val properties: AppConfig,
        private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : ApplicationUseCase {

    override fun getApplication(): String? {
        return App.getInstance().secretPreferences.getString("ACCESS_TOKEN", null)
    }

    override fun getInstallationId(): String? {
        return properties.bannerUrl
    }

    /**
     * Logs the SDK in with the session's user id as a string, and does nothing when there is no
     * session.
     */
    override suspend fun loadUserProfile() {
        val userProfile = userRepository.getUserSession()
        userProfile?.let { SdkServices.login(it.getUserId().toString()) }
    }

    override suspend fun reloadApplication() {
        // The cleanup calls run in the written order inside one context switch. The user logout
        // happens before the repository and the session cache are wiped.
        withContext(ioCoroutineContext) {
            userRepository.logout()
            repository.clear()
            repository.reset()
            SessionCache.clear()
            ConnectSdk.disconnect()
        }
    }

    override suspend fun loadApplication(
            onColor: (Int) -> Unit,
            onDomains: (List<String>) -> Unit
    ): BasicResult {
        // The response may be null, and every step below tolerates that. A null response ends in
        // ERROR.
        val response = applicationRepository.fetchConfig()
        val settings = response?.generalSettings
        // Settings are stored before any callback fires. Storing is skipped when the settings are
        // null.
        storeApplicationSettings(settings)
        response?.generalSettings?.domains?.let { onDomains(it) }
        // An unparsable color is ignored.
        response?.styleSettings?.get("color")?.let {
            // runCatching also swallows any exception thrown inside onColor itself, not only parse
            // failures.
            runCatching { onColor(Color.parseColor(it)) }
        }

        // SUCCESS needs both a non-null response and a true result from saveConfig. Callbacks have
        // already run even when ERROR is returned.
        return if (response != null && repository.saveConfig(response)) {
            BasicResult.SUCCESS
        } else {
            BasicResult.ERROR
        }
    }

    /**
     * Builds the record with a fixed 0L first argument. A null applicationId stays null instead of
     * becoming a string.
     */
    private suspend fun storeApplicationSettings(settings: GeneralConfigSettings?) {
        settings ?: return
        applicationRepository.saveApplicationConfig(
                ApplicationConfig2(
                        0L,
                        settings.applicationId?.toString(),
                        settings.applicationName,
                        settings.token,
                        settings.gripCdpToken
                )
        )
    }
}
