package app.containers

import androidx.lifecycle.asFlow
import androidx.lifecycle.LiveData
import app.api.RestApi
import app.container.ContainerEntity
import app.feed4.ContainerMapper
import app.model.status.ContainerResult
import app.model.status.ResultMapper
import at.intros.api.NetworkResponse
import com.zenredor.database.GripDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Loads the user's events from the backend. A 401 means the session token has expired; other
 * failures are the user's.
 */
class ContainerRepositoryImpl(
    private val restApi: RestApi,
    private val db: GripDatabase,
    private val ioContext: CoroutineContext = Dispatchers.IO
) : ContainerRepository {

    override val containers: Flow<ContainerEntity?> get() = db.meetingDao().observeActive().asFlow()

    override fun getRecentContainers(): Flow<List<ContainerEntity>> = db.meetingDao().observeAll().asFlow()

    override fun searchContainers(searchText: String): LiveData<List<ContainerEntity>> =
        db.meetingDao().observeSearchByName(searchText)

    override suspend fun pickContainer(): ContainerPickResult = withContext(ioContext) {
        when (val result = restApi.getContainers()) {
            is NetworkResponse.Success -> ContainerPickResult(ContainerResult.SUCCESS, result.message().orEmpty())
                .also { db.meetingDao().replaceAll(ContainerMapper.toContainerModels(it.containers)) }
            is NetworkResponse.Error.Failure -> ContainerPickResult(ResultMapper.mapFailure(ContainerResult.USER_ERROR, result))
            is NetworkResponse.Error.NetworkError -> ContainerPickResult(ContainerResult.NETWORK_ERROR)
        }
    }

    override suspend fun refreshContainers(): ContainerResult = pickContainer().status

    override suspend fun search(text: String): List<ContainerEntity> = db.meetingDao().searchByName(text)

    override fun getContainer(): LiveData<ContainerEntity> = db!!.meetingDao().observeActive()

    override suspend fun getCurrentContainer(): ContainerEntity? = withContext(ioContext) { db.meetingDao().getActive() }
}
