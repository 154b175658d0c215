/*
 * Implements DetailUseCase by sending each lead action as a CDP event through sendCdpEvent, with a
 * lead target keyed by the lead id.
 */
package app.analytics

import app.application.ApplicationRepository
import app.auth.UserRepository
import app.datefmt.EventDateProvider

/** Lead events (saved, team assigned, notes cleared, notes opened) as CDP events on the lead. */
class CdpEventTrackerImpl(
    private val repository: CdpTrackingRepository,
    private val applicationRepository: ApplicationRepository,
    private val userRepository: UserRepository,
    private val calendarUseCase: EventDateProvider,
    private val versionName: String
) : DetailUseCase {

    override suspend fun trackLeadSaved(leadId: Long) = trackLead("save", leadId, null)

    /**
     * Only team assignment carries meta, the team id as a Long under team_id.
     */
    override suspend fun trackTeamAssigned(leadId: Long, teamId: Long) =
        trackLead("assign_team", leadId, mapOf("team_id" to teamId))

    /**
     * clearNotes sends a clear_notes event and touches no notes itself.
     */
    override suspend fun clearNotes(leadId: Long) = trackLead("clear_notes", leadId, null)

    override suspend fun trackLeadNotes(leadId: Long) = trackLead("notes", leadId, null)

    /**
     * Events are dropped silently when sendCdpEvent finds no session user.
     */
    private suspend fun trackLead(event: String, leadId: Long, meta: Map<String, Any>?) = sendCdpEvent(
        repository, applicationRepository, userRepository, calendarUseCase, versionName, event, "lead",
        leadId.toString(), meta
    )
}
