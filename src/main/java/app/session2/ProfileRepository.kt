/*
 * Outcomes come back partly through callbacks: network errors, failures, conflicts and forbidden
 * answers each have their own. The return value carries the loaded item, or whether the change
 * went through. loadSponsor adds nothing; it passes both arguments unchanged to
 * fetchSessionSponsor.
 */
package app.session2

import at.intros.api.models.EventProgramItem
import at.intros.api.models.SessionSpecialSponsor

/** Session data on the backend: details, the user's attendance, the session's sponsor. */
interface ProfileRepository {
    suspend fun fetchSessionDetails(sessionId: String, onNetworkError: (String) -> Unit, onFailure: (Boolean?) -> Unit): EventProgramItem?

    suspend fun unscheduleSession(sessionId: String, onError: (String) -> Unit): Boolean

    /**
     * One call serves both directions of attendance, chosen by isAttending, with conflict,
     * forbidden and other errors reported separately.
     */
    suspend fun registerForSession(
        sessionId: String,
        isAttending: Boolean,
        onConflict: (String) -> Unit,
        onForbidden: () -> Unit,
        onError: (String) -> Unit,
    ): Boolean

    suspend fun fetchSessionSponsor(sessionId: String, onResult: (SessionSpecialSponsor?) -> Unit)

    // The name the session details view model calls it by.
    suspend fun loadSponsor(sessionId: String, onResult: (SessionSpecialSponsor?) -> Unit) =
        fetchSessionSponsor(sessionId, onResult)
}
