/*
 * Declares the suspending calls the team layer makes for a contact's notes and lead score. Some
 * return their result, and others report it through callbacks passed in. saveUserRecord leaves
 * building the note to its caller, handing it the ids and the current user's ThingEntity, which
 * may be null.
 */
package app.team

import android.icu.text.SimpleDateFormat
import androidx.paging.PagingData
import app.lead.model.LeadEntity
import app.model.session.ThingEntity
import at.intros.api.models.teams.TeamData
import kotlinx.coroutines.flow.Flow

/**
 * The team's leads (team contacts) and their notes: the teams API (team token, team details, the
 * contact, its notes and lead score) and the notes cached in the database. TeamRepository is the
 * implementation; TeamService (TeamRepository2) works on it.
 */
interface LeadsRepository {
    /** The profile's notes written offline, still to be sent. */
    suspend fun fetchTeamToken(leadId: String): List<LeadEntity>

    /** The profile's notes deleted offline, still to be deleted on the server. */
    suspend fun removeTeamToken(leadId: String): List<LeadEntity>

    /** Stores the note createRecord builds for the current user; its id, or null without a user. */
    suspend fun saveUserRecord(teamId: String, eventId: Long, createRecord: (String, Long, ThingEntity?) -> LeadEntity): Long?

    suspend fun addNote(teamId: Long, eventId: Long, contactId: Long, teamUserToken: String, content: String, onSuccess: (Long?) -> Unit)

    /** Marks the cached note deleted (sent to the server with the next refresh). */
    suspend fun removeTeamEvents(teamId: Long)

    /** Deletes the note on the server, then its cached copy. */
    suspend fun syncTeam(teamData: TeamData, itemId: Long, onSuccess: () -> Unit)

    /**
     * Reports through separate callbacks for success, a failure message, the score and the team
     * id, and also returns the team data, which may be null.
     */
    suspend fun loadContactScore(contactId: Long, onScoreSuccess: () -> Unit, onFailure: (message: String) -> Unit, onScore: (score: Int) -> Unit, onTeamId: (teamId: Long) -> Unit): TeamData?

    /** The contact's notes, from the database, filled from the server; contactId is the mention colour. */
    fun teamMembersPaged(teamData: TeamData, simpleDateFormat: SimpleDateFormat, containerId: Long, contactId: Int): Flow<PagingData<LeadEntity>>

    /**
     * Reports its outcome only through callbacks: one for a lead, one for none, and two boolean
     * flags.
     */
    suspend fun submitLead(contactId: Long, onLead: () -> Unit, onNoLead: () -> Unit, onSubmitted: (Boolean) -> Unit, onScored: (Boolean) -> Unit)

    /** Deletes the cached note. */
    suspend fun clearTeamCache(teamId: Long)

    /**
     * Takes the score as a Float beside the team, event and contact ids; success and failure each
     * come through their own callback.
     */
    suspend fun updateLeadScore(teamId: Long, eventId: Long, contactId: Long, score: Float, teamUserToken: String, onSuccess: () -> Unit, onFailure: () -> Unit): Unit?
}
