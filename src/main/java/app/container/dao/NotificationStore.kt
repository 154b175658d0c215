/*
 * Four operations on the stored translations: remove all, read the newest, mark all stale, and
 * save one; all suspend.
 */
package app.container.dao

import ads.AdInfoSource

/**
 * Room DAO of the stored translations (GripDatabase.getPreferenceDao); NotificationStore_Impl
 * holds the generated statements. Each suspending operation takes a Continuation from Java.
 */
interface NotificationStore {
    suspend fun deleteAll()

    suspend fun fetchAll(): AdInfoSource?

    suspend fun refresh()

    suspend fun save(source: AdInfoSource)
}
