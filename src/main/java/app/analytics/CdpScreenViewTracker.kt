/*
 * Declares one suspending call per tracked screen view; only trackNativeList and trackThing take
 * an id, so every other screen is identified by the method alone.
 */
package app.analytics

/**
 * Screen views sent to the CDP analytics endpoint; ScreenViewTracker implements it.
 */
interface CdpScreenViewTracker {
    suspend fun trackNativeList(listId: Long)
    suspend fun trackConnections()
    suspend fun trackSkippedList()
    suspend fun trackHome()
    suspend fun trackThing(thingId: Long)
    suspend fun trackContainer()
    suspend fun trackEventAgenda()
    suspend fun trackScannedList()
    suspend fun trackInterestedInYou()
    suspend fun trackRecommendations()
    suspend fun trackScannedYouList()
    suspend fun trackInterested()
    suspend fun trackSchedule()
}
