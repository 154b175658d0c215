package app.containers

import app.model.status.ContainerResult

/** The signed-in user's events (containers), as the event picker and the start read them. */
interface ContainerRepository {
    suspend fun pickContainer(): ContainerPickResult

    suspend fun refreshContainers(): ContainerResult
}
