/*
 * Fetches events over RestApi on ioContext and decorates each mapped entity in place in
 * withSettings. It then replaces the meeting table with the result, so every Flow and LiveData
 * read from meetingDao sees the new rows. Only the current event, the one matching the session's
 * currentContainerId, costs extra backend calls: its profile-editing permission, its config and,
 * when there is a user id, its belvaVo state. refreshContainers reuses pickContainer and then
 * refreshes the home feed based on the stored current row.
 */
package app.containers

import androidx.lifecycle.asFlow
import androidx.lifecycle.LiveData
import app.ads.AdsContainerRepository
import app.api.RestApi
import app.auth.UserRepository
import app.container.ChatTheme
import app.container.ContainerEntity
import app.container.ContainerPermissionsEntity
import app.feed4.ContainerMapper
import app.home.HomeFeedRepository
import app.language.LanguageRepository
import app.model.status.ContainerResult
import app.model.status.ResultMapper
import app.permissions.PermissionRepository
import at.intros.api.NetworkResponse
import at.intros.api.models.containerConfig.ContainerConfigData
import at.intros.api.models.containerConfig.ContainerConfigStyle
import com.zenredor.database.GripDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Loads the user's events from the backend. A 401 means the session token has expired; other
 * failures are the user's. Each event is stored with the user's chat and scan permissions on it;
 * the event the user is in also with its config (theme, feed, positioning keys, sharing options),
 * its hosted-buyer state and whether the user may edit the profile.
 */
class ContainerRepositoryImpl(
    private val userRepository: UserRepository,
    private val permissionRepository: PermissionRepository,
    private val homeFeedRepository: HomeFeedRepository,
    adsContainerRepository: AdsContainerRepository,
    private val languageRepository: LanguageRepository,
    private val restApi: RestApi,
    private val db: GripDatabase,
    private val ioContext: CoroutineContext = Dispatchers.IO
) : ContainerRepository {

    /**
     * Converted from Room's LiveData with asFlow, so collectors get the active row again whenever
     * the table changes, for example after replaceAll.
     */
    override val containers: Flow<ContainerEntity?> get() = db.meetingDao().observeActive().asFlow()

    override fun getRecentContainers(): Flow<List<ContainerEntity>> = db.meetingDao().observeAll().asFlow()

    override fun searchContainers(searchText: String): LiveData<List<ContainerEntity>> =
        db.meetingDao().observeSearchByName(searchText)

    /**
     * Success returns the API's Container list (empty when the body is null) and, as a side step,
     * stores the mapped entities. A failure or network error returns no containers and leaves the
     * stored rows as they were.
     */
    override suspend fun pickContainer(): ContainerPickResult = withContext(ioContext) {
        when (val result = restApi.getContainers()) {
            is NetworkResponse.Success -> ContainerPickResult(ContainerResult.SUCCESS, result.message().orEmpty())
                .also { db.meetingDao().replaceAll(withSettings(ContainerMapper.toContainerModels(it.containers))) }
            is NetworkResponse.Error.Failure -> ContainerPickResult(ResultMapper.mapFailure(ContainerResult.USER_ERROR, result))
            is NetworkResponse.Error.NetworkError -> ContainerPickResult(ContainerResult.NETWORK_ERROR)
        }
    }

    /**
     * Mutates the given entities and returns the same list. With no session, currentContainerId is
     * null, so every event takes the plain branch. An event missing from the permissions map gets
     * null canChat and canScan.
     */
    private suspend fun withSettings(containers: List<ContainerEntity>): List<ContainerEntity> {
        val permissions = permissionRepository.fetchContainerPermissions().orEmpty()
        val session = userRepository.getUserSession()
        for (container in containers) {
            val permission = permissions[container.id]
            // Events other than the current one get editing blocked set to false and no text or
            // link, and make no further backend calls.
            if (container.id != session?.currentContainerId) {
                container.containerPermission = ContainerPermissionsEntity(permission?.canChat, permission?.canScan, false, null, null, null)
                continue
            }
            // Fetched only in this branch, so the editing call runs once for each current event in
            // the list.
            val editing = permissionRepository.fetchProfileEditingPermission()
            container.containerPermission = ContainerPermissionsEntity(permission?.canChat, permission?.canScan,
                editing?.blocked == true, editing?.text, editing?.link, editing?.linkLabel)
            (restApi.getContainerConfig(container.name.orEmpty()) as? NetworkResponse.Success)?.data?.data?.let {
                container.containerConfig = it.toChatTheme()
                // hasFeed is true only when the style sets it explicitly; a missing application or
                // style gives false.
                container.hasFeed = it.application?.style?.hasFeed == true
            }
            // Without a userId, the belvaVo state is not requested and belvaVoMode and
            // belvaVoPhase keep their values.
            session.userId?.let { userId ->
                (restApi.getBelvaVoState(container.id, userId) as? NetworkResponse.Success)?.data?.let {
                    container.belvaVoMode = it.mode
                    container.belvaVoPhase = it.phase
                }
            }
        }
        return containers
    }

    /** The stored theme: the config's colours, positioning keys and sharing options, and the privacy page in the app's language. */
    private fun ContainerConfigData.toChatTheme(): ChatTheme {
        // A config without a style falls back to a default-constructed ContainerConfigStyle, so
        // the colour fields read its defaults instead of failing on null.
        val style = containerConfig?.configStyle ?: ContainerConfigStyle()
        val general = containerConfig?.configGeneral
        val language = languageRepository.getCurrentLanguage()
        // Matches on the part of locationCode before the first hyphen. With language "de", "de-AT"
        // matches and "en-US" does not. A null locationCode is skipped, and no match leaves the
        // privacy URL null.
        val agreement = containerConfig?.userAgreements?.firstOrNull { it.locationCode?.split("-")?.get(0)?.startsWith(language) == true }
        // The arguments are positional, so their order must follow ChatTheme's parameter order.
        // Two swapped colour strings would still compile but would end up in the wrong fields.
        return ChatTheme(style.homePageBackgroundColor, style.themePrimaryBgColor, style.themePrimaryColorHighContrast20,
            style.themePrimaryColorLowContrast10, style.themePrimaryColorOpacity30, style.themePrimaryColorOpacity75,
            style.themePrimaryTextColor, style.themeNavBgColor, style.themeNavBgColorHighContrast10,
            style.themeNavBgColorHighContrast20, style.themeNavTextIconColor, style.themeNavTextIconColorOpacity50,
            style.themeContentBgColor, style.themeContentBgColorHighContrast10, style.themeContentBgColorHighContrast10Opacity50,
            style.themeContentBgColorHighContrast20, style.themeContentTextIconColor, style.themeContentTextIconColorOpacity50,
            style.themeMainBgColor, style.themeMainBgColorHighContrast10, style.themeMainTextIconColor,
            general?.pelveVik?.key, general?.pelveVik?.secret, general?.pelveVik?.token,
            application?.style?.showPoweredByGrip == true, general?.virtualMeetingRoomProvider,
            general?.contactSharingOptions, agreement?.privacyUrl)
    }

    /** Reloads the events, and the home feed of the event the user is in where it has one (the feed's pull to refresh). */
    override suspend fun refreshContainers(): ContainerResult = pickContainer().status.also {
        // Reads the current event after pickContainer has run, so on success it sees the freshly
        // stored hasFeed. The feed refresh never changes the returned status.
        if (getCurrentContainer()?.hasFeed == true) homeFeedRepository.refresh()
    }

    /**
     * One-shot read of the same search that searchContainers observes.
     */
    override suspend fun search(text: String): List<ContainerEntity> = db.meetingDao().searchByName(text)

    override fun getContainer(): LiveData<ContainerEntity> = db!!.meetingDao().observeActive()

    /**
     * Runs the query on ioContext.
     */
    override suspend fun getCurrentContainer(): ContainerEntity? = withContext(ioContext) { db.meetingDao().getActive() }
}
