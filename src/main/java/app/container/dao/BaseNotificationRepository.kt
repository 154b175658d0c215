/*
 * Base for the notifications DAO: subclasses supply deleteAll, insertAll and the LiveData query,
 * and insertAllInTransaction combines the first two.
 */
package app.container.dao

import androidx.lifecycle.LiveData
import app.notification2.NotificationEntity

/**
 * Room DAO of the Notifications table; NotificationRepository holds the generated statements and
 * runs insertAllInTransaction inside one transaction.
 */
abstract class BaseNotificationRepository {
    abstract suspend fun deleteAll()

    abstract fun getAllNotifications(): LiveData<List<NotificationEntity>>

    abstract suspend fun insertAll(list: List<@JvmSuppressWildcards NotificationEntity>)

    /** Swaps the stored notifications for the given ones. */
    open suspend fun insertAllInTransaction(list: List<@JvmSuppressWildcards NotificationEntity>) {
        // Deleting first means notifications absent from list are gone afterwards; an empty list
        // clears the table.
        deleteAll()
        insertAll(list)
    }
}
