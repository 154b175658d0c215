/*
 * Runs team and lead operations on top of LeadsRepository, picking an offline or online path with
 * NetworkInfo. Most operations get a TeamData through getTeamOrFetch, which returns cachedTeam
 * when it is set and otherwise calls loadContactScore, then pass the team's ids and token to a
 * LeadsRepository call. Progress and errors reach callers only through their lambdas, and a null
 * team ends an operation without a result.
 */
package app.team

import android.icu.text.SimpleDateFormat
import android.text.SpannableStringBuilder
import androidx.paging.PagingData
import app.api.NetworkInfo
import app.lead.model.LeadEntity
import app.model.session.ThingEntity
import app.session.ContainerState
import at.intros.api.models.teams.TeamData
import at.intros.api.models.teams.TeamMember
import kotlinx.coroutines.flow.Flow
import java.util.Date
import java.util.Locale

class TeamRepository2(
    private val leadsRepository: LeadsRepository,
    private val networkInfo: NetworkInfo
) : TeamService {
    /**
     * Shared by the paged team list and createLocalLead, so both format times the same way, for
     * example "14:05, Mar 3". Locale.UK fixes the month names whatever the device locale.
     */
    private val dateFormat = SimpleDateFormat(
        "HH:mm, MMM d",
        Locale.UK
    )

    private var cachedTeam: TeamData? = null

    override suspend fun saveTeam(
        templateId: Long,
        phoneNumber: Int,
        onTeamLoadingStarted: () -> Unit,
        onTeamLoadingError: (String?) -> Unit,
        onSaveTeamToDB: (Int) -> Unit,
        onTeamReady: (Long) -> Unit,
    ): Flow<PagingData<LeadEntity>>? {
        // A null team returns null instead of a paging flow, so callers must treat null as "no
        // team".
        val team = getTeamOrFetch(
            templateId,
            onTeamLoadingStarted,
            onTeamLoadingError,
            onSaveTeamToDB,
            onTeamReady,
        ) ?: return null
        return leadsRepository.teamMembersPaged(team, dateFormat, templateId, phoneNumber)
    }

    override suspend fun hasPendingLeads(teamUserToken: String): Boolean {
        val localLeads = leadsRepository.fetchTeamToken(teamUserToken)
        val remoteLeads = leadsRepository.removeTeamToken(teamUserToken)
        // True if either source has at least one entry, and false only when both are null or
        // empty. For example, an empty local list and a remote list with one item gives true.
        return !(localLeads.isNullOrEmpty() && remoteLeads.isNullOrEmpty())
    }

    override suspend fun refreshTeamLeads(
        templateId: Long,
        lead: LeadEntity,
        onLeadSyncFinished: () -> Unit,
        onError: (String?) -> Unit,
        shouldTeamBeReloaded: (Long) -> Unit
    ) {
        // Offline, nothing is synced: a REMOTE lead has its team events removed, any other status
        // has its team cache cleared, and the method returns before any network call.
        if (!networkInfo.isConnected()) {
            if (lead.status == ContainerState.REMOTE) {
                leadsRepository.removeTeamEvents(lead.id)
            } else {
                leadsRepository.clearTeamCache(lead.id)
            }

            return
        }

        val team = getTeamOrFetch(
            templateId,
            { },
            onError,
            { },
            shouldTeamBeReloaded
        ) ?: return

        leadsRepository.syncTeam(team, lead.id, onLeadSyncFinished)
    }

    override suspend fun updateTeamMember(
        rating: Float,
        teamId: Long,
        onUpdateStated: () -> Unit,
        onUpdateFinished: () -> Unit,
        onPreconditionFailed: (Long) -> Unit
    ) {
        // The start and error callbacks are no-ops here, so a failed load just ends the update.
        // onPreconditionFailed sits in the onTeamReady slot.
        val team = getTeamOrFetch(
            teamId, { },
            { error: String? -> },
            { },
            onPreconditionFailed
        ) ?: return
        leadsRepository.updateLeadScore(
            team.teamId,
            team.eventId,
            team.contactId,
            rating,
            team.teamUserToken,
            onUpdateStated,
            onUpdateFinished
        )
    }

    override suspend fun notifyTeamMembers(
        templateId: Long,
        onNotifyFinished: (notification: List<TeamMember>, notifyTimestamp: Long) -> Unit,
        onNotifyStarted: () -> Unit,
        onError: (String?) -> Unit,
        onSaveTeamToDB: (Int) -> Unit,
        onPreconditionFailed: (Long) -> Unit
    ) {
        // Unlike the other operations, this always calls fetchTeam and ignores cachedTeam.
        val team = fetchTeam(
            templateId,
            onNotifyStarted,
            onError,
            onSaveTeamToDB,
            onPreconditionFailed
        ) ?: return

        // onNotifyFinished is never called when the team has no member list.
        team.team?.let {
            onNotifyFinished(it, templateId)
        }
    }

    override suspend fun createLeadForTeam(
        templateId: Long,
        formattedPhoneNumber: String,
        onLeadCreated: (Long?) -> Unit,
        onError: (String?) -> Unit,
        onSaveTeamToDB: (Long) -> Unit
    ) {
        // Offline, createLocalLead is handed over as a factory that builds a LOCAL lead with
        // needsSync true. onLeadCreated is not called on this path.
        if (!networkInfo.isConnected()) {
            leadsRepository.saveUserRecord(formattedPhoneNumber, templateId, ::createLocalLead)

            return
        }

        // onSaveTeamToDB goes in the onTeamReady position, and the save-to-DB slot gets a no-op.
        val team = getTeamOrFetch(
            templateId,
            { },
            onError,
            { },
            onSaveTeamToDB,
        ) ?: return

        leadsRepository.addNote(
            team.teamId,
            team.eventId,
            team.contactId,
            team.teamUserToken,
            formattedPhoneNumber,
            onLeadCreated
        )
    }

    override suspend fun loadTeamLeads(
        templateId: Long,
        onSaveTeamToDB: (Long) -> Unit
    ): TeamData? {
        // Calls loadContactScore directly, bypassing cachedTeam, with no-op start, error and save
        // callbacks. onSaveTeamToDB takes the position that fetchTeam uses for onTeamReady.
        return leadsRepository.loadContactScore(
            templateId,
            {},
            { _ -> },
            { _ -> },
            onSaveTeamToDB,
        )
    }

    private suspend fun getTeamOrFetch(
        templateId: Long,
        onTeamLoadingStarted: () -> Unit,
        onTeamLoadingError: (String?) -> Unit,
        onSaveTeamToDB: (Int) -> Unit,
        onTeamReady: (Long) -> Unit
    ): TeamData? {
        return if (cachedTeam == null) {
            fetchTeam(
                templateId,
                onTeamLoadingStarted,
                onTeamLoadingError,
                onSaveTeamToDB,
                onTeamReady
            )
        } else {
            cachedTeam
        }
    }

    private suspend fun fetchTeam(
        templateId: Long,
        onTeamLoadingStarted: () -> Unit,
        onTeamLoadingError: (String?) -> Unit,
        onSaveTeamToDB: (Int) -> Unit,
        onTeamReady: (Long) -> Unit
    ): TeamData? {
        return leadsRepository.loadContactScore(
            templateId,
            onTeamLoadingStarted,
            onTeamLoadingError,
            onSaveTeamToDB,
            onTeamReady,
        )
    }

    /**
     * The current time in milliseconds serves as both id and creation timestamp, and templateId
     * becomes the session token as text. With a null thing, personId is 0 and the name prints
     * "null null", because Kotlin string templates render null as "null".
     */
    private fun createLocalLead(formattedPhoneNumber: String, templateId: Long, thing: ThingEntity?): LeadEntity {
        val created = System.currentTimeMillis()

        return LeadEntity(
            id = created,
            sessionToken = templateId.toString(),
            personId = thing?.id ?: 0L,
            name = "${thing?.firstName} ${thing?.lastName}",
            thumbnailUrl = thing?.heroPictureUrl,
            timestampCreated = created,
            timestampCreatedFormatted = dateFormat.format(Date(created)),
            phoneNumber = formattedPhoneNumber,
            additionalInfo = SpannableStringBuilder(formattedPhoneNumber),
            needsSync = true,
            status = ContainerState.LOCAL
        )
    }
}
