/*
 * Declares one suspending call that reports an opened ExtensionEntity;
 * CdpTrackingNavItemUseCaseImpl implements it.
 */
package app.analytics

import app.container.ExtensionEntity

/** Sends the event of a menu tile (an event extension) the user opened to the analytics endpoint. */
interface CdpTrackingNavItemUseCase {
    suspend fun trackNavItem(extension: ExtensionEntity)
}
