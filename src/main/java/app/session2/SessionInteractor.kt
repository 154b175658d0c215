/*
 * Runs the session screen's use cases on top of a session repository and a rating source, and
 * applies successful server changes to the EventProgramItem locally. Each public method returns
 * quietly when its id, rating or flag argument is null. Otherwise it calls the repository and,
 * only on success, updates the item and hands it to onEventProgramItem. Video checks compare the
 * current clock with the session's start and end times, then report both the state and whether a
 * matching URL exists.
 */
package app.session2

import at.intros.api.models.EventProgramItem
import at.intros.api.models.EventProgramItemKt
import feedback.RatingSource

class SessionInteractor(
    private val sessionRepository: ProfileRepository,
    private val ratingsRepository: RatingSource,
) : SessionManager2 {

    /**
     * dateStart and dateEnd are multiplied by 1000 to match the millisecond clock, so they are
     * read as seconds, and both bounds are inclusive. For example, with start 100 and end 200, now
     * 150000 gives STREAMING, 250000 gives RECORDING and 50000 gives NONE.
     */
    private fun EventProgramItem.resolveStreamingState(): StreamingState {
        val nowMs = System.currentTimeMillis()
        return when {
            nowMs in (1000 * dateStart)..(1000 * dateEnd) -> StreamingState.STREAMING
            (1000 * dateEnd) < nowMs -> StreamingState.RECORDING
            else -> StreamingState.NONE
        }
    }

    private fun markAttending(
        item: EventProgramItem?,
        onUpdated: (EventProgramItem) -> Unit,
    ) {
        // Changes the passed item in place, so the caller's instance is the one updated; a null
        // participant count stays null here.
        item?.apply {
            isAttendingInt = 1
            participantsCount = participantsCount?.plus(1)
        }?.also(onUpdated)
    }

    private fun markNotAttending(
        item: EventProgramItem?,
        onUpdated: (EventProgramItem) -> Unit,
    ) {
        item?.apply {
            isAttendingInt = 0
            // The count is clamped at zero, so 0 stays 0, and unlike in markAttending a null count
            // becomes 0.
            participantsCount = participantsCount?.let { 0.coerceAtLeast(it - 1) } ?: 0
        }?.also(onUpdated)
    }

    private fun checkVideoAvailability(
        eventProgramItem: EventProgramItem,
        onVideoType: (StreamingState) -> Unit,
        onVideoExist: (Boolean) -> Unit,
    ) {
        // Only a finished session checks the recording URL; live and upcoming sessions both check
        // the livestream URL. onVideoExist fires before onVideoType.
        val videoType = eventProgramItem.resolveStreamingState(); when (videoType) {
            StreamingState.RECORDING -> onVideoExist(eventProgramItem.recordingVideoUrl.isNullOrBlank().not())

            else -> onVideoExist(eventProgramItem.livestreamVideoUrl.isNullOrBlank().not())
        }
        onVideoType(videoType)
    }

    override suspend fun attendIfRegistered(
        eventProgramItem: EventProgramItem?,
        onEventProgramItem: (EventProgramItem) -> Unit,
        onError: (String) -> Unit,
    ) {
        val id = eventProgramItem?.id ?: return
        // The item is marked not attending only when the repository returns true; on failure the
        // repository has already passed the message to onError.
        if (sessionRepository.unscheduleSession(id, onError)) {
            markNotAttending(eventProgramItem, onEventProgramItem)
        }
    }

    override fun checkVideo(
        eventProgramItem: EventProgramItem?,
        onEventProgramItem: (EventProgramItem) -> Unit,
        onVideoType: (StreamingState) -> Unit,
        onVideoExist: (Boolean) -> Unit,
    ): Unit? {
        // Returns null without calling any callback when the item is missing, and Unit after
        // emitting the item and its video state, so loadSessionItem can pass that difference on.
        if (eventProgramItem == null) {
            return null
        }
        onEventProgramItem(eventProgramItem)
        checkVideoAvailability(eventProgramItem, onVideoType, onVideoExist)
        return Unit
    }

    override suspend fun loadSessionItem(
        sessionId: String?,
        onEventProgramItem: (EventProgramItem) -> Unit,
        onNetworkError: (String) -> Unit,
        onVideoType: (StreamingState) -> Unit,
        onVideoExist: (Boolean) -> Unit,
        onFailure: (Boolean?) -> Unit,
    ): Unit? {
        val id = sessionId ?: return null
        // Returns null when the fetch yields no item; the repository has then already reported the
        // reason through onNetworkError or onFailure, except for a 402.
        return sessionRepository.fetchSessionDetails(id, onNetworkError, onFailure)
            ?.let {
                checkVideo(it, onEventProgramItem, onVideoType, onVideoExist)
            }
    }

    override suspend fun rateSession(
        rating: Int?,
        eventProgramItem: EventProgramItem?,
        onEventProgramItem: (EventProgramItem) -> Unit,
        onRatingError: (String) -> Unit,
        onVideoType: (StreamingState) -> Unit,
        onVideoExist: (Boolean) -> Unit,
    ) {
        // A null rating or null item id ends the call before any request or callback.
        val ratingValue = rating ?: return
        val id = eventProgramItem?.id ?: return
        if (ratingsRepository.submitRating(id, ratingValue, onRatingError)) {
            val updatedItem = EventProgramItemKt.insertNewRating(eventProgramItem, ratingValue)
            onEventProgramItem(updatedItem)
            // The video check reads the item that was passed in, not updatedItem.
            checkVideoAvailability(eventProgramItem, onVideoType, onVideoExist)
        }
    }

    override suspend fun setAttendance(
        eventProgramItem: EventProgramItem?,
        isScheduled: Boolean?,
        onEventProgramItem: (EventProgramItem) -> Unit,
        onConflict: (String) -> Unit,
        onForbidden: () -> Unit,
        onError: (String) -> Unit,
    ) {
        // A null flag or null item id returns before any request. The flag is sent as
        // addedManually, and a true result marks the item attending with one more participant.
        val registerFlag = isScheduled ?: return
        val id = eventProgramItem?.id ?: return
        if (
            sessionRepository.registerForSession(
                id,
                registerFlag,
                onConflict,
                onForbidden,
                onError
            )
        ) {
            markAttending(eventProgramItem, onEventProgramItem)
        }
    }

    companion object {}
}
