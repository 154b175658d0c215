/*
 * Sends ratings and meeting feedback to the REST API for the signed-in user, running each call on
 * ioCoroutineContext (Dispatchers.IO unless another context is passed). Both methods read the
 * session's userId, convert it to Long and report the outcome as a Boolean. With no session or no
 * userId they return false without making a request.
 */
package feedback

import app.api.RestApi
import app.auth.UserRepository
import at.intros.api.NetworkResponse
import at.intros.api.models.ExtendedFeedbackItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class RemoteRatingSource(
    private val userRepository: UserRepository,
    private val restApi: RestApi,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : RatingSource {

    override suspend fun submitRating(
        thingId: String,
        rating: Int,
        onError: (message: String) -> Unit
    ): Boolean =
        withContext(ioCoroutineContext) {
            userRepository.getUserSession()?.userId?.let { userId ->
                val result =
                    restApi.submitRating(
                        thingId = thingId,
                        userId = userId.toLong(),
                        rating = rating,
                    )

                // Only a NetworkError passes its message to onError; any other non-success
                // response returns false silently.
                if (result is NetworkResponse.Success) {
                    true
                } else if (result is NetworkResponse.Error.NetworkError) {
                    onError(result.message())
                    false
                } else false
            } ?: false
        }

    override suspend fun submitFeedbackItems(
        thingId: String,
        rating: Int,
        feedbackItems: List<ExtendedFeedbackItem>
    ): Boolean =
        withContext(ioCoroutineContext) {
            // Feedback items are sent as tags using only their extendedFeedbackId; labels are not
            // sent.
            userRepository.getUserSession()?.userId?.let { userId ->
                val response =
                    restApi.sendMeetingRating(
                        id = thingId,
                        sessionAttendeeId = userId.toLong(),
                        rating = rating,
                        tags = feedbackItems.map { it.extendedFeedbackId }
                    )

                // Any Error subtype yields false, with no message passed on.
                when (response) {
                    is NetworkResponse.Success -> true
                    is NetworkResponse.Error -> false
                }
            }
                ?: false
        }
}
