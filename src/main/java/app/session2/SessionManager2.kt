package app.session2

import at.intros.api.models.EventProgramItem

/** A session's details, attendance, video state and rating, each result handed to callbacks. */
interface SessionManager2 {
    suspend fun attendIfRegistered(eventProgramItem: EventProgramItem?, onEventProgramItem: (EventProgramItem) -> Unit, onError: (String) -> Unit)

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
}
