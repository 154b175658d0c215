package app.lead.model

import android.text.Spannable
import app.session.ContainerState

/**
 * A note on a team contact (a lead note), as NoteMapper builds it from the backend's NoteData and
 * TeamRepository2 builds an unsynced LOCAL one; MessageAdapter shows it in the lead profile.
 * [personId] is the author's event-thing id, [needsSync] marks the current user's own notes.
 */
data class LeadEntity(
    val id: Long,
    val sessionToken: String,
    val personId: Long,
    val name: String,
    val thumbnailUrl: String?,
    val timestampCreated: Long,
    val timestampCreatedFormatted: String,
    val phoneNumber: String,
    val additionalInfo: Spannable,
    val needsSync: Boolean,
    val status: ContainerState
) {
    /** The author's event-thing id, opened as a profile from the note. */
    fun authorId(): Long = personId
}
