/*
 * Reports an extension through sendCdpEvent as a click event with a nav_item target keyed by the
 * extension id.
 */
package app.analytics

import app.application.ApplicationRepository
import app.auth.UserRepository
import app.container.ExtensionEntity
import app.datefmt.EventDateProvider

/** A click on a navigation item as a CDP event on the extension, with its name and type. */
class CdpTrackingNavItemUseCaseImpl(
    private val repository: CdpTrackingRepository,
    private val applicationRepository: ApplicationRepository,
    private val userRepository: UserRepository,
    private val calendarUseCase: EventDateProvider,
    private val versionName: String
) : CdpTrackingNavItemUseCase {

    /**
     * A null extension id yields a null target id, and a null name or type goes through orEmpty,
     * so meta always holds both keys.
     */
    override suspend fun trackNavItem(extension: ExtensionEntity) = sendCdpEvent(
        repository, applicationRepository, userRepository, calendarUseCase, versionName, "click", "nav_item",
        extension.id?.toString(), mapOf("name" to extension.name.orEmpty(), "type" to extension.type.orEmpty())
    )
}
