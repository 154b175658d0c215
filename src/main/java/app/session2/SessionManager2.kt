/*
 * Every outcome is pushed through callbacks: the loaded or updated item to onEventProgramItem,
 * video state to onVideoType and onVideoExist, and errors to their own callbacks. The second group
 * are aliases that forward their arguments in order to the first. Their parameter names do not
 * always match the slot they fill, so when changing a call, trace it by position.
 */
package app.session2

import at.intros.api.models.EventProgramItem

/** A session's details, attendance, video state and rating, each result handed to callbacks. */
interface SessionManager2 {
    suspend fun attendIfRegistered(eventProgramItem: EventProgramItem?, onEventProgramItem: (EventProgramItem) -> Unit, onError: (String) -> Unit)

    /**
     * checkVideo is the only abstract member that does not suspend, so toggleSession can be called
     * outside a coroutine.
     */
    fun checkVideo(
        eventProgramItem: EventProgramItem?,
        onEventProgramItem: (EventProgramItem) -> Unit,
        onVideoType: (StreamingState) -> Unit,
        onVideoExist: (Boolean) -> Unit,
    ): Unit?

    suspend fun loadSessionItem(
        sessionId: String?,
        onEventProgramItem: (EventProgramItem) -> Unit,
        onNetworkError: (String) -> Unit,
        onVideoType: (StreamingState) -> Unit,
        onVideoExist: (Boolean) -> Unit,
        onFailure: (Boolean?) -> Unit,
    ): Unit?

    suspend fun rateSession(
        rating: Int?,
        eventProgramItem: EventProgramItem?,
        onEventProgramItem: (EventProgramItem) -> Unit,
        onRatingError: (String) -> Unit,
        onVideoType: (StreamingState) -> Unit,
        onVideoExist: (Boolean) -> Unit,
    )

    suspend fun setAttendance(
        eventProgramItem: EventProgramItem?,
        isScheduled: Boolean?,
        onEventProgramItem: (EventProgramItem) -> Unit,
        onConflict: (String) -> Unit,
        onForbidden: () -> Unit,
        onError: (String) -> Unit,
    )

    // The names the session details view model calls these by.
    fun toggleSession(
        current: EventProgramItem?, success: (EventProgramItem) -> Unit, postVideoType: (StreamingState) -> Unit,
        postVideoExists: (Boolean) -> Unit,
    ) = checkVideo(current, success, postVideoType, postVideoExists)

    /**
     * By position, eventId becomes sessionId, postEventName becomes onNetworkError, and
     * isEventNotAccessible becomes onFailure.
     */
    suspend fun loadSessionDetails(
        eventId: String?, success: (EventProgramItem) -> Unit, postEventName: (String) -> Unit,
        postVideoType: (StreamingState) -> Unit, postVideoExists: (Boolean) -> Unit, isEventNotAccessible: (Boolean?) -> Unit,
    ) = loadSessionItem(eventId, success, postEventName, postVideoType, postVideoExists, isEventNotAccessible)

    /**
     * postEventName becomes attendIfRegistered's onError.
     */
    suspend fun removeSession(current: EventProgramItem?, success: (EventProgramItem) -> Unit, postEventName: (String) -> Unit) =
        attendIfRegistered(current, success, postEventName)

    /** Rates the session (position is the rating). */
    suspend fun fetchSession(
        position: Int?, session: EventProgramItem?, success: (EventProgramItem) -> Unit, postSessionLabel: (String) -> Unit,
        postVideoType: (StreamingState) -> Unit, postVideoExists: (Boolean) -> Unit,
    ) = rateSession(position, session, success, postSessionLabel, postVideoType, postVideoExists)

    /**
     * By position, attending becomes isScheduled, postError becomes onConflict, streamUrl becomes
     * onForbidden, and postEventName becomes onError.
     */
    suspend fun updateAttending(
        current: EventProgramItem?, attending: Boolean?, success: (EventProgramItem) -> Unit, postError: (String) -> Unit,
        streamUrl: () -> Unit, postEventName: (String) -> Unit,
    ) = setAttendance(current, attending, success, postError, streamUrl, postEventName)
}
