/*
 * Operations on lead notes that NoteDao_Impl implements: bulk inserts, per-profile deletion, the
 * two offline queues read before syncing, and a paged source of visible notes.
 */
package app.container.dao

import androidx.paging.PagingSource
import app.lead.model.LeadEntity

/**
 * Room DAO of the team contacts' lead notes (GripDatabase.getPersonDao), table LeadNotes: one row
 * per note, keyed by the note id and grouped by the profile (featureId) the notes are on.
 */
abstract class NoteDao {
    abstract suspend fun insert(note: LeadEntity)

    abstract suspend fun insertNotes(notes: List<LeadEntity>)

    /**
     * Hard-deletes every note of the profile, whatever its status, unlike removeTeamEvents, which
     * only marks one.
     */
    abstract suspend fun deleteNotes(featureId: String)

    /** Notes written offline (LOCAL), still to be sent. */
    abstract suspend fun getPendingLeads(featureId: String): List<LeadEntity>

    /** Notes deleted offline (DELETED), still to be deleted on the server. */
    abstract suspend fun getDeletedLeads(featureId: String): List<LeadEntity>

    /** Marks the note DELETED, to be deleted on the server with the next refresh. */
    abstract suspend fun removeTeamEvents(id: Long)

    /**
     * Hard-deletes one note by id.
     */
    abstract suspend fun clearTeamCache(id: Long)

    /** The profile's notes that are not deleted, newest first. */
    abstract fun pagingSource(featureId: String): PagingSource<Int, LeadEntity>
}
