/*
 * Each call suspends and reports success through its callback rather than a return value. The
 * three rate calls share one signature, each taking nullable ids and a feedback flag.
 */
package feedback

import at.intros.api.models.ExtendedFeedbackItem
import at.intros.api.models.meeting.Meeting

/** Meeting feedback: the three plain ratings (1, 0, 2) and a rating with extended feedback items. */
interface FeedbackRepository {
    suspend fun rateSafely(thingIds: String?, withFeedback: Boolean, onSuccess: () -> Unit)

    suspend fun rate(thingIds: String?, withFeedback: Boolean, onSuccess: () -> Unit)

    suspend fun rateAndNotify(thingIds: String?, withFeedback: Boolean, onSuccess: () -> Unit)

    /**
     * onUpdated receives a Meeting that may be null.
     */
    suspend fun updateAttendeeFeedback(
        meeting: Meeting?,
        thingId: String,
        rating: Int,
        feedbackItems: List<ExtendedFeedbackItem>,
        attendeeFeedbackItems: List<ExtendedFeedbackItem>,
        onUpdated: (Meeting?) -> Unit
    )
}
