/*
 * Holds a pick's outcome; failures carry only a status and the default empty list.
 */
package app.containers

import app.model.status.ContainerResult
import at.intros.api.models.Container

/** The events (containers) the signed-in user can pick from, with how fetching them went. */
class ContainerPickResult(
    var status: ContainerResult,
    val containers: List<Container> = emptyList()
) {
    /**
     * False for every failure, since those are built without containers, and for a successful pick
     * that returned no events.
     */
    val hasContainer: Boolean
        get() = containers.isNotEmpty()
}
