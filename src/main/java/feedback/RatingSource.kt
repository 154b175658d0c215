/*
 * Both calls suspend and return a Boolean; only submitRating takes an onError callback, which
 * receives a message.
 */
package feedback

import at.intros.api.models.ExtendedFeedbackItem

/** Sends the signed-in user's ratings (sessions, meetings) and extended feedback to the backend. */
interface RatingSource {
    suspend fun submitRating(thingId: String, rating: Int, onError: (message: String) -> Unit): Boolean

    suspend fun submitFeedbackItems(thingId: String, rating: Int, feedbackItems: List<ExtendedFeedbackItem>): Boolean
}
