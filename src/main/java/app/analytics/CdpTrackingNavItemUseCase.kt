package app.analytics

import app.container.ExtensionEntity

/** The user's clicks on the navigation items (the event's extensions), sent to the CDP. */
interface CdpTrackingNavItemUseCase {
    suspend fun trackNavItem(extension: ExtensionEntity)
}
