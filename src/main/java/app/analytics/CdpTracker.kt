/*
 * Declares the suspending calls that record user actions. Most take the target id and a utmSource;
 * the meeting calls carry no meeting id, and recordFilterApplication takes a DestinationAction
 * with filters keyed by String, each holding a list of values. recordChatSent takes a session id
 * only, and the two feedback calls take one flag or nothing.
 */
package app.analytics

/**
 * The user's actions sent to the CDP analytics endpoint (recommendations, meetings, sessions,
 * filters, chat); CdpEventTracker implements it.
 */
interface CdpTracker {
    suspend fun recordYesRecommendation(thingId: Long, utmSource: String, withMessage: Boolean)
    suspend fun recordUndoYes(thingId: Long, utmSource: String)
    suspend fun recordMeetingYes(utmSource: String)
    suspend fun recordSessionUnJoin(sessionId: Long, utmSource: String)
    suspend fun recordFilterApplication(filterDestination: DestinationAction, filtersMap: Map<String, List<Any>>, utmSource: String)
    suspend fun recordSessionJoin(sessionId: Long, utmSource: String)
    suspend fun recordBlock(thingId: Long, utmSource: String)
    suspend fun recordMeetingNo(utmSource: String)
    suspend fun recordFlag(thingId: Long, utmSource: String)
    suspend fun recordMeetingUpdate(utmSource: String)
    suspend fun recordNoRecommendation(thingId: Long, utmSource: String, withMessage: Boolean)
    suspend fun recordMeetingCreate(utmSource: String)
    suspend fun recordUndoNo(thingId: Long, utmSource: String)
    suspend fun recordMeetingFeedback(isButtonExpanded: Boolean)
    suspend fun recordSessionFeedback()
    suspend fun recordChatSent(sessionId: Long)
}
