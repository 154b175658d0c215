/*
 * Declares four suspending lead actions keyed by lead id; CdpEventTrackerImpl sends each as one
 * CDP event.
 */
package app.analytics

/** The user's work on a lead (saving it, its team, its notes), sent to the CDP. */
interface DetailUseCase {
    suspend fun trackLeadSaved(leadId: Long)

    suspend fun trackTeamAssigned(leadId: Long, teamId: Long)

    suspend fun clearNotes(leadId: Long)

    suspend fun trackLeadNotes(leadId: Long)
}
