/*
 * Loads and changes the signed-in user's meetings and schedule through RestApi, for the event the
 * session currently points at. Each method reads the session (or the local user) for the ids it
 * needs, runs only the network call on ioCoroutineContext, and turns the NetworkResponse into a
 * value, a null, or a callback. Fetch methods return null both when there is no session and when
 * the call fails, so callers can't tell the two apart. The callback-style methods run exactly one
 * of their lambdas per outcome. fetchMeetings also keeps the last list it got in a cache that
 * getMeetings hands out. joinMeeting, leaveMeeting and the other answer methods all go through
 * answerMeeting.
 */
package app.meetings

import app.api.RestApi
import app.auth.UserRepository
import at.intros.api.NetworkResponse
import at.intros.api.models.ExtendedFeedbackItem
import at.intros.api.models.ScheduleItem
import at.intros.api.models.VirtualMeetingInfo
import at.intros.api.models.meeting.Meeting
import at.intros.api.models.meeting.MeetingStatus
import at.intros.api.models.postmodels.PostMeeting
import at.intros.api.models.postmodels.PostMeetingReschedule
import com.zenredor.database.GripDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** GalleryConfig on the REST API, for the session's current event. */
class MeetingRepositoryImpl(
    private val userRepository: UserRepository,
    private val restApi: RestApi,
    private val db: GripDatabase,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO,
) : GalleryConfig {

    /**
     * The cache behind getMeetings. Only a successful fetchMeetings with non-null data replaces
     * it, so an error leaves the previous list in place.
     */
    private val meetings = ArrayList<Any>()

    override suspend fun fetchSchedule(timeZoneId: String): List<ScheduleItem>? =
        withContext(ioCoroutineContext) {
            // With no session or no current container the API is never called and the result is
            // null.
            val containerId = userRepository.getUserSession()?.currentContainerId ?: return@withContext null
            when (val response = restApi.getSchedule(containerId.toString(), timeZoneId)) {
                is NetworkResponse.Success -> response.data
                is NetworkResponse.Error -> null
            }
        }

    /**
     * Returns the cache list itself, so a caller's changes to it are visible to later getMeetings
     * calls until the next successful fetchMeetings wipes them.
     */
    override fun getMeetings(): ArrayList<Any> = meetings

    override suspend fun fetchMeetings(userId: Long, productId: String, sortBy: String?): List<Any>? =
        withContext(ioCoroutineContext) {
            val containerId = userRepository.getUserSession()?.currentContainerId
            // Unlike fetchSchedule, a missing container id does not stop the request; it is sent
            // as null.
            when (val response = restApi.getMeetingDates(userId, productId, sortBy, containerId?.toString())) {
                is NetworkResponse.Success -> response.data?.also {
                    // Clear-then-add replaces the whole cache, so meetings dropped on the server
                    // also leave the list.
                    meetings.clear()
                    meetings.addAll(it)
                }
                is NetworkResponse.Error -> null
            }
        }

    override suspend fun postMeeting(body: PostMeeting, success: String.() -> Unit, start: () -> Unit, error: () -> Unit, end: () -> Unit) {
        // Only the request runs on ioCoroutineContext; the chosen callback runs in the caller's
        // context. Success passes the new meetingId as a String receiver, a 402 failure calls
        // error, any other failure status calls start, and a network error calls end.
        when (val response = withContext(ioCoroutineContext) { restApi.postMeeting(body) }) {
            is NetworkResponse.Success -> success(response.data.meetingId.toString())
            // 402: the user has the event's limit of pending requests
            is NetworkResponse.Error.Failure -> if (response.statusCode == 402) error() else start()
            is NetworkResponse.Error.NetworkError -> end()
        }
    }

    override suspend fun rescheduleMeeting(meetingId: String, body: PostMeetingReschedule, success: String.() -> Unit, start: () -> Unit, error: () -> Unit) {
        // start always runs before the request. On success the meetingId passed in is handed to
        // success, not an id taken from the response.
        start()
        when (withContext(ioCoroutineContext) { restApi.patchMeeting(meetingId, body) }) {
            is NetworkResponse.Success -> success(meetingId)
            is NetworkResponse.Error -> error()
        }
    }

    override suspend fun fetchMeetingWithUser(userId: Long): Meeting? =
        withContext(ioCoroutineContext) {
            val containerId = userRepository.getUserSession()?.currentContainerId ?: return@withContext null
            // Only the first meeting in the response is returned. An empty list or null data gives
            // null.
            when (val response = restApi.getMeetingWithUser(userId, containerId)) {
                is NetworkResponse.Success -> response.data?.firstOrNull()
                is NetworkResponse.Error -> null
            }
        }

    override suspend fun joinMeeting(meetingId: String, join: Boolean, success: () -> Unit, error: () -> Unit): Boolean? =
        answerMeeting(meetingId, if (join) MeetingStatus.MEETING_ACCEPTED else MeetingStatus.MEETING_DECLINED, success, error)

    override suspend fun leaveMeeting(meetingId: String, success: () -> Unit, error: () -> Unit): Boolean? =
        answerMeeting(meetingId, MeetingStatus.MEETING_DECLINED, success, error)

    /** Sends the signed-in user's answer to a meeting (its status for them). */
    private suspend fun answerMeeting(meetingId: String, status: MeetingStatus, success: () -> Unit, error: () -> Unit): Boolean? {
        // With no session this returns null and runs neither callback; otherwise it returns true
        // after success or false after error.
        val userId = userRepository.getUserSession()?.userId ?: return null
        return when (withContext(ioCoroutineContext) { restApi.respondMeeting(meetingId, userId.toString(), status.value) }) {
            is NetworkResponse.Success -> true.also { success() }
            is NetworkResponse.Error -> false.also { error() }
        }
    }

    override suspend fun addMeeting(meetingId: String, limitReached: () -> Unit) {
        // With no current container this returns without a request or a callback. Every error
        // kind, not only a limit, ends in limitReached.
        val containerId = userRepository.getUserSession()?.currentContainerId ?: return
        when (withContext(ioCoroutineContext) { restApi.addToSchedule(meetingId, containerId.toString(), true) }) {
            is NetworkResponse.Success -> Unit
            is NetworkResponse.Error -> limitReached()
        }
    }

    override suspend fun checkMeeting(meetingId: String) {
        // The response is ignored, so the caller gets no sign of success or failure.
        withContext(ioCoroutineContext) { restApi.skipRecommendedSession(meetingId) }
    }

    override suspend fun removeMeeting(meetingId: String, success: () -> Unit, unavailable: () -> Unit) {
        // The Boolean from answerMeeting is dropped. unavailable is the only sign of failure, and
        // with no session neither callback runs.
        answerMeeting(meetingId, MeetingStatus.MEETING_DECLINED, success, unavailable)
    }

    override suspend fun requestMeeting(meetingId: String, decline: Boolean, success: () -> Unit, unavailable: () -> Unit) {
        answerMeeting(meetingId, MeetingStatus.MEETING_DECLINED, success, unavailable)
    }

    override suspend fun fetchMeeting(meetingId: String): Meeting? =
        when (val response = withContext(ioCoroutineContext) { restApi.getMeeting(meetingId) }) {
            is NetworkResponse.Success -> response.data
            is NetworkResponse.Error -> null
        }

    override suspend fun fetchMeetingIdDetails(meetingId: String, success: () -> Unit, unavailable: () -> Unit) {
        answerMeeting(meetingId, MeetingStatus.MEETING_ACCEPTED, success, unavailable)
    }

    override suspend fun fetchFeedbackItems(typeIds: Collection<String>): List<ExtendedFeedbackItem>? {
        // Both the current container id and the local user's typeId are required. A missing one
        // gives null before any request.
        val containerId = userRepository.getUserSession()?.currentContainerId ?: return null
        val typeId = userRepository.getLocalUser()?.typeId ?: return null
        return when (val response = withContext(ioCoroutineContext) { restApi.getExtendedFeedbackItems(containerId, typeId.toString(), typeIds) }) {
            is NetworkResponse.Success -> response.data
            is NetworkResponse.Error -> null
        }
    }

    override suspend fun fetchVirtualInfo(meetingId: String, success: (VirtualMeetingInfo) -> Unit, error: () -> Unit) {
        // error runs on a failed call and also on a success with null data, so success only ever
        // gets a non-null VirtualMeetingInfo.
        when (val response = withContext(ioCoroutineContext) { restApi.getVirtualMeetingInfo(meetingId) }) {
            is NetworkResponse.Success -> response.data?.let(success) ?: error()
            is NetworkResponse.Error -> error()
        }
    }
}
