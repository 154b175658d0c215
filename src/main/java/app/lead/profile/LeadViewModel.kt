package app.lead.profile

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.analytics.DetailUseCase
import app.containers.ContainerRepository
import app.datefmt.DateFormatter
import app.team.TeamService
import app.translation.TranslationsRepository
import at.intros.api.models.teams.TeamMember
import app.callback.ApplicationCallback
import events.grip.lbr1036.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.lead.model.LeadEntity

class LeadViewModel(
    context: Context,
    translationsRepository: TranslationsRepository,
    applicationCallback: ApplicationCallback,
    private val leadsUseCase: TeamService,
    private val timeDateRepository: DateFormatter,
    private val cdpTrackingLeadNotesUseCase: DetailUseCase,
    containerRepository: ContainerRepository
) : ViewModel() {

    /**
     * Drafts go to a private preferences file named after the package plus ":data". Each article
     * has one string, stored under LEADS_DRAFTS_KEY followed by its id, so article 42 uses
     * "leads_draft42".
     */
    private val dataPrefs = context.getSharedPreferences("${context.packageName}:data", Context.MODE_PRIVATE)

    /**
     * distinctUntilChanged stops observers from being notified when the repository emits a value
     * equal to the previous one.
     */
    val container = containerRepository.getContainer().distinctUntilChanged()

    val translations = translationsRepository.translations

    /**
     * Resolved once at construction and handed to saveTeam when the team list arrives in
     * onTeamSuccess.
     */
    private val colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary)

    private val _teams = MutableLiveData<List<TeamMember>>()
    val teams: LiveData<List<TeamMember>> = _teams
    private val _leadScore = MutableLiveData<Int?>()
    val leadScore: LiveData<Int?> = _leadScore
    private val _savedLead = MutableLiveData<LeadEntity?>()
    val savedLead: LiveData<LeadEntity?> = _savedLead
    private val _leadRemoved = MutableLiveData<Unit>()
    val leadRemoved: LiveData<Unit> = _leadRemoved
    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error
    /**
     * Holds the paged lead stream built in onTeamSuccess and is exposed as teamLogin. It is null
     * while details are being loaded.
     */
    private val _teamAssigned = MutableLiveData<Flow<PagingData<LeadEntity>>?>()
    val teamLogin: LiveData<Flow<PagingData<LeadEntity>>?> = _teamAssigned
    private val _leadScoreUpdated = MutableLiveData<Unit>()
    val scoreUpdated: LiveData<Unit> = _leadScoreUpdated

    val appCallbackState = applicationCallback.appState()

    /**
     * Teams and the paged stream are cleared first, so observers don't keep showing a previous
     * lead's data while the new one loads. The service reports through callbacks: the member list
     * goes to onTeamSuccess, failures to onError and the score to onLeadScore.
     */
    fun loadLeadDetails(leadId: Long) {
        _teams.value = null
        _teamAssigned.value = null
        viewModelScope.launch {
            leadsUseCase.notifyTeamMembers(
                leadId,
                ::onTeamSuccess,
                {},
                ::onError,
                ::onLeadScore,
                ::onTeamLoginSuccess
            )
        }
    }

    /**
     * A blank note returns null and launches nothing. Mentions are resolved against whatever
     * member list is loaded at that moment; before loadLeadDetails has delivered one, an empty
     * list is used.
     */
    fun updateLead(entryId: Long, lead: String): Job? {
        return if (lead.isBlank()) {
            null
        } else {
            viewModelScope.launch {
                val result = MentionFormatter.INSTANCE.replaceMentions(
                    lead,
                    _teams.value ?: emptyList()
                )
                leadsUseCase.createLeadForTeam(
                    entryId,
                    result,
                    ::onLeadSaved,
                    ::onError,
                    ::onTeamLoginSuccess
                )
                // Posted once createLeadForTeam returns; the code does not check which of its
                // callbacks ran.
                _leadScoreUpdated.postValue(Unit)
            }
        }
    }

    /**
     * Success arrives through onLeadRemovedSuccess, which fires leadRemoved. The saved-lead
     * tracking call runs only after refreshTeamLeads returns.
     */
    fun saveLead(articleId: Long, leadEntity: LeadEntity) {
        viewModelScope.launch {
            leadsUseCase.refreshTeamLeads(
                articleId,
                leadEntity,
                ::onLeadRemovedSuccess,
                ::onError,
                ::onTeamLoginSuccess
            )
            cdpTrackingLeadNotesUseCase.trackLeadSaved(leadEntity.id)
        }
    }

    /**
     * Returns null when no draft was stored for this article id.
     */
    fun loadDraft(articleId: Long): String? {
        return dataPrefs.getString("${LEADS_DRAFTS_KEY}$articleId", null)
    }

    // A blank draft removes the stored one.
    fun updateDraft(articleId: Long, draft: String) {
        commitTextDraft(articleId, if (draft.isBlank()) null else draft)
    }

    /**
     * Putting null removes the key. apply updates the in-memory preferences at once and writes to
     * disk in the background.
     */
    private fun commitTextDraft(articleId: Long, text: String?) {
        val editor = dataPrefs.edit()
        editor.putString("${LEADS_DRAFTS_KEY}$articleId", text)
        editor.apply()
    }

    /**
     * scoreUpdated fires only when the service reports pending leads for this id, which is passed
     * as a string.
     */
    fun removeLead(articleId: Long) {
        viewModelScope.launch {
            if (leadsUseCase.hasPendingLeads(articleId.toString())) {
                _leadScoreUpdated.postValue(Unit)
            }
        }
    }

    fun assignTeam(entryId: Long): Job? {
        return viewModelScope.launch {
            // When loadTeamLeads returns null, the assignment is still tracked, with team id 0.
            val team = leadsUseCase.loadTeamLeads(entryId, ::onTeamLoginSuccess)
            cdpTrackingLeadNotesUseCase.trackTeamAssigned(entryId, team?.teamId ?: 0L)
        }
    }

    /**
     * After a note is saved, this clears the article's stored draft and its tracked notes. A null
     * id does nothing.
     */
    private fun onLeadSaved(articleId: Long?): Job {
        return viewModelScope.launch {
            articleId?.let {
                commitTextDraft(articleId, null)
                cdpTrackingLeadNotesUseCase.clearNotes(articleId)
            }
        }
    }

    private fun onLeadRemovedSuccess() {
        _leadRemoved.postValue(Unit)
    }

    /**
     * The members are published first so that updateLead can resolve mentions against them.
     * saveTeam is then asked for the paged stream, and cachedIn ties the paging cache to
     * viewModelScope so that collectors reuse loaded pages. A null stream is posted as null.
     */
    private fun onTeamSuccess(teams: List<TeamMember>, articleId: Long): Job {
        return viewModelScope.launch {
            _teams.postValue(teams)
            val action = leadsUseCase.saveTeam(
                articleId,
                colorPrimary,
                {},
                ::onError,
                ::onLeadScore,
                ::onTeamLoginSuccess
            )
            _teamAssigned.postValue(action?.let { it.cachedIn(viewModelScope) })
        }
    }

    private fun onError(error: String?) {
        _error.postValue(error)
    }

    private fun onLeadScore(score: Int?) {
        _leadScore.postValue(score)
    }

    /**
     * Passed as the last callback to every service call in this class. Each invocation launches a
     * tracking call for the given lead id.
     */
    private fun onTeamLoginSuccess(leadId: Long): Job {
        return viewModelScope.launch {
            cdpTrackingLeadNotesUseCase.trackLeadNotes(leadId)
        }
    }

    fun formatTimestamp(timestamp: Long): String {
        return timeDateRepository.formatTimeAndDate(timestamp)
    }

    /**
     * The service reports success to onLeadsScoreUpdated and failure to onLeadsScoreUpdatedError.
     */
    fun updateLeadScore(leadScore: Float, leadId: Long): Job? {
        return viewModelScope.launch {
            leadsUseCase.updateTeamMember(
                leadScore,
                leadId,
                ::onLeadsScoreUpdated,
                ::onLeadsScoreUpdatedError,
                ::onTeamLoginSuccess
            )
        }
    }

    private fun onLeadsScoreUpdatedError() {
        // A fixed English message that is not taken from translations.
        onError("Lead score update failed!")
    }

    private fun onLeadsScoreUpdated() {
        // Success is signalled by posting null to savedLead.
        _savedLead.postValue(null)
    }

    // The lead screen's names for the members above.
    fun loadProfile(leadId: Long) = loadLeadDetails(leadId)

    fun loadEntries(leadId: Long) = assignTeam(leadId)

    fun reloadLead(leadId: Long) = loadLeadDetails(leadId)

    fun getDraft(articleId: Long): String? = loadDraft(articleId)

    fun saveDraft(articleId: Long, draft: String) = updateDraft(articleId, draft)

    fun sendNote(id: Long, gist: String) = updateLead(id, gist)

    fun updateScore(value: Float, id: Long) = updateLeadScore(value, id)

    fun formatTime(time: Long) = formatTimestamp(time)

    /** Deletes the note [lead] from the profile's notes. */
    fun deleteLead(profileId: Long, lead: LeadEntity) = saveLead(profileId, lead)

    companion object {
        // Prefix for the per-article draft keys that loadDraft and commitTextDraft build.
        private const val LEADS_DRAFTS_KEY = "leads_draft"
    }
}
