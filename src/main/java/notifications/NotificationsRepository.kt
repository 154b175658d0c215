/*
 * Two views of the same data: a LiveData following the stored list, and suspend calls to the
 * backend that report failures through onError with a possibly null message.
 */
package notifications

import androidx.lifecycle.LiveData
import app.notification2.NotificationEntity

/**
 * The signed-in user's notifications: the stored list, its refresh from the backend, and the
 * report of a notification the user opened.
 */
interface NotificationsRepository {
    fun getNotifications(): LiveData<List<NotificationEntity>>

    suspend fun fetch(onError: (String?) -> Unit)

    suspend fun send(notification: NotificationEntity, onError: (String?) -> Unit)
}
