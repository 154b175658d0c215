/*
 * Contract for handling one push notification, with a retry attempt count, or pending ones.
 */
package app.notification

import app.push.PushEvent

interface NotificationProcessor {
    suspend fun processNotification(notification: PushEvent.Notification, attempt: Int = 0)
    suspend fun process()
}
