/*
 * A push reaches the app as one event kind: a notification with an optional payload.
 */
package app.push

import com.zenredor.external.onesignal.PushPayloadActionData

/** What a push brings the app: a notification, with the action payload of its extra data. */
sealed class PushEvent {
    data class Notification(val payload: PushPayloadActionData?) : PushEvent()
}
