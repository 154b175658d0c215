/*
 * Keeps a local copy of a team contact's notes in step with the server for a Paging
 * RemoteMediator. A refresh first pushes pending local notes and deletions, then loads page 1. An
 * append reads the stored next-page key for profileId, and a prepend ends at once. loadNotesPage
 * fetches pages, skips pages whose items are all deleted, and reports through three callbacks that
 * load turns into a MediatorResult. Each page's key row and notes are written in one transaction,
 * and a refresh first clears the profile's old notes and key.
 */
package app.feed4

import android.icu.text.SimpleDateFormat
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import app.api.RestApi
import app.auth.UserRepository
import app.lead.model.LeadEntity as NoteEntity
import app.container.entity.PageKeyEntity
import at.intros.api.NetworkResponse
import at.intros.api.models.teams.NoteData
import at.intros.api.models.teams.TeamData
import com.zenredor.database.GripDatabase
import java.io.IOException

/** Syncs the notes of a team contact into the local database, page by page. */
@OptIn(ExperimentalPagingApi::class)
class TeamNotesRemoteMediator(
        private val restApi: RestApi,
        private val userRepository: UserRepository,
        private val db: GripDatabase,
        private val simpleDateFormat: SimpleDateFormat,
        private val profileId: String,
        private val teamData: TeamData,
        private val startIndex: Int
) : RemoteMediator<Int, NoteEntity>() {

    private val noteDao = db.getPersonDao()
    private val pageDao = db.getTypeDao()

    override suspend fun initialize(): InitializeAction {
        // Requesting an initial refresh means every new pager starts by uploading pending notes
        // and reloading from page 1.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, NoteEntity>): MediatorResult {
        val pageToLoad: Int = when (loadType) {
            LoadType.REFRESH -> {
                uploadPendingNotes()
                1
            }
            LoadType.PREPEND -> {
                return MediatorResult.Success(endOfPaginationReached = true)
            }
            LoadType.APPEND -> {
                val remoteKey = db.withTransaction {
                    pageDao.getRemoteKey(profileId)
                }
                // A missing key row and a null nextPage both mean the last page is already stored,
                // so append stops without a network request.
                remoteKey?.nextPage ?: return MediatorResult.Success(endOfPaginationReached = true)
            }
        }

        // This default remains only if no callback runs; each branch shown in loadNotesPage calls
        // one callback before it leaves.
        var result: MediatorResult = MediatorResult.Error(IllegalStateException("LoadData did not return."))

        loadNotesPage(
                pageToLoad,
                onNetworkError = { ex -> result = MediatorResult.Error(ex) },
                onError = { result = MediatorResult.Success(endOfPaginationReached = true) },
                onPage = { notes, nextKey ->
                    db.withTransaction {
                        // Clearing and inserting in the same transaction keeps observers from
                        // seeing the old rows removed before the new page is in place.
                        if (loadType == LoadType.REFRESH) {
                            noteDao.deleteNotes(profileId)
                            pageDao.deleteRemoteKey(profileId)
                        }

                        // nextKey is stored even when it is null, so a later append stops at the
                        // remote-key check.
                        pageDao.insertRemoteKey(PageKeyEntity(profileId, nextKey))
                        noteDao.insertNotes(notes)
                    }
                    result = MediatorResult.Success(endOfPaginationReached = nextKey == null)
                }
        )

        return result
    }

    private suspend fun loadNotesPage(
            pageToLoad: Int,
            onNetworkError: suspend (Throwable) -> Unit, onError: suspend (Throwable) -> Unit,
            onPage: suspend (List<NoteEntity>, Int?) -> Unit
    ) {
        var notes = emptyList<NoteEntity>()
        var page = pageToLoad

        // Loops until a page yields visible notes or the server returns an empty page. For
        // example, if page 3 holds only deleted notes, page 4 is requested, and if it has notes
        // the stored key becomes 5.
        while (notes.isEmpty()) {
            val response = restApi.getTeamNotes(teamData.teamId, teamData.eventId, teamData.contactId, page, teamData.teamUserToken)

            when (response) {
                is NetworkResponse.Success -> {
                    // without a session user the load ends with an error
                    val userId: Long = userRepository.getUserSession()?.userId ?: run {
                        onNetworkError(IllegalStateException("No user session."))
                        return
                    }

                    // A null body is treated like an empty page, which ends pagination.
                    val items = response.data ?: emptyList()
                    notes = items
                        .filter { it.dateDeleted == null }
                        .map { NoteMapper.createNote(it, startIndex, userId, profileId, simpleDateFormat) }

                    when {
                        notes.isNotEmpty() || items.isEmpty() -> {
                            // nextKey is null only when the raw item list is empty, because a page
                            // whose items were all filtered out goes to the else branch instead.
                            onPage(notes, if (items.isEmpty()) null else page + 1)
                            break
                        }
                        else -> page++ // Automatically load next page if the current page returns empty list
                    }
                }
                is NetworkResponse.Error.Failure -> {
                    // A Failure response reaches load as MediatorResult.Error through
                    // onNetworkError.
                    onNetworkError(IOException(response.error))
                    break
                }
                is NetworkResponse.Error.NetworkError -> {
                    // A NetworkError goes to onError, which load turns into a success with
                    // pagination ended rather than an error.
                    onError(response.t)
                    break
                }
            }
        }
    }

    // Pushes locally created notes, then locally deleted ones, to the server
    private suspend fun uploadPendingNotes() {
        // Sends one upload per pending lead, passing the lead's phoneNumber as the id. Responses
        // are not checked, so the refresh goes on whatever each upload returns.
        val pendingLeads = db.getPersonDao().getPendingLeads(featureId = profileId)
        pendingLeads.forEach { pendingLead ->
            restApi.uploadLeadNote(
                    game = teamData.teamId, event = teamData.eventId, contact = teamData.contactId,
                    id = pendingLead.phoneNumber, token = teamData.teamUserToken
            )
        }
        // Deletions are sent after all uploads, each using the deleted lead's id.
        val deletedLeads = db.getPersonDao().getDeletedLeads(featureId = profileId)
        deletedLeads.forEach { pendingLead ->
            restApi.deleteNote(
                    teamData.teamId, teamData.eventId, teamData.contactId,
                    teamData.teamUserToken, pendingLead.id
            )
        }
    }
}
