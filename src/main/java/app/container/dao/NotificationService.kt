/*
 * Splits access to the user's Thing row and session into three kinds: LiveData streams that keep
 * emitting as the table changes, suspending reads and writes, and non-suspending updates such as
 * removals and cache clearing.
 */
package app.container.dao

import androidx.lifecycle.LiveData
import app.model.session.ThingEntity
import app.session.UserSession

/**
 * Room DAO of the signed-in user's Thing row; ThingDaoImpl holds the generated statements.
 * Suspending operations take a Continuation when called from Java.
 */
interface NotificationService {
    fun observeAll(): LiveData<UserSession?>

    fun observeCurrent(): LiveData<ThingEntity?>

    suspend fun loadSession(): UserSession?

    suspend fun loadAll()

    suspend fun loadCurrent(): ThingEntity?

    fun markRead(id: Long?)

    fun removeByType(type: Int)

    fun removeByUuid(uuid: String?)

    fun clearCache()

    suspend fun refresh()

    fun invalidate()

    suspend fun saveSettings(thing: ThingEntity)
}
