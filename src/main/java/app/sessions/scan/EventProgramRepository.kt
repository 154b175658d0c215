/*
 * The abstract calls reach the backend. The defaults rename them and, for joining and leaving,
 * wrap the call in a loading flag and adapt its callbacks. Each default forwards its arguments by
 * position, so in loadFiltered and loadUnfiltered, language fills programFilter, timeZoneId fills
 * sortBy, search fills order and noCache fills limit.
 */
package app.sessions.scan

import at.intros.api.models.EventProgramItem
import at.intros.api.models.SessionScanItem

/**
 * The event program on the backend: the sessions (all, or an extension's), joining and leaving a
 * session, and the session scans. The second group are the names the event program use case calls
 * them by.
 */
interface EventProgramRepository {
    /**
     * loadFiltered passes its extensionId here as categoryId.
     */
    suspend fun getFilteredEventProgram(categoryId: Int, programFilter: String?, any: List<String>, sortBy: String?, order: String?, limit: Int?): List<EventProgramItem>?

    suspend fun getEventProgram(programFilter: String?, any: List<String>, sortBy: String?, order: String?, limit: Int?): List<EventProgramItem>?

    suspend fun removeFromSchedule(eventId: String, sessionId: Int, onSuccess: (String) -> Unit, onError: (Int) -> Unit): Boolean

    suspend fun submitSessionScan(eventId: String, sessionId: Int, onSuccess: (Int) -> Unit, onOfflineDevice: () -> Unit, failure: (String) -> Unit, onInvalidDevice: (Int) -> Unit): Boolean

    suspend fun getSessionScans(eventId: String): List<SessionScanItem>?

    suspend fun getSponsoredSessionScans(eventId: String): List<SessionScanItem>?

    /** An extension's sessions (extensionId), in the language, with the filters, time zone, search text and cache buster. */
    suspend fun loadFiltered(extensionId: Int, language: String, filters: List<String>, timeZoneId: String?, search: String?, noCache: Int?) =
        getFilteredEventProgram(extensionId, language, filters, timeZoneId, search, noCache)

    suspend fun loadUnfiltered(language: String, filters: List<String>, timeZoneId: String?, search: String?, noCache: Int?) =
        getEventProgram(language, filters, timeZoneId, search, noCache)

    /** Leaves the session; a refusal's code goes to onRestrictionMessage. */
    suspend fun markAttending(id: String, status: Int, onLoading: (Boolean) -> Unit, onRestrictionMessage: (Int) -> Unit): Boolean {
        // onLoading(true) runs before the call and onLoading(false) after it returns, whatever the
        // result.
        onLoading(true)
        // status is passed as sessionId. The success callback is empty, so its text is dropped,
        // and the Boolean result alone tells the caller the outcome.
        val left = removeFromSchedule(id, status, { }, onRestrictionMessage)
        onLoading(false)
        return left
    }

    /** Joins the session: already attending counts as joined, a full session's code goes to onRestrictionMessage. */
    suspend fun setAttending(id: String, status: Int, onLoading: (Boolean) -> Unit, onError: () -> Unit,
                             onRestrictionMessage: (Int) -> Unit, onAttendingChanged: (Int) -> Unit): Boolean {
        onLoading(true)
        // The success code goes to onAttendingChanged, and the invalid-device code to
        // onRestrictionMessage. Both the offline-device case and a failure call onError, and the
        // failure's text is dropped.
        val joined = submitSessionScan(id, status, onAttendingChanged, onError, { onError() }, onRestrictionMessage)
        onLoading(false)
        return joined
    }

    /**
     * Forwards to getSessionScans, while fetchRemoteSessions below uses the sponsored scans.
     */
    suspend fun getCachedSessions(eventId: String) = getSessionScans(eventId)

    suspend fun fetchRemoteSessions(eventId: String) = getSponsoredSessionScans(eventId)
}
