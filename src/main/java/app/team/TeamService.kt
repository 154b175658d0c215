/*
 * Declares the suspending operations the lead profile calls on its team. Each takes the contact's
 * templateId and reports start, error and completion through lambdas rather than by throwing, so
 * the caller drives its own loading and error state from them. Error callbacks take a nullable
 * message. Callbacks named onSaveTeamToDB or onPreconditionFailed hand back a number. saveTeam,
 * hasPendingLeads and loadTeamLeads also return a value directly.
 */
package app.team

import androidx.paging.PagingData
import app.lead.model.LeadEntity
import at.intros.api.models.teams.TeamData
import at.intros.api.models.teams.TeamMember
import kotlinx.coroutines.flow.Flow

/**
 * The lead profile's work with the user's team (LeadViewModel's leads use case): each call loads
 * the team data for the contact (templateId) first and reports through its callbacks; the last
 * callback of each gets the team id once the team is found. TeamRepository2 is the implementation.
 */
interface TeamService {
    /** The contact's notes as pages; colour is the mention colour. Null when no team is found. */
    suspend fun saveTeam(
        templateId: Long,
        phoneNumber: Int,
        onTeamLoadingStarted: () -> Unit,
        onTeamLoadingError: (String?) -> Unit,
        onSaveTeamToDB: (Int) -> Unit,
        onTeamReady: (Long) -> Unit,
    ): Flow<PagingData<LeadEntity>>?

    /** Whether notes of the profile still wait to be sent or deleted on the server. */
    suspend fun hasPendingLeads(teamUserToken: String): Boolean

    /** Deletes the note (offline: marks it for deletion, or drops an unsent one). */
    suspend fun refreshTeamLeads(
        templateId: Long,
        lead: LeadEntity,
        onLeadSyncFinished: () -> Unit,
        onError: (String?) -> Unit,
        shouldTeamBeReloaded: (Long) -> Unit
    )

    /** Sets the lead score of the contact. */
    suspend fun updateTeamMember(
        rating: Float,
        teamId: Long,
        onUpdateStated: () -> Unit,
        onUpdateFinished: () -> Unit,
        onPreconditionFailed: (Long) -> Unit
    )

    /** Hands the team's members (for mentions) to onNotifyFinished. */
    suspend fun notifyTeamMembers(
        templateId: Long,
        onNotifyFinished: (notification: List<TeamMember>, notifyTimestamp: Long) -> Unit,
        onNotifyStarted: () -> Unit,
        onError: (String?) -> Unit,
        onSaveTeamToDB: (Int) -> Unit,
        onPreconditionFailed: (Long) -> Unit
    )

    /** Adds a note to the contact (offline: stores it to be sent). */
    suspend fun createLeadForTeam(
        templateId: Long,
        formattedPhoneNumber: String,
        onLeadCreated: (Long?) -> Unit,
        onError: (String?) -> Unit,
        onSaveTeamToDB: (Long) -> Unit
    )

    /**
     * Returns the contact's team data, which may be null, and hands an id as a Long to its
     * callback.
     */
    suspend fun loadTeamLeads(
        templateId: Long,
        onSaveTeamToDB: (Long) -> Unit
    ): TeamData?
}
