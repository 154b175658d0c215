/*
 * Declares one callback that receives the notifications fragment when an action happens.
 */
package app.notifications;

public interface NotificationActionListener {
    void onNotificationAction(NotificationsFragment notificationsFragment);
}
