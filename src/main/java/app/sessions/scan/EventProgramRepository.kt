package app.sessions.scan

/** The event programme's sessions and session scans on the backend. */
interface EventProgramRepository {
    suspend fun getFilteredEventProgram(categoryId: Int, programFilter: String, any: List<String>, sortBy: String, order: String, limit: Int?): Any?

    suspend fun getEventProgram(programFilter: String, any: List<String>, sortBy: String, order: String, limit: Int?): Any?

    suspend fun removeFromSchedule(eventId: String, sessionId: Int, onSuccess: (String) -> Unit, onError: (Int) -> Unit): Boolean

    suspend fun submitSessionScan(eventId: String, sessionId: Int, onSuccess: (Int) -> Unit, onOfflineDevice: () -> Unit, failure: (String) -> Unit, onInvalidDevice: (Int) -> Unit): Boolean

    suspend fun getSessionScans(eventId: String): Any?

    suspend fun getSponsoredSessionScans(eventId: String): Any?
}
