package app.meetings

import app.api.RestApi
import app.auth.UserRepository
import at.intros.api.NetworkResponse
import at.intros.api.models.ScheduleItem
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

    override suspend fun fetchSchedule(timeZoneId: String): List<ScheduleItem>? =
        withContext(ioCoroutineContext) {
            val containerId = userRepository.getUserSession()?.currentContainerId ?: return@withContext null
            when (val response = restApi.getSchedule(containerId.toString(), timeZoneId)) {
                is NetworkResponse.Success -> response.data
                is NetworkResponse.Error -> null
            }
        }
}
