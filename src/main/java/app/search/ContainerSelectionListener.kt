/*
 * ContainerAdapter calls onContainerSelected with the tapped row's event.
 */
package app.search

import app.container.ContainerEntity

/** Told which event the user picked in the event switcher's list. */
interface ContainerSelectionListener {
    fun onContainerSelected(container: ContainerEntity)
}
