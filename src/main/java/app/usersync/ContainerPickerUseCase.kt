/*
 * Declares the suspending container steps: fetchContainer and refreshIfNeeded answer with a
 * ContainerPickResult, while refreshContainer applies one container by id and answers with a
 * ContainerResult.
 */
package app.usersync

import app.containers.ContainerPickResult
import app.model.status.ContainerResult

/**
 * Picks the user's container (event): fetches the list the user may enter, applies one of them,
 * or re-syncs the stored one when it is stale. Implemented by [UserContainerSync].
 */
interface ContainerPickerUseCase {
    suspend fun fetchContainer(): ContainerPickResult

    suspend fun refreshContainer(containerId: Long): ContainerResult

    suspend fun refreshIfNeeded(): ContainerPickResult
}
