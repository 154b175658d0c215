/*
 * Implements LeadsRepository on top of the GripDatabase person DAO and RestApi, and runs each
 * suspend call on ioCoroutineContext. Network methods report results through callbacks passed in
 * by the caller rather than by throwing. loadContactScore chains session, team token, team
 * details, matching event and contact lookups, and submitLead builds on it, so onScored runs
 * inside that IO context while onLead and onNoLead run in the caller's context. teamMembersPaged
 * pairs a TeamNotesRemoteMediator with a DAO paging source, both keyed by the container ID as a
 * string.
 */
package app.team

import android.icu.text.SimpleDateFormat
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.RestApi
import app.auth.UserRepository
import app.feed4.TeamNotesRemoteMediator
import app.lead.model.LeadEntity
import app.model.session.ThingEntity
import at.intros.api.NetworkResponse
import at.intros.api.models.teams.LeadScoreUpdatedModel
import at.intros.api.models.teams.NoteData
import at.intros.api.models.teams.TeamData
import at.intros.api.models.teams.TeamDetails
import at.intros.api.models.teams.TeamMember
import com.zenredor.database.GripDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * ioCoroutineContext can be replaced, for example by a test dispatcher, to control where DAO and
 * network work runs.
 */
class TeamRepository(
    private val userRepository: UserRepository,
    private val restApi: RestApi,
    private val db: GripDatabase,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : LeadsRepository {
    /**
     * Returns whatever the DAO's getPendingLeads gives for leadId, on the IO context, with no
     * network call.
     */
    override suspend fun fetchTeamToken(leadId: String) = withContext(ioCoroutineContext) {
        db.getPersonDao().getPendingLeads(leadId)
    }

    /**
     * Delegates to the DAO's getDeletedLeads for leadId on the IO context.
     */
    override suspend fun removeTeamToken(leadId: String) = withContext(ioCoroutineContext) {
        db.getPersonDao().getDeletedLeads(leadId)
    }

    /**
     * Returns null without calling createRecord when there is no local user. The returned id is
     * the entity's own id field, and the value returned by insert is ignored.
     */
    override suspend fun saveUserRecord(teamId: String, eventId: Long, createRecord: (String, Long, ThingEntity?) -> LeadEntity): Long? = withContext(ioCoroutineContext) {
        val user = userRepository.getLocalUser() ?: return@withContext null
        val save = createRecord(teamId, eventId, user)
        db.getPersonDao().insert(save)
        save.id
    }

    /**
     * onSuccess gets the new note's id, or null when the response body is empty; a non-Success
     * response fires no callback.
     */
    override suspend fun addNote(teamId: Long, eventId: Long, contactId: Long, teamUserToken: String, content: String, onSuccess: (Long?) -> Unit) = withContext(ioCoroutineContext) {
        val response = restApi.addNote(teamId, eventId, contactId, teamUserToken, content)
        if (response is NetworkResponse.Success) {
            val result: NoteData? = response.message()
            onSuccess(result?.id)
        }
    }

    override suspend fun removeTeamEvents(teamId: Long): Unit = withContext(ioCoroutineContext) {
        db.getPersonDao().removeTeamEvents(teamId)
    }

    /**
     * The same itemId goes to the server and to clearTeamCache, so the local cache is cleared and
     * onSuccess runs only after the server accepts the sync.
     */
    override suspend fun syncTeam(teamData: TeamData, itemId: Long, onSuccess: () -> Unit) = withContext(ioCoroutineContext) {
        val response = restApi.syncTeam(teamData.teamId, teamData.eventId, teamData.contactId, teamData.teamUserToken, itemId)
        if (response is NetworkResponse.Success) {
            db.getPersonDao().clearTeamCache(itemId)
            onSuccess()
        }
    }

    /**
     * Returns null with no callback when the session, container or user ID is missing. A failure
     * at any later step calls onFailure once and returns null. onTeamId fires as soon as a team is
     * found, even if a later step then fails.
     */
    override suspend fun loadContactScore(contactId: Long, onScoreSuccess: () -> Unit, onFailure: (message: String) -> Unit, onScore: (score: Int) -> Unit, onTeamId: (teamId: Long) -> Unit): TeamData? = withContext(ioCoroutineContext) {
        val session = userRepository.getUserSession() ?: return@withContext null
        val containerId = session.currentContainerId ?: return@withContext null
        val eventThingId = session.userId ?: return@withContext null
        // The team user token is fetched again on every call, and none is cached.
        val tokenResponse = restApi.getTeamToken(containerId)
        var teamData: TeamData? = null
        if (tokenResponse is NetworkResponse.Success) {
            val teamToken = tokenResponse.message()?.teamUserToken
            if (teamToken != null) {
                val teamsResponse = restApi.getTeamDetails(containerId, teamToken)
                if (teamsResponse is NetworkResponse.Success) {
                    val detailsList: List<TeamDetails>? = teamsResponse.message()
                    // Only the first team in the list is used.
                    val details: TeamDetails? = detailsList?.firstOrNull()
                    if (details != null) {
                        val teamId = details.id
                        onTeamId(teamId)
                        // When several members match, the last one's event ID is used.
                        val eventId = details.members?.mapNotNull { member ->
                            member.event?.find { event ->
                                event.eventContainerID == containerId && event.eventThingID == eventThingId
                            }?.eventID
                        }?.lastOrNull()
                        if (eventId != null) {
                            val contactResponse = restApi.getContactID(teamId, eventId, contactId, teamToken)
                            if (contactResponse is NetworkResponse.Success) {
                                val contact = contactResponse.message()
                                // This shadows the contactId parameter, so the server's contactID
                                // is used from here on. It requires isContact to be exactly 1.
                                val contactId = contact?.takeIf { it.isContact == 1 }?.contactID
                                if (contactId != null) {
                                    // A missing currentScore is reported as 0.
                                    val score = contact?.currentScore ?: 0
                                    // onScore runs before onScoreSuccess, and submitLead reads the
                                    // score only through onScore.
                                    onScore(score)
                                    onScoreSuccess()
                                    // Keeps members who have any event with this eventId, as a
                                    // userID and name pair. Members with no events are dropped.
                                    val teamMembers = details.members?.mapNotNull { member ->
                                          if (member.event?.any { item -> item.eventID == eventId } == true) {
                                              TeamMember(member.userID, member.name)
                                          } else {
                                              null
                                          }

                                    } ?: emptyList()
                                    // teamData stays null on every failure branch, so a non-null
                                    // return means every step succeeded.
                                    teamData = TeamData(teamId, eventId, contactId, teamToken, teamMembers)
                                } else {
                                    onFailure("Contact ID not found")
                                }
                            } else {
                                onFailure("Contact ID not found")
                            }
                        } else {
                            onFailure("Event ID not found")
                        }
                    } else {
                        onFailure("Team not found")
                    }
                } else {
                    onFailure("Team not found")
                }
            } else {
                onFailure("Team user token not found")
            }
        } else {
            onFailure("Team user token not found")
        }

        teamData
    }

    @OptIn(ExperimentalPagingApi::class)
    override fun teamMembersPaged(teamData: TeamData, simpleDateFormat: SimpleDateFormat, containerId: Long, contactId: Int): Flow<PagingData<LeadEntity>> {
        // The page size is 10. The paging source is keyed by the same container ID string that is
        // passed to the mediator.
        return Pager(
            config = PagingConfig(10),
            remoteMediator = TeamNotesRemoteMediator(
                restApi,
                userRepository,
                db,
                simpleDateFormat,
                containerId.toString(),
                teamData,
                contactId
            ),
            pagingSourceFactory = { db.getPersonDao().pagingSource(containerId.toString()) }
        ).flow
    }

    /**
     * Looks the contact up as the team's lead, as loadContactScore does: onLead when the user's team
     * holds it as a contact, onNoLead when it doesn't (no team, a failed step, or no session,
     * container or user to look it up with); for the lead, onSubmitted(true) follows, and onScored
     * tells whether it already has a score.
     */
    override suspend fun submitLead(contactId: Long, onLead: () -> Unit, onNoLead: () -> Unit, onSubmitted: (Boolean) -> Unit, onScored: (Boolean) -> Unit) {
        // Only onScore is wired through. A score of 3 gives onScored(true), while 0 or a missing
        // score gives onScored(false). The onFailure messages are discarded.
        val teamData = loadContactScore(contactId, {}, {}, { score -> onScored(score > 0) }, {})
        // onNoLead returns Unit, so returning it ends the function.
        if (teamData == null) return onNoLead()
        onLead()
        // onSubmitted is always called with true here.
        onSubmitted(true)
    }

    override suspend fun clearTeamCache(teamId: Long): Unit = withContext(ioCoroutineContext) {
        db.getPersonDao().clearTeamCache(teamId)
    }

    /**
     * A successful response whose content is null calls neither callback. Only a non-Success
     * response calls onFailure.
     */
    override suspend fun updateLeadScore(teamId: Long, eventId: Long, contactId: Long, score: Float, teamUserToken: String, onSuccess: () -> Unit, onFailure: () -> Unit) = withContext(ioCoroutineContext) {
        val response = restApi.updateLeadScore(teamId, eventId, contactId, score, teamUserToken)
        if (response is NetworkResponse.Success) {
            val result: LeadScoreUpdatedModel? = response.message()
            if (result?.content != null) {
                onSuccess()
            } else {
                null
            }
        } else {
            onFailure()
        }
    }
}
