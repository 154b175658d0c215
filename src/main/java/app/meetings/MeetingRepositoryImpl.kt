package app.meetings

import app.api.RestApi
import app.auth.UserRepository
import at.intros.api.NetworkResponse
import at.intros.api.models.ScheduleItem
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

    private val meetings = ArrayList<Any>()

    override suspend fun fetchSchedule(timeZoneId: String): List<ScheduleItem>? =
        withContext(ioCoroutineContext) {
            val containerId = userRepository.getUserSession()?.currentContainerId ?: return@withContext null
            when (val response = restApi.getSchedule(containerId.toString(), timeZoneId)) {
                is NetworkResponse.Success -> response.data
                is NetworkResponse.Error -> null
            }
        }

    override fun getMeetings(): ArrayList<Any> = meetings

    override suspend fun fetchMeetings(userId: Long, productId: String, sortBy: String?): List<Any>? =
        withContext(ioCoroutineContext) {
            val containerId = userRepository.getUserSession()?.currentContainerId
            when (val response = restApi.getMeetingDates(userId, productId, sortBy, containerId?.toString())) {
                is NetworkResponse.Success -> response.data?.also {
                    meetings.clear()
                    meetings.addAll(it)
                }
                is NetworkResponse.Error -> null
            }
        }

    override suspend fun postMeeting(body: PostMeeting, success: String.() -> Unit, start: () -> Unit, error: () -> Unit, end: () -> Unit) {
        start()
        when (val response = withContext(ioCoroutineContext) { restApi.postMeeting(body) }) {
            is NetworkResponse.Success -> success(response.data.meetingId.toString())
            is NetworkResponse.Error -> error()
        }
        end()
    }

    override suspend fun rescheduleMeeting(meetingId: String, body: PostMeetingReschedule, success: String.() -> Unit, start: () -> Unit, error: () -> Unit) {
        start()
        when (withContext(ioCoroutineContext) { restApi.patchMeeting(meetingId, body) }) {
            is NetworkResponse.Success -> success(meetingId)
            is NetworkResponse.Error -> error()
        }
    }
}
