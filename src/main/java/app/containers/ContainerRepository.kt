/*
 * pickContainer and refreshContainers load events from the backend and store them. The other
 * members read what those calls stored, either as observable Flow or LiveData, or once through a
 * suspend call.
 */
package app.containers

import androidx.lifecycle.LiveData
import app.container.ContainerEntity
import app.model.status.ContainerResult
import kotlinx.coroutines.flow.Flow

/** The signed-in user's events (containers), as the event picker and the start read them. */
interface ContainerRepository {
    /** The user's current event, as stored after a pick. */
    val containers: Flow<ContainerEntity?>

    /** The user's events as stored after the last pick, for the event switcher. */
    fun getRecentContainers(): Flow<List<ContainerEntity>>

    /** The stored events whose name contains [searchText]. */
    fun searchContainers(searchText: String): LiveData<List<ContainerEntity>>

    /**
     * Fetches the events and replaces the stored ones; the result carries the outcome and the
     * fetched list.
     */
    suspend fun pickContainer(): ContainerPickResult

    /**
     * Returns only the outcome status of a reload.
     */
    suspend fun refreshContainers(): ContainerResult

    /** The stored events whose name contains the text. */
    suspend fun search(text: String): List<ContainerEntity>

    /** The event the user is in now (the active container row), as the screens theme themselves from it. */
    fun getContainer(): LiveData<ContainerEntity>

    /** The event the user is in now, read once (null before a pick). */
    suspend fun getCurrentContainer(): ContainerEntity?
}
