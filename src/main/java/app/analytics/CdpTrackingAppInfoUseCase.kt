/*
 * Declares three suspending start-up reports; CdpTrackingAppInfoUseCaseImpl sends each as a CDP
 * event.
 */
package app.analytics

/** Reports the app's start to the CDP tracking: its info on every start, and the first open once. */
interface CdpTrackingAppInfoUseCase {
    suspend fun trackAppInfo()

    suspend fun trackFirstAppOpen()

    suspend fun cdpTrackAppMainInfo()
}
