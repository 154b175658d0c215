/*
 * Keeps the user's selected container in step with the available containers. refreshIfNeeded
 * fetches the list on ioContext, then applies the only container, returns early when the stored
 * choice is fresh, or re-syncs the session's container and writes that outcome into the list's
 * status.
 */
package app.usersync

import app.auth.UserRepository
import app.containers.ContainerPickResult
import app.containers.ContainerRepository
import app.model.status.ContainerResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserContainerSync(
    private val userRepository: UserRepository,
    private val containerRepository: ContainerRepository,
    private val ioContext: CoroutineContext = Dispatchers.IO
) : ContainerPickerUseCase {

    override suspend fun fetchContainer(): ContainerPickResult = withContext(ioContext) {
        containerRepository.pickContainer()
    }

    /**
     * Containers are reloaded only after a SUCCESS update; any other update status is returned
     * unchanged.
     */
    override suspend fun refreshContainer(containerId: Long) = userRepository.updateContainer(containerId).let {
        when (it) {
            ContainerResult.SUCCESS -> containerRepository.refreshContainers()
            else -> it
        }

    }

    // A single available container is applied directly; otherwise the user's
    // stored container is re-synced only when it is stale.
    override suspend fun refreshIfNeeded(): ContainerPickResult = withContext(ioContext) {
        val list = fetchContainer()
        if (list.status != ContainerResult.SUCCESS) {
            return@withContext list
        }

        if (list.containers.size == 1) {
            // The status of this update is not copied into the result, which keeps the SUCCESS
            // from the fetch.
            refreshContainer(list.containers[0].id)
            return@withContext list
        }

        if (!userRepository.isContainerStale()) {
            return@withContext list
        }

        val status = syncUserContainer()
        list.status = status
        list
    }

    private suspend fun syncUserContainer() = withContext(ioContext) {
        // A missing session or current container id yields USER_ERROR without any update.
        userRepository.getUserSession()?.currentContainerId?.let { refreshContainer(it) } ?: ContainerResult.USER_ERROR
    }
}
